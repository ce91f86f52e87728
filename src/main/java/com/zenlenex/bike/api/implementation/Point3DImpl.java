/*
 * Presents a backend 3D coordinate as an API point. X, Y and Z are read from the wrapped
 * coordinate on each call, so changes to it show through.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Point3D;
import com.zenlenex.bike.backendservice.implementation.Coordinate3D;

public class Point3DImpl implements Point3D {
 private final Coordinate3D coordinate3D;
 
 public Point3DImpl(Coordinate3D coordinate3D) {
  super();
  this.coordinate3D = coordinate3D;
 }

 @Override
 public int X() {
  return coordinate3D.getX();
 }

 @Override
 public int Y() {
  return coordinate3D.getY();
 }

 @Override
 public int Z() {
  return coordinate3D.getZ();
 }

}
