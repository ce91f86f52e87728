package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.AliveSubscription;
import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.ApplicationDevice;
import com.zenlenex.bike.api.ApplicationDeviceMapChangeEvent;
import com.zenlenex.bike.api.ClearZoneSubscription;
import com.zenlenex.bike.api.CountSubscription;
import com.zenlenex.bike.api.CurrentItemsEvent;
import com.zenlenex.bike.api.DeviceMapChangeReason;
import com.zenlenex.bike.api.DigitalInputSubsciption;
import com.zenlenex.bike.api.FillLevelSubscription;
import com.zenlenex.bike.api.HistoricItemsEvent;
import com.zenlenex.bike.api.SubscriptionManager;
import com.zenlenex.bike.backendservice.implementation.AliveNotification;
import com.zenlenex.bike.backendservice.implementation.ClearZoneNotification;
import com.zenlenex.bike.backendservice.implementation.CountNotification;
import com.zenlenex.bike.backendservice.implementation.CurrentObjectListNotification;
import com.zenlenex.bike.backendservice.implementation.DigitalInputNotification;
import com.zenlenex.bike.backendservice.implementation.FillNotification;
import com.zenlenex.bike.backendservice.implementation.HistoricObjectListNotification;
import com.zenlenex.bike.backendservice.implementation.Task;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Implementation of the Application interface.
 * 
 */
public class ApplicationImpl implements Application {
	// Attributes:
	
	/**
	 * Logger
	 */
    private static Logger logger = Logger.getLogger("com.zenlenex.bike.api.implementation.applicationimpl");
    
	/**
	 * Mapping between the MAC address as a key and the associated application device information, stored in a hash map
	 */
	private HashMap<String, ApplicationDeviceImpl> applicationDeviceMap = new HashMap<String, ApplicationDeviceImpl>();
	
	/**
	 * Reference to all listeners for device map change event
	 */
	private Vector<DeviceMapChangeListener> deviceMapChangeListeners = new Vector<DeviceMapChangeListener>();
	
	/**
	 * Reference to all listeners for alive events
	 */
	private Vector<AliveListener> aliveListeners = new Vector<AliveListener>();
	
	/**
	 * Reference to all listeners for counting events
	 */
	private Vector<CountingListener> countingListeners = new Vector<CountingListener>();
	
	/**
	 * Reference to all listeners for fill level change events
	 */
	private Vector<FillListener> fillListeners = new Vector<FillListener>();

	/**
	 * Reference to all listeners for digital input events
	 */
	private Vector<DigitalInputListener> digitalInputListeners = new Vector<DigitalInputListener>();	
    
	/**
	 * Reference to all listeners for current item events
	 */
	private Vector<CurrentItemListener> currentItemListeners = new Vector<CurrentItemListener>();
	
	/**
	 * Reference to all listeners for historic item events
	 */
	private Vector<HistoricItemListener> historicItemListeners = new Vector<HistoricItemListener>();
	
	/**
	 * Reference to all listeners for clear zone events
	 */
	private Vector<ClearZoneListener> clearZoneListeners = new Vector<ClearZoneListener>();
	
	/**
	 * Reference to the subscription manager
	 */
	private SubscriptionManagerImpl subscriptionManager = new SubscriptionManagerImpl();
		
	/**
	 * Get a clone of the application device map
	 * @return HashMap with the key: MAC address
	 */
	public HashMap<String,ApplicationDevice> getDeviceMap(){
		// The copy is shallow: callers can add or remove entries without touching the internal
		// map, but the values are the same live device objects.
		HashMap<String,ApplicationDevice> cloneMap = new HashMap<String,ApplicationDevice>();
		cloneMap.putAll(applicationDeviceMap);
		return cloneMap;
	}
	
