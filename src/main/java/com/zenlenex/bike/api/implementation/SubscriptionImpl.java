/*
 * Adds a trigger to TaskImpl and forwards state-change reasons to the SubscriptionManagerImpl it
 * is bound to, if any. getSerializable(ssi) fills the base task fields and copies the backend
 * trigger into the given serializable object. setSerializable does the reverse, restoring the task
 * fields and rebuilding the trigger through createTrigger.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ObservableSubscriptionChangedReason;
import com.zenlenex.bike.api.Subscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;

public abstract class SubscriptionImpl extends TaskImpl implements Subscription {
	private TriggerImpl trigger;
	private SubscriptionManagerImpl subscriptionManager = null;
		
	/**
	 * The trigger must be a TriggerImpl, or the cast throws ClassCastException. A null trigger
	 * passes the cast and is caught only by the assert, and only when assertions are enabled.
	 */
	public SubscriptionImpl(TaskType taskType, long taskID, Trigger trigger) {
		super(taskType, taskID);
		final TriggerImpl triggerImpl = (TriggerImpl) trigger;
		assert null != triggerImpl;
		this.trigger = triggerImpl;
	}
	
	/**
	 * Leaves the trigger null; setSerializable is what supplies it for instances built this way.
	 */
	protected SubscriptionImpl() {
		
	}

	@Override
	public Trigger getTrigger() {
		return trigger;
	}
	
	protected TriggerImpl getTriggerImpl() {
		return trigger;
	}
	
	public void bind(SubscriptionManagerImpl subscriptionManager) {
		this.subscriptionManager = subscriptionManager;
	}
	
	public void unbind() {
		subscriptionManager = null;
	}
	
	/**
	 * When the subscription is unbound, reasons are dropped silently. The manager acts only on
	 * ACTIVATED, FAILED and REMOVED.
	 */
	@Override
	protected void invokeListeners(ObservableSubscriptionChangedReason reasonCode) {
		if (null == subscriptionManager)
			return;
		subscriptionManager.invokeListeners(this, reasonCode);
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
	      return super.clone();
	}
	
	public abstract SerializableSubscriptionImpl getSerializable();
	
	/**
	 * Subclasses pass in their own serializable instance. The trigger must be non-null here
	 * because its backend trigger is copied across.
	 */
	protected SerializableSubscriptionImpl getSerializable(SerializableSubscriptionImpl serializableSubscription) {
		super.getSerializable(serializableSubscription);
		serializableSubscription.setBackendTrigger(trigger.getBackendTrigger());
		return serializableSubscription;
	}
	
	/**
	 * The trigger becomes null if the serialized backend trigger is neither an event trigger nor a
	 * time trigger.
	 */
	public void setSerializable(SerializableSubscriptionImpl ssi) {
		super.setSerializable(ssi);
		trigger = ssi.createTrigger();
	}
}
