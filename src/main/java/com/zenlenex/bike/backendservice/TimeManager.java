package com.zenlenex.bike.backendservice;

import java.util.Date;

/**
 * Interface to express the service time
 */
public interface TimeManager {
	
	/**
	 * @return exact time of service
	 */
	public Date getDate();
}