	/**
	 * Unsubscribe everything and remove all application devices, notifying the device map change listeners.
	 */
	public void destroy(){
		// Application-level subscriptions are dropped first, then each device's own subscriptions
		// inside the loop.
		subscriptionManager.unsubscribeAll();
		for(Iterator<Map.Entry<String, ApplicationDeviceImpl>> it = applicationDeviceMap.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry<String, ApplicationDeviceImpl> entry = it.next();
			ApplicationDeviceImpl applicationDevicToRemove = entry.getValue();
			// Removing through the iterator avoids a ConcurrentModificationException. Removing
			// before the GONE notification means a listener calling getDeviceMap no longer sees
			// this device. A listener that adds or removes devices here can still break the next
			// it.next().
			it.remove();
			applicationDevicToRemove.unsubscribeAll();
			// Notify change:
			notifyMappingChanged(applicationDevicToRemove, DeviceMapChangeReason.GONE);
		}
	}
	
	/**
	 * Queue a reboot command for each application device; it goes out with the answer to the
	 * device's next notification.
	 */
	public void shutDown(){
		for(ApplicationDeviceImpl applicationDevice : applicationDeviceMap.values()){
			applicationDevice.shutDown();
		}
	}
	
	/**
	 * Get the subscription implementation of the Application.
	 * @return SubscriptionManager
	 */
	public SubscriptionManager getSubscriptionManager(){
		return subscriptionManager;
	}
	/**
	 * Add a device map change listener.
	 * @param listener The listener.
	 */
	public void addDeviceMapChangeListener(DeviceMapChangeListener listener){
		// Duplicate registrations are ignored, judged by equals, so each listener is called at
		// most once per event.
		if (deviceMapChangeListeners.contains(listener))
			return;
		deviceMapChangeListeners.addElement(listener);		
	}
	/**
	 * Remove a device map change listener.
	 * @param listener The listener.
	 */
	public void removeDeviceMapChangeListener(DeviceMapChangeListener listener){
		// Removing a listener that was never added does nothing.
		deviceMapChangeListeners.removeElement(listener);
	}

	/**
	 * Add an alive listener.
	 * @param listener The listener.
	 */
	public void addAliveListener(AliveListener listener){
		if (aliveListeners.contains(listener))
			return;
		aliveListeners.addElement(listener);
	}

	/**
	 * Remove an alive listener.
	 * @param listener The listener.
	 */
	public void removeAliveListener(AliveListener listener){
		aliveListeners.removeElement(listener);
	}

	/**
	 * Add an counting listener.
	 * @param listener The listener.
	 */
	public void addCountingListener(CountingListener listener){
		if (countingListeners.contains(listener))
			return;
		countingListeners.addElement(listener);
	}
	
	/**
	 * Remove an counting listener.
	 * @param listener The listener.
	 */
	public void removeCountingListener(CountingListener listener){
		countingListeners.removeElement(listener);
	}
	
	/**
	 * Add a fill listener.
	 * @param listener The listener.
	 */
	public void addFillListener(FillListener listener){
		if (fillListeners.contains(listener)){
			return;
		}
		fillListeners.addElement(listener);
	}
	/**
	 * Removes a fill listener.
	 * @param listener The listener.
	 */
	public void removeFillListener(FillListener listener){
		fillListeners.remove(listener);
	}

	/**
	 * Add a digital in listener.
	 * @param listener The listener.
	 */
	public void addDigitalInListener(DigitalInputListener listener){
		if (digitalInputListeners.contains(listener)){
			return;
		}
		digitalInputListeners.add(listener);
	}
	/**
	 * Remove a digital input listener.
	 * @param listener The listener.
	 */
	public void removeDigitalInListener(DigitalInputListener listener){
		digitalInputListeners.remove(listener);
	}

	/**
	 * Add a current item listener.
	 * @param listener The listener.
	 */
	public void addCurrentItemListener(CurrentItemListener listener){
		if (currentItemListeners.contains(listener)){
			return;
		}
		currentItemListeners.add(listener);
	}
	/**
	 * Remove a current item listener.
	 * @param listener The listener.
	 */
	public void removeCurrentItemListener(CurrentItemListener listener){
		currentItemListeners.remove(listener);
	}
	
