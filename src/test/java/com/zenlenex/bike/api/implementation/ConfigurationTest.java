/*
 * Checks that saveConfiguration writes the manager's state to bike-configuration.xml and that
 * tryRestoreFromConfigFile rebuilds applications, subscriptions, known devices and the accept and
 * reject lists from it. It also checks that a file with another versionMajor, or one that is not
 * XML, leaves the current state as it was. The manager comes from a static getter, so each test
 * resets it and deletes the file first.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.*;
import com.zenlenex.bike.api.CountEventType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ConfigurationTest {
	/**
	 * The path is relative, so the file is read and written in the working directory of the test
	 * run.
	 */
	static final Path FILE = Path.of("bike-configuration.xml");
	DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();
	Device device = new Device("00:11:22:33:44:bb");

	@BeforeEach
	void reset() throws Exception {
		// Deleting the file keeps a file left by an earlier run from being restored.
		manager.reset();
		Files.deleteIfExists(FILE);
	}

	@Test
	void savedConfigurationIsRestored() throws Exception {
		Application application = manager.createApplication("customer-1");
		application.getSubscriptionManager().subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.DELTA_OUT, 3));
		application.getSubscriptionManager().subscribeAlive(new TimeTriggerImpl(com.zenlenex.bike.api.DayOfWeek.TUESDAY));
		// Rejecting every MAC and then accepting one gives the saved lists content: after restore
		// only this device is accepted, and the dd MAC is not.
		manager.rejectDevice("*");
		manager.acceptDevice(device.mac);
		// Startup registers the device, so it is saved as known together with its copies of the
		// two subscriptions.
		device.send(manager, device.startup());
		manager.saveConfiguration();

		// Clearing memory means every assertion below can only pass from what was read back out of
		// the file.
		manager.reset();
		assertTrue(manager.tryRestoreFromConfigFile(FILE.toString()));

		ManagedDevice restored = manager.getDeviceMap().get(device.mac);
		assertTrue(restored.isActive());
		assertEquals("customer-1", restored.getCustomerID());
		assertEquals("fw-2.1", restored.getFirmwareVersion());
		assertTrue(manager.isAccepted(device.mac));
		assertFalse(manager.isAccepted("00:11:22:33:44:dd"));
		Application restoredApplication = manager.getApplication("customer-1");
		assertEquals(2, restoredApplication.getSubscriptionManager().getSubscriptions().length);
		Subscription[] subscriptions = restoredApplication.getDeviceMap().get(device.mac).getSubscriptionManager().getSubscriptions();
		assertEquals(2, subscriptions.length);
		// Order and IDs survive the restore: the count subscription was created first and comes
		// back with ID 1, and the alive one comes second.
		CountSubscription count = (CountSubscription) subscriptions[0];
		assertEquals(1, count.getID());
		assertEquals("gate-1", count.getCountingGateID());
		assertEquals(TaskState.ACTIVE, count.getState());
		assertEquals(3, ((EventTriggerImpl) count.getTrigger()).getBackendTrigger().getEventTrigger().getCountEvent().getDelta());
		assertEquals(com.zenlenex.bike.backendservice.implementation.DayOfWeek.TUESDAY,
				((TimeTriggerImpl) subscriptions[1].getTrigger()).getBackendTrigger().getTimeTrigger().getDate().getDayOfWeek());
		List<CountingEvent> events = new ArrayList<>();
		restoredApplication.addCountingListener(events::add);
		// A count sent for task 1 after restore must still reach a listener on the restored
		// application.
		device.send(manager, device.count(1, "gate-1", 2, 1));
		assertEquals(2, events.get(0).getCountIn());
	}

	@Test
	void aFileOfAnotherVersionOrNotXmlIsIgnored() throws Exception {
		manager.createApplication("customer-1");
		device.send(manager, device.startup());
		manager.saveConfiguration();
		// Only the major version is changed, which turns a valid file into one of another version.
		Files.writeString(FILE, Files.readString(FILE).replace("versionMajor=\"1\"", "versionMajor=\"2\""));
		manager.reset();
		Application kept = manager.createApplication("customer-2");

		// The return value is not checked here; the test only checks that nothing was restored and
		// that the application created after the reset survives.
		manager.tryRestoreFromConfigFile(FILE.toString());
		assertTrue(manager.getDeviceMap().isEmpty());
		assertNull(manager.getApplication("customer-1"));
		assertSame(kept, manager.getApplication("customer-2"));

		// Content that is not XML makes the restore return false and leaves the state unchanged.
		Files.writeString(FILE, "not xml");
		assertFalse(manager.tryRestoreFromConfigFile(FILE.toString()));
		assertTrue(manager.getDeviceMap().isEmpty());
		assertSame(kept, manager.getApplication("customer-2"));
	}
}
