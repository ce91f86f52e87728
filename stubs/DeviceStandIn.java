/*
 * Stand-in for a counting camera (a device is not rebuilt here). It plays one device: it sends the
 * one notification named on its command line to the service, over SOAP 1.2 through the project's
 * own SOAPdServiceInterface as a JAX-WS client, and prints the answer with its tasks.
 *
 * java -cp CLASSPATH stubs/DeviceStandIn.java URL MAC KIND [ARGS...]
 *   startup
 *   alive TASK
 *   count TASK GATE IN OUT
 *   fill TASK REGION LEVEL
 *   clearzone TASK ZONE BLOCKED
 *   digitalinput TASK VALUE...            (VALUE: ACTIVE, INACTIVE or NOT_AVAIL, in port order)
 *   currentobjects TASK OBJECT...         (OBJECT: ID:ZONE:X:Y:Z, its position)
 *   historicobjects TASK LOST OBJECT...   (OBJECT: ID:ZONE:X:Y:Z, its exit position)
 *   error TASK REASON                     (REASON: ERROR_UNKNOWN_TASK, ERROR_UNKNOWN_PARAM, ...)
 */
import com.zenlenex.bike.backendservice.implementation.*;

import java.net.URL;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;

public class DeviceStandIn {
	static final String NS = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/";
	static String mac;
	static long notificationID = System.currentTimeMillis() / 1000 & 0xffffffffL;

	public static void main(String[] a) throws Exception {
		SOAPdServiceInterface service = Service.create(new URL(a[0] + "?wsdl"), new QName(NS, "SOAPdService"))
				.getPort(new QName(NS, "SOAPdPort"), SOAPdServiceInterface.class);
		mac = a[1];
		String kind = a[2];
		long task = a.length > 3 ? Long.parseLong(a[3]) : 0;
		if (kind.equals("error")) {
			ErrorContainer error = header(new ErrorContainer(), task);
			error.setErrorReason(SOAPDeviceError.valueOf("SOAP_" + a[4]));
			error.setErrorText("reported by the stand-in");
			print(service.error(error));
			return;
		}
		NotificationContainer c = new NotificationContainer();
		switch (kind) {
		case "startup":
			StartupNotification s = header(new StartupNotification(), 0);
			s.setRebootType(RebootType.REBOOT_TYPE_POWERON);
			s.setXmlVersion("1.0");
			c.setStartupNotification(s);
			break;
		case "alive":
			c.setAliveNotification(header(new AliveNotification(), task));
			break;
		case "count":
			CountNotification count = header(new CountNotification(), task);
			CountingGateID gate = new CountingGateID();
			gate.setId(a[4]);
			count.setCountingGateId(gate);
			count.setCountIn(Long.parseLong(a[5]));
			count.setCountOut(Long.parseLong(a[6]));
			c.setCountNotification(count);
			break;
		case "fill":
			FillNotification fill = header(new FillNotification(), task);
			FillRegionID region = new FillRegionID();
			region.setId(a[4]);
			fill.setFillRegionId(region);
			fill.setFillLevel(Long.parseLong(a[5]));
			c.setFillNotification(fill);
			break;
		case "clearzone":
			ClearZoneNotification zone = header(new ClearZoneNotification(), task);
			ClearZoneID zoneID = new ClearZoneID();
			zoneID.setId(a[4]);
			zone.setClearZoneId(zoneID);
			zone.setIsBlocked(Boolean.parseBoolean(a[5]));
			c.setClearZoneNotification(zone);
			break;
		case "digitalinput":
			DigitalInputNotification input = header(new DigitalInputNotification(), task);
			for (int i = 4; i < a.length; i++) {
				DigitalInputElement port = new DigitalInputElement();
				port.setValue(DigitalInputValue.valueOf("DIGITAL_INPUT_" + a[i]));
				input.getDigitalInputPort().add(port);
			}
			c.setDigitalInputNotification(input);
			break;
		case "currentobjects":
			CurrentObjectListNotification current = header(new CurrentObjectListNotification(), task);
			for (int i = 4; i < a.length; i++) {
				CurrentObject object = object(new CurrentObject(), a[i]);
				object.setPos(object.getEntry());
				object.setMov(new Coordinate2D());
				current.getObj().add(object);
			}
			c.setCurrObjlistNotification(current);
			break;
		case "historicobjects":
			HistoricObjectListNotification historic = header(new HistoricObjectListNotification(), task);
			historic.setLostCount(Long.parseLong(a[4]));
			for (int i = 5; i < a.length; i++) {
				HistoricObject object = object(new HistoricObject(), a[i]);
				object.setExit(object.getEntry());
				object.setExitTime(now());
				historic.getObj().add(object);
			}
			c.setHistObjlistNotification(historic);
			break;
		default:
			throw new IllegalArgumentException("Unknown notification: " + kind);
		}
		AnswerContainer answer = service.notification(c);
		System.out.printf("response %s, referenced notification %d%n", answer.getServerResponseType(), answer.getReferencedNotificationID());
		print(answer);
	}

