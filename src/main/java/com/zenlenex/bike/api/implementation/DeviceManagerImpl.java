/*
 * Keeps one process-wide registry of managed devices keyed by MAC address, decides per MAC whether
 * a device is accepted, and answers the notifications and errors that the backend service
 * delivers. The backend service calls handleNotification or handleError with a reply container.
 * Each handler looks the device up or creates it, updates its contact time, queues tasks into the
 * reply, informs device listeners and passes the payload to the named applications. Acceptance
 * depends on rejectAll together with the white and black lists, which acceptDevice and
 * rejectDevice edit. getDeviceManager creates the single instance and restores its state from
 * configFileName, and saveConfiguration writes the same state back as XML.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.DeviceManager;
import com.zenlenex.bike.api.DeviceMapChangeReason;
import com.zenlenex.bike.api.ManagedDevice;
import com.zenlenex.bike.api.ManagedDeviceChangeEvent;
import com.zenlenex.bike.api.ManagedDeviceChangeReason;
import com.zenlenex.bike.api.ManagedDeviceMapChangeEvent;
import com.zenlenex.bike.backendservice.BackendService;
import com.zenlenex.bike.backendservice.BackendServiceFactory;
import com.zenlenex.bike.backendservice.TimeManager;
import com.zenlenex.bike.backendservice.implementation.AliveNotification;
import com.zenlenex.bike.backendservice.implementation.AnswerContainer;
import com.zenlenex.bike.backendservice.implementation.ClearZoneNotification;
import com.zenlenex.bike.backendservice.implementation.CountNotification;
import com.zenlenex.bike.backendservice.implementation.CurrentObjectListNotification;
import com.zenlenex.bike.backendservice.implementation.DefaultBackendServiceFactoryImpl;
import com.zenlenex.bike.backendservice.implementation.DigitalInputNotification;
import com.zenlenex.bike.backendservice.implementation.ErrorContainer;
import com.zenlenex.bike.backendservice.implementation.FillNotification;
import com.zenlenex.bike.backendservice.implementation.HistoricObjectListNotification;
import com.zenlenex.bike.backendservice.implementation.NotificationBase;
import com.zenlenex.bike.backendservice.implementation.NotificationContainer;
import com.zenlenex.bike.backendservice.implementation.RebootType;
import com.zenlenex.bike.backendservice.implementation.SOAPServerError;
import com.zenlenex.bike.backendservice.implementation.StartupNotification;
import com.zenlenex.bike.backendservice.implementation.Task;
import com.zenlenex.bike.backendservice.implementation.TaskContainer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.helpers.DefaultValidationEventHandler;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

/**
 * Implements both the public DeviceManager API and the listener the backend service calls back, so
 * the state below is shared by both sides.
 */
public final class DeviceManagerImpl implements DeviceManager, BackendService.BackendServiceListener 
{
	/**
	 * Single instance handed out by getDeviceManager. It is null until the first call, and reset()
	 * does not clear it.
	 */
	private static DeviceManagerImpl deviceManagerImpl = null;
	/**
	 * Version written into saved configuration. setSerializable loads a file only when both parts
	 * match exactly, so a file marked 1.1 or 2.0 is skipped.
	 */
	private static final int currentXMLVersionMajor = 1;
	private static final int currentXMLVersionMinor = 0;
	private static Logger logger = Logger.getLogger("com.zenlenex.bike.api.implementation.devicemanagerimpl");	
	// guessed offset from a reported task ID to the next unused server task ID
	private static final long hueristicServerTaskIDIncrement = 50;
	/**
	 * Created by the factory, with this object registered as its listener from construction on.
	 * start and stop are forwarded to it.
	 */
	private BackendService backendService;
	/**
	 * Source of every "now" used for last-contact times. It is also handed to each
	 * ManagedDeviceImpl, so devices and this class read the same clock.
	 */
	private TimeManager timeManager;
	
	/**
	 * Uses DefaultBackendServiceFactoryImpl. Only the first call of either overload decides which
	 * factory is used.
	 */
	public static DeviceManager getDeviceManager()
	{
		return getDeviceManager(new DefaultBackendServiceFactoryImpl());
	}

	/**
	 * Later calls return the existing instance and ignore factory. The first call builds the
	 * instance and then tries to load configFileName; a missing or unreadable file leaves the
	 * registry empty.
	 */
	public static DeviceManager getDeviceManager(BackendServiceFactory factory)
	{
		if (null != deviceManagerImpl) return deviceManagerImpl;
		deviceManagerImpl = new DeviceManagerImpl(factory);
		deviceManagerImpl.tryRestoreFromConfigFile(configFileName);
		return deviceManagerImpl;
	}

