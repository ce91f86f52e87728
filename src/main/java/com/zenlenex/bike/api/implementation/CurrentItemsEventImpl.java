package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.CurrentItem;
import com.zenlenex.bike.api.CurrentItemsEvent;
import com.zenlenex.bike.api.ItemInformationSubscription;
import com.zenlenex.bike.backendservice.implementation.CurrentObject;
import com.zenlenex.bike.backendservice.implementation.CurrentObjectListNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Event carrying the current items reported for an
 * <code>ItemInformationSubscription</code>.
 */
public class CurrentItemsEventImpl extends OsdEventImpl implements
		CurrentItemsEvent {

	/**
	 * Source backend service notification object
	 */
	private final CurrentObjectListNotification notification;

	/**
	 * Source subscription
	 */
	private final ItemInformationSubscription subscription;

	/**
	 * Creates a <code>CurrentItemsEventImpl</code> using the given data
	 * 
	 * @param source
	 *            The application which generated this event.
	 * @param notification
	 *            The notification object created by backend service, containing
	 *            the event data
	 * @param subscription
	 *            The subscription for which we received the notification event
	 */
	public CurrentItemsEventImpl(Application source,
			CurrentObjectListNotification notification,
			ItemInformationSubscription subscription) {
		super(source, notification);
		this.notification = notification;
		this.subscription = subscription;
	}

	/**
	 * @return The items contained in the notification
	 */
	public List<CurrentItem> getObjects() {

		// A new list of new wrappers is built on every call, so changing the returned list leaves
		// the notification untouched.
		List<CurrentObject> currentObjects = notification.getObj();

		return convertSOAPObjects(currentObjects);
	}

	/**
	 * Keeps the input order; an empty list yields an empty list, and a null list throws
	 * NullPointerException in the loop.
	 */
	protected static List<CurrentItem> convertSOAPObjects(
			List<CurrentObject> currentObjects) {

		List<CurrentItem> countedItems = new ArrayList<CurrentItem>();

		for (CurrentObject currentObject : currentObjects) {
			countedItems.add(new CurrentItemImpl(currentObject));
		}
		return countedItems;
	}

	public ItemInformationSubscription getSubscription() {
		return subscription;
	}

	private static final long serialVersionUID = -2324763405830376981L;
}
