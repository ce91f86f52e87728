/*
 * Covers what a startup notification does to the manager's device map. A new MAC is registered
 * with the data from its header and reported once, to both the map listeners and the device-change
 * listeners. A second startup from a known MAC gets that device's tasks again without creating a
 * second map entry.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.CountEventType;
import com.zenlenex.bike.api.DeviceMapChangeReason;
import com.zenlenex.bike.api.EventTriggerImpl;
import com.zenlenex.bike.api.ManagedDevice;
import com.zenlenex.bike.backendservice.implementation.AnswerContainer;
import com.zenlenex.bike.backendservice.implementation.SOAPServerError;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeviceRegistrationTest {
	DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();

	@BeforeEach
	void reset() {
		manager.reset();
	}

	@Test
	void startupOfANewMacRegistersTheDevice() {
		List<DeviceMapChangeReason> arrivals = new ArrayList<>();
		List<ManagedDevice> changes = new ArrayList<>();
		manager.addDeviceMapChangeListener(e -> arrivals.add(e.getReason()));
		manager.addDeviceChangeListener(e -> changes.add(e.getDevice()));
		Device device = new Device("00:11:22:33:44:55");

		// The answer must reference the notification just sent, whose ID the helper's counter
		// still holds.
		AnswerContainer answer = device.send(manager, device.startup());

		assertEquals(SOAPServerError.SOAP_SERVER_OK, answer.getServerResponseType());
		assertEquals(device.notificationID, answer.getReferencedNotificationID());
		ManagedDevice registered = manager.getDeviceMap().get("00:11:22:33:44:55");
		assertEquals("customer-1", registered.getCustomerID());
		assertEquals("fw-2.1", registered.getFirmwareVersion());
		assertEquals("cv-3", registered.getCustomerVersion());
		assertEquals("192.0.2.7", registered.getIPAddress());
		assertEquals("1.0", ((ManagedDeviceImpl) registered).getXmlVersion());
		assertNotNull(registered.getLastContact());
		assertTrue(registered.isActive());
		assertEquals(List.of(DeviceMapChangeReason.ARRIVED), arrivals);
		assertEquals(List.of(registered), changes);
	}

	@Test
	void aKnownDeviceThatStartsAgainGetsAllItsTasksAgain() {
		// With one application subscription, a device that takes it up gets exactly one task.
		manager.createApplication("customer-1").getSubscriptionManager()
				.subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.ALWAYS, 0));
		Device device = new Device("00:11:22:33:44:56");
		assertEquals(1, Device.tasks(device.send(manager, device.startup())).size());
		// An alive with task 0 right after startup gets no tasks, because nothing is left pending.
		assertTrue(Device.tasks(device.send(manager, device.alive(0))).isEmpty());

		// A second startup sends task 1 again, the task already delivered, and the map still has
		// one entry.
		AnswerContainer again = device.send(manager, device.startup());

		assertEquals(SOAPServerError.SOAP_SERVER_OK, again.getServerResponseType());
		assertEquals(1, Device.tasks(again).get(0).getServerTaskID());
		assertEquals(1, manager.getDeviceMap().size());
	}
}
