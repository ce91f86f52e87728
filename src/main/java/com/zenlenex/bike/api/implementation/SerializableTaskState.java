/*
 * Wraps a TaskState in a bean so that it serializes as its own nested element.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.TaskState;

public class SerializableTaskState {
	TaskState taskState;
	
	public void setTaskState(TaskState state) { taskState = state; }
	public TaskState getTaskState() { return taskState; }
}
