/*
 * Base for factories that build an unsubscribe task from just a task ID.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.Task;

public abstract class DeleteTaskFacoryImpl {

	public abstract Task getDeleteTask(long requiredTaskId);

}
