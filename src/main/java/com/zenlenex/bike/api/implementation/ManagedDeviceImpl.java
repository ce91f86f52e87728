/*
 * Tracks one managed device, known by its MAC address: its startup data, last contact, active
 * flag, subscriptions and queued one-time commands. Each device owns a half-open range of server
 * task IDs, and subscriptions and commands draw the next ID from it. activateDevice can move the
 * range and renumber the subscriptions. handleNotification routes an incoming ID to the shared
 * alive subscription, to a kill, or to a matching subscription, then calls activatePendingTasks.
 * That call flushes commands, drops finished deletions and appends activation tasks. Acceptance
 * and list checks are delegated to the device manager by MAC.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ManagedDevice;
import com.zenlenex.bike.api.TimeTriggerImpl;
import com.zenlenex.bike.backendservice.TimeManager;
import com.zenlenex.bike.backendservice.implementation.SOAPDeviceError;
import com.zenlenex.bike.backendservice.implementation.StartupNotification;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskRebootNow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;

public class ManagedDeviceImpl 
implements ManagedDevice {
 // static attributes ---------------------------------------------------------
 private static Logger logger
  = Logger.getLogger("com.zenlenex.bike.api.implementation.manageddeviceimpl");
 
 /**
  * Shared by every device and built once. Its task ID is FIRST_VALID_TASK_ID - 1, which is 0 and
  * equals STARTUP_TASK_ID, so listeners receive it for startup notifications.
  */
 private static AliveSubscriptionImpl standardAliveSubscription = null;
 
 public static final long FIRST_VALID_TASK_ID = 1;
 public static final long STARTUP_TASK_ID = 0;
 
 // static methods ------------------------------------------------------------
 private static void createStandardSubscription() {
  // Runs on every construction but builds the subscription only once. If the time trigger cannot
  // be built, only a warning is logged, and the subscription is created with a null trigger.
  if (null != standardAliveSubscription) {
   return;
  }
  
  TimeTriggerImpl timeTrigger = null;
  try {
   timeTrigger = new TimeTriggerImpl(STANDARD_ALIVE_PERIOD_IN_MINUTES, STANDARD_ALIVE_OFFSET_IN_MINUTES);
  } catch (DatatypeConfigurationException e) {
   logger.warning(String.format(
    "Cannot create standard time trigger (Period: %d, Offset: %d). Error: '%s'",
    STANDARD_ALIVE_PERIOD_IN_MINUTES,
    STANDARD_ALIVE_OFFSET_IN_MINUTES,
    e.getMessage()));
  }
  standardAliveSubscription = 
   new AliveSubscriptionImpl(FIRST_VALID_TASK_ID - 1, timeTrigger);
 }
 
 // attributes ----------------------------------------------------------------
 private DeviceManagerImpl deviceManager;
  
 private StartupNotification startupNotification; 
  
 private String MACAddress;
 
 // implementation specific -------------------------------------------------
 private List<SubscriptionImpl> subscriptions = new ArrayList<SubscriptionImpl>();
 
 /**
  * One-time commands; each goes out with the next answer only.
  */
 private List<Task> commands = new ArrayList<Task>();
 
 /**
  * Null for a device built from a MAC address alone, until setLastContact or setSerializable sets
  * it.
  */
 private Date lastContact;
 
 /**
  * firstServerTaskID is inclusive. nextServerTaskID is exclusive and is the next ID to hand out.
  * Example: starting at 1, two subscriptions and one reboot command leave next at 4, so IDs 1 to 3
  * are valid.
  */
 private long firstServerTaskID = FIRST_VALID_TASK_ID;
 private long nextServerTaskID = FIRST_VALID_TASK_ID;
 private boolean isActive;
 
 // constructors --------------------------------------------------------------
 public ManagedDeviceImpl(
  DeviceManagerImpl deviceManager, 
  TimeManager timeManager, 
  String MACAddress)
 {
  // Built from a MAC alone: there is no startup data and the device is inactive. The info getters
  // therefore return "unknown", and isAccepted is false until the device is activated.
  this.deviceManager = deviceManager;
  startupNotification = null;
  this.MACAddress = MACAddress;
  lastContact = null;
  isActive = false;
  
  createStandardSubscription();
 }
 
 public ManagedDeviceImpl(
   DeviceManagerImpl deviceManager, 
   TimeManager timeManager, 
   StartupNotification startupNotification)
   {
    this.deviceManager = deviceManager;
    this.startupNotification = startupNotification;
    MACAddress = startupNotification.getMacAddress();
    
    // Initial last contact is current time
    lastContact = timeManager.getDate();
    isActive = true;
    createStandardSubscription();
   }
 
 // ManagedDeviceImpl implementation ------------------------------------------
 @Override
 public String getMAC() { return MACAddress; }

 @Override
 public String getCustomerID() {
  // Every info getter falls back to "unknown" when the startup notification or the field inside it
  // is null.
  if (null == startupNotification || null == startupNotification.getCustomerID())
   return "unknown";
  return startupNotification.getCustomerID(); 
 }
 
 @Override
 public Date getLastContact() { return lastContact; }

 @Override
 public String getIPAddress() 
 { 
  if (null == startupNotification || null == startupNotification.getIpAddress())
   return "unknown";
  return startupNotification.getIpAddress(); 
 }

 @Override
 public String getFirmwareVersion() {
  if (null == startupNotification || null == startupNotification.getFirmwareVersion())
   return "unknown";
  return startupNotification.getFirmwareVersion(); 
 }

 @Override
 public String getCustomerVersion() {
  if (null == startupNotification || null == startupNotification.getCustomerVersion())
   return "unknown";
  return startupNotification.getCustomerVersion(); 
 }

 public String getXmlVersion() {
  if (null == startupNotification || null == startupNotification.getXmlVersion())
   return "unknown";
  return startupNotification.getXmlVersion(); 
 }
 
 @Override
 public boolean isActive() { return isActive; }
 
 @Override
 public boolean isAccepted() { 
  return isActive && deviceManager.isAccepted(getMAC()); 
 }

 @Override
 public boolean isWhiteListed() {
  return deviceManager.isWhiteListed(getMAC());
 }
 
 @Override
 public boolean isBlackListed() {
  return deviceManager.isBlackListed(getMAC());
 }
 
 @Override
 public void accept() {
  deviceManager.acceptDevice(getMAC());
 }

 @Override
 public void reject() {
  deviceManager.rejectDevice(getMAC());
 }
 
 // implementation specific methods ----------------------------------------------------
 public void activateDevice(long nextEstimatedFreeServerTaskID) {
  // A second activation is ignored, with only a warning, and the range is left unchanged.
  if (isActive) {
   logger.warning(String.format(
    "(%d) - Device (MAC: %s, range: [%d, %d) already active!",
    nextEstimatedFreeServerTaskID,
    MACAddress,
    firstServerTaskID,
    nextServerTaskID));
   return;
  }
  
  // Moves the range to start at the given ID and renumbers subscriptions in list order. Example:
  // given 10 and three subscriptions, they get 10, 11 and 12, and nextServerTaskID ends at 13.
  // Queued commands keep their earlier IDs.
  if (firstServerTaskID != nextEstimatedFreeServerTaskID) {
   firstServerTaskID = nextEstimatedFreeServerTaskID;
   nextServerTaskID = nextEstimatedFreeServerTaskID;
   logger.info("Re-assinging task IDs");
   for (TaskImpl task : subscriptions) {
    task.assignServerTaskID(nextServerTaskID);
    nextServerTaskID++;
   }
  }
  
  isActive = true;
 }
 
 public void appendSubscription(SubscriptionImpl subscription) {
  // Each new subscription takes the next ID and widens the range by one. IDs are not handed out
  // again after a removal.
  subscription.assignServerTaskID(nextServerTaskID);
  nextServerTaskID++;
  
  subscriptions.add(subscription);
 }
 
 /**
  * Queues a reboot command, with the next ID of this device's range, for the next answer.
  */
 public void shutDown() {
  TaskRebootNow reboot = new TaskRebootNow();
  reboot.setServerTaskID(nextServerTaskID);
  nextServerTaskID++;
  reboot.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.TASK_REBOOT_NOW);
  commands.add(reboot);
 }
 
 public void removeSubscription(SubscriptionImpl subscription) {
  // Only drops the subscription from the list. No delete task is queued here, and its ID stays
  // inside the valid range.
  subscriptions.remove(subscription);
 }
 
 public void taskFailed(long serverTaskID, SOAPDeviceError errorReason){ 
   
  // Marks every subscription with this ID as failed; an ID with no match is ignored.
  for (TaskImpl task: subscriptions)
  {
   if (task.getID()== serverTaskID)
   {
    task.setFailed(errorReason);
   }
  }   
 
 }
 
 
 /**
  * 
  * Removes subscriptions whose deletion is completed, then asks all remaining
  * tasks associated with this device to start their activation.
  * Adds the necessary messages to the request before sending.
  * 
  */
 public void activatePendingTasks(List<Task> backendServiceTasks) {
  // Commands are sent once: they are moved into the outgoing list and cleared before subscriptions
  // add their tasks, so they come first.
  backendServiceTasks.addAll(commands);
  commands.clear();
  // Finished deletions are collected and removed after the loop, because removing from the list
  // inside the for-each loop would throw ConcurrentModificationException.
  List<SubscriptionImpl> deadSubscriptions = new ArrayList<SubscriptionImpl>();
  for (SubscriptionImpl entry : subscriptions) {
   boolean reallyDeleted = entry.deletePending(backendServiceTasks);
   if (reallyDeleted) {
    deadSubscriptions.add(entry);
   }
  }
  
  subscriptions.removeAll(deadSubscriptions);
  
  for (TaskImpl task : subscriptions)
  {
   task.activatePending(backendServiceTasks);    
  }
 }
 
 /**
  * 
  * Set all tasks attached to the device to active. 
  * 
  */
 public void forceAllTasksActive(List<Task> backendServiceTasks) {
  backendServiceTasks.addAll(commands);
  commands.clear();
  for (TaskImpl task : subscriptions) {
   task.forceActive(backendServiceTasks);    
  }
 }
 
 public void setLastContact(Date lastContact) {
  this.lastContact = lastContact;
 }
 
 /**
  * Receiving startup data also marks the device active, without moving its task ID range as
  * activateDevice does.
  */
 public void setStartupNotification(StartupNotification startupNotification) {
  this.startupNotification = startupNotification;
  this.isActive = true;
 }
 
 public boolean handleNotification(long serverTaskIDtoHandle, Vector<TaskStateImpl> taskStates, ApplicationImpl.NotificationAPICallbackListener notificationListener, ApplicationImpl.TaskKillCallbackListener killListener, List<Task> backendServiceTasks)
 {
  // alive notification, task unimportant
  if (STARTUP_TASK_ID == serverTaskIDtoHandle) {
   boolean isHandled = notificationListener.callNotificationListeners(standardAliveSubscription);
   activatePendingTasks(backendServiceTasks);
   return isHandled;
  } 
  
  // kill the task if the id is outside the range of this device
  if (!withinValidRange(serverTaskIDtoHandle)) {
   boolean isHandled = killListener.killTask(serverTaskIDtoHandle);
   activatePendingTasks(backendServiceTasks);
   return isHandled;
  }
  
  // the id is within the range of this device, now test
  // if there actually is a subscription within this device's
  // list of subscriptions
  for (TaskImpl task: subscriptions) {
   if (task.needToHandleTask(serverTaskIDtoHandle,taskStates)) {
    boolean isHandled = 
     notificationListener.callNotificationListeners(task);
    activatePendingTasks(backendServiceTasks);
    return isHandled;
   }
  }
  
  // Each path calls activatePendingTasks exactly once before returning, so queued commands and
  // pending tasks go out with every answer.
  activatePendingTasks(backendServiceTasks);
  // return false if there was nothing to do
  return false;
 }
 
 public SerializableManagedDeviceImpl getSerializable() {
  // Saves the range, startup data, MAC, contact time, active flag and each subscription in
  // serializable form. The device manager and the command queue are not saved.
  SerializableManagedDeviceImpl serializableManagedDevice = new SerializableManagedDeviceImpl();
  
  serializableManagedDevice.setFirstServerTaskID(firstServerTaskID);
  serializableManagedDevice.setNextServerTaskID(nextServerTaskID);
  serializableManagedDevice.setStartupNotification(startupNotification);
  serializableManagedDevice.setMacAddress(MACAddress);
  
  List<SerializableSubscriptionImpl> serializableSubscriptions = new ArrayList<SerializableSubscriptionImpl>();
  for (SubscriptionImpl s : subscriptions) {
   serializableSubscriptions.add(s.getSerializable());
  }
  serializableManagedDevice.setSubscriptions(serializableSubscriptions);
  
  serializableManagedDevice.setLastContact(lastContact);
  serializableManagedDevice.setIsActive(isActive);
  
  return serializableManagedDevice;
 }
 
 public void setSerializable(SerializableManagedDeviceImpl serializableManagedDevice) {
  firstServerTaskID = serializableManagedDevice.getFirstServerTaskID();
  nextServerTaskID = serializableManagedDevice.getNextServerTaskID();
  startupNotification = serializableManagedDevice.getStartupNotification();
  MACAddress = serializableManagedDevice.getMacAddress();
  
  List<SerializableSubscriptionImpl> serializedSubscriptions = serializableManagedDevice.getSubscriptions();
  // Subscriptions are appended to the current list rather than replacing it, so a device that
  // already has subscriptions keeps both sets.
  for (SerializableSubscriptionImpl entry : serializedSubscriptions) {
   subscriptions.add(entry.createSubscriptionImpl());
  }
  
  lastContact = serializableManagedDevice.getLastContact();
  isActive = serializableManagedDevice.getIsActive();
 }
 
 public void appendAllTaskStates(ApplicationDeviceImpl applicationDeviceImpl, List<Long> subscriptionIDs) {
  // Passes on only the subscriptions whose ID is in the given list; listed IDs with no
  // subscription are ignored.
  for (SubscriptionImpl s : subscriptions) {
   if (subscriptionIDs.contains(s.getID())) {
    applicationDeviceImpl.restoreSubscription(s);
   }
  }
 }
 
 private boolean withinValidRange(long serverTaskIDtoHandle)
 {
  // Half-open check: with the range [1, 4), IDs 1, 2 and 3 pass and 4 fails. When first equals
  // next, no ID passes.
  return firstServerTaskID <= serverTaskIDtoHandle && serverTaskIDtoHandle < nextServerTaskID;
 }  

}
