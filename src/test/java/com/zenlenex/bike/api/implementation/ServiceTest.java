/*
 * Checks that the device manager's SOAP endpoint, once started on a free port, serves its WSDL and
 * answers a device startup notification with the counting subscription of customer-1 as a task. It
 * also checks that a second start on the same port fails while the endpoint is running, and that a
 * start succeeds again after stop. The manager is a shared singleton, so it is reset first to drop
 * state left by other tests.
 */
package com.zenlenex.bike.api.implementation;

import static org.junit.jupiter.api.Assertions.*;

import com.zenlenex.bike.api.EventTriggerImpl;
import com.zenlenex.bike.api.CountEventType;
import com.zenlenex.bike.backendservice.implementation.AnswerContainer;
import com.zenlenex.bike.backendservice.implementation.SOAPServerError;
import com.zenlenex.bike.backendservice.implementation.SOAPdServiceInterface;
import com.zenlenex.bike.backendservice.implementation.TaskSubscribeCounting;

import java.net.ServerSocket;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.jupiter.api.Test;

class ServiceTest {
	static final String NS = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/";

	@Test
	void startedServiceAnswersADeviceOverSoapAndRestartsAfterStop() throws Exception {
		DeviceManagerImpl manager = (DeviceManagerImpl) DeviceManagerImpl.getDeviceManager();
		manager.reset();
		manager.createApplication("customer-1").getSubscriptionManager()
				.subscribeCounting("gate-1", new EventTriggerImpl(CountEventType.DELTA_IN, 5));
		int port;
		// Binding port 0 makes the OS choose a free port, and the try-with-resources closes the
		// socket again so the port is released before the manager binds it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertTrue(manager.start(port));
		try {
			// Starting while already running returns false rather than opening a second endpoint.
			assertFalse(manager.start(port));
			URL wsdl = new URL("http://127.0.0.1:" + port + "/SOAPdService/SOAPdService.asmx?wsdl");
			SOAPdServiceInterface client = Service.create(wsdl, new QName(NS, "SOAPdService"))
					.getPort(new QName(NS, "SOAPdPort"), SOAPdServiceInterface.class);
			Device device = new Device("00:11:22:33:44:66");

			// The generated JAX-WS client posts the startup notification, and the answer must
			// refer back to the same notification ID.
			AnswerContainer answer = client.notification(device.startup());

			assertEquals(SOAPServerError.SOAP_SERVER_OK, answer.getServerResponseType());
			assertEquals(device.notificationID, answer.getReferencedNotificationID());
			// The only subscription is the DELTA_IN counting one created above, so it is the first
			// task and carries its gate ID and its delta of 5.
			TaskSubscribeCounting task = (TaskSubscribeCounting) Device.tasks(answer).get(0);
			assertEquals("gate-1", task.getCountingGateId().getId());
			assertEquals(5, task.getTrigger().getEventTrigger().getCountEvent().getDelta());
		} finally {
			manager.stop();
		}
		// Starting again on the same port succeeds only if stop released it.
		assertTrue(manager.start(port));
		manager.stop();
	}
}