	/**
	 * Every device ever seen through the network, accepted locally or restored from file, keyed by
	 * MAC. Rejecting a device never removes it from this map.
	 */
	private HashMap<String,ManagedDeviceImpl> managedDevices = new HashMap<String, ManagedDeviceImpl>();
	/**
	 * When false, every MAC not in blackList is accepted; when true, only MACs in whiteList are.
	 */
	private boolean rejectAll = false;
	/**
	 * Edited by acceptDevice and rejectDevice, which move a MAC from one list to the other.
	 * setSerializable replaces both list objects with the loaded ones.
	 */
	private List<String> whiteList = new ArrayList<String>();
	private List<String> blackList = new ArrayList<String>();
	/**
	 * Vector keeps the registration order in which listeners are called. The add methods ignore a
	 * listener already present by equals.
	 */
	private Vector<DeviceManager.DeviceMapChangeListener> deviceMapChangeListeners = new Vector<DeviceManager.DeviceMapChangeListener>();
	private Vector<DeviceManager.DeviceChangeListener> deviceChangeListeners = new Vector<DeviceManager.DeviceChangeListener>();
	/**
	 * Named applications. createApplication refuses a name already present, and notifications are
	 * offered to them in HashMap order, which is unspecified.
	 */
	private HashMap<String,ApplicationImpl> applications = new HashMap<String,ApplicationImpl>();

	/**
	 * Private, so instances come only from getDeviceManager.
	 */
	private DeviceManagerImpl(BackendServiceFactory factory)
	{
		backendService = factory.createBackendService();
		backendService.addBackendServiceListener(this);
		timeManager = factory.createTimeManager();
	}

	// DeviceManager interface
	@Override
	public void acceptDevice(String MAC)
	{
		// There are three cases. Null or empty is only logged. "*" leaves reject-all mode and
		// empties whiteList while keeping blackList, so with blackList {A}, acceptDevice("*")
		// still rejects A. Any other MAC is moved from blackList to whiteList.
		if (null == MAC || MAC.isEmpty())
		{
			logger.warning("MAC cannot be null or empty!");
		}
		else if ("*".equals(MAC))
		{
			clearWhiteList();
			rejectAll = false;
		}
		else
		{
			// Removed first so that, in the default mode, isAccepted sees the MAC as accepted when
			// addWhiteListedDevice checks it.
			if (blackList.contains(MAC)) blackList.remove(MAC);
			addWhiteListedDevice(MAC);
		}
	}

	private void addWhiteListedDevice(String MAC)
	{
		// An already whitelisted MAC is ignored, so accepting it twice notifies nobody. A MAC not
		// yet listed keeps the device already mapped to it, or gets a new device object.
		if (whiteList.contains(MAC)) return;
		// Listed first, so that the device counts as accepted in reject-all mode too.
		whiteList.add(MAC);

		// A device already known from a notification or a restored file keeps its object, and only
		// a MAC never seen gets a new object built from the MAC alone.
		ManagedDeviceImpl device = managedDevices.get(MAC);
		boolean isNewDevice = (null == device);
		if (isNewDevice)
		{
			device = new ManagedDeviceImpl(this,timeManager, MAC);
			managedDevices.put(MAC, device);
		}
		logger.info(String.format("Device (MAC: %s) added. Active: %s", MAC, device.isActive()));
		// Applications are told of the device whenever it ends up accepted, even if it was known
		// before. ARRIVED goes to map listeners only for a newly created object.
		if(isAccepted(MAC))
		{
			notifyApplicationsNewDevice(MAC,device);
		}
		if (isNewDevice) notifyMappingChanged(device,DeviceMapChangeReason.ARRIVED);
		// A LOCAL change event follows in every case, setting this API-driven update apart from
		// the NETWORK events raised by the handlers.
		notifyDeviceChanged(device, ManagedDeviceChangeReason.LOCAL);
	}

	@Override
	public void rejectDevice(String MAC)
	{
		// Mirrors acceptDevice. "*" enters reject-all mode and empties blackList but keeps
		// whiteList, so only whitelisted MACs stay accepted. Any other MAC leaves whiteList and is
		// appended to blackList. No case notifies listeners or applications.
		if (null == MAC || MAC.isEmpty())
		{
			logger.warning("MAC cannot be null or empty!");
		}
		else if ("*".equals(MAC))
		{
			blackList.clear();
			rejectAll = true;
		}
		else
		{
			if (whiteList.contains(MAC)) whiteList.remove(MAC);
			blackList.add(MAC);
		}
	}

