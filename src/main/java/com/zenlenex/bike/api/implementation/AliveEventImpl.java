/*
 * Event for an alive notification from an application; the superclass keeps source and
 * notification, and this class adds the alive subscription it belongs to, returned unchanged by
 * getSubscription.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.AliveEvent;
import com.zenlenex.bike.api.AliveSubscription;
import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.backendservice.implementation.AliveNotification;

public class AliveEventImpl extends ExtendedEventImpl implements AliveEvent {

	private static final long serialVersionUID = -6798540397758589851L;
	
	private final AliveSubscription subscription;
	
	public AliveEventImpl(Application source, AliveNotification notification, AliveSubscription subscription) {
		super(source, notification);
		this.subscription = subscription;
	}

	@Override
	public AliveSubscription getSubscription() {
		return this.subscription;
	}

}
