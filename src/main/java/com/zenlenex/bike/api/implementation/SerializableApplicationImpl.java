/*
 * Holds an application's saved state for XML binding: a string-keyed map of serialized application
 * devices and the serialized subscription manager. The class comment on propOrder describes write
 * order only.
 */
package com.zenlenex.bike.api.implementation;

import java.util.HashMap;

import javax.xml.bind.annotation.XmlType;

/**
 * The order of "propOrder" only defines in which order the attributes are written,
 * not read.
 *
 */
@XmlType(propOrder = {"applicationDeviceMap", "subscriptionManager"})
public class SerializableApplicationImpl {
 private HashMap<String, SerializableApplicationDeviceImpl> applicationDeviceMap;
 private SerializableSubscriptionManagerImpl subscriptionManager;
 
 public void setApplicationDeviceMap(HashMap<String, SerializableApplicationDeviceImpl> serializableApplicationDeviceMap) {
  this.applicationDeviceMap = serializableApplicationDeviceMap;
 }
 
 // Returns null when nothing was set, unlike the list getters elsewhere that create an empty list,
 // so callers must check before iterating.
 public HashMap<String, SerializableApplicationDeviceImpl> getApplicationDeviceMap() {
  return applicationDeviceMap;
 }
  
 public void setSubscriptionManager(SerializableSubscriptionManagerImpl subscriptionManager) {
  this.subscriptionManager = subscriptionManager;
 }
 
 public SerializableSubscriptionManagerImpl getSubscriptionManager() {
  return subscriptionManager;
 }
}
