package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.CountSubscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;
import com.zenlenex.bike.backendservice.implementation.CountingGateID;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeCounting;

import java.util.List;

/**
 * Safe subscription for counting objects passing the specified counting gate.
 */
public class CountSubscriptionImpl extends SafeSubscriptionImpl implements
		CountSubscription {

	/**
	 * Corresponding counting gate
	 */
	private String countingGateID;

	/**
	 * Constructs an <code>CountSubscription</code> from the specified
	 * parameters defining this subscription.
	 * 
	 * @param countingGateID
	 *            The counting gate ID.
	 * @param taskID
	 *            The identifier of the subscription. This must be identical
	 *            between contiguous requests in order for a safe subscription
	 *            and must be an <code>long</code> value that is not in use for
	 *            any other type of safe subscription.
	 * @param trigger
	 *            The trigger for the notification of this subscription.
	 */
	public CountSubscriptionImpl(String countingGateID, long taskID,
			Trigger trigger) {
		// The fourth superclass argument is always false here.
		super(com.zenlenex.bike.api.TaskType.COUNTING, taskID, trigger, false);
		this.countingGateID = countingGateID;
	}

	/**
	 * Constructs an <code>CountSubscription</code> from the specified
	 * parameters defining this subscription.
	 * 
	 * @param countingGateID
	 *            The counting gate ID.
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
	public CountSubscriptionImpl(String countingGateID, long taskID,
			Trigger trigger, boolean safe) {
		super(com.zenlenex.bike.api.TaskType.COUNTING, taskID, trigger, safe);
		this.countingGateID = countingGateID;
	}

	/**
	 * Leaves countingGateID null; setSerializable is the only method here that assigns it
	 * afterwards.
	 */
	public CountSubscriptionImpl() {
	}

	public String getCountingGateID() {
		return countingGateID;
	}

	/**
	 * Builds the activating task (activity state true) with trigger, gate ID and buffering flag,
	 * appends it to the caller's list and also returns it.
	 */
	@Override
	public Task appendBackendTask(List<Task> backendServiceTasks) {
		TaskSubscribeCounting backendTask = new TaskSubscribeCounting();
		backendTask.setServerTaskID(getID());
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_COUNT);
		backendTask.setActivityState(true);
		// Only TriggerImpl triggers can be converted; any other Trigger implementation throws
		// ClassCastException here.
		TriggerImpl triggerImpl = (TriggerImpl) getTrigger();
		backendTask.setTrigger(triggerImpl.getBackendTrigger());

		CountingGateID backendGate = new CountingGateID();
		backendGate.setId(countingGateID);
		backendTask.setCountingGateId(backendGate);
		backendTask.setStoreOnTransmissionError(isBuffering());
		backendServiceTasks.add(backendTask); // add the task to the given task
												// list
		return backendTask;
	}

	/**
	 * Creates and returns a <code>clone</code> of the current
	 * <code>CountSubscriptionImpl</code> instance.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	@Override
	public SerializableSubscriptionImpl getSerializable() {
		SerializableCountSubscriptionImpl s = new SerializableCountSubscriptionImpl();
		// The superclass fills the shared fields into s before the counting gate ID is added.
		super.getSerializable(s);
		s.setCountingGateID(countingGateID);
		return s;
	}
	
	public void setSerializable(SerializableCountSubscriptionImpl serializable) {
		super.setSerializable(serializable);
		countingGateID = serializable.getCountingGateID();
	}
	
	/**
	 * The deactivating task sets only task ID, type and activity state false; no trigger or gate
	 * ID is set.
	 */
	public Task appendBackendDeleteTask(List<Task> backendServiceTasks) {
		TaskSubscribeCounting backendTask = new TaskSubscribeCounting();
		backendTask.setServerTaskID(getID());
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_COUNT);
		backendTask.setActivityState(false);
		backendServiceTasks.add(backendTask);
		return backendTask;
	}
}
