/*
 * Adds a buffering flag to the base subscription state; the full constructor sets it and
 * serialization carries it. getSerializable fills the caller's object with the base state and the
 * flag and returns that object, and setSerializable reads both back. The protected no-argument
 * constructor leaves the flag false until setSerializable runs.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.SafeSubscription;
import com.zenlenex.bike.api.TaskType;
import com.zenlenex.bike.api.Trigger;

public abstract class SafeSubscriptionImpl extends SubscriptionImpl implements SafeSubscription {

 private boolean isBuffering;
 
 public SafeSubscriptionImpl(TaskType taskType, long taskID, Trigger trigger, boolean isBuffering) {
  super(taskType, taskID, trigger);
  this.isBuffering = isBuffering;
 }
 
 protected SafeSubscriptionImpl() {
  super();
 }

 @Override
 public boolean isBuffering() {
  return isBuffering;
 }

 @Override
 protected Object clone() throws CloneNotSupportedException {
  return super.clone();
 }

 public SerializableSafeSubscriptionImpl getSerializable(SerializableSafeSubscriptionImpl serializableSubscription) {
  super.getSerializable(serializableSubscription);
  serializableSubscription.setIsBuffering(isBuffering);
  return serializableSubscription;
 }
 
 public void setSerializable(SerializableSafeSubscriptionImpl ssi) {
  super.setSerializable(ssi);
  isBuffering = ssi.getIsBuffering();
 }
}
