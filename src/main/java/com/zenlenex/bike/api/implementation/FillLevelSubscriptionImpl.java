package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.FillLevelSubscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;
import com.zenlenex.bike.backendservice.implementation.FillRegionID;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeFill;

import java.util.List;

/**
 * Fill-level subscription for the fill region specified by its identifier.
 */
public class FillLevelSubscriptionImpl extends SafeSubscriptionImpl implements
		FillLevelSubscription {

	/**
	 * Corresponding level gate
	 */
	private String fillLevelGateID;

	/**
	 * Constructs an <code>FillLevelSubscriptionImpl</code> from the specified
	 * parameters defining this subscription.
	 * 
	 * @param fillLevelGateID
	 *            The identifier of the fill level gate for which measurements
	 *            should be reported.
	 * @param taskID
	 *            The identifier of the subscription. This must be identical
	 *            between contiguous requests in order for a safe subscription
	 *            and must be an <code>long</code> value that is not in use for
	 *            any other type of safe subscription.
	 * @param trigger
	 *            The trigger for the notification of this subscription.
	 */
	public FillLevelSubscriptionImpl(String fillLevelGateID, long taskID,
			Trigger trigger) {
		// The fourth superclass argument is always false here.
		super(com.zenlenex.bike.api.TaskType.FILL_LEVEL, taskID, trigger, false);
		this.fillLevelGateID = fillLevelGateID;
	}

	/**
	 * Constructs an <code>FillLevelSubscriptionImpl</code> from the specified
	 * parameters defining this subscription.
	 * 
	 * @param fillLevelGateID
	 *            The identifier of the fill level gate for which measurements
	 *            should be reported.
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
	public FillLevelSubscriptionImpl(String fillLevelGateID, long taskID,
			Trigger trigger, boolean safe) {
		super(com.zenlenex.bike.api.TaskType.FILL_LEVEL, taskID, trigger, safe);
		this.fillLevelGateID = fillLevelGateID;
	}

	/**
	 * Leaves fillLevelGateID null; setSerializable is the only method here that assigns it
	 * afterwards.
	 */
	public FillLevelSubscriptionImpl() {
		super();
	}

	/**
	 * The stored fill level gate ID is the value appendBackendTask sends as FillRegionID, and it
	 * is returned here under that name.
	 */
	public String getFillRegionID() {
		return fillLevelGateID;
	}

	@Override
	public Task appendBackendTask(List<Task> backendServiceTasks) {
		TaskSubscribeFill backendTask = new TaskSubscribeFill();
		backendTask.setServerTaskID(getID());
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_FILL_LEVEL);
		backendTask.setActivityState(true);
		// Only TriggerImpl triggers can be converted; any other Trigger implementation throws
		// ClassCastException here.
		TriggerImpl triggerImpl = (TriggerImpl) getTrigger();
		backendTask.setTrigger(triggerImpl.getBackendTrigger());

		FillRegionID backendGate = new FillRegionID();
		backendGate.setId(fillLevelGateID);
		backendTask.setFillRegionId(backendGate);
		backendTask.setStoreOnTransmissionError(isBuffering());
		backendServiceTasks.add(backendTask); // add the task to the given task
												// list
		return backendTask;
	}

	/**
	 * Creates and returns a <code>clone</code> of the current
	 * <code>FillLevelSubscriptionImpl</code> instance.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	@Override
	public SerializableSubscriptionImpl getSerializable() {
		SerializableFillLevelSubscriptionImpl s = new SerializableFillLevelSubscriptionImpl();
		// The superclass fills the shared fields into s before the gate ID is added.
		super.getSerializable(s);
		s.setFillLevelGateID(fillLevelGateID);
		return s;
	}
	
	public void setSerializable(SerializableFillLevelSubscriptionImpl serializable) {
		super.setSerializable(serializable);
		fillLevelGateID = serializable.getFillLevelGateID();
	}
	
	/**
	 * The deactivating task sets only task ID, type and activity state false; no trigger or region
	 * ID is set.
	 */
	public Task appendBackendDeleteTask(List<Task> backendServiceTasks) {
		TaskSubscribeFill backendTask = new TaskSubscribeFill();
		backendTask.setServerTaskID(getID());
		backendTask
				.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_FILL_LEVEL);
		backendTask.setActivityState(false);
		backendServiceTasks.add(backendTask);
		return backendTask;
	}
}