	static <T extends NotificationBase> T header(T n, long serverTaskID) throws Exception {
		n.setMacAddress(mac);
		n.setNotificationID(notificationID);
		n.setServerTaskID(serverTaskID);
		n.setTimestamp(now());
		n.setCustomerID("customer-1");
		n.setCallerTypeID("stand-in");
		if (n instanceof NotificationWithOSDState)
			((NotificationWithOSDState) n).setOsdState(OSDState.OSD_STATE_OK);
		if (n instanceof ExtendedNotificationBase) {
			ExtendedNotificationBase e = (ExtendedNotificationBase) n;
			e.setIpAddress("127.0.0.1");
			e.setFirmwareVersion("stand-in-1.0");
			e.setCustomerVersion("1");
		}
		System.out.printf("sending %s from %s, notification %d, server task %d%n", n.getClass().getSimpleName(), mac, notificationID, serverTaskID);
		return n;
	}

	static <T extends com.zenlenex.bike.backendservice.implementation.Object> T object(T o, String spec) {
		String[] f = spec.split(":");
		o.setId(Long.parseLong(f[0]));
		o.setZone(f[1]);
		o.setDwell("PT1S");
		Coordinate3D point = new Coordinate3D();
		point.setX(Integer.parseInt(f[2]));
		point.setY(Integer.parseInt(f[3]));
		point.setZ(Integer.parseInt(f[4]));
		o.setEntry(point);
		return o;
	}

	static javax.xml.datatype.XMLGregorianCalendar now() {
		try {
			return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void print(TaskContainer answer) {
		System.out.printf("%d task(s)%n", answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles().size());
		for (Task t : answer.getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles()) {
			String element = t.getClass().getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();
			String activity = t instanceof TaskWithActivity ? " active " + ((TaskWithActivity) t).isActivityState() : "";
			String trigger = "";
			if (t instanceof TaskSubscribeTriggered && null != ((TaskSubscribeTriggered) t).getTrigger()) {
				Trigger tr = ((TaskSubscribeTriggered) t).getTrigger();
				trigger = null != tr.getTimeTrigger() ? " time trigger every " + tr.getTimeTrigger().getCycle() : " event trigger" + events(tr.getEventTrigger());
			}
			System.out.printf("task %s id %d type %s%s%s%n", element, t.getServerTaskID(), t.getTaskType(), activity, trigger);
		}
	}

	static String events(EventTrigger e) {
		return (null != e.getCountEvent() ? " count " + e.getCountEvent().getCountEventType() + " delta " + e.getCountEvent().getDelta() : "")
				+ (null != e.getFillEvent() ? " fill " + e.getFillEvent().getFillEventType() + " threshold " + e.getFillEvent().getThreshold() : "")
				+ (null != e.getDigitalInputEvent() ? " digital input " + e.getDigitalInputEvent().getEvent() : "")
				+ (null != e.getCurrentObjectListEvent() ? " skip " + e.getCurrentObjectListEvent().getSkip() + " ms" : "")
				+ (null != e.getClearZoneEvent() ? " clear zone " + e.getClearZoneEvent().getClearZoneEventType() : "");
	}
}
