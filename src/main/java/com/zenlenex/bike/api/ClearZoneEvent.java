package com.zenlenex.bike.api;

/**
 * Carries OSD state, the zone id and the zone's boolean state.
 */
public interface ClearZoneEvent extends OsdEvent {
	/**
	 * @return subscription that generated this event
	 */
	public ClearZoneSubscription getSubscription();

	/**
	 * @return the name of the clear zone that caused this event
	 */
	public String getClearZoneID();

	/**
	 * @return the state of the clear zone
	 */
	public boolean getClearZoneState();
}
