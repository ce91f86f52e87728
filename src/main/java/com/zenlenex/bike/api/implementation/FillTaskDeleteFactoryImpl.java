/*
 * Builds a fill-level task that cancels the subscription with the given task ID; it carries no
 * fill region or trigger, and the caller decides where the task goes.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeFill;

public class FillTaskDeleteFactoryImpl extends DeleteTaskFacoryImpl {

	@Override
	public Task getDeleteTask(long requiredTaskId) {
		TaskSubscribeFill backendTask = new TaskSubscribeFill();
	    backendTask.setServerTaskID(requiredTaskId);
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_FILL_LEVEL);
		backendTask.setActivityState(false);
		return backendTask;
	}

}