	@Override
	public HashMap<String, ManagedDevice> getDeviceMap()
	{
		// New map filled with the same device objects. Callers can add or remove entries without
		// touching managedDevices, but changes to a device object are shared.
		HashMap<String, ManagedDevice> clonedMap = new HashMap<String, ManagedDevice>();
		clonedMap.putAll(managedDevices);
		return clonedMap;
	}

	@Override
	public void addDeviceMapChangeListener(DeviceManager.DeviceMapChangeListener listener)
	{
		// Duplicates by equals are ignored, so a listener registered twice is still called once
		// per event.
		if (deviceMapChangeListeners.contains(listener)) return;
		deviceMapChangeListeners.addElement(listener);
	}

	@Override
	public void removeDeviceMapChangeListener(DeviceManager.DeviceMapChangeListener listener)
	{
		deviceMapChangeListeners.removeElement(listener);
	}

	@Override
	public void addDeviceChangeListener(DeviceManager.DeviceChangeListener listener)
	{
		if (deviceChangeListeners.contains(listener)) return;
		deviceChangeListeners.addElement(listener);
	}

	@Override
	public void removeDeviceChangeListener(DeviceManager.DeviceChangeListener listener)
	{
		deviceChangeListeners.removeElement(listener);
	}

	@Override
	public boolean start(int port)
	{
		return backendService.start(port);
	}

	@Override
	public void stop()
	{
		backendService.stop();
	}

	@Override
	public void saveConfiguration()
	{
		try
		{
			// Root type plus the subscription types that may appear inside it. Keep this list
			// matching the one in tryRestoreFromConfigFile so a saved file can be read back.
			Class [] boundClasses = new Class[]
					{
						SerializableDeviceManagerImpl.class,
						SerializableAliveSubscriptionImpl.class,
						SerializableCountSubscriptionImpl.class,
						SerializableFillLevelSubscriptionImpl.class,
						SerializableDigitalInputSubscriptionImpl.class,
						SerializableItemInformationSubscriptionImpl.class,
						SerializableClearZoneSubscriptionImpl.class
					};
			JAXBContext ctx = JAXBContext.newInstance(boundClasses);
			Marshaller m = ctx.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			File outputFile = new File(configFileName);
			// createNewFile returns false when the file already exists. Writing then goes on, and
			// the output stream replaces the old content.
			if (!outputFile.createNewFile())
			{
				logger.info(String.format("Configuration file '%s' - exists, trying to overwrite", configFileName));
			}
			// Without write access nothing is written, and the method returns with only the log
			// entry.
			if (!outputFile.canWrite())
			{
				logger.warning(String.format("Configuration file '%s' - no write access", configFileName));
				return;
			}
			// Closed also when marshalling fails.
			try (FileOutputStream fos = new FileOutputStream(outputFile))
			{
				SerializableDeviceManagerImpl serializable = getSerializable();
				m.marshal(serializable, fos);
			}
		}
		catch(Exception e)
		{
			// Every failure, JAXB errors included, ends here and is only logged, so callers cannot
			// tell whether the save worked.
			logger.info(String.format("Saving device manager to '%s' failed: '%s'", configFileName, e.getMessage()));
		}
	}

	@Override
	public Application createApplication(String applicationName)
	{
		// An existing name yields null instead of the existing application; getApplication fetches
		// that one.
		if (applications.containsKey(applicationName))
		{
			logger.warning(String.format("Application '%s' already exists.", applicationName));
			return null;
		}
		// The new application is offered notifications from now on. Devices already known are not
		// passed to it here.
		ApplicationImpl applicationImpl = new ApplicationImpl();
		applications.put(applicationName, applicationImpl);
		return applicationImpl;
	}

	@Override
	public Application getApplication(String name)
	{
		return applications.get(name);
	}


