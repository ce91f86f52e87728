package com.zenlenex.bike.backendservice;

/**
 * Factory that provides access to device-dependent implementations of API interfaces.
 * <p>
 * Classes implementing this interface must also provide a <b>default constructor</b>,
 * so <code>BackendServiceFactory newBackendService = (BackendServiceFactory)
 * ClassLoader.getSystemClassLoader().loadClass(<i>FactoryClassName</i>).newInstance()</code>
 * works.
 */
public interface BackendServiceFactory {
	
	/**
	 * Returns a BackendService.
	 *
	 * @return BackendService instance
	 */
	public BackendService createBackendService();

	/*
	 * Returns a TimeManager.
	 * 
	 * @return TimeManager instance
	 */
	public TimeManager createTimeManager();
}
