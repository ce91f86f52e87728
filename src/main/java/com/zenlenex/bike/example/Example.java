/*
 * Creates one application on the device manager and registers one subscription of each
 * notification kind through the application's subscription manager. It attaches printing listeners
 * at both manager and application level, then starts the service on the port given as the first
 * argument and blocks. Subscriptions and listeners are all registered before manager.start, so
 * they exist by the time the service can receive notifications.
 */
package com.zenlenex.bike.example;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.ClearZoneEventType;
import com.zenlenex.bike.api.CountEventType;
import com.zenlenex.bike.api.CurrentItem;
import com.zenlenex.bike.api.DeviceManager;
import com.zenlenex.bike.api.DigitalInputEventType;
import com.zenlenex.bike.api.EventTriggerImpl;
import com.zenlenex.bike.api.FillEventTriggerType;
import com.zenlenex.bike.api.HistoricItem;
import com.zenlenex.bike.api.SubscriptionManager;
import com.zenlenex.bike.api.TimeTriggerImpl;
import com.zenlenex.bike.api.TransferType;
import com.zenlenex.bike.api.implementation.DeviceManagerImpl;

import java.util.List;

/**
 * Shows how the library is used: one application subscribes to every kind of notification and
 * prints what the devices send. Run with the service port as its argument.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		DeviceManager manager = DeviceManagerImpl.getDeviceManager();
		Application application = manager.createApplication("customer-1");
		SubscriptionManager subscriptions = application.getSubscriptionManager();
		subscriptions.subscribeAlive(new TimeTriggerImpl(5, 0));
		subscriptions.subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.DELTA_SUM_IN_OUT, 1));
		subscriptions.subscribeFillLevelValues("region-1", new EventTriggerImpl(FillEventTriggerType.ABOVE_THRESHOLD, 50));
		subscriptions.subscribeClearZone("zone-1", new EventTriggerImpl(ClearZoneEventType.ANY));
		subscriptions.subscribeDigitalInputObservation(0x3, new EventTriggerImpl(List.of(DigitalInputEventType.ANY)));
		subscriptions.subscribeCurrentObjectList(TransferType.INLINE, new EventTriggerImpl(2));
		subscriptions.subscribeHistoricObjectList(TransferType.INLINE, new EventTriggerImpl(2));

		// The manager listener hears map changes for every device the manager registers, while the
		// application listener below hears only devices that joined this application.
		manager.addDeviceMapChangeListener(e -> System.out.printf("manager: device %s %s%n", e.getDevice().getMAC(), e.getReason()));
		application.addDeviceMapChangeListener(e -> System.out.printf("application: device %s %s%n", e.getDevice().getMAC(), e.getReason()));
		application.addAliveListener(e -> System.out.printf("alive: %s firmware %s ip %s osd %s%n", e.getDevice().getMAC(), e.getFirmwareVersion(), e.getIpAddress(), e.getOSDState()));
		application.addCountingListener(e -> System.out.printf("count: %s gate %s in %d out %d%n", e.getDevice().getMAC(), e.getCountingGateId(), e.getCountIn(), e.getCountOut()));
		application.addFillListener(e -> System.out.printf("fill: %s region %s level %d%n", e.getDevice().getMAC(), e.getFillRegionID(), e.getFillLevel()));
		application.addClearZoneListener(e -> System.out.printf("clear zone: %s zone %s blocked %b%n", e.getDevice().getMAC(), e.getClearZoneID(), e.getClearZoneState()));
		application.addDigitalInListener(e -> System.out.printf("digital input: %s %s%n", e.getDevice().getMAC(), e.getDigitalInputs()));
		// An object-list event carries several items, and each one is printed on its own line.
		application.addCurrentItemListener(e -> {
			for (CurrentItem item : e.getObjects())
				System.out.printf("current item: %s id %d zone %s position %d,%d,%d%n", e.getDevice().getMAC(), item.getId(), item.getZone(), item.getPosition().X(), item.getPosition().Y(), item.getPosition().Z());
		});
		// The lost count is printed once per event, after all of its items.
		application.addHistoricItemListener(e -> {
			for (HistoricItem item : e.getItems())
				System.out.printf("historic item: %s id %d zone %s exit %s%n", e.getDevice().getMAC(), item.getId(), item.getZone(), item.getExitTime().toInstant());
			System.out.printf("historic items: %s lost %d%n", e.getDevice().getMAC(), e.getLostCount());
		});

		// A missing or non-numeric argument throws before start is reached; if start returns
		// false, main returns without blocking.
		if (!manager.start(Integer.parseInt(args[0]))) return;
		System.out.println("Service started on port " + args[0] + "; stop with Ctrl+C.");
		// Joining the current thread never returns, which keeps the JVM alive so the listeners
		// keep firing until the process is stopped.
		Thread.currentThread().join();
	}
}