	// BackendService.BackendServiceListener interface
	@Override
	public void handleNotification(NotificationContainer notificationMessage, AnswerContainer answer)
	{
		// Checks the payload kinds in a fixed order, startup first, and dispatches to the first
		// one present. A container carrying several kinds is handled only as the first of them.
		StartupNotification startupNotification = notificationMessage.getStartupNotification();
		if (null != startupNotification)
		{
			handleStartupNotification(startupNotification, answer);
			return;
		}

		AliveNotification aliveNotification = notificationMessage.getAliveNotification();
		if (null != aliveNotification)
		{
			handleAliveNotification(aliveNotification, answer);
			return;
		}

		CountNotification countNotification = notificationMessage.getCountNotification();
		if (null != countNotification)
		{
			handleCountNotification(countNotification, answer);
			return;
		}

		ClearZoneNotification clearZoneNotification = notificationMessage.getClearZoneNotification();
		if (null != clearZoneNotification)
		{
			handleClearZoneNotification(clearZoneNotification, answer);
			return;
		}

		FillNotification fillNotification = notificationMessage.getFillNotification();
		if (null != fillNotification)
		{
			handleFillNotification(fillNotification, answer);
			return;
		}

		DigitalInputNotification digitalInputNotification = notificationMessage.getDigitalInputNotification();
		if (null != digitalInputNotification)
		{
			handleDigitalInputNotification(digitalInputNotification, answer);
			return;
		}


		CurrentObjectListNotification currentObjectListNotification = notificationMessage.getCurrObjlistNotification();
		if (null != currentObjectListNotification)
		{
			handleCurrentObjectListNotifiacation(currentObjectListNotification, answer);
			return;
		}

		HistoricObjectListNotification historicObjectListNotification = notificationMessage.getHistObjlistNotification();
		if (null != historicObjectListNotification)
		{
			handleHistoricObjectListNotifiacation(historicObjectListNotification, answer);
			return;
		}

		// Reached only when every getter returned null. The reply then carries the unknown-message
		// error and no referenced notification ID.
		answer.setServerResponseType(SOAPServerError.SOAP_ERROR_UNKNOWN_MESSAGE);
		System.out.println("Notification not handled");
	}

	@Override
	public void handleError(ErrorContainer errorMessage, TaskContainer errorAnswer)
	{
		logger.info(String.format("Error (MAC: %s): '%s'", errorMessage.getMacAddress(), errorMessage.getErrorText()));
		// A known, active device has the failed server task recorded, its pending tasks queued
		// into errorAnswer and its contact time set.
		Date now = timeManager.getDate();
		String MACAddress = errorMessage.getMacAddress();
		ManagedDeviceImpl device = managedDevices.get(MACAddress);
		boolean isNewDevice = (null == device);
		if (!isNewDevice && device.isActive())
		{
			device.taskFailed(errorMessage.getServerTaskID(),errorMessage.getErrorReason());
			List<Task> tasks = errorAnswer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles();
			device.activatePendingTasks(tasks);
			device.setLastContact(now);
			notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
			return;
		}

		// For an unknown or inactive device, the next free server task ID is estimated from the
		// reported one; reported ID 120 gives 170. No delete task is queued here, unlike in
		// checkedDeviceLookup.
		long nextEstimatedFreeServerTaskID = errorMessage.getServerTaskID() + hueristicServerTaskIDIncrement;
		if (isNewDevice)
		{
			device = new ManagedDeviceImpl(this,timeManager, MACAddress);
			managedDevices.put(MACAddress, device);
			notifyMappingChanged(device, DeviceMapChangeReason.ARRIVED);
			logger.warning(String.format("Unknown device (MAC: %s, Active: %s)", MACAddress, device.isActive()));
		}
		device.activateDevice(nextEstimatedFreeServerTaskID);
		device.setLastContact(now);
		// Applications learn of a new device, and pending tasks go out, only for an accepted MAC.
		// A rejected device is still kept, activated and reported to device listeners.
		if (isAccepted(MACAddress))
		{
			if (isNewDevice)
			{
				notifyApplicationsNewDevice(MACAddress, device);
			}
			List<Task> tasks = errorAnswer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles();
			device.activatePendingTasks(tasks);
		}
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
	}

	// public
	public boolean isWhiteListed(String MAC)
	{
		// Gives the same result as isAccepted for every MAC: in reject-all mode only whiteList
		// counts, otherwise only blackList.
		if (rejectAll)
		{
			return whiteList.contains(MAC);
		}
		else
		{
			return !blackList.contains(MAC);
		}
	}

	public boolean isBlackListed(String MAC)
	{
		// Exact negation of isWhiteListed. With rejectAll true and whiteList {B}, A counts as
		// blacklisted even though blackList is empty.
		if (rejectAll)
		{
			return !whiteList.contains(MAC);
		}
		else
		{
			return blackList.contains(MAC);
		}
	}

	public boolean isAccepted(String MAC)
	{
		// With rejectAll false and blackList {A}, B is accepted and A rejected. With rejectAll
		// true and whiteList {B}, B is accepted and A rejected.
		return (
					(!rejectAll && !blackList.contains(MAC))
								||
					(rejectAll && whiteList.contains(MAC))
		);
	}

