/*
 * Builds notification containers the way a camera fills them and feeds them straight to
 * DeviceManagerImpl. Each factory creates one notification type, fills the shared fields through
 * header, and wraps the result in a NotificationContainer. send and sendError pass a container to
 * handleNotification or handleError together with a fresh answer object, which the tests then
 * inspect. The notification ID counter belongs to the instance, so each Device numbers its own
 * messages.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.backendservice.implementation.*;

import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Test helper: builds notification containers as a device sends them and hands them to the
 * manager the way BackendServiceImpl does.
 */
class Device {
	/**
	 * Every header carries this timestamp, and the event tests compare event timestamps against
	 * it.
	 */
	static final String TIME = "2026-12-17T10:00:00Z";
	final String mac;
	/**
	 * header pre-increments this counter, so the first notification gets 101 and the field always
	 * holds the ID of the last one built.
	 */
	long notificationID = 100;

	Device(String mac) {
		this.mac = mac;
	}

	/**
	 * Any failure, including the checked exception from DatatypeFactory.newInstance, is rethrown
	 * as IllegalStateException, so callers need no throws clause.
	 */
	static XMLGregorianCalendar time(String lexical) {
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(lexical);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	<T extends NotificationBase> T header(T n, long serverTaskID) {
		// These fields are common to all notifications; startup and plain alive messages pass 0 as
		// the server task ID.
		n.setMacAddress(mac);
		n.setNotificationID(++notificationID);
		n.setServerTaskID(serverTaskID);
		n.setTimestamp(time(TIME));
		n.setCustomerID("customer-1");
		n.setCallerTypeID("camera");
		// Only notification types that extend NotificationWithOSDState carry an OSD state; the
		// tests expect it to come back as WARNING_DARK.
		if (n instanceof NotificationWithOSDState) {
			((NotificationWithOSDState) n).setOsdState(OSDState.OSD_STATE_WARNING_DARK);
		}
		// Firmware, customer version and IP exist only on ExtendedNotificationBase, and the
		// registration test reads them back from the managed device.
		if (n instanceof ExtendedNotificationBase) {
			ExtendedNotificationBase e = (ExtendedNotificationBase) n;
			e.setIpAddress("192.0.2.7");
			e.setFirmwareVersion("fw-2.1");
			e.setCustomerVersion("cv-3");
		}
		return n;
	}

	NotificationContainer startup() {
		NotificationContainer c = new NotificationContainer();
		// Startup is sent with server task ID 0.
		StartupNotification s = header(new StartupNotification(), 0);
		s.setRebootType(RebootType.REBOOT_TYPE_POWERON);
		s.setXmlVersion("1.0");
		c.setStartupNotification(s);
		return c;
	}

	NotificationContainer alive(long serverTaskID) {
		NotificationContainer c = new NotificationContainer();
		c.setAliveNotification(header(new AliveNotification(), serverTaskID));
		return c;
	}

	NotificationContainer count(long serverTaskID, String gate, long in, long out) {
		NotificationContainer c = new NotificationContainer();
		CountNotification n = header(new CountNotification(), serverTaskID);
		CountingGateID id = new CountingGateID();
		id.setId(gate);
		n.setCountingGateId(id);
		n.setCountIn(in);
		n.setCountOut(out);
		c.setCountNotification(n);
		return c;
	}

	NotificationContainer fill(long serverTaskID, String region, long level) {
		NotificationContainer c = new NotificationContainer();
		FillNotification n = header(new FillNotification(), serverTaskID);
		FillRegionID id = new FillRegionID();
		id.setId(region);
		n.setFillRegionId(id);
		n.setFillLevel(level);
		c.setFillNotification(n);
		return c;
	}

	NotificationContainer clearZone(long serverTaskID, String zone, boolean blocked) {
		NotificationContainer c = new NotificationContainer();
		ClearZoneNotification n = header(new ClearZoneNotification(), serverTaskID);
		ClearZoneID id = new ClearZoneID();
		id.setId(zone);
		n.setClearZoneId(id);
		n.setIsBlocked(blocked);
		c.setClearZoneNotification(n);
		return c;
	}

	/**
	 * Each value becomes one port element in argument order, and EventsTest relies on that order.
	 */
	NotificationContainer digitalInput(long serverTaskID, DigitalInputValue... values) {
		NotificationContainer c = new NotificationContainer();
		DigitalInputNotification n = header(new DigitalInputNotification(), serverTaskID);
		for (DigitalInputValue value : values) {
			DigitalInputElement port = new DigitalInputElement();
			port.setValue(value);
			n.getDigitalInputPort().add(port);
		}
		c.setDigitalInputNotification(n);
		return c;
	}

	static Coordinate3D point(int x, int y, int z) {
		Coordinate3D p = new Coordinate3D();
		p.setX(x);
		p.setY(y);
		p.setZ(z);
		return p;
	}

	/**
	 * Fills the fields that current and historic objects share; zone and dwell are derived from
	 * the id, so id 7 gives zone-7 and PT7S.
	 */
	static <T extends com.zenlenex.bike.backendservice.implementation.Object> T object(T o, long id) {
		o.setId(id);
		o.setZone("zone-" + id);
		o.setDwell("PT" + id + "S");
		o.setEntry(point(1, 2, 3));
		return o;
	}

	NotificationContainer currentObjects(long serverTaskID) {
		NotificationContainer c = new NotificationContainer();
		CurrentObjectListNotification n = header(new CurrentObjectListNotification(), serverTaskID);
		CurrentObject o = object(new CurrentObject(), 7);
		o.setPos(point(4, 5, 6));
		Coordinate2D mov = new Coordinate2D();
		mov.setX(-1);
		mov.setY(2);
		o.setMov(mov);
		n.getObj().add(o);
		c.setCurrObjlistNotification(n);
		return c;
	}

	NotificationContainer historicObjects(long serverTaskID, long lostCount) {
		NotificationContainer c = new NotificationContainer();
		HistoricObjectListNotification n = header(new HistoricObjectListNotification(), serverTaskID);
		HistoricObject o = object(new HistoricObject(), 8);
		o.setExit(point(7, 8, 9));
		o.setExitTime(time("2026-12-17T10:00:05Z"));
		o.setHeight(172);
		n.getObj().add(o);
		n.setLostCount(lostCount);
		c.setHistObjlistNotification(n);
		return c;
	}

	/**
	 * The error container is also filled through header, so it carries the same MAC and a fresh
	 * notification ID.
	 */
	ErrorContainer error(long serverTaskID, SOAPDeviceError reason) {
		ErrorContainer e = header(new ErrorContainer(), serverTaskID);
		e.setErrorReason(reason);
		e.setErrorText("task failed");
		return e;
	}

	/**
	 * Errors go to handleError and are answered with a TaskContainer instead of an
	 * AnswerContainer.
	 */
	TaskContainer sendError(DeviceManagerImpl manager, ErrorContainer e) {
		TaskContainer answer = new TaskContainer();
		manager.handleError(e, answer);
		return answer;
	}

	/**
	 * The parameter is a TaskContainer, and the AnswerContainer that send returns is passed to it
	 * as well.
	 */
	static List<Task> tasks(TaskContainer answer) {
		return answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles();
	}

	/**
	 * The handler is called directly, with no transport in between.
	 */
	AnswerContainer send(DeviceManagerImpl manager, NotificationContainer c) {
		AnswerContainer answer = new AnswerContainer();
		manager.handleNotification(c, answer);
		return answer;
	}
}
