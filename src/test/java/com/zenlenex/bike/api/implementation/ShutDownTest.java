/*
 * Checks that Application.shutDown queues exactly one reboot task for each device that announced
 * itself with startup. The task goes out in the answer to that device's next alive notification
 * and is not sent again in the answer after that.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskRebootNow;
import com.zenlenex.bike.backendservice.implementation.TaskType;

import java.util.List;

import org.junit.jupiter.api.Test;

class ShutDownTest {
	@Test
	void shutDownSendsEachDeviceOneRebootWithItsNextAnswer() {
		DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();
		manager.reset();
		Application application = manager.createApplication("customer-1");
		Device first = new Device("00:11:22:33:44:e1");
		Device second = new Device("00:11:22:33:44:e2");
		// Each device must send startup first so that the manager knows it before the shutdown.
		first.send(manager, first.startup());
		second.send(manager, second.startup());

		application.shutDown();

		for (Device device : List.of(first, second)) {
			List<Task> tasks = Device.tasks(device.send(manager, device.alive(0)));
			assertEquals(1, tasks.size());
			assertTrue(tasks.get(0) instanceof TaskRebootNow);
			assertEquals(TaskType.TASK_REBOOT_NOW, tasks.get(0).getTaskType());
			// Both devices get server task ID 1, so the IDs here are numbered separately for each
			// device.
			assertEquals(1, tasks.get(0).getServerTaskID());
			// A further alive gets no tasks, which shows the reboot is delivered once.
			assertTrue(Device.tasks(device.send(manager, device.alive(0))).isEmpty());
		}
	}
}
