/*
 * Wraps a backend historic-object list notification as an API event. The lost count is read
 * straight from the notification. The historic objects are wrapped as API items each time getItems
 * is called. The subscription passed to the constructor is only kept, to be handed back to
 * callers.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.HistoricItem;
import com.zenlenex.bike.api.HistoricItemsEvent;
import com.zenlenex.bike.api.ItemInformationSubscription;
import com.zenlenex.bike.backendservice.implementation.HistoricObject;
import com.zenlenex.bike.backendservice.implementation.HistoricObjectListNotification;

import java.util.ArrayList;
import java.util.List;

public class HistoricItemsEventImpl extends BasicEventImpl implements HistoricItemsEvent {
 
 private final HistoricObjectListNotification notification;
 private final ItemInformationSubscription subscription;
 
 private static final long serialVersionUID = 8079754424669590676L;
 
 /**
  * Builds a new list in input order, wrapping each backend object in a HistoricItemImpl. An empty
  * input gives an empty list.
  */
 protected static List<HistoricItem> convertSOAPObjects(List<HistoricObject> historicObjects) {
  List<HistoricItem> countedItems = new ArrayList<HistoricItem>();
  for (HistoricObject soapObject: historicObjects) {
   countedItems.add(new HistoricItemImpl(soapObject));
  }
  
  return countedItems;
 }
 
 public HistoricItemsEventImpl(Application source, HistoricObjectListNotification notification, ItemInformationSubscription subscription) {
  super(source, notification);
  this.notification = notification;
  this.subscription = subscription;
 }

 @Override
 public long getLostCount() {
  return notification.getLostCount();
 }

 @Override
 public List<HistoricItem> getItems() {
  final List<HistoricObject> historicObjects = notification.getObj();
  // Conversion runs on every call, so each call returns a new list, and adding to or removing from
  // it does not change the notification.
  return HistoricItemsEventImpl.convertSOAPObjects(historicObjects);
 }

 @Override
 public ItemInformationSubscription getSubscription() {
  return this.subscription;
 }
}
