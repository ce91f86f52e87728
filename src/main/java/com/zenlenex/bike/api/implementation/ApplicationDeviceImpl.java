/*
 * Adapts a managed device to one application: device data is read through the wrapped
 * ManagedDeviceImpl, while this object keeps its own subscription manager and the task states of
 * the subscriptions it holds. Subscriptions are registered both here and with the managed device,
 * so the device sees tasks from all applications. Notifications are handled by the managed device,
 * which is given this object's task states. Serialization keeps only subscription IDs; restoring
 * hands them to the managed device to rebuild task states.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ApplicationDevice;
import com.zenlenex.bike.api.ManagedDevice;
import com.zenlenex.bike.api.ObservableSubscriptionManager;
import com.zenlenex.bike.backendservice.implementation.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

public class ApplicationDeviceImpl implements ApplicationDevice {

	private static Logger logger = Logger.getLogger("com.zenlenex.bike.api.implementation.applicationdeviceimpl");
	private ManagedDeviceImpl managedDevice;
	/**
	 * Task states of this application's subscriptions only; adding and removing must stay paired
	 * with the subscription calls below.
	 */
	private Vector<TaskStateImpl> taskStates = new Vector<TaskStateImpl>();
	private SubscriptionManagerImpl subscriptionManager = new SubscriptionManagerImpl();
	
	public ApplicationDeviceImpl(ManagedDeviceImpl managedDevice) {
		assert(null != managedDevice);
		this.managedDevice = managedDevice;
		// Binding in the constructor lets the manager call back into this device.
		subscriptionManager.bind(this);
	}
	
	@Override
	public String getMAC() {
		return managedDevice.getMAC();
	}

	@Override
	public String getCustomerID() {
		return managedDevice.getCustomerID();
	}

	@Override
	public Date getLastContact() {
		return managedDevice.getLastContact();
	}

	@Override
	public String getIPAddress() {
		return managedDevice.getIPAddress();
	}

	@Override
	public String getFirmwareVersion() {
		return managedDevice.getFirmwareVersion();
	}

	@Override
	public String getCustomerVersion() {
		return managedDevice.getCustomerVersion();
	}

	@Override
	public ObservableSubscriptionManager getSubscriptionManager() {
		return subscriptionManager;
	}

	/**
	 * Returns whatever the managed device reports; this object only adds its own task states to
	 * the call.
	 */
	public boolean handleNotification(long serverTaskID, ApplicationImpl.NotificationAPICallbackListener listener, ApplicationImpl.TaskKillCallbackListener killListener, List<Task> backendServiceTasks) {
		return managedDevice.handleNotification(serverTaskID, taskStates, listener, killListener, backendServiceTasks);
	}

	/**
	 * Stores only the IDs of the manager's current subscriptions, not the subscriptions
	 * themselves.
	 */
	public SerializableApplicationDeviceImpl getSerializable() {
		SerializableApplicationDeviceImpl serializableApplicationDevice = new SerializableApplicationDeviceImpl();
		List<Long> subscriptionIDs = new ArrayList<Long>();
		for (SubscriptionImpl s : subscriptionManager.getSubscriptionImplementations()) {
			subscriptionIDs.add(s.getID());
		}
		serializableApplicationDevice.setSubscriptionIDs(subscriptionIDs);
		return serializableApplicationDevice;
	}

	public void setSerializable(SerializableApplicationDeviceImpl value) {
		List<Long> subscriptionIDs = value.getSubscriptionIDs();
		managedDevice.appendAllTaskStates(this, subscriptionIDs);		
	}

	/**
	 * Unlike appendApplicationDeviceSubscription, this also registers the clone with the
	 * subscription manager.
	 */
	public void appendApplicationSubscription(SubscriptionImpl clonedSubscription) {
		managedDevice.appendSubscription(clonedSubscription);
		subscriptionManager.appendClonedSubscription(clonedSubscription);
		taskStates.addElement(clonedSubscription.getTaskState());
	}

	public void appendApplicationDeviceSubscription(SubscriptionImpl subscription) {
		managedDevice.appendSubscription(subscription);
		taskStates.addElement(subscription.getTaskState());
	}

	/**
	 * The task state is always dropped here, but the managed device keeps the subscription unless
	 * immediate deletion is allowed.
	 */
	public void removeApplicationDeviceSubscription(SubscriptionImpl subscription, boolean immediateDeleteIsPossible) {
		taskStates.removeElement(subscription.getTaskState());
		if (immediateDeleteIsPossible){
			managedDevice.removeSubscription(subscription);
		}
	}
	
	/**
	 * An invalid ID is only logged; the subscription is still registered.
	 */
	public void restoreSubscription(SubscriptionImpl restoredSubscription) {
		if (restoredSubscription.getID() == ManagedDevice.INVALID_TASK_ID) {
			logger.warning("Restored subscription must not contain invalid task-ID");
		}
		subscriptionManager.appendClonedSubscription(restoredSubscription);
		taskStates.addElement(restoredSubscription.getTaskState());
	}

	public void shutDown() {
		managedDevice.shutDown();
	}

	public void unsubscribeAll() {
		subscriptionManager.unsubscribeAll();
	}
}
