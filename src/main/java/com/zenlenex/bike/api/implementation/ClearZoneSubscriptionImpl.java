package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ClearZoneSubscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;
import com.zenlenex.bike.backendservice.implementation.ClearZoneID;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeClearZone;

import java.util.List;

/**
 * Safe subscription for the clear zone specified by its identifier.
 */
public class ClearZoneSubscriptionImpl extends SafeSubscriptionImpl implements
		ClearZoneSubscription {

	/**
	 * The clearzone this subscription refers to
	 */
	private String clearZoneID;

	/**
	 * Constructs a <code>ClearZoneSubscriptionImpl</code> from the specified
	 * parameters defining this subscription.
	 * 
	 * @param clearZoneID
	 *            The identifier of the clearzone the subscription refers to. If
	 *            this is not the identifier of an existing clearzone, the
	 *            subscription will be useless.
	 * @param taskID
	 *            The identifier of the subscription. This must be identical
	 *            between contiguous requests in order for a safe subscription
	 *            and must be an <code>long</code> value that is not in use for
	 *            any other type of safe subscription.
	 * @param trigger
	 *            The trigger for the notification of this subscription.
	 */
	public ClearZoneSubscriptionImpl(String clearZoneID, long taskID,
			Trigger trigger) {
		// The fourth superclass argument is always false here.
		super(com.zenlenex.bike.api.TaskType.CLEAR_ZONE, taskID, trigger, false);
		this.clearZoneID = clearZoneID;
	}

	/**
	 * Constructs a <code>ClearZoneSubscriptionImpl</code> from the specified
	 * parameters defining this subscription.
	 * 
	 * @param clearZoneID
	 *            The identifier of the clearzone the subscription refers to. If
	 *            this is not the identifier of an existing clearzone, the
	 *            subscription will be useless.
	 * @param taskID
	 *            The identifier of the subscription. This must be identical
	 *            between contiguous requests in order for a safe subscription
	 *            and must be an <code>long</code> value that is not in use for
	 *            any other type of safe subscription.
	 * @param trigger
	 *            The trigger for the notification of this subscription.
	 * @param safe
	 *            Whether the subscription is created as safe.
	 */
	public ClearZoneSubscriptionImpl(String clearZoneID, long taskID,
			Trigger trigger, boolean safe) {
		super(com.zenlenex.bike.api.TaskType.CLEAR_ZONE, taskID, trigger, safe);
		this.clearZoneID = clearZoneID;
	}

	/**
	 * Leaves clearZoneID null; setSerializable is the only method here that assigns it afterwards.
	 */
	public ClearZoneSubscriptionImpl() {
	}

	public String getClearZoneID() {
		return clearZoneID;
	}

	/**
	 * Builds the activating task (activity state true) with trigger, clear zone ID and buffering
	 * flag, appends it to the caller's list and also returns it.
	 */
	@Override
	public Task appendBackendTask(List<Task> backendServiceTasks) {
		TaskSubscribeClearZone backendTask = new TaskSubscribeClearZone();
		backendTask.setServerTaskID(getID());
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_CLEAR_ZONE);
		backendTask.setActivityState(true);
		// Only TriggerImpl triggers can be converted; any other Trigger implementation throws
		// ClassCastException here.
		TriggerImpl triggerImpl = (TriggerImpl) getTrigger();
		backendTask.setTrigger(triggerImpl.getBackendTrigger());

		ClearZoneID backendGate = new ClearZoneID();
		backendGate.setId(clearZoneID);
		backendTask.setClearZoneId(backendGate);
		backendTask.setStoreOnTransmissionError(isBuffering());
		backendServiceTasks.add(backendTask); // add the task to the given task
												// list
		return backendTask;
	}
	
	/**
	 * Creates and returns a <code>clone</code> of the current
	 * <code>ClearZoneSubscriptionImpl</code> instance.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	@Override
	public SerializableSubscriptionImpl getSerializable() {
		SerializableClearZoneSubscriptionImpl s = new SerializableClearZoneSubscriptionImpl();
		// The superclass fills the shared fields into s before the clear zone ID is added.
		super.getSerializable(s);
		s.setClearZoneID(clearZoneID);
		return s;
	}
	
	public void setSerializable(
			SerializableClearZoneSubscriptionImpl serializable) {
		super.setSerializable(serializable);
		clearZoneID = serializable.getClearZoneID();
	}
	
	/**
	 * The deactivating task sets only task ID, type and activity state false; no trigger or clear
	 * zone ID is set.
	 */
	public Task appendBackendDeleteTask(List<Task> backendServiceTasks) {
		TaskSubscribeClearZone backendTask = new TaskSubscribeClearZone();
		backendTask.setServerTaskID(getID());
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_CLEAR_ZONE);
		backendTask.setActivityState(false);
		backendServiceTasks.add(backendTask);
		return backendTask;
	}
}
