package com.zenlenex.bike.api;

import java.util.List;

/**
 * Unlike HistoricItemsEvent, this carries OSD state and no lost-object count.
 */
public interface CurrentItemsEvent extends OsdEvent {
	
	/**
	 * @return List of items currently reported by the device
	 */
	public List<CurrentItem> getObjects();

	/**
	 * @return subscription that generated this event
	 */
	public ItemInformationSubscription getSubscription();

}
