/*
 * Holds, as a JAXB bean, the fields every serialized task shares: server task ID, task type, the
 * task state wrapped in SerializableTaskState, and an error reason. Subscription subclasses add
 * their own fields on top of these.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.backendservice.implementation.SOAPDeviceError;

import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder name must match a getter/setter pair below, or JAXB rejects the mapping.
 * serverTaskID reads as 0 when it was never set, and the other three read as null.
 */
@XmlType(
		propOrder =
		{
			"serverTaskID",
			"taskType",
			"taskState",
			"errorReason"
		})
public abstract class SerializableTaskImpl {
	private long serverTaskID;
	private TaskType taskType;
	private SerializableTaskState taskState;
	private SOAPDeviceError errorReason;

	public void setServerTaskID(long serverTaskID) {
		this.serverTaskID = serverTaskID;
	}
	public long getServerTaskID() {
		return serverTaskID;
	}
	
	public void setTaskType(TaskType taskType) {
		this.taskType = taskType;
	}
	public TaskType getTaskType() {
		return taskType;
	}
	
	public void setTaskState(SerializableTaskState serializableTaskState) {
		taskState = serializableTaskState;
	}
	public SerializableTaskState getTaskState() {
		return taskState;
	}
	
	public void setErrorReason(SOAPDeviceError errorReason) {
		this.errorReason = errorReason;
	}
	public SOAPDeviceError getErrorReason() {
		return errorReason;
	}
}
