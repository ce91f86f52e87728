package com.zenlenex.bike.api;

import java.util.HashMap;

/**
 * configFileName is an interface constant and is implicitly public, static and final.
 * saveConfiguration writes to this file name. Applications are obtained here per customer id.
 */
public interface DeviceManager {

	/** The name of the file where the configuration will be stored */
	public final static String configFileName = "bike-configuration.xml";

	/**
	 * Receives ManagedDeviceMapChangeEvent with a ManagedDevice. Application declares a listener
	 * with the same simple name that takes a different event type, so the two are not
	 * interchangeable.
	 */
	public interface DeviceMapChangeListener {
		/**
		 * Callback that gets called if a device has been added to or removed
		 * from the map of devices.
		 * 
		 * @param event
		 *            Contains information about the changed device as well as
		 *            the reason of the change.
		 */
		public void deviceMapChange(ManagedDeviceMapChangeEvent event);
	}

	/**
	 * Listener for changes of a device.
	 */
	public interface DeviceChangeListener {
		/**
		 * Callback that gets called if a device has changed.
		 * 
		 * @param event
		 *            Contains information about the changed device as well as
		 *            the reason of the change.
		 */
		public void deviceChange(ManagedDeviceChangeEvent event);
	}

	/**
	 * Add a device with the given MAC to the list of accepted devices.
	 * 
	 * @param MAC
	 *            MAC address of the device to accept
	 */
	public void acceptDevice(String MAC);

	/**
	 * Remove a device with the given MAC from the list of accepted devices.
	 * 
	 * @param MAC
	 *            MAC address of the device to reject
	 */
	public void rejectDevice(String MAC);

	/**
	 * Get the device map containing all currently known devices
	 * 
	 * @return map of devices
	 */
	public HashMap<String, ManagedDevice> getDeviceMap();

	/**
	 * Add listener for device add/remove from map. The listener will be
	 * triggered when a device is added to the map or when a device is removed
	 * from the map
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addDeviceMapChangeListener(DeviceMapChangeListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeDeviceMapChangeListener(DeviceMapChangeListener listener);

	/**
	 * Add listener for any device change reason. The listener will be triggered
	 * when the device has been changed in any way
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addDeviceChangeListener(DeviceChangeListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeDeviceChangeListener(DeviceChangeListener listener);

	/**
	 * Start the DeviceManager at the given port.
	 * 
	 * @param port
	 *            port number at which the devices find this DeviceManager
	 * @return true if start was successfull
	 */
	public boolean start(int port);

	/**
	 * Counterpart to start(int). It returns nothing, so a failed stop is not reported back to the
	 * caller through this method.
	 */
	public void stop();

	/** Save current configuration to file {@link DeviceManager#configFileName} */
	public void saveConfiguration();

	/**
	 * Method for creating a new Application object for a customer with the
	 * given id.
	 * 
	 * @param customerId id of the customer
	 * @return Application object
	 */
	public Application createApplication(String customerId);

	/**
	 * Method for getting an Application object for a customer with the given
	 * id.
	 * 
	 * @param customerId id of the customer
	 * @return Application object
	 */
	public Application getApplication(String customerId);
}