	/**
	 * Add a historic item listener.
	 * @param listener The listener.
	 */
	public void addHistoricItemListener(HistoricItemListener listener){
		if (historicItemListeners.contains(listener)){
			return;
		}
		historicItemListeners.add(listener);
	}
	/**
	 * Remove a historic item listener.
	 * @param listener The listener.
	 */
	public void removeHistoricItemListener(HistoricItemListener listener){
		historicItemListeners.remove(listener);
	}
	/**
	 * Add a clear zone listener.
	 * @param listener The listener.
	 */
	public void addClearZoneListener(ClearZoneListener listener){
		if (clearZoneListeners.contains(listener)){
			return;
		}
		clearZoneListeners.add(listener);		
	}
	/**
	 * Remove a Clear zone listener.
	 * @param listener The listener.
	 */
	public void removeClearZoneListener(ClearZoneListener listener){
		clearZoneListeners.remove(listener);
	}
	/**
	 * Create an application device for a new managed device and add the application subscriptions to it.
	 * @param MACAddr The MAC address of the managed device
	 * @param managedDevice The managed device
	 * @throws CloneNotSupportedException 
	 */
	public void newManagedDevice(String MACAddr, ManagedDeviceImpl managedDevice) throws CloneNotSupportedException {

			// A device this application already holds is kept as it is.
			if (applicationDeviceMap.containsKey(MACAddr)) return;
			// Creates a new ApplicationDeviceImpl
			ApplicationDeviceImpl applicationDevice = new ApplicationDeviceImpl(managedDevice);
			
			// Put the applicationDevice to the list of applicationDevice
			applicationDeviceMap.put(MACAddr, applicationDevice);
			
			// Notify that we have got an new ApplicationDevice
			notifyMappingChanged(applicationDevice, DeviceMapChangeReason.ARRIVED);
			
			// Order matters here. The device is in the map before ARRIVED is sent, so listeners
			// can already look it up. Application subscriptions are attached only afterwards, so
			// during the ARRIVED callback the device has none yet. If a clone fails, the device
			// stays mapped and ARRIVED has already been sent.
			addApplicationSubscriptions(applicationDevice);
	}

