/*
 * Returns the current system time as a new Date on each call.
 */
package com.zenlenex.bike.backendservice.implementation;

import com.zenlenex.bike.backendservice.TimeManager;

public class TimeManagerImpl implements TimeManager {

	@Override	
	public java.util.Date getDate() {
		return new java.util.Date();
	}
	
}
