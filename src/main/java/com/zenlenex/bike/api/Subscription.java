package com.zenlenex.bike.api;

/**
 * Every subscription is a Task, so it has an ID, a type, a state and an error reason.
 */
public interface Subscription extends Task {
	
	/**
	 * @return the triggering method and configuration.
	 */
	public Trigger getTrigger();
}