	/**
	 * Handles an alive message.
	 * @param aliveNotification The alive message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleAliveNotification(
			final AliveNotification aliveNotification,
			final List<Task> backendServiceTasks) {
		
		final String MACAddr = aliveNotification.getMacAddress();
		// Captured because inside the anonymous classes below, this refers to the callback object,
		// not to the application.
		final ApplicationImpl thisApplication = this;
		
		// Both callbacks are built before the device lookup and run only if the device's
		// handleNotification invokes them. Kill requests are not sent from here; they are appended
		// to the caller's backendServiceTasks list.
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				// Assumes the task handed back is the matching alive subscription; any other type
				// throws ClassCastException.
				AliveSubscription aliveSubscription = (AliveSubscription)task;
				AliveEventImpl aliveEvent = new AliveEventImpl(thisApplication, aliveNotification, aliveSubscription);
				notifyAliveEvent(aliveEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new AliveTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return true;
			}
		};
		
		// An unknown MAC returns false without running either callback or appending any task.
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(aliveNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}
	/**
	 * Handles a counting message.
	 * @param countNotification The counting message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleCountNotification(
			final CountNotification countNotification, 
			final List<Task> backendServiceTasks) {

		// Same pattern as the alive handler: the events go to the counting listeners, and kill
		// requests become count delete tasks.
		final String MACAddr = countNotification.getMacAddress();
		final ApplicationImpl thisApplication = this;
		
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				CountSubscription countSubscription = (CountSubscription)task;
				CountEventImpl countEvent = new CountEventImpl(thisApplication, countNotification, countSubscription);
				notifyCountEvent(countEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new CountTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return false;
			}
		};
		
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(countNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}
	/**
	 * Handles a clear zone message.
	 * @param clearZoneNotification The message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleClearZoneNotification(
			final ClearZoneNotification clearZoneNotification,			
			final List<Task> backendServiceTasks) {
		
		// Same pattern as the alive handler: the events go to the clear zone listeners, and kill
		// requests become clear zone delete tasks.
		final String MACAddr = clearZoneNotification.getMacAddress();
		final ApplicationImpl thisApplication = this;
		
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				ClearZoneSubscription clearZoneSubscription = (ClearZoneSubscription)task;
				ClearZoneEventImpl clearZoneEvent = new ClearZoneEventImpl(thisApplication, clearZoneNotification, clearZoneSubscription);
				notifyClearZoneEvent(clearZoneEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new ClearZoneTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return false;
			}
		};
		
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(clearZoneNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}
	/**
	 * Handles a fill level message.
	 * @param fillNotification The message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleFillNotification(
			final FillNotification fillNotification,
			final List<Task> backendServiceTasks) {

		// Same pattern as the alive handler: the events go to the fill listeners, and kill
		// requests become fill delete tasks.
		final String MACAddr = fillNotification.getMacAddress();
		final ApplicationImpl thisApplication = this;
		
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				FillLevelSubscription fillSubscription = (FillLevelSubscription)task;
				FillEventImpl fillEvent = new FillEventImpl(thisApplication, fillNotification, fillSubscription);
				notifyFillEvent(fillEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new FillTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return false;
			}
		};
		
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(fillNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}

	/**
	 * Handles a Digital input message.
	 * @param digitalInputNotification The message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleDigitalInputNotification(
			final DigitalInputNotification digitalInputNotification,
			final List<Task> backendServiceTasks){

		// Same pattern as the alive handler: the events go to the digital input listeners, and
		// kill requests become digital input delete tasks.
		final String MACAddr = digitalInputNotification.getMacAddress();
		final ApplicationImpl thisApplication = this;
		
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				DigitalInputSubsciption digitalInputSubscription = (DigitalInputSubsciption)task;
				DigitalInputEventImpl digitalInputEvent = new DigitalInputEventImpl(thisApplication, digitalInputNotification, digitalInputSubscription);
				notifyDigitalInputEvent(digitalInputEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new DigitalInputTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return false;
			}
		};
		
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(digitalInputNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}
	/**
	 * HandlesCurrentObject list message.
	 * @param currentObjectListNotification The message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleCurrentObjectListNotification(
			final CurrentObjectListNotification currentObjectListNotification,
			final List<Task> backendServiceTasks) {
		final String MACAddr = currentObjectListNotification.getMacAddress();
		final ApplicationImpl thisApplication = this;
		
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				// Current and historic object list subscriptions share the
				// ItemInformationSubscriptionImpl type, so this cast does not tell the two apart.
				ItemInformationSubscriptionImpl currentObjectListSubscription = (ItemInformationSubscriptionImpl)task;
				CurrentItemsEventImpl currentItemsEvent = new CurrentItemsEventImpl(thisApplication, currentObjectListNotification, currentObjectListSubscription);
				notifyCurrentItemEvent(currentItemsEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new CurrentObjectListTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return false;
			}
		};
		
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(currentObjectListNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}
	/**
	 * Handles a historic object list message.
	 * @param historicObjectListNotification The message.
	 * @param backendServiceTasks The task list where new tasks can be appended.
	 * @return True if the message was accepted, false otherwise.
	 */
	public boolean handleHistoricObjectListNotification(
			final HistoricObjectListNotification historicObjectListNotification,
			final List<Task> backendServiceTasks) {
		final String MACAddr = historicObjectListNotification.getMacAddress();
		final ApplicationImpl thisApplication = this;
		
		NotificationAPICallbackListener listener = new NotificationAPICallbackListener(){
			public boolean callNotificationListeners(com.zenlenex.bike.api.Task task){
				ItemInformationSubscriptionImpl historicObjectListSubscription = (ItemInformationSubscriptionImpl)task;
				HistoricItemsEventImpl historicItemsEvent = new HistoricItemsEventImpl(thisApplication, historicObjectListNotification, historicObjectListSubscription);
				notifyHistoricItemEvent(historicItemsEvent);
				return true;
			}
		};
		TaskKillCallbackListener killListener = new TaskKillCallbackListener(){
			public boolean killTask(long taskID){
				DeleteTaskFacoryImpl factory = new HistoricObjectListTaskDeleteFactoryImpl();
				appendDeleteTask(backendServiceTasks, MACAddr, taskID, factory);
				return false;
			}
		};
		
		ApplicationDeviceImpl applicationDevice = applicationDeviceMap.get(MACAddr);
		if(null == applicationDevice){
			return false;
		} else {
			return applicationDevice.handleNotification(historicObjectListNotification.getServerTaskID(), listener, killListener, backendServiceTasks);
		}
	}
	
