package com.zenlenex.bike.api;

/**
 * Deletion takes two steps: DELETE_PENDING until the device acknowledges it, then DELETED. PENDING
 * means the task has not yet reached the device.
 */
public enum TaskState {

	/**
	 * Task state when the task did not yet reach the associated device
	 */
	PENDING,

	/**
	 * Task state when the task is active on the associated device
	 */
	ACTIVE,

	/**
	 * Task state when the task has not been running properly on the associated
	 * device. The reason of failure can be determined using
	 * {@link Task#getErrorReason()}
	 */
	FAILED,

	/** Task has been deleted, but deletion is not yet acknowledged by device */
	DELETE_PENDING,

	/** Task state when the task has been deleted */
	DELETED,
}
