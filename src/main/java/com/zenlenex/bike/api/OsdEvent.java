/*
 * BasicEvent plus sensor state; counting, fill, clear-zone and current-item events extend it.
 */
package com.zenlenex.bike.api;

public interface OsdEvent extends BasicEvent {

	public OSDState getOSDState();
}
