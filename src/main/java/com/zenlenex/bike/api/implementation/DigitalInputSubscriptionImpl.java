package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.DigitalInputSubsciption;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;
import com.zenlenex.bike.backendservice.implementation.DigitalInputControl;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeDigitalInput;

import java.util.List;

/**
 * Subscription to retrieve notifications about the digital input states.<br>
 */
public class DigitalInputSubscriptionImpl extends SafeSubscriptionImpl
		implements DigitalInputSubsciption {

	/**
	 * Bit field (64bit) where bit 0 corresponds to D0 and so on ...
	 * Value 1 => Check D0 , 0 => Do not check D0..MSB
	 */
	private long activityStateMask;
	
	/**
	 * Constructs a <code>DigitalInputSubscriptionImpl</code> from the
	 * specified parameters defining this subscription.
	 * 
	 * @param taskID
	 *            The identifier of the subscription. This must be identical
	 *            between contiguous requests in order for a safe subscription
	 *            and must be an <code>long</code> value that is not in use for
	 *            any other type of safe subscription.
	 * @param trigger
	 *            The trigger for the notification of this subscription.
	 * @param activityStateMask
	 *            Bit field (64bit) where bit 0 corresponds to D0 and so on ...
	 *            Value 1 => Check D0 , 0 => Do not check D0..MSB
	 */
	public DigitalInputSubscriptionImpl(long taskID, Trigger trigger, long activityStateMask) {
		// The fourth superclass argument is always false here.
		super(TaskType.DIGIT_INPUT, taskID, trigger, false);	
		this.activityStateMask = activityStateMask;
	}

	/**
	 * Constructs a <code>DigitalInputSubscriptionImpl</code> from the
	 * specified parameters defining this subscription.
	 * 
	 * @param taskID
	 *            The identifier of the subscription. This must be identical
	 *            between contiguous requests in order for a safe subscription
	 *            and must be an <code>long</code> value that is not in use for
	 *            any other type of safe subscription.
	 * @param trigger
	 *            The trigger for the notification of this subscription.
	 * @param activityStateMask
	 *            Bit field (64bit) where bit 0 corresponds to D0 and so on ...
	 *            Value 1 => Check D0 , 0 => Do not check D0..MSB
	 * @param safe
	 *            Whether the subscription is created as safe.
	 */
	public DigitalInputSubscriptionImpl(long taskID, Trigger trigger, long activityStateMask,
			boolean safe) {
		super(TaskType.DIGIT_INPUT, taskID, trigger, safe);	
		this.activityStateMask = activityStateMask;
	}

	public DigitalInputSubscriptionImpl() {
		super();
		// With an empty mask appendBackendTask adds no input controls at all.
		this.activityStateMask = 0x00;	
	}
	
	public long getActivityStateMask() {
		return activityStateMask;
	}

	/**
	 * Builds the activating task with trigger, buffering flag and one input control per mask bit,
	 * appends it to the caller's list and also returns it.
	 */
	@Override
	public Task appendBackendTask(List<Task> backendServiceTasks) {
        TaskSubscribeDigitalInput backendTask = new TaskSubscribeDigitalInput();
        backendTask.setServerTaskID(getID());
        backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_DIGIT_INPUT);
        backendTask.setActivityState(true);
        // Only TriggerImpl triggers can be converted; any other Trigger implementation throws
        // ClassCastException here.
        TriggerImpl triggerImpl = (TriggerImpl)getTrigger();
        backendTask.setTrigger(triggerImpl.getBackendTrigger());
        backendTask.setStoreOnTransmissionError(isBuffering());
        
        List<DigitalInputControl> relevantInputs = backendTask.getDigitalInputPort();
        
        //One input control is added per bit position up to the highest set bit of the mask;
        //it is active only if the corresponding bit is set. The mask is compared unsigned, and the
        //loop ends once the bit is shifted out, so bits 62 and 63 count too.
        for(long checkBitPosition = 0x01; 0 != checkBitPosition && Long.compareUnsigned(checkBitPosition, activityStateMask) <= 0;checkBitPosition <<=1) {
	        	DigitalInputControl digitalInputControl = new DigitalInputControl();

            	// Controls carry no index, so their list position stands for the bit position.
            	// Example: mask 10 (binary 1010) yields four controls for bits 0 to 3, active
            	// false, true, false, true.
            	boolean wantToObserveDeviceInput = 0x00l != (checkBitPosition & activityStateMask);
            	digitalInputControl.setActivityState(wantToObserveDeviceInput);
            	
            	relevantInputs.add(digitalInputControl);
        }        
        backendServiceTasks.add(backendTask); //add the task to the given task list
        
        return backendTask;
	}

	/**
	 * Creates and returns a <code>clone</code> of the current
	 * <code>DigitalInputSubscriptionImpl</code> instance.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	@Override
	public SerializableSubscriptionImpl getSerializable() {
		SerializableDigitalInputSubscriptionImpl serializable = new SerializableDigitalInputSubscriptionImpl();
		super.getSerializable(serializable);
		serializable.setActivityStateMask(activityStateMask);
		return serializable;
	}
	
	public void setSerializable(SerializableDigitalInputSubscriptionImpl serializable) {
		super.setSerializable(serializable);
		activityStateMask = serializable.getActivityStateMask();
	}
	
	/**
	 * The deactivating task sets only task ID, type and activity state false; no trigger or input
	 * controls are added.
	 */
	public Task appendBackendDeleteTask(List<Task> backendServiceTasks) {
		TaskSubscribeDigitalInput backendTask = new TaskSubscribeDigitalInput();
		backendTask.setServerTaskID(getID());
        backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_DIGIT_INPUT);
        backendTask.setActivityState(false);
		backendServiceTasks.add(backendTask); //add the task to the given task list
		return backendTask;
	}
}
