/*
 * Restores an alive subscription by creating an empty one and having it copy this serialized
 * state.
 */
package com.zenlenex.bike.api.implementation;

public class SerializableAliveSubscriptionImpl extends SerializableSubscriptionImpl {
 @Override
 public SubscriptionImpl createSubscriptionImpl() {
  AliveSubscriptionImpl subscription = new AliveSubscriptionImpl();
  subscription.setSerializable(this);
  return subscription;
 }
}
