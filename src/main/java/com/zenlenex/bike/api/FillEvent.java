package com.zenlenex.bike.api;

/**
 * Carries OSD state, the fill region id and a numeric level.
 */
public interface FillEvent extends OsdEvent {

	/**
	 * @return fill level
	 */
	public long getFillLevel();

	/**
	 * @return the name of the fill region
	 */
	public String getFillRegionID();

	/**
	 * @return subscription that generated this event
	 */
	public FillLevelSubscription getSubscription();
}
