/*
 * Follows subscriptions through the device lifecycle: accept and reject lists, tasks for unknown
 * task IDs, device error reports, unsubscribe, and application destroy. Each test starts from a
 * reset manager with one application holding one ALWAYS count subscription. own returns the
 * device's copy of that application's subscription manager, and it is only called after the device
 * has reported.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.*;
import com.zenlenex.bike.api.CountEventType;
import com.zenlenex.bike.api.TransferType;
import com.zenlenex.bike.backendservice.implementation.*;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LifecycleTest {
	DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();
	Device device = new Device("00:11:22:33:44:99");
	Application application;

	@BeforeEach
	void reset() {
		manager.reset();
		application = manager.createApplication("customer-1");
		application.getSubscriptionManager().subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.ALWAYS, 0));
	}

	ObservableSubscriptionManager own() {
		return application.getDeviceMap().get(device.mac).getSubscriptionManager();
	}

	@Test
	void rejectedDevicesAreRegisteredButGetNoTasksAndReachNoApplication() {
		// A device rejected before its first startup is still registered, but black-listed; it
		// gets no tasks and is not added to the application.
		manager.rejectDevice(device.mac);
		assertTrue(Device.tasks(device.send(manager, device.startup())).isEmpty());
		ManagedDevice registered = manager.getDeviceMap().get(device.mac);
		assertTrue(registered.isBlackListed());
		assertFalse(registered.isWhiteListed() || registered.isAccepted());
		assertFalse(application.getDeviceMap().containsKey(device.mac));

		// Accepting the managed device white-lists it and adds it to the application right away.
		registered.accept();
		assertTrue(manager.isWhiteListed(device.mac));
		assertTrue(application.getDeviceMap().containsKey(device.mac));

		// Rejecting with * blocks every MAC not on the white list, while the device accepted
		// earlier stays accepted.
		manager.rejectDevice("*");
		Device other = new Device("00:11:22:33:44:aa");
		assertTrue(Device.tasks(other.send(manager, other.startup())).isEmpty());
		assertFalse(application.getDeviceMap().containsKey(other.mac));
		assertTrue(manager.isAccepted(device.mac));
		Device invited = new Device("00:11:22:33:44:ab");
		manager.acceptDevice(invited.mac);
		assertEquals(1, Device.tasks(invited.send(manager, invited.startup())).size());
		assertTrue(application.getDeviceMap().containsKey(invited.mac));
		// An empty or null pattern changes nothing, and the earlier decisions stand.
		manager.acceptDevice("");
		manager.rejectDevice(null);
		assertTrue(manager.isAccepted(device.mac));
		assertFalse(manager.isAccepted(other.mac));

		// Accepting * lets in the MAC the wildcard rejection kept out; rejecting that device
		// afterwards still black-lists it.
		manager.acceptDevice("*");
		assertTrue(manager.isAccepted(other.mac));
		manager.getDeviceMap().get(other.mac).reject();
		assertTrue(manager.isBlackListed(other.mac));
	}

	@Test
	void acceptingADeviceThatAlreadyReportedKeepsItAndItsTasks() {
		List<DeviceMapChangeReason> reasons = new ArrayList<>();
		manager.addDeviceMapChangeListener(e -> reasons.add(e.getReason()));
		device.send(manager, device.startup());
		ManagedDevice known = manager.getDeviceMap().get(device.mac);

		// Accepting a device that already reported must not register it again or hand it the
		// subscription a second time.
		manager.acceptDevice(device.mac);

		assertSame(known, manager.getDeviceMap().get(device.mac));
		assertEquals(List.of(DeviceMapChangeReason.ARRIVED), reasons);
		assertEquals(1, own().getSubscriptions().length);
		// No tasks come back on alive, so accepting did not queue the count task again.
		assertTrue(Device.tasks(device.send(manager, device.alive(0))).isEmpty());
	}

	@Test
	void aTaskIDOutsideTheDeviceRangeGetsADeleteTaskOfItsKind() {
		application.getSubscriptionManager().subscribeCurrentObjectList(TransferType.INLINE, new EventTriggerImpl(1));
		device.send(manager, device.startup());
		// Task IDs 90 to 96 match none of the device's subscriptions. Each answer must hold one
		// inactive task of the notification's type with that ID; for example, the count on 91 gets
		// an inactive TASK_COUNT with ID 91.
		List<NotificationContainer> notifications = List.of(device.alive(90), device.count(91, "gate-1", 0, 0),
				device.fill(92, "r", 0), device.clearZone(93, "z", false),
				device.digitalInput(94, com.zenlenex.bike.backendservice.implementation.DigitalInputValue.DIGITAL_INPUT_ACTIVE),
				device.currentObjects(95), device.historicObjects(96, 0));
		List<TaskType> types = List.of(TaskType.TASK_ALIVE, TaskType.TASK_COUNT, TaskType.TASK_FILL_LEVEL, TaskType.TASK_CLEAR_ZONE,
				TaskType.TASK_DIGIT_INPUT, TaskType.TASK_CURRENT_OBJECT_LIST, TaskType.TASK_HISTORIC_OBJECT_LIST);

		for (int i = 0; i < types.size(); i++) {
			List<Task> tasks = Device.tasks(device.send(manager, notifications.get(i)));
			assertEquals(1, tasks.size());
			assertEquals(90 + i, tasks.get(0).getServerTaskID());
			assertEquals(types.get(i), tasks.get(0).getTaskType());
			assertFalse(((TaskWithActivity) tasks.get(0)).isActivityState());
		}
	}

	@Test
	void aNotificationFromAnUnknownDeviceRegistersItAndGetsTheDeleteTaskFirst() {
		List<DeviceMapChangeReason> reasons = new ArrayList<>();
		manager.addDeviceMapChangeListener(e -> reasons.add(e.getReason()));

		// Task 300 is sent by a device the manager has not yet registered.
		AnswerContainer answer = device.send(manager, device.count(300, "gate-1", 1, 1));

		assertEquals(SOAPServerError.SOAP_SERVER_OK, answer.getServerResponseType());
		assertEquals(device.notificationID, answer.getReferencedNotificationID());
		List<Task> tasks = Device.tasks(answer);
		// The inactive task for 300 comes first, then the application's count subscription as an
		// active task. The test expects ID 350 for it, 50 above the reported ID, as the error test
		// below expects 60 for 10.
		assertEquals(2, tasks.size());
		assertEquals(300, tasks.get(0).getServerTaskID());
		assertFalse(((TaskWithActivity) tasks.get(0)).isActivityState());
		assertEquals(350, tasks.get(1).getServerTaskID());
		assertTrue(((TaskWithActivity) tasks.get(1)).isActivityState());
		assertTrue(manager.getDeviceMap().get(device.mac).isActive());
		assertEquals(List.of(DeviceMapChangeReason.ARRIVED), reasons);
	}

	@Test
	void aMessageWithNoHandledNotificationIsUnknown() {
		// The only notification set is a parameter notification, a kind the manager does not
		// handle.
		NotificationContainer parameters = new NotificationContainer();
		parameters.setParameterNotification(new ParameterNotification());

		assertEquals(SOAPServerError.SOAP_ERROR_UNKNOWN_MESSAGE, device.send(manager, parameters).getServerResponseType());
	}

	@Test
	void aDeviceErrorFailsTheSubscriptionUntilItIsResubscribed() {
		device.send(manager, device.startup());
		Subscription count = own().getSubscriptions()[0];
		List<ObservableSubscriptionChangedReason> reasons = new ArrayList<>();
		List<DeviceError> errorsSeen = new ArrayList<>();
		own().addSubscriptionsChangedListener(e -> {
			reasons.add(e.getReason());
			errorsSeen.add(e.getSubscription().getErrorReason());
		});

		// A device error on the count task gets no tasks back in the error answer.
		assertTrue(Device.tasks(device.sendError(manager, device.error(count.getID(), SOAPDeviceError.SOAP_ERROR_OUT_OF_RESSOURCES))).isEmpty());

		// The subscription is marked failed with the device error converted to the API enum, and
		// the listener sees FAILED with that reason already set.
		assertEquals(TaskState.FAILED, count.getState());
		assertEquals(DeviceError.ERROR_OUT_OF_RESSOURCES, count.getErrorReason());
		assertEquals(List.of(ObservableSubscriptionChangedReason.FAILED), reasons);
		assertEquals(List.of(DeviceError.ERROR_OUT_OF_RESSOURCES), errorsSeen);
		assertArrayEquals(new Subscription[] { count }, own().getFailedSubscriptions());
		// A failed subscription is not sent again on the next answer.
		assertTrue(Device.tasks(device.send(manager, device.alive(0))).isEmpty());

		// Resubscribing puts the task back into the next answer under the same ID, makes it
		// active, and clears the failed list.
		assertTrue(own().resubscribe(count));
		List<Task> tasks = Device.tasks(device.send(manager, device.alive(0)));
		assertEquals(count.getID(), tasks.get(0).getServerTaskID());
		assertEquals(TaskState.ACTIVE, count.getState());
		assertEquals(0, own().getFailedSubscriptions().length);
	}

	@Test
	void anErrorFromAnUnknownDeviceRegistersAndActivatesIt() {
		List<Task> tasks = Device.tasks(device.sendError(manager, device.error(10, SOAPDeviceError.SOAP_ERROR_UNKNOWN_TASK)));

		assertTrue(manager.getDeviceMap().get(device.mac).isActive());
		assertEquals(60, tasks.get(0).getServerTaskID());
		assertEquals(TaskType.TASK_COUNT, tasks.get(0).getTaskType());
	}

	@Test
	void unsubscribeRemovesAPendingSubscriptionAtOnceAndDeletesAnActiveOneWithTheNextAnswer() {
		device.send(manager, device.startup());
		Subscription active = own().getSubscriptions()[0];
		// This subscription is added after startup and has not yet gone out in any answer.
		Subscription pending = own().subscribeAlive(new EventTriggerImpl(1));
		List<ObservableSubscriptionChangedReason> reasons = new ArrayList<>();
		own().addSubscriptionsChangedListener(e -> reasons.add(e.getReason()));

		// Unsubscribing the unsent subscription fires REMOVED at once, while the active one only
		// moves to DELETE_PENDING.
		own().unsubscribe(pending);
		own().unsubscribe(active);

		assertEquals(List.of(ObservableSubscriptionChangedReason.REMOVED), reasons);
		assertEquals(TaskState.DELETE_PENDING, active.getState());
		// The next answer carries the delete as an inactive task with the active subscription's
		// ID; REMOVED then fires for it as well, and nothing is left to send.
		List<Task> tasks = Device.tasks(device.send(manager, device.alive(0)));
		assertEquals(1, tasks.size());
		assertEquals(active.getID(), tasks.get(0).getServerTaskID());
		assertFalse(((TaskWithActivity) tasks.get(0)).isActivityState());
		assertEquals(List.of(ObservableSubscriptionChangedReason.REMOVED, ObservableSubscriptionChangedReason.REMOVED), reasons);
		assertEquals(0, own().getSubscriptions().length);
		assertTrue(Device.tasks(device.send(manager, device.alive(0))).isEmpty());
	}

	@Test
	void destroyRemovesTheDevicesAndDeletesTheirTasks() {
		device.send(manager, device.startup());
		Subscription count = own().getSubscriptions()[0];
		List<DeviceMapChangeReason> reasons = new ArrayList<>();
		application.addDeviceMapChangeListener(e -> reasons.add(e.getReason()));

		// Destroying the application fires GONE for its device and empties both its device map and
		// its subscription list.
		application.destroy();

		assertEquals(List.of(DeviceMapChangeReason.GONE), reasons);
		assertTrue(application.getDeviceMap().isEmpty());
		assertEquals(0, application.getSubscriptionManager().getSubscriptions().length);
		// The device still gets an inactive task for the old count ID on its next alive.
		List<Task> tasks = Device.tasks(device.send(manager, device.alive(0)));
		assertEquals(count.getID(), tasks.get(0).getServerTaskID());
		assertFalse(((TaskWithActivity) tasks.get(0)).isActivityState());
	}
}
