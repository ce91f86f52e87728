/*
 * Tests how subscriptions made on an application become tasks for a device. When a device sends
 * startup, each application gets a device-map entry whose subscription manager holds clones of the
 * application's subscriptions. The clones are sent as tasks in the startup answer and turn ACTIVE,
 * while the application's own subscriptions stay PENDING. A subscription added later on a device's
 * own manager goes out with the next answer to that device. The manager is a shared singleton, so
 * it is reset before each test.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.*;
import com.zenlenex.bike.api.ClearZoneEventType;
import com.zenlenex.bike.api.CountEventType;
import com.zenlenex.bike.backendservice.implementation.*;
import com.zenlenex.bike.backendservice.implementation.Date;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskType;
import com.zenlenex.bike.backendservice.implementation.TransferType;
import com.zenlenex.bike.backendservice.implementation.Trigger;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SubscriptionTasksTest {
	DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();
	Device device = new Device("00:11:22:33:44:77");

	@BeforeEach
	void reset() {
		manager.reset();
	}

	@Test
	void arrivingDeviceEntersEachApplicationWithClonesOfItsSubscriptions() throws Exception {
		Application first = manager.createApplication("customer-1");
		Application second = manager.createApplication("customer-2");
		// A duplicate customer ID gives null, and the application created first stays registered.
		assertNull(manager.createApplication("customer-1"));
		assertSame(first, manager.getApplication("customer-1"));
		CountSubscription template = first.getSubscriptionManager().subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.ALWAYS, 0));
		List<DeviceMapChangeReason> reasons = new ArrayList<>();
		// The listener is added before startup so that it sees the ARRIVED event.
		first.addDeviceMapChangeListener(e -> reasons.add(e.getReason()));

		device.send(manager, device.startup());

		assertEquals(List.of(DeviceMapChangeReason.ARRIVED), reasons);
		Subscription[] clones = first.getDeviceMap().get(device.mac).getSubscriptionManager().getSubscriptions();
		assertEquals(1, clones.length);
		assertNotSame(template, clones[0]);
		// The clone gets its own ID of 1 as the first subscription of this device, and only the
		// clone is activated by sending it.
		assertEquals(1, clones[0].getID());
		assertEquals(TaskState.ACTIVE, clones[0].getState());
		assertEquals(TaskState.PENDING, template.getState());
		// The second application also receives the device, but with no subscriptions, because it
		// has none to clone.
		assertEquals(0, second.getDeviceMap().get(device.mac).getSubscriptionManager().getSubscriptions().length);
	}

	@Test
	void elevenSubscriptionKindsGoOutAsTasksWithTheirTriggers() throws Exception {
		Application application = manager.createApplication("customer-1");
		SubscriptionManager s = application.getSubscriptionManager();
		ClockTime start = new ClockTime();
		start.setHours(6);
		start.setMinutes(30);
		start.setSeconds(15);
		DatatypeFactory df = DatatypeFactory.newInstance();
		// The arguments 15 and 2 come out as a cycle of 15 minutes and a random offset of 2
		// minutes, that is 15 * 60000 and 2 * 60000 milliseconds, with a date of DATE_DONT_CARE.
		s.subscribeAlive(new TimeTriggerImpl(15, 2));
		s.subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.DELTA_IN, 5));
		// A single day of the week becomes a DATE_DAY_OF_WEEK date.
		s.subscribeSafeCounting("gate-2", new TimeTriggerImpl(com.zenlenex.bike.api.DayOfWeek.FRIDAY));
		s.subscribeClearZone("zone-1", new EventTriggerImpl(ClearZoneEventType.BLOCKED));
		s.subscribeSafeClearZone("zone-2", new TimeTriggerImpl(com.zenlenex.bike.api.DayOfWeek.SUNDAY, start));
		s.subscribeFillLevelValues("region-1", new EventTriggerImpl(FillEventTriggerType.BELOW_THRESHOLD, 20));
		// A long argument becomes a day of the month, here the 12th.
		s.subscribeSafeFillLevelValues("region-2", new TimeTriggerImpl(12L));
		// The value 3 comes out as a skip of 3000 ms.
		s.subscribeCurrentObjectList(com.zenlenex.bike.api.TransferType.BINARY, new EventTriggerImpl(3));
		s.subscribeHistoricObjectList(com.zenlenex.bike.api.TransferType.INLINE, new TimeTriggerImpl(28L, start));
		// Mask 0b1010 sets bits 1 and 3; bit i becomes port i, so the ports read false, true,
		// false, true, ending at the highest set bit.
		s.subscribeDigitalInputObservation(0b1010, new EventTriggerImpl(List.of(com.zenlenex.bike.api.DigitalInputEventType.ACTIVE, com.zenlenex.bike.api.DigitalInputEventType.IGNORE)));
		// Bits 0 and 63 are set, including the sign bit, so all 64 ports are listed and only the
		// first and the last are active.
		s.subscribeSafeDigitalInputObservation(0x8000000000000001L, new TimeTriggerImpl(df.newDuration("PT1H"), df.newDuration("PT5M")));
		List<String> changes = new ArrayList<>();
		// This nested listener attaches a subscription listener to each device as it arrives, so
		// it catches the ADDED event of each clone and later its ACTIVATED event.
		application.addDeviceMapChangeListener(e -> e.getDevice().getSubscriptionManager()
				.addSubscriptionsChangedListener(c -> changes.add(c.getReason() + " " + c.getSubscription().getType())));

		List<Task> tasks = Device.tasks(device.send(manager, device.startup()));

		// There is one task per subscription, in the order they were subscribed, with server task
		// IDs 1 to 11.
		assertEquals(11, tasks.size());
		for (int i = 0; i < 11; i++) {
			assertEquals(i + 1, tasks.get(i).getServerTaskID());
			// Every task is sent with its activity state set to true.
			assertTrue(((TaskWithActivity) tasks.get(i)).isActivityState());
		}
		TimeTrigger alive = trigger(tasks.get(0)).getTimeTrigger();
		assertEquals(TaskType.TASK_ALIVE, tasks.get(0).getTaskType());
		assertEquals(df.newDuration(15 * 60000L), alive.getCycle());
		assertEquals(df.newDuration(2 * 60000L), alive.getRandomOffset());
		assertEquals(DateType.DATE_DONT_CARE, alive.getDate().getKind());

		TaskSubscribeCounting counting = (TaskSubscribeCounting) tasks.get(1);
		assertEquals(TaskType.TASK_COUNT, counting.getTaskType());
		assertEquals("gate-1", counting.getCountingGateId().getId());
		// Plain subscriptions are sent with storeOnTransmissionError false, and the Safe variants
		// are sent with it true.
		assertFalse(counting.isStoreOnTransmissionError());
		assertEquals(com.zenlenex.bike.backendservice.implementation.CountEventType.COUNT_EVENT_DELTA_IN, trigger(counting).getEventTrigger().getCountEvent().getCountEventType());
		assertEquals(5, trigger(counting).getEventTrigger().getCountEvent().getDelta());

		TaskSubscribeCounting safeCounting = (TaskSubscribeCounting) tasks.get(2);
		assertEquals("gate-2", safeCounting.getCountingGateId().getId());
		assertTrue(safeCounting.isStoreOnTransmissionError());
		Date friday = trigger(safeCounting).getTimeTrigger().getDate();
		assertEquals(DateType.DATE_DAY_OF_WEEK, friday.getKind());
		assertEquals(com.zenlenex.bike.backendservice.implementation.DayOfWeek.FRIDAY, friday.getDayOfWeek());

		TaskSubscribeClearZone zone = (TaskSubscribeClearZone) tasks.get(3);
		assertEquals(TaskType.TASK_CLEAR_ZONE, zone.getTaskType());
		assertEquals("zone-1", zone.getClearZoneId().getId());
		assertFalse(zone.isStoreOnTransmissionError());
		assertEquals(com.zenlenex.bike.backendservice.implementation.ClearZoneEventType.CLEAR_ZONE_EVENT_BLOCKED,
				trigger(zone).getEventTrigger().getClearZoneEvent().getClearZoneEventType());

		TaskSubscribeClearZone safeZone = (TaskSubscribeClearZone) tasks.get(4);
		assertEquals("zone-2", safeZone.getClearZoneId().getId());
		assertTrue(safeZone.isStoreOnTransmissionError());
		TimeTrigger sunday = trigger(safeZone).getTimeTrigger();
		assertEquals(com.zenlenex.bike.backendservice.implementation.DayOfWeek.SUNDAY, sunday.getDate().getDayOfWeek());
		// The start time of 06:30:15 is copied field by field into the time trigger.
		assertEquals(List.of(6L, 30L, 15L), List.of(sunday.getStart().getHours(), sunday.getStart().getMinutes(), sunday.getStart().getSeconds()));

		TaskSubscribeFill fill = (TaskSubscribeFill) tasks.get(5);
		assertEquals(TaskType.TASK_FILL_LEVEL, fill.getTaskType());
		assertEquals("region-1", fill.getFillRegionId().getId());
		assertFalse(fill.isStoreOnTransmissionError());
		assertEquals(FillEventType.FILL_EVENT_BELOW_THRESHOLD, trigger(fill).getEventTrigger().getFillEvent().getFillEventType());
		assertEquals(20L, trigger(fill).getEventTrigger().getFillEvent().getThreshold());

		TaskSubscribeFill safeFill = (TaskSubscribeFill) tasks.get(6);
		assertEquals("region-2", safeFill.getFillRegionId().getId());
		assertTrue(safeFill.isStoreOnTransmissionError());
		Date twelfth = trigger(safeFill).getTimeTrigger().getDate();
		assertEquals(DateType.DATE_DAY_OF_MONTH, twelfth.getKind());
		assertEquals(12, twelfth.getDayOfMonth());

		TaskSubscribeObjectList current = (TaskSubscribeObjectList) tasks.get(7);
		assertEquals(TaskType.TASK_CURRENT_OBJECT_LIST, current.getTaskType());
		assertEquals(TransferType.TRANSFER_BINARY, current.getTransferType());
		assertEquals(3000, trigger(current).getEventTrigger().getCurrentObjectListEvent().getSkip());

		TaskSubscribeObjectList historic = (TaskSubscribeObjectList) tasks.get(8);
		assertEquals(TaskType.TASK_HISTORIC_OBJECT_LIST, historic.getTaskType());
		assertEquals(TransferType.TRANSFER_INLINE, historic.getTransferType());
		TimeTrigger monthly = trigger(historic).getTimeTrigger();
		assertEquals(28, monthly.getDate().getDayOfMonth());
		assertEquals(6, monthly.getStart().getHours());

		TaskSubscribeDigitalInput input = (TaskSubscribeDigitalInput) tasks.get(9);
		assertEquals(TaskType.TASK_DIGIT_INPUT, input.getTaskType());
		assertFalse(input.isStoreOnTransmissionError());
		List<Boolean> ports = new ArrayList<>();
		input.getDigitalInputPort().forEach(p -> ports.add(p.isActivityState()));
		// These are the ports from the 0b1010 mask, lowest bit first.
		assertEquals(List.of(false, true, false, true), ports);
		assertEquals(List.of(com.zenlenex.bike.backendservice.implementation.DigitalInputEventType.DIGITAL_INPUT_EVENT_ACTIVE,
				com.zenlenex.bike.backendservice.implementation.DigitalInputEventType.DIGITAL_INPUT_EVENT_IGNORE),
				trigger(input).getEventTrigger().getDigitalInputEvent().getEvent());

		TaskSubscribeDigitalInput safeInput = (TaskSubscribeDigitalInput) tasks.get(10);
		assertTrue(safeInput.isStoreOnTransmissionError());
		List<DigitalInputControl> highest = safeInput.getDigitalInputPort();
		assertEquals(64, highest.size());
		assertEquals(2, highest.stream().filter(DigitalInputControl::isActivityState).count());
		assertTrue(highest.get(0).isActivityState() && highest.get(63).isActivityState());
		assertEquals(df.newDuration("PT1H"), trigger(safeInput).getTimeTrigger().getCycle());
		assertEquals(df.newDuration("PT5M"), trigger(safeInput).getTimeTrigger().getRandomOffset());

		for (Subscription clone : application.getDeviceMap().get(device.mac).getSubscriptionManager().getSubscriptions())
			assertEquals(TaskState.ACTIVE, clone.getState());
		// 22 events are 11 ADDED plus 11 ACTIVATED. Entries 0 and 11 being ADDED ALIVE and
		// ACTIVATED ALIVE fit all the additions being reported before the first activation.
		assertEquals(22, changes.size());
		assertEquals(List.of("ADDED ALIVE", "ACTIVATED ALIVE"), List.of(changes.get(0), changes.get(11)));
	}

	@Test
	void subscriptionOnAnApplicationDeviceGoesOutWithItsNextAnswer() throws Exception {
		Application application = manager.createApplication("customer-1");
		// The device must arrive first so that its map entry exists.
		device.send(manager, device.startup());
		ObservableSubscriptionManager own = application.getDeviceMap().get(device.mac).getSubscriptionManager();
		List<ObservableSubscriptionChangedReason> reasons = new ArrayList<>();
		own.addSubscriptionsChangedListener(e -> reasons.add(e.getReason()));

		Subscription fill = own.subscribeFillLevelValues("region-9", new EventTriggerImpl(FillEventTriggerType.ANY, 0));
		List<Task> tasks = Device.tasks(device.send(manager, device.alive(0)));

		assertEquals(1, tasks.size());
		assertEquals("region-9", ((TaskSubscribeFill) tasks.get(0)).getFillRegionId().getId());
		// The task's server task ID is the subscription's own ID, which links later device
		// notifications to the subscription.
		assertEquals(fill.getID(), tasks.get(0).getServerTaskID());
		assertEquals(TaskState.ACTIVE, fill.getState());
		// The subscription is ADDED when it is made and ACTIVATED only once it has gone out in an
		// answer.
		assertEquals(List.of(ObservableSubscriptionChangedReason.ADDED, ObservableSubscriptionChangedReason.ACTIVATED), reasons);
		// A second alive gets nothing, so each pending subscription is sent once.
		assertTrue(Device.tasks(device.send(manager, device.alive(0))).isEmpty());
	}

	/**
	 * The cast fails with a ClassCastException for any task that is not a triggered subscription,
	 * so call this only on those tasks.
	 */
	static Trigger trigger(Task task) {
		return ((TaskSubscribeTriggered) task).getTrigger();
	}
}
