/*
 * Holds an item-information subscription with a transfer type, and turns it into backend
 * subscribe-object-list tasks for activation and for deletion. Backend task and transfer types are
 * looked up by name: the API enum's name is prefixed with TASK_ or TRANSFER_. Serialization copies
 * the base subscription state plus the transfer type, and setSerializable restores both.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.ItemInformationSubscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.TransferType;
import com.zenlenex.bike.api.Trigger;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeObjectList;

import java.util.List;

public class ItemInformationSubscriptionImpl extends SubscriptionImpl implements ItemInformationSubscription {
  private TransferType transferType;
  
  public ItemInformationSubscriptionImpl(TaskType taskType, TransferType transfertype, long taskID, Trigger trigger) {
    super(taskType, taskID, trigger);
    transferType = transfertype;
  }
  
  public ItemInformationSubscriptionImpl() {
    super();
  }

  @Override
  public TransferType getTransferType() {
    return transferType;
  }
  
  @Override
  public Task appendBackendTask(List<Task> backendServiceTasks) {
    TaskSubscribeObjectList backendTask = new TaskSubscribeObjectList();
    backendTask.setServerTaskID(this.getID());
    // valueOf throws IllegalArgumentException if no backend constant has the prefixed name.
    backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.valueOf("TASK_" + super.getType()));
    backendTask.setActivityState(true);
    // The cast requires the trigger to be a TriggerImpl; any other Trigger implementation raises
    // ClassCastException here.
    TriggerImpl triggerImpl = (TriggerImpl)this.getTrigger();
    backendTask.setTrigger(triggerImpl.getBackendTrigger());
    // transferType stays null after the no-argument constructor until setSerializable sets it, and
    // calling toString on null here throws NullPointerException.
    backendTask.setTransferType(com.zenlenex.bike.backendservice.implementation.TransferType.valueOf("TRANSFER_"+ transferType.toString()));
    backendServiceTasks.add(backendTask);
    return backendTask;
  }

 @Override
 public Object clone() throws CloneNotSupportedException {
  return super.clone();
 }
 
 @Override
 public SerializableSubscriptionImpl getSerializable() {
  final SerializableItemInformationSubscriptionImpl s
   = new SerializableItemInformationSubscriptionImpl();
  super.getSerializable(s);
  s.setTransferType(transferType);
  return s;
 }
 
 public void setSerializable(SerializableItemInformationSubscriptionImpl serializable) {
  super.setSerializable(serializable);
  transferType = serializable.getTransferType();
 }
 
 @Override
 public Task appendBackendDeleteTask(List<Task> backendServiceTasks) {
  // The deletion task carries only the ID, the type and the inactive state, with no trigger or
  // transfer type.
  TaskSubscribeObjectList backendTask = new TaskSubscribeObjectList();
  backendTask.setServerTaskID(this.getID());
  backendTask.setTaskType(com.zenlenex.bike.backendservice.implementation.TaskType.valueOf("TASK_" + super.getType()));
  backendTask.setActivityState(false);
  backendServiceTasks.add(backendTask);
  return backendTask;
 }
}
