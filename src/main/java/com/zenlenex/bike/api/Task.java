package com.zenlenex.bike.api;

/**
 * getErrorReason matters when the state is FAILED, and DEVICE_OK means no error.
 */
public interface Task {

	/**
	 * @return the ID of this task
	 */
	public long getID();

	/**
	 * @return the type of the task
	 */
	public TaskType getType();

	/**
	 * @return the current state of the task
	 */
	public TaskState getState();

	/**
	 * @return the reason of the failure of the task
	 */
	public DeviceError getErrorReason();
}
