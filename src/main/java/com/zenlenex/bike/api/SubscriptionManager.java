package com.zenlenex.bike.api;

/**
 * Each subscribe call returns a handle that is also a Task, so its state and error reason can be
 * checked, and the handle is what unsubscribe takes. EventTriggerImpl offers one constructor per
 * trigger kind: count type with delta, fill trigger type with threshold, a list of digital input
 * event types, a skip rate in seconds, and a clear zone type. The safe counting and safe clear
 * zone calls return types extending SafeSubscription. The safe fill level and safe digital input
 * calls return the same types as their plain variants, which do not. The digital input calls take
 * a bit mask of inputs as a long. getSubscriptions returns an array.
 */
public interface SubscriptionManager {

	/**
	 * Subscribe to an ALIVE service. It is used to receive a regular check
	 * message from the device
	 * 
	 * @param trigger trigger for this alive
	 * @return handle for the newly added subscription
	 */
	public AliveSubscription subscribeAlive(Trigger trigger);

	/**
	 * Subscribe to a COUNTING service. It is used to receive counts of a
	 * counting gate
	 * 
	 * @param countingGateId id of counting gate specified in device
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public CountSubscription subscribeCounting(String countingGateId, Trigger trigger);
	
	/**
	 * Subscribe to a safe COUNTING service. It is used to receive counts of a
	 * counting gate
	 * 
	 * @param countingGateId id of counting gate specified in device
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public CountSubscription subscribeSafeCounting(String countingGateId, Trigger trigger);

	/**
	 * Subscribe to a CLEAR_ZONE service. It is used to receive events of a
	 * clear zone
	 * 
	 * @param clearZoneId id of clear zone specified in device
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public ClearZoneSubscription subscribeClearZone(String clearZoneId, Trigger trigger);
	
	/**
	 * Subscribe to a safe CLEAR_ZONE service. It is used to receive events of a
	 * clear zone
	 * 
	 * @param clearZoneId id of clear zone specified in device
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public ClearZoneSubscription subscribeSafeClearZone(String clearZoneId, Trigger trigger);

	/**
	 * Subscribe to a FILL_LEVEL_VALUES service. It is used to receive fill level
	 * events of a fill region
	 * 
	 * @param fillRegionId id of fill region specified in device
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public FillLevelSubscription subscribeFillLevelValues(String fillRegionId, Trigger trigger);
	
	/**
	 * Subscribe to a safe FILL_LEVEL_VALUES service. It is used to receive fill
	 * level events of a fill region
	 * 
	 * @param fillRegionId id of fill region specified in device
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public FillLevelSubscription subscribeSafeFillLevelValues(String fillRegionId, Trigger trigger);

	/**
	 * Subscribe to a CURRENT_OBJECT_LIST service. It is used to receive the
	 * objects that are currently seen by the device
	 * 
	 * @param transferType the transfer type of the subscription
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public ItemInformationSubscription subscribeCurrentObjectList(TransferType transferType, Trigger trigger);

	/**
	 * Subscribe to a HISTORIC_OBJECT_LIST service. It is used to receive
	 * historic objects
	 * 
	 * @param transferType the transfer type of the subscription
	 * @param trigger trigger for this subscription
	 * @return handle for the newly added subscription
	 */
	public ItemInformationSubscription subscribeHistoricObjectList(TransferType transferType, Trigger trigger);

	/**
	 * Subscribe to a DIGITAL_IN service. It is used to receive changes of digital
	 * input signals
	 * 
	 * @param activityStateMask bit mask of the digital inputs on device that this subscription is used for
	 * @param trigger specifies behavior and meta data
	 * @return handle for the newly added subscription
	 */
	public DigitalInputSubsciption subscribeDigitalInputObservation(long activityStateMask, Trigger trigger);
	
	/**
	 * Subscribe to a safe DIGITAL_IN service. It is used to receive changes of
	 * digital input signals
	 * 
	 * @param activityStateMask bit mask of the digital inputs on device that this subscription is used for
	 * @param trigger specifies behavior and meta data
	 * @return handle for the newly added subscription
	 */
	public DigitalInputSubsciption subscribeSafeDigitalInputObservation(long activityStateMask, Trigger trigger);

	/**
	 * Remove a subscription.
	 * 
	 * @param subscription to remove
	 */
	public void unsubscribe(Subscription subscription);

	/**
	 * @return list of all current subscriptions
	 */
	public Subscription[] getSubscriptions();
}
