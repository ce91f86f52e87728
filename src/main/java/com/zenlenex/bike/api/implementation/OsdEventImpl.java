package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.OSDState;
import com.zenlenex.bike.api.OsdEvent;
import com.zenlenex.bike.backendservice.implementation.NotificationWithOSDState;

public class OsdEventImpl
extends BasicEventImpl 
implements OsdEvent {
 private static final long serialVersionUID = 3580831410950238915L;

 private final NotificationWithOSDState notification;
 
 /**
  * The backend name needs at least two underscores, or index 2 throws
  * ArrayIndexOutOfBoundsException. The third part keeps any further underscores, and valueOf
  * throws if the API enum has no constant with that name.
  */
 private static OSDState convertToAPIOSDState(com.zenlenex.bike.backendservice.implementation.OSDState state) {
  // convert to API OSDState:
  //  * get String from implementation OSD state (e.g. OSD_ACTIVE_UNKNOWN)
  //  * split string at "_" into at most 3 parts
  //  * take last value -> UNKNOWN
  //  * convert String to API OSDState
  return OSDState.valueOf(state.toString().split("_", 3)[2]);
 }
   
 public OsdEventImpl(
  Application source, 
  NotificationWithOSDState notification)
 {
  super(source, notification); 
  
  this.notification = notification;
 }

 @Override
 public OSDState getOSDState()
 {
  return OsdEventImpl.convertToAPIOSDState(notification.getOsdState());
 }

}