	/**
	 * Get the serializable ApplicationImpl object.
	 * @return Serializable ApplicationImpl object.
	 */
	public SerializableApplicationImpl getSerializable() {

		SerializableApplicationImpl serializableApplicationImpl = new SerializableApplicationImpl();
		HashMap<String,SerializableApplicationDeviceImpl> serializableApplicationDeviceMap = new HashMap<String,SerializableApplicationDeviceImpl>();
		Set<Map.Entry<String, ApplicationDeviceImpl>> entries = applicationDeviceMap.entrySet();
		for (Map.Entry<String, ApplicationDeviceImpl> entry : entries) {
			// The MAC keys are kept unchanged, so setSerializable can match devices back to
			// managed devices by the same key.
			serializableApplicationDeviceMap.put(entry.getKey(), entry.getValue().getSerializable());
		}
		
		serializableApplicationImpl.setApplicationDeviceMap(serializableApplicationDeviceMap);
		// The device map and the subscription manager are captured at the same moment, so they
		// restore as a consistent pair.
		serializableApplicationImpl.setSubscriptionManager(subscriptionManager.getSerializable());
		return serializableApplicationImpl;
	}
	
	/**
	 * Restore this object from the serializable ApplicationImpl object.
	 * @param value Serializable ApplicationImpl object.
	 * @param managedDevices The restored managed devices, keyed by MAC address.
	 */
	public void setSerializable(SerializableApplicationImpl value, HashMap<String,ManagedDeviceImpl> managedDevices) {
		
		HashMap<String,SerializableApplicationDeviceImpl> serializableApplicationDeviceMap = value.getApplicationDeviceMap();
		Set<Map.Entry<String, SerializableApplicationDeviceImpl>> serializableApplicationDeviceEntries = serializableApplicationDeviceMap.entrySet();
		for (Map.Entry<String, SerializableApplicationDeviceImpl> entry : serializableApplicationDeviceEntries) {
			// Is there a match of the managed devices?
			String MACAddress = entry.getKey();
			ManagedDeviceImpl managedDevice = managedDevices.get(MACAddress);
			// A missing managed device is only logged. The application device is still created
			// with a null managed device and added to the map.
			if (null == managedDevice){
				logger.warning(String.format("Managed device (MAC: '%s') has not been restored.", MACAddress));
			}
			ApplicationDeviceImpl applicationDevice = new ApplicationDeviceImpl(managedDevice);
			applicationDevice.setSerializable(entry.getValue());
			// Restored entries are merged into the current map, overwriting any entry with the
			// same MAC. No ARRIVED notification is sent for them.
			applicationDeviceMap.put(MACAddress, applicationDevice);
		}
				
		// Restores the application-level subscriptions last. They are not re-cloned onto the
		// devices; each device keeps the subscriptions from its own serialized state.
		subscriptionManager.setSerializable(value.getSubscriptionManager());
	}
	
