/*
 * Builds a clear-zone task that cancels the subscription with the given task ID, needing only the
 * ID rather than the subscription object.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeClearZone;

public class ClearZoneTaskDeleteFactoryImpl extends DeleteTaskFacoryImpl {

	@Override
	public Task getDeleteTask(long requiredTaskId) {

		TaskSubscribeClearZone backendTask = new TaskSubscribeClearZone();
		backendTask.setServerTaskID(requiredTaskId);
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_CLEAR_ZONE);
		// False turns the task into a removal; no trigger or zone ID is set.
		backendTask.setActivityState(false);
		return backendTask;
	}

}
