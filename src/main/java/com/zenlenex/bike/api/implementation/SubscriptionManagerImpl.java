/*
 * Keeps an ordered Vector of live subscriptions and tells registered listeners when one is added,
 * activated, fails or is removed. Each subscribe method builds a concrete subscription with
 * ManagedDevice.INVALID_TASK_ID and passes it to appendSubscription. When an ApplicationDeviceImpl
 * is bound, appendSubscription also binds the subscription to this manager and registers it with
 * the device. Bound subscriptions report state changes back through invokeListeners, so a deferred
 * unsubscribe ends when the subscription reports REMOVED. getSerializable and setSerializable
 * convert the whole list to and from its serializable form.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.AliveSubscription;
import com.zenlenex.bike.api.ClearZoneSubscription;
import com.zenlenex.bike.api.CountSubscription;
import com.zenlenex.bike.api.DigitalInputSubsciption;
import com.zenlenex.bike.api.FillLevelSubscription;
import com.zenlenex.bike.api.ItemInformationSubscription;
import com.zenlenex.bike.api.ManagedDevice;
import com.zenlenex.bike.api.ObservableSubscriptionChangedEvent;
import com.zenlenex.bike.api.ObservableSubscriptionChangedReason;
import com.zenlenex.bike.api.ObservableSubscriptionManager;
import com.zenlenex.bike.api.Subscription;
import com.zenlenex.bike.api.SubscriptionManager;
import com.zenlenex.bike.api.TaskState;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.TransferType;
import com.zenlenex.bike.api.Trigger;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SubscriptionManagerImpl implements SubscriptionManager, ObservableSubscriptionManager {
	/**
	 * Order is insertion order, which getSubscriptions, getSerializable and unsubscribeAll all
	 * keep.
	 */
	private Vector<SubscriptionImpl> subscriptions = new Vector<SubscriptionImpl>();  
	/**
	 * Listeners are called synchronously, in registration order; registering the same listener
	 * twice means it is called twice.
	 */
	private List<SubscriptionsChangedListener> subscriptionChangedListeners = new ArrayList<ObservableSubscriptionManager.SubscriptionsChangedListener>();
	/**
	 * Stays null until bind is called. While it is null, new subscriptions are neither bound to
	 * this manager nor sent to a device, so their state changes never reach the listeners.
	 */
	private ApplicationDeviceImpl applicationDevice = null;

	@Override
	public AliveSubscription subscribeAlive(Trigger trigger) {
		AliveSubscriptionImpl aliveSubscription 
			= new AliveSubscriptionImpl(ManagedDevice.INVALID_TASK_ID, trigger);
		appendSubscription(aliveSubscription);
		
		return aliveSubscription;
	}
	
	@Override
	public CountSubscription subscribeCounting(String countingGateID, Trigger trigger) {
		CountSubscriptionImpl countSubscription
			= new CountSubscriptionImpl(countingGateID, ManagedDevice.INVALID_TASK_ID, trigger);
		appendSubscription(countSubscription);
		
		return countSubscription;
	}

	@Override
	public CountSubscription subscribeSafeCounting(String countingGateID, Trigger trigger) {
		CountSubscriptionImpl countSubscription
			= new CountSubscriptionImpl(countingGateID, ManagedDevice.INVALID_TASK_ID, trigger, true);
		appendSubscription(countSubscription);
		
		return countSubscription;
	}
	
	@Override
	public ClearZoneSubscription subscribeClearZone(String clearZoneID, Trigger trigger) {
		ClearZoneSubscriptionImpl clearZoneSubscription 
			= new ClearZoneSubscriptionImpl(clearZoneID, ManagedDevice.INVALID_TASK_ID, trigger);
		appendSubscription(clearZoneSubscription);
		
		return clearZoneSubscription;
	}

	@Override
	public ClearZoneSubscription subscribeSafeClearZone(String clearZoneID, Trigger trigger) {
		ClearZoneSubscriptionImpl clearZoneSubscription 
			= new ClearZoneSubscriptionImpl(clearZoneID, ManagedDevice.INVALID_TASK_ID, trigger, true);
		appendSubscription(clearZoneSubscription);
		
		return clearZoneSubscription;
	}
	
	@Override
	public FillLevelSubscription subscribeFillLevelValues(String fillRegionID,
			Trigger trigger) {
		FillLevelSubscriptionImpl fillLevelSubscription 
			= new FillLevelSubscriptionImpl(fillRegionID, ManagedDevice.INVALID_TASK_ID, trigger);
		appendSubscription(fillLevelSubscription);

		return fillLevelSubscription;
	}

	@Override
	public FillLevelSubscription subscribeSafeFillLevelValues(String fillRegionID,
			Trigger trigger) {
		FillLevelSubscriptionImpl fillLevelSubscription 
			= new FillLevelSubscriptionImpl(fillRegionID, ManagedDevice.INVALID_TASK_ID, trigger, true);
		appendSubscription(fillLevelSubscription);
		
		return fillLevelSubscription;
	}
	
	@Override
	public ItemInformationSubscription subscribeCurrentObjectList(TransferType transferType, Trigger trigger) {
		// The historic variant below differs only in using TaskType.HISTORIC_OBJECT_LIST.
		ItemInformationSubscriptionImpl itemInformationSubscription
			= new ItemInformationSubscriptionImpl(TaskType.CURRENT_OBJECT_LIST, transferType, ManagedDevice.INVALID_TASK_ID, trigger);
		appendSubscription(itemInformationSubscription);
		
		return itemInformationSubscription;
	}

	@Override
	public ItemInformationSubscription subscribeHistoricObjectList(TransferType transferType, Trigger trigger) {
		ItemInformationSubscriptionImpl itemInformationSubscription
			= new ItemInformationSubscriptionImpl(TaskType.HISTORIC_OBJECT_LIST, transferType, ManagedDevice.INVALID_TASK_ID, trigger);
		appendSubscription(itemInformationSubscription);
		
		return itemInformationSubscription;
	}


	@Override
	public DigitalInputSubsciption subscribeDigitalInputObservation(
			long activityStateMask, Trigger trigger) {
		DigitalInputSubscriptionImpl digitalInputSubscription
			= new DigitalInputSubscriptionImpl(ManagedDevice.INVALID_TASK_ID, trigger, activityStateMask);
		appendSubscription(digitalInputSubscription);
		
		return digitalInputSubscription;
	}

	@Override
	public DigitalInputSubsciption subscribeSafeDigitalInputObservation(
			long activityStateMask, Trigger trigger) {
		DigitalInputSubscriptionImpl digitalInputSubscription
			= new DigitalInputSubscriptionImpl(ManagedDevice.INVALID_TASK_ID, trigger, activityStateMask, true);
		appendSubscription(digitalInputSubscription);
		
		return digitalInputSubscription;
	}

	@Override
	public void unsubscribe(Subscription subscription) {
		// indexOf matches by equals, so a subscription this manager does not hold is ignored
		// without effect.
		int index = subscriptions.indexOf(subscription);
        if (-1 == index)
        	return;
        // A false result keeps the entry in the list; it is removed later, when the subscription
        // reports REMOVED through invokeListeners.
        final boolean immediateDeleteIsPossible = subscriptions.get(index).requestUnsubscribe();
        if (immediateDeleteIsPossible) {
            // The device must not send a subscription that is gone.
            if (null != applicationDevice)
            	applicationDevice.removeApplicationDeviceSubscription(subscriptions.get(index), true);
            // Removes the first element equal to the argument, which is the same entry that index
            // found.
            subscriptions.remove(subscription);
            notifyListenersSubscriptionRemoved(subscription);
        }
	}

	@Override
	public Subscription[] getSubscriptions() {
		// Returns a copy, so changing the array does not change the managed list.
		return subscriptions.toArray(new Subscription[subscriptions.size()]);
	}
	
	@Override
	public void addSubscriptionsChangedListener(SubscriptionsChangedListener listener) {
		subscriptionChangedListeners.add(listener);
	}
	
	@Override
	public void removeSubscirptionsChangedListener(SubscriptionsChangedListener listener) {
		subscriptionChangedListeners.remove(listener);
	}
	
	@Override
	public Subscription[] getFailedSubscriptions() {
		Vector<SubscriptionImpl> failedSubscriptions = new Vector<SubscriptionImpl>();
		for(SubscriptionImpl s: subscriptions) {
			// The state is read anew on every call, so the result reflects the states at that
			// moment.
			if(s.getTaskState().getState() ==  TaskState.FAILED)
					failedSubscriptions.add(s);
		}
		return failedSubscriptions.toArray(new SubscriptionImpl[failedSubscriptions.size()]);
	}
	
	@Override
	public boolean resubscribe(Subscription subscription) {
		// Returns false when the subscription is not managed here; otherwise the subscription's
		// own resubscribe decides the result.
		int index = subscriptions.indexOf(subscription);
        if (-1 == index)
        	return false;
        final SubscriptionImpl subscriptionToActivate = subscriptions.get(index);
        return subscriptionToActivate.resubscribe();
	}
	
	/**
	 * Affects only subscriptions appended afterwards; subscriptions already held stay unbound and
	 * are not sent to the new device.
	 */
	public void bind(ApplicationDeviceImpl applicationDevice) {
		this.applicationDevice = applicationDevice;
	}
	
	public SubscriptionImpl[] getSubscriptionImplementations() {
		return subscriptions.toArray(new SubscriptionImpl[subscriptions.size()]);
	}
	
	/**
	 * Converts each subscription in list order through its own getSerializable, so the order is
	 * kept.
	 */
	public SerializableSubscriptionManagerImpl getSerializable() {
		final SerializableSubscriptionManagerImpl subscriptionManager = new SerializableSubscriptionManagerImpl();
		Vector<SerializableSubscriptionImpl> serializableSubscriptions = new Vector<SerializableSubscriptionImpl>();
		for(SubscriptionImpl subscription : subscriptions) {
			serializableSubscriptions.add(subscription.getSerializable());
		}
		subscriptionManager.setSubscriptions(serializableSubscriptions);
		return subscriptionManager;
	}
	
	/**
	 * Appends to the current list rather than replacing it, so calling this twice with the same
	 * data duplicates every entry. Restored subscriptions are not bound to this manager or sent to
	 * the device, but listeners get ADDED for each one.
	 */
	public void setSerializable(SerializableSubscriptionManagerImpl subscriptionManager) {
		Vector<SerializableSubscriptionImpl> serializedSubscriptions = subscriptionManager.getSubscriptions();
		for(SerializableSubscriptionImpl entry : serializedSubscriptions) {
			SubscriptionImpl subscription = entry.createSubscriptionImpl();
			subscriptions.add(subscription);
			notifyListenersSubscriptionAdded(subscription);
		}
	}
	
	/**
	 * Listeners get ADDED before the clone is bound. The clone is not registered with the device.
	 */
	public void appendClonedSubscription(SubscriptionImpl clonedSubscription) {
		subscriptions.add(clonedSubscription);
		notifyListenersSubscriptionAdded(clonedSubscription);
		clonedSubscription.bind(this);
	}
	
	public void removeClonedSubscription(SubscriptionImpl clonedSubscription) {
		// Unbinding first stops later state changes of the clone from reaching this manager.
		clonedSubscription.unbind();
        subscriptions.remove(clonedSubscription);
        notifyListenersSubscriptionRemoved(clonedSubscription);
	}
	
	public void invokeListeners(SubscriptionImpl notifyingSubscription, ObservableSubscriptionChangedReason reasonCode) {
		// Reports from subscriptions no longer in the list, such as ones already removed, are
		// ignored.
		int index = subscriptions.indexOf(notifyingSubscription);
        if (-1 == index)
        	return;
        
        switch (reasonCode) {
			case ACTIVATED:
				notifyListenersSubscriptionActivated(notifyingSubscription);
				break;
			case FAILED:
				notifyListenersSubscriptionFailed(notifyingSubscription);
				break;
			case REMOVED:
				// Removes by the index found above, so an equal duplicate earlier in the list
				// cannot be taken by mistake.
				subscriptions.remove(index);
				notifyListenersSubscriptionRemoved(notifyingSubscription);
				break;
			// ADDED and any other reason cause no notification from here.
			default:
				break;
		}
        
	}
	
	/**
	 * Every subscription leaves the list whatever requestUnsubscribe returns, and that result
	 * tells the device whether it can delete at once. Each entry is taken off the list before
	 * requestUnsubscribe runs, so a REMOVED report it sends through invokeListeners is ignored
	 * there and listeners hear REMOVED exactly once. Unbinding happens only when a device is
	 * bound.
	 */
	public void unsubscribeAll() {
		while(!subscriptions.isEmpty()) {
			final SubscriptionImpl subscription = subscriptions.remove(0);
			final boolean immediateDeleteIsPossible = subscription.requestUnsubscribe();
			if (null != applicationDevice) {
				subscription.unbind();
				applicationDevice.removeApplicationDeviceSubscription(subscription, immediateDeleteIsPossible);
			}
			notifyListenersSubscriptionRemoved(subscription);
        }
	}
	
	/**
	 * A new event is built for each listener; the notifyListeners helpers below differ only in the
	 * reason they send.
	 */
	private void notifyListenersSubscriptionAdded(Subscription subscription) {
		for (SubscriptionsChangedListener listener : subscriptionChangedListeners) {
			listener.subscriptionsChanged(new ObservableSubscriptionChangedEvent(this, subscription, ObservableSubscriptionChangedReason.ADDED));
		}
	}
	
	private void notifyListenersSubscriptionFailed(Subscription subscription) {
		for (SubscriptionsChangedListener listener : subscriptionChangedListeners) {
			listener.subscriptionsChanged(new ObservableSubscriptionChangedEvent(this, subscription, ObservableSubscriptionChangedReason.FAILED));
		}
	}
	
	private void notifyListenersSubscriptionRemoved(Subscription subscription) {
		for (SubscriptionsChangedListener listener : subscriptionChangedListeners) { 
			listener.subscriptionsChanged(new ObservableSubscriptionChangedEvent(this, subscription, ObservableSubscriptionChangedReason.REMOVED));
		}
	}
	
	private void notifyListenersSubscriptionActivated(Subscription subscription) {
		for (SubscriptionsChangedListener listener : subscriptionChangedListeners) { 
			listener.subscriptionsChanged(new ObservableSubscriptionChangedEvent(this, subscription, ObservableSubscriptionChangedReason.ACTIVATED));
		}
	}
	
	/**
	 * The subscription is added to the list before it is bound, so any state report it sends
	 * during device registration finds it through invokeListeners. Listeners hear ADDED last.
	 */
	private void appendSubscription(SubscriptionImpl subscription) {
		subscriptions.add(subscription);
		if (null != applicationDevice) {
			subscription.bind(this);
			applicationDevice.appendApplicationDeviceSubscription(subscription);
		}
		notifyListenersSubscriptionAdded(subscription);
	}
	
}