	/**
	 * Helper function to add a delete backend service task when a subscription is ongoing of the API requests a delete-
	 * @param backendServiceTasks The take vector
	 * @param MACAddr The MACAddress used in printing and logging messages.
	 * @param taskID The server taskId of the delete request.
	 * @param factory The factory that produces the delete request.
	 */
	private void appendDeleteTask(List<Task> backendServiceTasks, String MACAddr, long taskID, DeleteTaskFacoryImpl factory){
		// taskID is the server task ID of the subscription being ended; the factory chooses the
		// delete task type.
		Task task = factory.getDeleteTask(taskID);
		// Logged at warning level, so every kill shows up in the default log output.
		logger.warning(String.format("Device (MAC: %s), killing task (ID: %d type: %s)", MACAddr, task.getServerTaskID(), task.getTaskType()));
		backendServiceTasks.add(task);
	}
	
	/**
	 * Add the application specific subscriptions.
	 * @param applicationDevice
	 * @throws CloneNotSupportedException
	 */
	private void addApplicationSubscriptions(ApplicationDeviceImpl applicationDevice) throws CloneNotSupportedException{
		// Loop over all the clones of the subscriptions and write them to the list
		SubscriptionImpl[] subscriptions = subscriptionManager.getSubscriptionImplementations();
		
		for(SubscriptionImpl subscription : subscriptions){
			// Each device gets its own cloned object rather than the manager's instance, so
			// per-device state does not leak into the template. An empty manager leaves the device
			// with no application subscriptions.
			SubscriptionImpl clonedSubscription = (SubscriptionImpl)subscription.clone();
			applicationDevice.appendApplicationSubscription(clonedSubscription);
		}
	}
	
	private void notifyMappingChanged(ApplicationDevice device, DeviceMapChangeReason reason){
		ApplicationDeviceMapChangeEvent event = new ApplicationDeviceMapChangeEvent(this,device, reason);
		// Listeners run synchronously on the calling thread, in registration order. An exception
		// from one skips the rest. A listener that registers or removes listeners during the loop
		// can make the Vector iterator throw ConcurrentModificationException. The same applies to
		// the notify methods below.
		for(DeviceMapChangeListener listener : deviceMapChangeListeners){
			listener.deviceMapChange(event);
		}
	}
	
	private void notifyAliveEvent(AliveEventImpl aliveEvent){
		for(AliveListener listener : aliveListeners){
			listener.notification(aliveEvent);
		}
	}
	
	private void notifyCountEvent(CountEventImpl countEvent){
		for(CountingListener listener : countingListeners){
			listener.notification(countEvent);
		}
	}

	private void notifyClearZoneEvent(ClearZoneEventImpl clearZoneEvent){
		for(ClearZoneListener listener : clearZoneListeners){
			listener.notification(clearZoneEvent);
		}
	}
	
	private void notifyFillEvent(FillEventImpl fillEvent){
		for(FillListener listener : fillListeners){
			listener.notification(fillEvent);
		}
	}
	
	private void notifyDigitalInputEvent(DigitalInputEventImpl digitalInputEvent){
		for(DigitalInputListener listener : digitalInputListeners){
			listener.notification(digitalInputEvent);
		}
	}

	private void notifyCurrentItemEvent(CurrentItemsEvent currentItemsEvent){
		for(CurrentItemListener listener : currentItemListeners){
			listener.notification(currentItemsEvent);
		}
	}
	private void notifyHistoricItemEvent(HistoricItemsEvent historicItemsEvent){
		for(HistoricItemListener listener : historicItemListeners){
			listener.notification(historicItemsEvent);
		}
	}
	
	// Nested classes:
	/**
	 * Internal interface used to call the notification listeners.
	 * This method is used to call the subscription listeners.
	 *
	 */
	public interface NotificationAPICallbackListener{
		/**
		 * Public so the device can fire events for the matched subscription without seeing this
		 * class's private notify methods.
		 */
		public boolean callNotificationListeners(com.zenlenex.bike.api.Task task);
	}
	/**
	 * Internal interface used to have access to public methods of the implementation of the application.
	 * This interface is used to call kill task listeners.
	 * 
	 *
	 */
	public interface TaskKillCallbackListener{
		/**
		 * Called with the server task ID of a subscription that must end, so the application can
		 * queue the matching delete task.
		 */
		public boolean killTask(long taskID);
	}
}