	public void reset()
	{
		// Empties all registry state, listeners and applications. It keeps the backend service,
		// its listener registration and the singleton, and it does not touch the configuration
		// file.
		this.managedDevices.clear();
		this.rejectAll = false;
		this.whiteList.clear();
		this.blackList.clear();
		this.deviceMapChangeListeners.clear();
		this.deviceChangeListeners.clear();
		this.applications.clear();
	}

	/**
	 * Returns false when the file is missing, unreadable or fails to parse. It returns true once
	 * setSerializable has run, including for a file whose version is refused and which leaves the
	 * state unchanged.
	 */
	public boolean tryRestoreFromConfigFile(String fileName)
	{
		try
		{
			File configurationFile = new File(fileName);
			if (!configurationFile.exists())
			{
				logger.info(String.format("Configuration file '%s' - not existent", fileName));
				return false;
			}

			if (!configurationFile.canRead())
			{
				logger.info(String.format("Configuration file '%s' - cannot read", fileName));
				return false;
			}
			// Closed also when reading or unmarshalling fails.
			try (FileInputStream fis = new FileInputStream(configurationFile))
			{
				Class [] boundClasses = new Class[]
						{
							SerializableDeviceManagerImpl.class,
							SerializableAliveSubscriptionImpl.class,
							SerializableCountSubscriptionImpl.class,
							SerializableFillLevelSubscriptionImpl.class,
							SerializableDigitalInputSubscriptionImpl.class,
							SerializableItemInformationSubscriptionImpl.class,
							SerializableClearZoneSubscriptionImpl.class
						};
				JAXBContext ctx = JAXBContext.newInstance(boundClasses);
				Unmarshaller um = ctx.createUnmarshaller();
				// DefaultValidationEventHandler aborts unmarshalling on the first error or fatal
				// error, which then lands in the catch below.
				um.setEventHandler(new DefaultValidationEventHandler());
				// DTDs and external entities are not processed
				XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
				xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
				xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
				XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(fis);
				// Unmarshals by declared type, so the root element is read as
				// SerializableDeviceManagerImpl whatever its name.
				JAXBElement<SerializableDeviceManagerImpl> deviceManagerElement = um.unmarshal(xmlReader, SerializableDeviceManagerImpl.class);
				xmlReader.close();
				SerializableDeviceManagerImpl deserializedDeviceManager = deviceManagerElement.getValue();
				// Applied only after the whole file has parsed, so a parse failure leaves the
				// current state as it was.
				setSerializable(deserializedDeviceManager);
				return true;
			}
		}
		catch(Exception e)
		{
			logger.info(String.format("Restoring device manager from '%s' failed: '%s'", fileName, e.getMessage()));
		}

		return false;
	}

