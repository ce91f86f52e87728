/*
 * Builds an object-list task that cancels the subscription with the given task ID; activity state
 * false marks it as a removal, and with no trigger attached only ID and type identify it.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeObjectList;

public class CurrentObjectListTaskDeleteFactoryImpl extends
		DeleteTaskFacoryImpl {

	@Override
	public Task getDeleteTask(long requiredTaskId) {
		TaskSubscribeObjectList backendTask = new TaskSubscribeObjectList();
		backendTask.setServerTaskID(requiredTaskId);
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_CURRENT_OBJECT_LIST);
		backendTask.setActivityState(false);
		return backendTask;
	}

}
