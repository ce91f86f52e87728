/*
 * Builds a deletion task for an alive subscription from only a server task ID, the same shape as
 * AliveSubscriptionImpl's delete task.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeAlive;
import com.zenlenex.bike.backendservice.implementation.TaskType;

public class AliveTaskDeleteFactoryImpl extends DeleteTaskFacoryImpl {

	public AliveTaskDeleteFactoryImpl() {
		super();
	}

	/**
	 * The task is returned and not added to any list, so the caller must queue it.
	 */
	@Override
	public Task getDeleteTask(long requiredTaskId) {
		TaskSubscribeAlive backendTask = new TaskSubscribeAlive();
		backendTask.setServerTaskID(requiredTaskId);
		backendTask.setTaskType(TaskType.TASK_ALIVE);
		backendTask.setActivityState(false);
		return backendTask;
	}

}
