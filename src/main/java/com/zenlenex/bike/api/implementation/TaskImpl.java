/*
 * Base for API tasks that hold a server task ID, a type, an error reason and a TaskStateImpl that
 * drives their lifecycle. Lifecycle calls hand that state object this task, the caller's backend
 * task list and a listener adapter. The state object then calls back into the subclass's
 * appendBackendTask or appendBackendDeleteTask to add entries to the list, and into
 * invokeListeners to report the change. clone gives each copy its own state object, and
 * SerializableTaskImpl carries the fields for persistence.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.DeviceError;
import com.zenlenex.bike.api.ManagedDevice;
import com.zenlenex.bike.api.ObservableSubscriptionChangedReason;
import com.zenlenex.bike.api.Task;
import com.zenlenex.bike.api.TaskState;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.backendservice.implementation.SOAPDeviceError;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

public abstract class TaskImpl implements Task, Cloneable {
	/**
	 * Callback through which TaskStateImpl reports a transition; TaskImpl's anonymous
	 * implementations forward the event's reason to invokeListeners.
	 */
	public interface StateChangeListener {
		public void NotifyStateChanged(StateChangeListenerEvent event);
	}

	private static Logger logger = Logger
			.getLogger("com.zenlenex.bike.api.implementation.taskimpl");

	private long serverTaskID;
	private TaskType taskType;
	private TaskStateImpl taskState;
	private SOAPDeviceError errorReason = SOAPDeviceError.SOAP_DEVICE_OK;

	public TaskImpl(TaskType taskType, long serverTaskID) {
		this.serverTaskID = serverTaskID;
		this.taskType = taskType;
		this.taskState = new TaskStateImpl();
	}

	/**
	 * Leaves taskState null, so setSerializable must run before any state method, or those calls
	 * throw NullPointerException.
	 */
	protected TaskImpl() {
	}

	@Override
	public long getID() {
		return serverTaskID;
	}

	@Override
	public TaskType getType() {
		return taskType;
	}

	@Override
	public TaskState getState() {
		return taskState.getState();
	}

	@Override
	public DeviceError getErrorReason() {
		// Drops the SOAP error name up to its first underscore and looks up the rest in
		// DeviceError: SOAP_DEVICE_OK splits into SOAP and DEVICE_OK, giving
		// DeviceError.DEVICE_OK. A name with no matching constant makes valueOf throw
		// IllegalArgumentException, and a name with no underscore throws
		// ArrayIndexOutOfBoundsException.
		return DeviceError.valueOf(errorReason.toString().split("_", 2)[1]);
	}

	public abstract com.zenlenex.bike.backendservice.implementation.Task appendBackendTask(
			List<com.zenlenex.bike.backendservice.implementation.Task> backendServiceTasks);

	public abstract com.zenlenex.bike.backendservice.implementation.Task appendBackendDeleteTask(
			List<com.zenlenex.bike.backendservice.implementation.Task> backendServiceTasks);

	abstract protected void invokeListeners(
			ObservableSubscriptionChangedReason reason);

	public TaskStateImpl getTaskState() {
		return taskState;
	}

	public boolean activatePending(
			final List<com.zenlenex.bike.backendservice.implementation.Task> backendServiceTasks) {
		StateChangeListener realStateChangeListener = new StateChangeListener() {
			@Override
			public void NotifyStateChanged(StateChangeListenerEvent event) {
				invokeListeners(event.getReason());
			}

		};
		return taskState.activatePending(this, backendServiceTasks,
				realStateChangeListener);
	}

	public boolean deletePending(
			final List<com.zenlenex.bike.backendservice.implementation.Task> backendServiceTasks) {
		StateChangeListener realStateChangeListener = new StateChangeListener() {
			@Override
			public void NotifyStateChanged(StateChangeListenerEvent event) {
				invokeListeners(event.getReason());
			}

		};
		return taskState.deletePending(this, backendServiceTasks,
				realStateChangeListener);

	}

	public boolean needToHandleTask(long serverTaskIDtoHandle,
			Vector<TaskStateImpl> taskStates) {
		// The reserved alive ID matches every task whatever its state. Any other ID must equal
		// this task's ID, and the current state object must be in taskStates. TaskStateImpl does
		// not override equals, so the vector must hold this very instance as returned by
		// getTaskState, not a clone.
		if (ManagedDevice.RESERVED_ALIVE_TASK_ID == serverTaskIDtoHandle) {
			return true;
		} else if (serverTaskIDtoHandle == serverTaskID) {
			if (taskStates.contains(this.taskState)) {
				return true;
			}
		}
		return false;
	}

	public void forceActive(
			final List<com.zenlenex.bike.backendservice.implementation.Task> backendServiceTasks) {
		StateChangeListener realStateChangeListener = new StateChangeListener() {
			@Override
			public void NotifyStateChanged(StateChangeListenerEvent event) {
				invokeListeners(event.getReason());
			}

		};
		taskState.forceActive(this, backendServiceTasks,
				realStateChangeListener);
	}

	public boolean resubscribe() {
		return taskState.resubscribe();
	}

	public boolean requestUnsubscribe() {
		return taskState.requestUnsubscribe();
	}

	public void assignServerTaskID(long newTaskID) {
		// Logs and assigns only when the ID actually changes, so repeating the same ID stays
		// silent.
		if (serverTaskID != newTaskID) {
			logger.info(String.format("%s - Assigning ID: %d (prev: %d)",
					this.getClass(), newTaskID, serverTaskID));
			serverTaskID = newTaskID;
		}
	}

	// thanks to clonable we don't have to override all clone methods out in the
	// childs
	@Override
	protected Object clone() throws CloneNotSupportedException {
		// super.clone copies fields shallowly; without this line the copy would share the state
		// object, and a transition on one task would change the other.
		TaskImpl result = (TaskImpl) super.clone();
		result.taskState = (TaskStateImpl) this.taskState.clone();
		return result;
	}

	protected SerializableTaskImpl getSerializable(
			SerializableTaskImpl serializableTask) {
		serializableTask.setServerTaskID(this.serverTaskID);
		serializableTask.setTaskType(this.taskType);
		serializableTask.setTaskState(this.taskState.getSerializable());
		serializableTask.setErrorReason(this.errorReason);
		return serializableTask;
	}

	protected void setSerializable(SerializableTaskImpl serializable) {
		this.serverTaskID = serializable.getServerTaskID();
		this.taskType = serializable.getTaskType();
		this.taskState = new TaskStateImpl();
		this.errorReason = serializable.getErrorReason();
		this.taskState.setSerializable(serializable.getTaskState());
	}

	public void setFailed(SOAPDeviceError errorReason) {
		StateChangeListener realStateChangeListener = new StateChangeListener() {
			@Override
			public void NotifyStateChanged(StateChangeListenerEvent event) {
				invokeListeners(event.getReason());
			}

		};
		// The reason is stored before listeners fire, so they see it, and it is stored even when
		// the state refuses FAILED (DELETED, DELETE_PENDING).
		this.errorReason = errorReason;
		taskState.setFailed(realStateChangeListener);
	}
}
