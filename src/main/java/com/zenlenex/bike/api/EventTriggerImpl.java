package com.zenlenex.bike.api;

import com.zenlenex.bike.api.implementation.TriggerImpl;
import com.zenlenex.bike.backendservice.implementation.CountEvent;
import com.zenlenex.bike.backendservice.implementation.CurrentObjectListEvent;
import com.zenlenex.bike.backendservice.implementation.EventTrigger;
import com.zenlenex.bike.backendservice.implementation.FillEventType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds exactly one backend event trigger. Each constructor fills a fresh EventTrigger with a
 * single kind only: count, fill, digital input, current object list or clear zone.
 */
public class EventTriggerImpl extends TriggerImpl {

	/**
	 * This is the corresponding backendtrigger object that is constructed and filled by this object's constructor.
	 * It is only used internally.
	 */
	EventTrigger backendEventTrigger;

	/**
	 * Constructor
	 * 
	 * @param eventType the type of events to dispatch (see {@link CountEventType})
	 * @param delta the amount of change, the count needs to be for an event to be sent
	 */
	public EventTriggerImpl(CountEventType eventType, long delta) {
		
		// internal conversion
		com.zenlenex.bike.backendservice.implementation.CountEventType backendEventType = com.zenlenex.bike.backendservice.implementation.CountEventType.fromValue("COUNT_EVENT_" + eventType.toString());
	
		// backend trigger creation
		CountEvent backendCountEventTrigger = new CountEvent();
		// The backend type above is looked up by prefixed name, so ALWAYS becomes
		// COUNT_EVENT_ALWAYS. The two enums must keep matching names.
		backendCountEventTrigger.setCountEventType(backendEventType);
		backendCountEventTrigger.setDelta(delta);
	
		// create final backendtrigger object
		backendEventTrigger = new EventTrigger();
		// Only the count part is set on this new trigger.
		backendEventTrigger.setCountEvent(backendCountEventTrigger);
	}

	/**
	 * Constructor
	 * 
	 * @param fillEventTriggerType trigger type (see {@link FillEventTriggerType})
	 * @param threshold trigger level
	 */
	public EventTriggerImpl(FillEventTriggerType fillEventTriggerType, long threshold) {
		
		// internal conversion
		FillEventType backendFillEventType = FillEventType.fromValue("FILL_EVENT_" + fillEventTriggerType.toString());
		
		// backend trigger creation
		com.zenlenex.bike.backendservice.implementation.FillEvent backendFillEventTrigger = new com.zenlenex.bike.backendservice.implementation.FillEvent();
		backendFillEventTrigger.setFillEventType(backendFillEventType);
		backendFillEventTrigger.setThreshold(threshold);
		
		// create final backendtrigger object
		backendEventTrigger = new EventTrigger();
		backendEventTrigger.setFillEvent(backendFillEventTrigger);
	}

	/**
	 * Constructor
	 * 
	 * @param inputTriggerEvents the digital input events that trigger this
	 *        trigger
	 */
	public EventTriggerImpl(List<DigitalInputEventType> inputTriggerEvents) {
		
		// backend trigger creation
		com.zenlenex.bike.backendservice.implementation.DigitalInputEvent backendDigitalInputEventTrigger = new com.zenlenex.bike.backendservice.implementation.DigitalInputEvent();
		// Entries go straight into the list held by the backend event, and no setter follows. An
		// empty input list yields a trigger with no events.
		List<com.zenlenex.bike.backendservice.implementation.DigitalInputEventType> backendInputTriggerEvents = backendDigitalInputEventTrigger.getEvent();
		
		// internal conversion
		for (DigitalInputEventType inputEventType : inputTriggerEvents) {
			// For example, ACTIVE becomes DIGITAL_INPUT_EVENT_ACTIVE. getInputTriggerEvents
			// reverses this mapping.
			com.zenlenex.bike.backendservice.implementation.DigitalInputEventType backendInputEventType = com.zenlenex.bike.backendservice.implementation.DigitalInputEventType
					.fromValue("DIGITAL_INPUT_EVENT_" + inputEventType.toString());
			backendInputTriggerEvents.add(backendInputEventType);
		}
		
		
		// create final backendtrigger object
		backendEventTrigger = new EventTrigger();
		// Set only after the list is filled, and it is the only part set.
		backendEventTrigger.setDigitalInputEvent(backendDigitalInputEventTrigger);
	}

