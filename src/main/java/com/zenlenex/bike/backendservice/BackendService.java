package com.zenlenex.bike.backendservice;

import com.zenlenex.bike.backendservice.implementation.AnswerContainer;
import com.zenlenex.bike.backendservice.implementation.ErrorContainer;
import com.zenlenex.bike.backendservice.implementation.NotificationContainer;
import com.zenlenex.bike.backendservice.implementation.TaskContainer;

import java.util.EventListener;

/**
 * Interface for the Backend Service API.
 */	
public interface BackendService {
	/** Interface to be implemented by application layer classes so as to obtain events sent back by BackendService */
	public interface BackendServiceListener extends EventListener {
		/**
		 * BackendServiceImpl creates the answer empty and returns it to the SOAP caller after this
		 * returns. Fill it in place.
		 */
		public void handleNotification(NotificationContainer notificationMessage, AnswerContainer answer);
		/**
		 * Same as above: the caller receives whatever this fills into answer.
		 */
		public void handleError(ErrorContainer errorMessage, TaskContainer answer);
	}

	/*
	 * Starts BackendService, using the specified port for the WebService. As
	 * soon as this method has been successfully executed, BackendService can
	 * start sending out messages.
	 * 
	 * @return <code>false</code> if BackendService could not be started
	 */
	public boolean start(int port);
	
	/*
	 * Stops BackendService.
	 */
	public void stop();
	
	/**
	 * Registers a BackendService listener that will be notified about
	 * received messages.
	 * 
	 * @param newListener Listener to register
	 */
	public void addBackendServiceListener(BackendServiceListener newListener);
	
	/*
	 * Removes the registered BackendService listener. 
	 */
	public void removeBackendServiceListener();
}
