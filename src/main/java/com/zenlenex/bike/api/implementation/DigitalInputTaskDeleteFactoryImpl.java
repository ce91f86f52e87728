/*
 * Builds a digital-input task that cancels the subscription with the given task ID; unlike the
 * subscribe path it adds no per-bit input controls, trigger or buffering flag.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeDigitalInput;

public class DigitalInputTaskDeleteFactoryImpl extends DeleteTaskFacoryImpl {

	@Override
	public Task getDeleteTask(long requiredTaskId) {
		TaskSubscribeDigitalInput backendTask = new TaskSubscribeDigitalInput();
		backendTask.setServerTaskID(requiredTaskId);
		backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_DIGIT_INPUT);
		backendTask.setActivityState(false);
		return backendTask;
	}

	

}
