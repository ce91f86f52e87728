/*
 * Alive subscription that turns itself into backend TaskSubscribeAlive tasks: an active one that
 * carries the trigger when subscribing, and an inactive one with no trigger when deleting. Both
 * kinds are appended to the caller's task list and also returned. Serialization delegates the
 * shared fields to SubscriptionImpl through a SerializableAliveSubscriptionImpl.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.AliveSubscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeAlive;

import java.util.List;

public class AliveSubscriptionImpl extends SubscriptionImpl implements AliveSubscription {

	public AliveSubscriptionImpl(long taskID, Trigger trigger) {
		super(TaskType.ALIVE, taskID, trigger);
	}

	public AliveSubscriptionImpl() {}
	
	/**
	 * Uses this subscription's ID as the server task ID, so the backend task and the subscription
	 * can be matched later.
	 */
	@Override
	public Task appendBackendTask(List<Task> backendServiceTasks) {
		TaskSubscribeAlive backendTask = new TaskSubscribeAlive();
		backendTask.setServerTaskID(this.getID());
		backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_ALIVE);
		backendTask.setActivityState(true);
		TriggerImpl triggerImpl = this.getTriggerImpl();
		// A trigger is required here; with assertions off, a null triggerImpl fails on the next
		// line instead.
		assert (null != triggerImpl);
		backendTask.setTrigger(triggerImpl.getBackendTrigger());
		backendServiceTasks.add(backendTask);
		return backendTask;
	}

	@Override
	public Object clone()  throws CloneNotSupportedException{
		return super.clone();
	}

	@Override
	public SerializableSubscriptionImpl getSerializable() {
		SerializableAliveSubscriptionImpl serializable = new SerializableAliveSubscriptionImpl();
		super.getSerializable(serializable);
		return serializable;
	}

	public void setSerializable(SerializableAliveSubscriptionImpl serializable) {
		super.setSerializable(serializable);
	}
	
	/**
	 * Activity state false marks the task as a deletion; no trigger is sent.
	 */
	@Override
	public Task appendBackendDeleteTask(List<Task> backendServiceTasks){
		TaskSubscribeAlive backendTask = new TaskSubscribeAlive();
		backendTask.setServerTaskID(this.getID());
		backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_ALIVE);
		backendTask.setActivityState(false);
		backendServiceTasks.add(backendTask);
		return backendTask;
	}
}
