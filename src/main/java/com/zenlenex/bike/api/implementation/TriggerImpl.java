/*
 * Abstract base pairing an API trigger with a backend trigger object that subclasses store and
 * return.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Trigger;

public abstract class TriggerImpl implements Trigger {
	public abstract com.zenlenex.bike.backendservice.implementation.Trigger getBackendTrigger();
	public abstract void setBackendTrigger(com.zenlenex.bike.backendservice.implementation.Trigger backendTrigger);
}
