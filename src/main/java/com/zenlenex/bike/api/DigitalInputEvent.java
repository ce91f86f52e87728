package com.zenlenex.bike.api;

import java.util.List;

/**
 * Extends BasicEvent, not OsdEvent, so it carries no OSD state.
 */
public interface DigitalInputEvent extends BasicEvent {

	/**
	 * @return List of digital input values
	 */
	public List<DigitalInputValue> getDigitalInputs();

	/**
	 * @return subscription that generated this event
	 */
	public DigitalInputSubsciption getSubscription();
}
