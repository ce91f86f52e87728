package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.DigitalInputEvent;
import com.zenlenex.bike.api.DigitalInputSubsciption;
import com.zenlenex.bike.api.DigitalInputValue;
import com.zenlenex.bike.backendservice.implementation.DigitalInputElement;
import com.zenlenex.bike.backendservice.implementation.DigitalInputNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * This event is fired while using the
 * <code>DigitalInputSubscriptionImpl</code> subscription.<br>
 */
public class DigitalInputEventImpl extends BasicEventImpl implements
		DigitalInputEvent {

	private static final long serialVersionUID = 4020236537105012125L;
	
	/**
	 * Source backend service notification object
	 */
	private final DigitalInputNotification notification;

	/**
	 * Source subscription
	 */
	private final DigitalInputSubsciption subscription;
	
	/**
	 * Constructs a <code>DigitalInputEventImpl</code> using the given data
	 * 
	 * @param source
	 *            The application which generated this event.
	 * @param notification
	 *            The backend service digital input routing notification object
	 *            corresponding to this digital input event event.
	 * @param subscription
	 *            The subscription this notification is the response for.<br>
	 */
	public DigitalInputEventImpl(Application source,
			DigitalInputNotification notification, DigitalInputSubsciption subscription) {
		super(source, notification);
		this.notification = notification;
		this.subscription = subscription;
	}

	public List<DigitalInputValue> getDigitalInputs() {
        
        //For every value from backend server we have to find the matching
        //enum from API, named by the third "_"-separated part of the value.
        
        List<DigitalInputElement> backendInputs = notification.getDigitalInputPort();
        
        // The result keeps the order of the backend ports.
        List<DigitalInputValue> convertedInputs = new ArrayList<DigitalInputValue>();
        
        for(DigitalInputElement backendInput:backendInputs){
        		// The limit of 3 keeps any further underscores in the last part: "X_Y_Z_W" splits
        		// into "X", "Y" and "Z_W".
        		String[] matches = backendInput.getValue().value().split("_", 3);
        		// Fewer than three parts throws ArrayIndexOutOfBoundsException; a third part
        		// naming no DigitalInputValue constant throws IllegalArgumentException.
        		convertedInputs.add(DigitalInputValue.valueOf(matches[2]));
        }
        
        return convertedInputs;
	}

	public DigitalInputSubsciption getSubscription() {
		return subscription;
	}

}
