/*
 * Serialized digital-input subscription: safe-subscription state plus an activity state mask held
 * as a long. It is restored into a new DigitalInputSubscriptionImpl that copies this state.
 */
package com.zenlenex.bike.api.implementation;

public class SerializableDigitalInputSubscriptionImpl extends SerializableSafeSubscriptionImpl {
 private long activityStateMask;
 
 public void setActivityStateMask(long activityStateMask) {
  this.activityStateMask = activityStateMask;
 }
 
 public long getActivityStateMask() {
  return activityStateMask;
 }
 
 @Override
 public SubscriptionImpl createSubscriptionImpl() {
  DigitalInputSubscriptionImpl digitalInputSubscription = new DigitalInputSubscriptionImpl();
  digitalInputSubscription.setSerializable(this);
  return digitalInputSubscription;
 }
}
