/*
 * Root element of the saved device manager state, written as XML through JAXB. It holds
 * string-keyed managed devices and applications, the reject-all flag, and the white and black
 * lists. Two required attributes carry a major and a minor version number. The propOrder list
 * fixes the element order.
 */
package com.zenlenex.bike.api.implementation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
@XmlType(propOrder = {"managedDevices", "rejectAll", "whiteList", "blackList", "applications"})
public class SerializableDeviceManagerImpl {
 // Marked required in the generated schema. These are package-visible fields with no accessors in
 // this class.
 @XmlAttribute(required=true)
 int versionMajor;
 @XmlAttribute(required=true)
 int versionMinor;
 
 // Each entry holds one device's saved task ID range, startup data and subscriptions.
 private HashMap<String, SerializableManagedDeviceImpl> managedDevices;
 private boolean rejectAll;
 private List<String> whiteList;
 private List<String> blackList;
 private HashMap<String, SerializableApplicationImpl> applications;
 
 public void setManagedDevices(HashMap<String, SerializableManagedDeviceImpl> serializableManagedDevices) {
  this.managedDevices = serializableManagedDevices;
 }
 
 public HashMap<String, SerializableManagedDeviceImpl> getManagedDevices() {
  return managedDevices;
 }
 
 public void setRejectAll(boolean rejectAll) {
  this.rejectAll = rejectAll;
 }
 
 // A missing element leaves rejectAll at its default, false.
 public boolean getRejectAll() {
  return rejectAll;
 }
 
 public void setWhiteList(List<String> whiteList) {
  this.whiteList = whiteList;
 }
 
 public List<String> getWhiteList() {
  // Missing white and black lists read as empty, while managedDevices and applications return null
  // when absent. The empty list is stored, since JAXB fills the list that this returns.
  return null != whiteList
   ? whiteList
   : (whiteList = new ArrayList<String>());
 }
 
 public void setBlackList(List<String> blackList) {
  this.blackList = blackList;
 }
 
 public List<String> getBlackList() {
  return null != blackList
   ? blackList
   : (blackList = new ArrayList<String>());
 }
 
 public void setApplications(HashMap<String, SerializableApplicationImpl> serializableApplications) {
  this.applications = serializableApplications;
 }
 
 public HashMap<String, SerializableApplicationImpl> getApplications() {
  return applications;
 }
}
