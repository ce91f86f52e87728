package com.zenlenex.bike.api;

/**
 * In and out counts are reported separately. No net value is computed here.
 */
public interface CountingEvent extends OsdEvent {
	/**
	 * @return subscription that generated this event
	 */
	public CountSubscription getSubscription();

	/**
	 * @return the name of the counting gate that caused this event
	 */
	public String getCountingGateId();

	/**
	 * @return count of objects that entered through the gate
	 */
	public long getCountIn();

	/**
	 * @return count of objects that left through the gate
	 */
	public long getCountOut();
}
