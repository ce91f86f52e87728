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
	static final String TIME = "2026-12-17T10:00:00Z";
	final String mac;
	long notificationID = 100;

	Device(String mac) {
		this.mac = mac;
	}

	static XMLGregorianCalendar time(String lexical) {
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(lexical);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	<T extends NotificationBase> T header(T n, long serverTaskID) {
		n.setMacAddress(mac);
		n.setNotificationID(++notificationID);
		n.setServerTaskID(serverTaskID);
		n.setTimestamp(time(TIME));
		n.setCustomerID("customer-1");
		n.setCallerTypeID("camera");
		if (n instanceof NotificationWithOSDState) {
			((NotificationWithOSDState) n).setOsdState(OSDState.OSD_STATE_WARNING_DARK);
		}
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

	static List<Task> tasks(TaskContainer answer) {
		return answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles();
	}

	AnswerContainer send(DeviceManagerImpl manager, NotificationContainer c) {
		AnswerContainer answer = new AnswerContainer();
		manager.handleNotification(c, answer);
		return answer;
	}
}
