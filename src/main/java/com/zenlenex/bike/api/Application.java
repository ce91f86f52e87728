package com.zenlenex.bike.api;

import java.util.HashMap;

/**
 * Per-customer view of devices and their events, returned by DeviceManager.createApplication or
 * getApplication. Events reach listeners by kind. Each listener interface has a single method, so
 * a lambda can implement it. No listener here receives StartupEvent.
 */
public interface Application {

	/**
	 * Clear zone events carry OSD state, the zone id and the zone's boolean state.
	 */
	public interface ClearZoneListener {
		/**
		 * Callback that gets called when a clear zone event has been received.
		 * 
		 * @param event
		 *            Contains information about which clear zone has reported
		 *            which state, as well as meta information e.g. which
		 *            customer or which device has reported these data.
		 */
		public void notification(ClearZoneEvent event);
	}

	/**
	 * Historic item events extend BasicEvent only, so they carry no OSD state. getLostCount tells
	 * how many tracked objects were not sent.
	 */
	public interface HistoricItemListener {
		/**
		 * Callback that gets called when a historic object list has been
		 * received from the device.
		 * 
		 * @param event
		 *            Contains the historic items as well as meta information
		 *            e.g. which customer or which device has reported these
		 *            data.
		 */
		public void notification(HistoricItemsEvent event);
	}

	/**
	 * Current item events carry OSD state, and each item carries its own position and motion.
	 */
	public interface CurrentItemListener {
		/**
		 * Callback that gets called when a current object list has been
		 * received from the device.
		 * 
		 * @param event
		 *            Contains the current items as well as meta information
		 *            e.g. which customer or which device has reported these
		 *            data.
		 */
		public void notification(CurrentItemsEvent event);
	}

	/**
	 * Digital input events extend BasicEvent only, so no OSD state is available to this listener.
	 */
	public interface DigitalInputListener {
		/**
		 * Callback that gets called when a digital input event has been
		 * received from the device.
		 * 
		 * @param event
		 *            Contains the digital input values as well as meta
		 *            information e.g. which customer or which device has
		 *            reported these data.
		 */
		public void notification(DigitalInputEvent event);
	}

	/**
	 * Fill events carry OSD state, the fill region id and a numeric level.
	 */
	public interface FillListener {
		/**
		 * Callback that gets called whenever a fill level event has been
		 * received.
		 * 
		 * @param event
		 *            Contains the fill level as well as meta information e.g.
		 *            which customer or which device has reported these data.
		 */
		public void notification(FillEvent event);
	}

	/**
	 * Counts in and out arrive as separate longs, and no sum is provided.
	 */
	public interface CountingListener {
		/**
		 * Callback that gets called when a counting event has been received
		 * from the device.
		 * 
		 * @param event
		 *            Contains the counting gate values as well as
		 *            information about who has reported this data.
		 */
		public void notification(CountingEvent event);
	}

	/**
	 * Alive events extend ExtendedEvent, so firmware version, customer version and IP address come
	 * with each one.
	 */
	public interface AliveListener {
		/**
		 * Callback that gets called when an alive event has been received
		 * from the device.
		 * 
		 * @param event
		 *            Contains information describing the current state of the
		 *            device as well as meta information e.g. which customer or
		 *            which device has reported these data.
		 */
		public void notification(AliveEvent event);
	}

	/**
	 * Receives ApplicationDeviceMapChangeEvent, not the ManagedDeviceMapChangeEvent of
	 * DeviceManager's listener. Both interfaces share this simple name, so check imports.
	 */
	public interface DeviceMapChangeListener {
		/**
		 * Callback that gets called if a device has been added to or removed
		 * from the map of devices this application owns.
		 * 
		 * @param event
		 *            Contains information about the changed device as well as
		 *            the reason of the change.
		 */
		public void deviceMapChange(ApplicationDeviceMapChangeEvent event);
	}

	/**
	 * @return the map of devices controlled by this application
	 */
	public HashMap<String, ApplicationDevice> getDeviceMap();

	/** destroy this application instance and free all resources. */
	public void destroy();

	/** sends shutdown command to each device that is controlled by this application. */
	public void shutDown();

	/** @return the subscription manager that is part of this application */
	public SubscriptionManager getSubscriptionManager();

	/**
	 * Add listener for device map changes. The listener will be triggered when a
	 * device is added to the map or when a device is removed from the map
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
	 * Add listener for any ALIVE events. The listener will be triggered when a
	 * ALIVE event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addAliveListener(AliveListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeAliveListener(AliveListener listener);

	/**
	 * Add listener for any COUNTING events. The listener will be triggered when
	 * a COUNTING event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addCountingListener(CountingListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeCountingListener(CountingListener listener);

	/**
	 * Add listener for any CLEAR_ZONE events. The listener will be triggered
	 * when a CLEAR_ZONE event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addClearZoneListener(ClearZoneListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeClearZoneListener(ClearZoneListener listener);

	/**
	 * Add listener for any FILL_LEVEL events. The listener will be triggered
	 * when a FILL_LEVEL event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addFillListener(FillListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeFillListener(FillListener listener);

	/**
	 * Add listener for any DIGITAL_IN events. The listener will be triggered
	 * when a DIGITAL_IN event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addDigitalInListener(DigitalInputListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeDigitalInListener(DigitalInputListener listener);

	/**
	 * Add listener for any CURRENT_ITEM events. The listener will be triggered
	 * when a CURRENT_ITEM event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addCurrentItemListener(CurrentItemListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeCurrentItemListener(CurrentItemListener listener);

	/**
	 * Add listener for any HISTORIC_ITEM events. The listener will be triggered
	 * when a HISTORIC_ITEM event has occured
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addHistoricItemListener(HistoricItemListener listener);

	/**
	 * Remove a listener that has been registered earlier if no changes should
	 * be notified any longer
	 * 
	 * @param listener
	 *            the listener to remove
	 */
	public void removeHistoricItemListener(HistoricItemListener listener);
}