	// private
	private void handleAliveNotification(AliveNotification aliveNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		// The factory builds the delete task that checkedDeviceLookup queues when the device is
		// unknown or inactive.
		AliveTaskDeleteFactoryImpl aliveTaskDeleteFactory = new AliveTaskDeleteFactoryImpl();
		// Null means the lookup has already completed the answer and queued deletion of the
		// reported task, so this notification's content is dropped.
		ManagedDeviceImpl device = checkedDeviceLookup(now, aliveNotification, aliveTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		// Applications receive the reply's own task list and may add tasks to it. The offer ends
		// at the first application that returns true.
		notifyApplicationsAlive(aliveNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		// The reply gets OK and echoes the notification ID, after the device and application
		// updates above.
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(aliveNotification.getNotificationID());
	}

	/**
	 * Same sequence as handleAliveNotification, using the count delete factory and the count
	 * handler of the applications.
	 */
	private void handleCountNotification(CountNotification countNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		CountTaskDeleteFactoryImpl countTaskDeleteFactory = new CountTaskDeleteFactoryImpl();
		ManagedDeviceImpl device = checkedDeviceLookup(now, countNotification, countTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		notifyApplicationsCount(countNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(countNotification.getNotificationID());
	}

	/**
	 * Same sequence as handleAliveNotification, using the clear-zone delete factory and
	 * application handler.
	 */
	private void handleClearZoneNotification(ClearZoneNotification clearZoneNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		ClearZoneTaskDeleteFactoryImpl clearZoneTaskDeleteFactory = new ClearZoneTaskDeleteFactoryImpl();
		ManagedDeviceImpl device = checkedDeviceLookup(now, clearZoneNotification, clearZoneTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		notifyApplicationsClearZone(clearZoneNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(clearZoneNotification.getNotificationID());
	}

	/**
	 * Same sequence as handleAliveNotification, for the current object list.
	 */
	private void handleCurrentObjectListNotifiacation(CurrentObjectListNotification currentObjectListNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		CurrentObjectListTaskDeleteFactoryImpl currentObjectListTaskDeleteFactory = new CurrentObjectListTaskDeleteFactoryImpl();
		ManagedDeviceImpl device = checkedDeviceLookup(now, currentObjectListNotification, currentObjectListTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		notifyApplicationsCurrentItems(currentObjectListNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(currentObjectListNotification.getNotificationID());
	}

	/**
	 * Same sequence as handleAliveNotification, for the historic object list.
	 */
	private void handleHistoricObjectListNotifiacation(HistoricObjectListNotification historicObjectListNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		HistoricObjectListTaskDeleteFactoryImpl historicObjectListTaskDeleteFactory = new HistoricObjectListTaskDeleteFactoryImpl();
		ManagedDeviceImpl device = checkedDeviceLookup(now, historicObjectListNotification, historicObjectListTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		notifyApplicationsHistoricItems(historicObjectListNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(historicObjectListNotification.getNotificationID());
	}

	/**
	 * Same sequence as handleAliveNotification, for digital input.
	 */
	private void handleDigitalInputNotification(DigitalInputNotification digitalInputNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		DigitalInputTaskDeleteFactoryImpl digitalTaskDeleteFactory = new DigitalInputTaskDeleteFactoryImpl();
		ManagedDeviceImpl device = checkedDeviceLookup(now, digitalInputNotification, digitalTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		notifyApplicationsDigitalInput(digitalInputNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(digitalInputNotification.getNotificationID());
	}

	/**
	 * Same sequence as handleAliveNotification, for fill level.
	 */
	private void handleFillNotification(FillNotification fillNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		FillTaskDeleteFactoryImpl fillTaskDeleteFactory = new FillTaskDeleteFactoryImpl();
		ManagedDeviceImpl device = checkedDeviceLookup(now, fillNotification, fillTaskDeleteFactory,answer);
		if (null == device) return;
		device.setLastContact(now);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		notifyApplicationsFill(fillNotification,answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(fillNotification.getNotificationID());
	}

	/**
	 * Startup does not go through checkedDeviceLookup, so no task is deleted, and an unknown
	 * device is created from the startup data itself.
	 */
	private void handleStartupNotification(StartupNotification startupNotification, AnswerContainer answer)
	{
		Date now = timeManager.getDate();
		String MACAddr = startupNotification.getMacAddress();
		ManagedDeviceImpl device = managedDevices.get(MACAddr);
		if (null != device)
		{
			RebootType rebootType = startupNotification.getRebootType();
			logger.info(String.format("Device startup (MAC: %s, reboot type: %s).", MACAddr,rebootType));
			device.setLastContact(now);
			device.setStartupNotification(startupNotification);
			// For a known, accepted device, all tasks are forced active into the reply, not only
			// pending ones. A known device raises no ARRIVED event.
			if (isAccepted(MACAddr))
			{
				device.forceAllTasksActive(answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
			}
			notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
			answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
			answer.setReferencedNotificationID(startupNotification.getNotificationID());
			return;
		}
		// A new device is built from the startup notification rather than from the bare MAC.
		device = new ManagedDeviceImpl(this,timeManager, startupNotification);
		managedDevices.put(MACAddr, device);
		logger.info(String.format("ManagedDevice (MAC: %s, Active: %s) added.", MACAddr, device.isActive()));
		// Applications are told first and pending tasks are queued second. Both steps are skipped
		// for a rejected MAC, while map and device listeners are told either way.
		if (isAccepted(MACAddr))
		{
			notifyApplicationsNewDevice(MACAddr, device);
			device.activatePendingTasks(answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		}
		notifyMappingChanged(device,DeviceMapChangeReason.ARRIVED);
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(startupNotification.getNotificationID());
	}

	/**
	 * Builds a fresh event for each call. Listeners run one after another on the calling thread,
	 * in registration order.
	 */
	private void notifyDeviceChanged(ManagedDevice device, ManagedDeviceChangeReason reason)
	{
		ManagedDeviceChangeEvent event = new ManagedDeviceChangeEvent(this,device, reason);
		for(final DeviceManager.DeviceChangeListener listener : deviceChangeListeners)
		{
			listener.deviceChange(event);
		}
	}

	private void notifyMappingChanged(ManagedDevice device,DeviceMapChangeReason reason)
	{
		ManagedDeviceMapChangeEvent event = new ManagedDeviceMapChangeEvent(this,device, reason);
		for(final DeviceManager.DeviceMapChangeListener listener : deviceMapChangeListeners)
		{
			listener.deviceMapChange(event);
		}
	}

	/**
	 * Every application is told, in HashMap order. A CloneNotSupportedException from one is logged
	 * and the remaining applications still run.
	 */
	private void notifyApplicationsNewDevice(String MACAddr, ManagedDeviceImpl device)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			try
			{
				application.newManagedDevice(MACAddr, device);
			}
			catch(CloneNotSupportedException e)
			{
				logger.warning(String.format("Application '%s' managed device (MAC:%s) creation failed: '%s'",entry.getKey(),MACAddr, e.getMessage()));
			}
		}
	}

	/**
	 * Offers the notification to applications in turn and stops at the first that returns true, so
	 * at most one application claims it. Which one claims it depends on HashMap order.
	 */
	private void notifyApplicationsAlive(AliveNotification aliveNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleAliveNotification(aliveNotification, backendServiceTasks)) return;
		}
	}

	/**
	 * Same first-true-wins loop as notifyApplicationsAlive.
	 */
	private void notifyApplicationsCount(CountNotification countNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleCountNotification(countNotification, backendServiceTasks)) return;
		}
	}

	/**
	 * Same first-true-wins loop as notifyApplicationsAlive.
	 */
	private void notifyApplicationsClearZone(ClearZoneNotification clearZoneNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleClearZoneNotification(clearZoneNotification, backendServiceTasks)) return;
		}
	}

	/**
	 * Same first-true-wins loop as notifyApplicationsAlive.
	 */
	private void notifyApplicationsDigitalInput(DigitalInputNotification digitalInputNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleDigitalInputNotification(digitalInputNotification, backendServiceTasks)) return;
		}
	}

	private void notifyApplicationsFill(FillNotification fillNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleFillNotification(fillNotification, backendServiceTasks)) return;
		}
	}

	private void notifyApplicationsCurrentItems(CurrentObjectListNotification currentObjectListNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleCurrentObjectListNotification(currentObjectListNotification, backendServiceTasks)) return;
		}
	}

	private void notifyApplicationsHistoricItems(HistoricObjectListNotification historicObjectListNotification, List<Task> backendServiceTasks)
	{
		for (Map.Entry<String, ApplicationImpl> entry : applications.entrySet())
		{
			ApplicationImpl application = entry.getValue();
			if (application.handleHistoricObjectListNotification(historicObjectListNotification, backendServiceTasks)) return;
		}
	}
	
	// Returns the device only if it is known and active. Otherwise the reported task is
	// deleted, the device is (re)activated, the answer is completed and null is returned.
	private ManagedDeviceImpl checkedDeviceLookup(Date now, NotificationBase notification, DeleteTaskFacoryImpl deleteTaskFactory, AnswerContainer answer)
	{
		String MACAddress = notification.getMacAddress();
		ManagedDeviceImpl device = managedDevices.get(MACAddress);
		boolean isNewDevice = (null == device);
		// A known, active device is returned once its pending tasks are queued, so that also a
		// device no application holds (e.g. after destroy()) gets them. Everything below runs only
		// for unknown or inactive devices, and the notification's content never reaches the
		// applications.
		if (!isNewDevice && device.isActive())
		{
			if (isAccepted(MACAddress)) device.activatePendingTasks(answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
			return device;
		}

		// A notification reporting server task 120 queues a delete task for 120 and activates the
		// device with 170 as its next estimated free ID.
		long nextEstimatedFreeServerTaskID = notification.getServerTaskID() + hueristicServerTaskIDIncrement;
		List<Task> tasks = answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles();
		// The delete task is added to the reply before activation, for accepted and rejected MACs
		// alike.
		Task deletingTask = deleteTaskFactory.getDeleteTask(notification.getServerTaskID());
		logger.warning(String.format("Device (MAC: %s), killing task (ID: %d type: %s)", MACAddress, deletingTask.getServerTaskID(),deletingTask.getTaskType()));
		tasks.add(deletingTask);

		if (isNewDevice)
		{
			device = new ManagedDeviceImpl(this,timeManager, MACAddress);
			managedDevices.put(MACAddress, device);
			notifyMappingChanged(device, DeviceMapChangeReason.ARRIVED);
			logger.warning(String.format("Unknown device (MAC: %s, Active: %s)", MACAddress, device.isActive()));
		}

		// A known but inactive device is reactivated here with the estimate, just like a device
		// created just above.
		device.activateDevice(nextEstimatedFreeServerTaskID);
		device.setLastContact(now);
		if (isAccepted(MACAddress))
		{
			if (isNewDevice)
			{
				notifyApplicationsNewDevice(MACAddress, device);
			}
			device.activatePendingTasks(answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles());
		}
		notifyDeviceChanged(device, ManagedDeviceChangeReason.NETWORK);
		// The answer is completed here because every caller returns at once on null.
		answer.setServerResponseType(SOAPServerError.SOAP_SERVER_OK);
		answer.setReferencedNotificationID(notification.getNotificationID());
		return null;
	}


	private void clearWhiteList()
	{
		whiteList.clear();
	}

	/**
	 * Builds the XML form: version 1.0, each device and application converted by its own
	 * getSerializable, plus the current rejectAll and both lists.
	 */
	private SerializableDeviceManagerImpl getSerializable()
	{
		SerializableDeviceManagerImpl serializableDeviceManager = new SerializableDeviceManagerImpl();
		serializableDeviceManager.versionMajor = currentXMLVersionMajor;
		serializableDeviceManager.versionMinor = currentXMLVersionMinor;
		Set<Map.Entry<String, ManagedDeviceImpl>> managedDeviceEntries = managedDevices.entrySet();
		HashMap<String, SerializableManagedDeviceImpl> serializableManagedDevices = new HashMap<String,SerializableManagedDeviceImpl>();
		for(Map.Entry<String, ManagedDeviceImpl> managedDeviceEntry:managedDeviceEntries)
		{
			serializableManagedDevices.put(managedDeviceEntry.getKey(), managedDeviceEntry.getValue().getSerializable());
		}
		serializableDeviceManager.setManagedDevices(serializableManagedDevices);
		serializableDeviceManager.setRejectAll(rejectAll);
		serializableDeviceManager.setWhiteList(whiteList);
		serializableDeviceManager.setBlackList(blackList);

		Set<Map.Entry<String, ApplicationImpl>> entries = applications.entrySet();
		HashMap<String, SerializableApplicationImpl> serializableApplications = new HashMap<String, SerializableApplicationImpl>();
		for(Map.Entry<String, ApplicationImpl> entry:entries)
		{
			serializableApplications.put(entry.getKey(), entry.getValue().getSerializable());
		}
		serializableDeviceManager.setApplications(serializableApplications);
		return serializableDeviceManager;
	}

	private void setSerializable(SerializableDeviceManagerImpl deserializedDeviceManager)
	{
		int versionMajor = deserializedDeviceManager.versionMajor;
		int versionMinor = deserializedDeviceManager.versionMinor;
		// Both parts must match exactly. On a mismatch nothing is loaded, not even the lists.
		if (versionMajor != currentXMLVersionMajor || versionMinor != currentXMLVersionMinor)
		{
			logger.warning(String.format("Found XML configuration version %d.%d not understood, expected %d.%d", versionMajor, versionMinor, currentXMLVersionMajor, currentXMLVersionMinor));
			return;
		}
		HashMap<String,SerializableManagedDeviceImpl> serializableManagedDevices = deserializedDeviceManager.getManagedDevices();
		Set<Map.Entry<String,SerializableManagedDeviceImpl>> serializableManagedDeviceEntries = serializableManagedDevices.entrySet();
		for(Map.Entry<String,SerializableManagedDeviceImpl> entry:serializableManagedDeviceEntries)
		{
			// Each restored device is put into managedDevices, replacing an entry with the same
			// MAC and leaving other entries in place.
			ManagedDeviceImpl managedDevice = new ManagedDeviceImpl(this, timeManager, entry.getKey());
			managedDevice.setSerializable(entry.getValue());
			this.managedDevices.put(entry.getKey(), managedDevice);
		}
		rejectAll = deserializedDeviceManager.getRejectAll();
		// The loaded list objects take the place of the current ones.
		whiteList = deserializedDeviceManager.getWhiteList();
		blackList = deserializedDeviceManager.getBlackList();

		HashMap<String,SerializableApplicationImpl> serializableApplications = deserializedDeviceManager.getApplications();
		Set<Map.Entry<String,SerializableApplicationImpl>> serializableApplicationEntries = serializableApplications.entrySet();
		for(Map.Entry<String,SerializableApplicationImpl> entry:serializableApplicationEntries)
		{
			// Applications are rebuilt after the devices and receive managedDevices, so that map
			// already holds the restored devices when each application is set up.
			ApplicationImpl applicationImpl = new ApplicationImpl();
			applicationImpl.setSerializable(entry.getValue(), managedDevices);
			this.applications.put(entry.getKey(), applicationImpl);
		}
	}
}