	/**
	 * Constructor
	 * 
	 * @param skipRateInSeconds requested update rate in seconds
	 */
	public EventTriggerImpl(int skipRateInSeconds) {
		// internal conversion
		long milliSeconds = skipRateInSeconds * 1000;
	
		// backend trigger creation
		CurrentObjectListEvent backendCurrentObjectListEventTrigger = new CurrentObjectListEvent();
		// Stored in milliseconds, so a skip rate of 5 seconds is set as 5000.
		backendCurrentObjectListEventTrigger.setSkip(milliSeconds);
	
		// create final backendtrigger object
		backendEventTrigger = new EventTrigger();
		backendEventTrigger.setCurrentObjectListEvent(backendCurrentObjectListEventTrigger);
	}

	/**
	 * Constructor
	 * 
	 * @param eventType the clear zone event type (see {@link ClearZoneEventType})
	 */
	public EventTriggerImpl(ClearZoneEventType eventType) {
	
		// internal conversion
		com.zenlenex.bike.backendservice.implementation.ClearZoneEventType backendClearZoneEventType = com.zenlenex.bike.backendservice.implementation.ClearZoneEventType.valueOf("CLEAR_ZONE_EVENT_"+eventType);
	
		// backend trigger creation
		com.zenlenex.bike.backendservice.implementation.ClearZoneEvent backendClearZoneEventTrigger = new com.zenlenex.bike.backendservice.implementation.ClearZoneEvent();
		// Unlike the other constructors, the type above is looked up with valueOf rather than
		// fromValue.
		backendClearZoneEventTrigger.setClearZoneEventType(backendClearZoneEventType);
	
		// create final backendtrigger object
		backendEventTrigger = new EventTrigger();
		backendEventTrigger.setClearZoneEvent(backendClearZoneEventTrigger);
	}

	/**
	 * Wraps an existing backend trigger without any conversion.
	 */
	public EventTriggerImpl(EventTrigger backendEventTrigger) {
		this.backendEventTrigger = backendEventTrigger;
	}

	/**
	 * Builds a new Trigger wrapper around the held event trigger on every call.
	 */
	@Override
	public com.zenlenex.bike.backendservice.implementation.Trigger getBackendTrigger() {
		com.zenlenex.bike.backendservice.implementation.Trigger backendTrigger = new com.zenlenex.bike.backendservice.implementation.Trigger();
		backendTrigger.setEventTrigger(backendEventTrigger);
		return backendTrigger;
	}

	/**
	 * Replaces the held trigger, whatever kind it was.
	 */
	@Override
	public void setBackendTrigger(com.zenlenex.bike.backendservice.implementation.Trigger trigger) {
		backendEventTrigger = trigger.getEventTrigger();
	}

	/** @return the digital input events to notify */
	public List<DigitalInputEventType> getInputTriggerEvents() {
		// A fresh list on each call, so changing it does not alter this trigger.
		List<DigitalInputEventType> inputTriggerEvents = new ArrayList<DigitalInputEventType>();
	
		com.zenlenex.bike.backendservice.implementation.DigitalInputEvent backendDigitalInputEvent = backendEventTrigger.getDigitalInputEvent();
		// Not a digital input trigger, so an empty list is returned rather than null.
		if (null == backendDigitalInputEvent) {
			return inputTriggerEvents;
		}
		
		List<com.zenlenex.bike.backendservice.implementation.DigitalInputEventType> backendDigitalInputTriggerEvents = backendDigitalInputEvent.getEvent();
	
		// strip the "DIGITAL_INPUT_EVENT_" prefix
		for (com.zenlenex.bike.backendservice.implementation.DigitalInputEventType backendInputTriggerEvent : backendDigitalInputTriggerEvents) {
			// Limit 4 splits off only the three prefix words. DIGITAL_INPUT_EVENT_ACTIVE gives
			// DIGITAL, INPUT, EVENT, ACTIVE, and index 3 is ACTIVE.
			DigitalInputEventType inputTriggerEvent = DigitalInputEventType.valueOf(backendInputTriggerEvent.value().split("_", 4)[3]);
			inputTriggerEvents.add(inputTriggerEvent);
		}
	
		return inputTriggerEvents;
	}
}
