package com.zenlenex.bike.backendservice.implementation;

import com.zenlenex.bike.backendservice.BackendService;
import com.zenlenex.bike.backendservice.BackendServiceFactory;
import com.zenlenex.bike.backendservice.TimeManager;

/**
 * Default factory to create new instances of specific Java classes for the Backend-Service
 */
public class DefaultBackendServiceFactoryImpl implements BackendServiceFactory {

	@Override
	public BackendService createBackendService() {
		// Each call returns a new instance. Nothing is cached or shared between callers.
		return new BackendServiceImpl();
	}

	@Override
	public TimeManager createTimeManager() {
		// This also returns a new TimeManagerImpl on every call.
		return new TimeManagerImpl();
	}

}
