/*
 * Serialized clear-zone subscription: safe-subscription state plus a clear zone ID. It is restored
 * by building an empty ClearZoneSubscriptionImpl and letting that copy this state.
 */
package com.zenlenex.bike.api.implementation;

public class SerializableClearZoneSubscriptionImpl extends SerializableSafeSubscriptionImpl {
 private String clearZoneID;
 
 public void setClearZoneID(String clearZoneID) {
  this.clearZoneID = clearZoneID;
 }
 
 public String getClearZoneID() {
  return clearZoneID;
 }

 @Override
 public SubscriptionImpl createSubscriptionImpl() {
  ClearZoneSubscriptionImpl subscription = new ClearZoneSubscriptionImpl();
  subscription.setSerializable(this);
  return subscription;
 }
}
