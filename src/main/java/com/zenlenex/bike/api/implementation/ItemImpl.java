/*
 * Adapts a backend object to the API item interface. The getters delegate to the object passed at
 * construction, not to the state this class inherits, and the entry point is wrapped in a new
 * Point3DImpl on every call.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Item;
import com.zenlenex.bike.api.Point3D;

public abstract class ItemImpl extends com.zenlenex.bike.backendservice.implementation.Object implements Item {

  private final com.zenlenex.bike.backendservice.implementation.Object object;

  public ItemImpl(com.zenlenex.bike.backendservice.implementation.Object object) {
    super();
    this.object = object;
  }

  @Override
  public String getDwell() {
    return object.getDwell();
  }

  @Override
  public Point3D getEntryPoint() {
    return new Point3DImpl(object.getEntry());
  }

  @Override
  public long getId() {
    return object.getId();
  }

  @Override
  public String getZone() {
    return object.getZone();
  }


}
