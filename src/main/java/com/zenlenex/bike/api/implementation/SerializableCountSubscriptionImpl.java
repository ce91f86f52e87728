/*
 * Serialized count subscription: safe-subscription state plus a counting gate ID. It is restored
 * by building an empty CountSubscriptionImpl and letting that copy this state.
 */
package com.zenlenex.bike.api.implementation;

public class SerializableCountSubscriptionImpl extends SerializableSafeSubscriptionImpl {
 private String countingGateID;
 
 public void setCountingGateID(String countingGateID) {
  this.countingGateID = countingGateID;
 }
 
 public String getCountingGateID() {
  return countingGateID;
 }

 @Override
 public SubscriptionImpl createSubscriptionImpl() {
  CountSubscriptionImpl subscription = new CountSubscriptionImpl();
  subscription.setSerializable(this);
  return subscription;
 }
}
