/*
 * Sends one notification of each kind from a device that holds a single application subscription
 * and checks the event the application's listener receives. The event must carry the device's own
 * subscription object, its header fields must match what Device put in, and its payload must be
 * converted to API types. reset rebuilds the application before each test. arrive must run after
 * the subscription is added so the device takes the subscription up at startup.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.*;
import com.zenlenex.bike.api.ClearZoneEventType;
import com.zenlenex.bike.api.CountEventType;
import com.zenlenex.bike.api.DigitalInputEventType;
import com.zenlenex.bike.api.DigitalInputValue;
import com.zenlenex.bike.api.OSDState;
import com.zenlenex.bike.api.TransferType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EventsTest {
	DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();
	Device device = new Device("00:11:22:33:44:88");
	Application application;
	SubscriptionManager subscriptions;

	@BeforeEach
	void reset() {
		manager.reset();
		application = manager.createApplication("customer-1");
		subscriptions = application.getSubscriptionManager();
	}

	/** Starts the device, which takes the application's subscriptions; returns the first one's clone. */
	Subscription arrive() {
		device.send(manager, device.startup());
		// The application's device map gives the device's own subscription manager, and events are
		// compared against these objects by identity.
		return device(application).getSubscriptionManager().getSubscriptions()[0];
	}

	ApplicationDevice device(Application application) {
		return application.getDeviceMap().get(device.mac);
	}

	void assertHeader(BasicEvent event) {
		// The event must point at the application-level device object, not the one the manager
		// holds.
		assertSame(device(application), event.getDevice());
		// The event ID is the notification ID, which is the last one Device issued.
		assertEquals(device.notificationID, event.getEventId());
		assertEquals("customer-1", event.getCustomerId());
		assertEquals("camera", event.getCallerTypeId());
		// Event timestamps are java.util.Date values, so the expected value goes through the same
		// calendar conversion.
		assertEquals(Device.time(Device.TIME).toGregorianCalendar().getTime(), event.getTimeStamp());
	}

	@Test
	void aliveReachesTheAliveListenerForTaskZeroAndForItsSubscription() throws Exception {
		subscriptions.subscribeAlive(new TimeTriggerImpl(1, 0));
		Subscription alive = arrive();
		List<AliveEvent> events = new ArrayList<>();
		application.addAliveListener(events::add);

		// An alive on task 0 still produces an event, and its subscription has ID 0; the second
		// alive is matched to the device's subscription by ID.
		device.send(manager, device.alive(0));
		device.send(manager, device.alive(alive.getID()));

		assertEquals(2, events.size());
		assertEquals(0, events.get(0).getSubscription().getID());
		AliveEvent event = events.get(1);
		assertSame(alive, event.getSubscription());
		assertHeader(event);
		// The backend OSD value reaches the event as the API enum WARNING_DARK.
		assertEquals(OSDState.WARNING_DARK, event.getOSDState());
		assertEquals("fw-2.1", event.getFirmwareVersion());
		assertEquals("cv-3", event.getCustomerVersion());
		assertEquals("192.0.2.7", event.getIpAddress());
	}

	@Test
	void countReachesTheCountingListener() {
		subscriptions.subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.ALWAYS, 0));
		Subscription count = arrive();
		List<CountingEvent> events = new ArrayList<>();
		application.addCountingListener(events::add);

		device.send(manager, device.count(count.getID(), "gate-1", 12, 4));

		CountingEvent event = events.get(0);
		assertSame(count, event.getSubscription());
		assertEquals("gate-1", event.getCountingGateId());
		assertEquals(12, event.getCountIn());
		assertEquals(4, event.getCountOut());
		assertEquals(OSDState.WARNING_DARK, event.getOSDState());
		assertHeader(event);
	}

	@Test
	void clearZoneReachesTheClearZoneListener() {
		subscriptions.subscribeClearZone("zone-1", new EventTriggerImpl(ClearZoneEventType.ANY));
		Subscription zone = arrive();
		List<ClearZoneEvent> events = new ArrayList<>();
		application.addClearZoneListener(events::add);

		device.send(manager, device.clearZone(zone.getID(), "zone-1", true));

		ClearZoneEvent event = events.get(0);
		assertSame(zone, event.getSubscription());
		assertEquals("zone-1", event.getClearZoneID());
		assertTrue(event.getClearZoneState());
		assertHeader(event);
	}

	@Test
	void fillReachesTheFillListener() {
		// The subscription is made through subscribeSafeFillLevelValues, yet the event still goes
		// to the ordinary fill listener.
		subscriptions.subscribeSafeFillLevelValues("region-1", new EventTriggerImpl(FillEventTriggerType.ANY, 0));
		Subscription fill = arrive();
		List<FillEvent> events = new ArrayList<>();
		application.addFillListener(events::add);

		device.send(manager, device.fill(fill.getID(), "region-1", 63));

		FillEvent event = events.get(0);
		assertSame(fill, event.getSubscription());
		assertEquals("region-1", event.getFillRegionID());
		assertEquals(63, event.getFillLevel());
		assertHeader(event);
	}

	@Test
	void digitalInputReachesItsListenerInPortOrder() {
		subscriptions.subscribeDigitalInputObservation(7, new EventTriggerImpl(List.of(DigitalInputEventType.ANY)));
		Subscription input = arrive();
		List<DigitalInputEvent> events = new ArrayList<>();
		application.addDigitalInListener(events::add);

		// The three backend values are sent in this order, and the event must list their API
		// counterparts in the same order.
		device.send(manager, device.digitalInput(input.getID(),
				com.zenlenex.bike.backendservice.implementation.DigitalInputValue.DIGITAL_INPUT_INACTIVE,
				com.zenlenex.bike.backendservice.implementation.DigitalInputValue.DIGITAL_INPUT_NOT_AVAIL,
				com.zenlenex.bike.backendservice.implementation.DigitalInputValue.DIGITAL_INPUT_ACTIVE));

		DigitalInputEvent event = events.get(0);
		assertSame(input, event.getSubscription());
		assertEquals(List.of(DigitalInputValue.INACTIVE, DigitalInputValue.NOT_AVAIL, DigitalInputValue.ACTIVE), event.getDigitalInputs());
		assertHeader(event);
	}

	@Test
	void currentObjectListReachesTheCurrentItemListener() {
		subscriptions.subscribeCurrentObjectList(TransferType.INLINE, new EventTriggerImpl(1));
		Subscription current = arrive();
		List<CurrentItemsEvent> events = new ArrayList<>();
		application.addCurrentItemListener(events::add);

		device.send(manager, device.currentObjects(current.getID()));

		CurrentItemsEvent event = events.get(0);
		assertSame(current, event.getSubscription());
		CurrentItem item = event.getObjects().get(0);
		assertEquals(7, item.getId());
		assertEquals("zone-7", item.getZone());
		assertEquals("PT7S", item.getDwell());
		// Entry, position and motion come from the object helper and currentObjects, so they read
		// 1,2,3, then 4,5,6, then -1,2.
		assertEquals(List.of(1, 2, 3), List.of(item.getEntryPoint().X(), item.getEntryPoint().Y(), item.getEntryPoint().Z()));
		assertEquals(List.of(4, 5, 6), List.of(item.getPosition().X(), item.getPosition().Y(), item.getPosition().Z()));
		assertEquals(List.of(-1, 2), List.of(item.getMotion().x(), item.getMotion().y()));
		assertEquals(OSDState.WARNING_DARK, event.getOSDState());
		assertHeader(event);
	}

	@Test
	void historicObjectListReachesTheHistoricItemListener() {
		subscriptions.subscribeHistoricObjectList(TransferType.INLINE, new EventTriggerImpl(1));
		Subscription historic = arrive();
		List<HistoricItemsEvent> events = new ArrayList<>();
		application.addHistoricItemListener(events::add);

		device.send(manager, device.historicObjects(historic.getID(), 3));

		HistoricItemsEvent event = events.get(0);
		assertSame(historic, event.getSubscription());
		// The lost count passes through unchanged, and the average height comes from the object's
		// height field (172).
		assertEquals(3, event.getLostCount());
		HistoricItem item = event.getItems().get(0);
		assertEquals(8, item.getId());
		assertEquals("zone-8", item.getZone());
		assertEquals(List.of(7, 8, 9), List.of(item.getExitPosition().X(), item.getExitPosition().Y(), item.getExitPosition().Z()));
		assertEquals(Device.time("2026-12-17T10:00:05Z").toGregorianCalendar().getTime(), item.getExitTime());
		assertEquals(172, item.getAverageHeight());
		assertHeader(event);
	}
}
