package com.zenlenex.bike.api.implementation;

import java.util.ArrayList;
import java.util.List;

public class SerializableApplicationDeviceImpl {
 List<Long> subscriptionIDs;
 
 public void setSubscriptionIDs(List<Long> subscriptionIDs) {
  this.subscriptionIDs = subscriptionIDs;
 }
 
 public List<Long> getSubscriptionIDs() {
  // A missing list reads as empty, so callers need no null check; the empty list is stored, so
  // that what JAXB adds to it is kept.
  return null != subscriptionIDs
   ? subscriptionIDs
   : (subscriptionIDs = new ArrayList<>());   
 }
}
