package com.zenlenex.bike.api;

import java.util.List;

/**
 * getLostCount reports objects tracked but not sent, so the list may be incomplete.
 */
public interface HistoricItemsEvent extends BasicEvent {

	/**
	 * @return number of objects that were tracked but not sent
	 */
	public long getLostCount();

	/**
	 * @return List of historic items
	 */
	public List<HistoricItem> getItems();

	/**
	 * @return subscription that generated this event
	 */
	public ItemInformationSubscription getSubscription();

}
