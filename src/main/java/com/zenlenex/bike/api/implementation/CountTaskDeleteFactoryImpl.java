/*
 * Builds a counting task that cancels the subscription with the given task ID, like the one
 * CountSubscriptionImpl.appendBackendDeleteTask makes, but returns it instead of adding it to a
 * list.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeCounting;

public class CountTaskDeleteFactoryImpl extends DeleteTaskFacoryImpl {

	@Override
	public Task getDeleteTask(long requiredTaskId) {

		TaskSubscribeCounting backendTask = new TaskSubscribeCounting();
		backendTask.setServerTaskID(requiredTaskId);
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_COUNT);
		backendTask.setActivityState(false);
		return backendTask;
	}

}
