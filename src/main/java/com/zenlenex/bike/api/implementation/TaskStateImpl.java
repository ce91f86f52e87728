/*
 * Lifecycle state machine for one task, starting in PENDING. activatePending moves PENDING to
 * ACTIVE, requestUnsubscribe moves ACTIVE to DELETE_PENDING, and deletePending moves
 * DELETE_PENDING to DELETED. setFailed moves PENDING or ACTIVE to FAILED, resubscribe moves FAILED
 * back to PENDING, and forceActive moves any state to ACTIVE. Transitions that add backend work
 * call back into the owning TaskImpl to append to the caller's list. Each reported transition
 * notifies the listener before the state field changes, so a listener reading getState still sees
 * the old state.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ObservableSubscriptionChangedReason;
import com.zenlenex.bike.api.TaskState;
import com.zenlenex.bike.backendservice.implementation.Task;

import java.util.List;
import java.util.logging.Logger;

public class TaskStateImpl implements Cloneable {
	private static Logger logger = Logger
			.getLogger("com.zenlenex.bike.api.implementation.taskstateimpl");
	private TaskState state = TaskState.PENDING;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		TaskStateImpl result = (TaskStateImpl) super.clone();
		result.state = this.state;
		return result;
	}

	/**
	 * Returns true when the task is, or now again is, PENDING and so can be activated; FAILED is
	 * reset to PENDING here without any listener notification.
	 */
	public boolean resubscribe() {
		switch (state) {
		case PENDING:
			return true;
		case ACTIVE:
			return false;
		case DELETED:
			return false;
		case DELETE_PENDING:
			return false;
		case FAILED:
			state = TaskState.PENDING;
			return true;
		default:
			logger.warning(String.format("Unknown state: %s", state));
		}
		return false;
	}

	public boolean activatePending(TaskImpl task,
			List<Task> backendServiceTasks,
			TaskImpl.StateChangeListener listener) {
		switch (state) {
		case PENDING:
			task.appendBackendTask(backendServiceTasks);
			listener.NotifyStateChanged(new StateChangeListenerEvent(this,
					ObservableSubscriptionChangedReason.ACTIVATED));
			state = TaskState.ACTIVE;
			return true;
		case ACTIVE:
			return true;
		case DELETED:
			return false;
		case DELETE_PENDING:
			return false;
		case FAILED:
			return false;
		default:
			logger.warning(String.format("Unknown state: %s", state));
		}
		return false;
	}

	public void forceActive(TaskImpl taskImpl,
			List<Task> backendServiceTasks,
			TaskImpl.StateChangeListener listener) {
		logger.info(String.format("%s - Force active (ID: %d)",
				getClass(), taskImpl.getID()));
		// Notifies only on an actual transition, but the backend task is appended in every case,
		// including when already ACTIVE or DELETED.
		if (state != TaskState.ACTIVE) {
			listener.NotifyStateChanged(new StateChangeListenerEvent(this,
					ObservableSubscriptionChangedReason.ACTIVATED));
			state = TaskState.ACTIVE;
		}
		taskImpl.appendBackendTask(backendServiceTasks);
	}

	public TaskState getState() {
		return state;
	}

	public SerializableTaskState getSerializable() {
		SerializableTaskState serializableState = new SerializableTaskState();
		serializableState.setTaskState(this.state);
		return serializableState;
	}

	public void setSerializable(SerializableTaskState serializableState) {
		this.state = serializableState.getTaskState();
	}

	public void setFailed(TaskImpl.StateChangeListener listener) {
		switch (state) {
		case PENDING:
			listener.NotifyStateChanged(new StateChangeListenerEvent(this,
					ObservableSubscriptionChangedReason.FAILED));
			state = TaskState.FAILED;
			break;
		case ACTIVE:
			listener.NotifyStateChanged(new StateChangeListenerEvent(this,
					ObservableSubscriptionChangedReason.FAILED));
			state = TaskState.FAILED;
			break;
		case DELETED:
		case DELETE_PENDING:
			logger.warning(String.format("Current state: %s, cannot assume %s",
					state, TaskState.FAILED));
			break;
		case FAILED:
			break;
		default:
			logger.warning(String.format("Unknown state: %s", state));
			break;
		}
	}

	/**
	 * Returns true for PENDING, DELETED, FAILED and unknown states, leaving them unchanged.
	 * Returns false when a delete is outstanding: ACTIVE is moved to DELETE_PENDING for
	 * deletePending to finish, and DELETE_PENDING stays as it is.
	 */
	public boolean requestUnsubscribe() {
		switch (state) {
		case PENDING:
			return true;
		case ACTIVE:
			state = TaskState.DELETE_PENDING;
			return false;
		case DELETED:
			return true;
		case DELETE_PENDING:
			return false;
		case FAILED:
			return true;
		default:
			logger.warning(String.format(
					"Unknown state, cannot delete task: %s", state));
			break;
		}
		return true;
	}

	public boolean deletePending(TaskImpl task,
			List<Task> backendServiceTasks,
			TaskImpl.StateChangeListener listener) {
		switch (state) {
		case PENDING:
			return false;
		case ACTIVE:
			return false;
		case DELETED:
			return false;
		case DELETE_PENDING:
			// Only DELETE_PENDING appends a delete task; the returned backend task is read for the
			// log line, so appendBackendDeleteTask must return non-null here.
			Task backendTask = task.appendBackendDeleteTask(backendServiceTasks);
			logger.info(String.format("Deleting task (ID: %d, type: %s)",
					backendTask.getServerTaskID(), backendTask.getTaskType()));
			listener.NotifyStateChanged(new StateChangeListenerEvent(this,
					ObservableSubscriptionChangedReason.REMOVED));
			state = TaskState.DELETED;
			return true;
		case FAILED:
			return false;
		default:
			logger.warning(String.format("Unknown state: %s", state));
			return false;
		}
	}
}
