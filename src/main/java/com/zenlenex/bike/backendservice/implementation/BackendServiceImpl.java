/*
 * SOAP web service endpoint that receives notification and error messages and passes them to a
 * single application listener. Each incoming call creates an empty reply container, lets the
 * listener fill it, and returns it as the SOAP answer. start publishes this object with JAX-WS and
 * stop unpublishes it. Both are synchronized on the instance and use the endpoint field as the
 * running flag, so a second start is refused until stop has run.
 */
package com.zenlenex.bike.backendservice.implementation;

import com.zenlenex.bike.backendservice.BackendService;

import java.util.logging.Logger;

import javax.jws.WebService;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;

/**
 * This class provides Backend API access. It expresses the SOAP service for
 * the backend.
 */
@WebService(endpointInterface = "com.zenlenex.bike.backendservice.implementation.SOAPdServiceInterface", targetNamespace = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/", serviceName = "SOAPdService", portName = "SOAPdPort", wsdlLocation = "wsdl/BaSS_SOAPd.wsdl")
@BindingType("http://www.w3.org/2003/05/soap/bindings/HTTP/")
@SuppressWarnings("deprecation")
public class BackendServiceImpl implements SOAPdServiceInterface,
		BackendService {
	private static Logger logger = Logger
			.getLogger("com.zenlenex.bike.backendservice.implementation.backendserviceimpl");
	/**
	 * Non-null while the service is published.
	 */
	Endpoint endpoint = null;
	BackendServiceListener listener;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zenlenex.bike.backendservice.implementation.SOAPdServiceInterface#notification
	 * (com.zenlenex.bike.backendservice.implementation.NotificationContainer)
	 */
	@Override
	public AnswerContainer notification(
			NotificationContainer notificationMessage) {
		AnswerContainer answer = new AnswerContainer();
		// With no listener registered, the answer stays empty.
		if (null != listener) listener.handleNotification(notificationMessage, answer);
		return answer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zenlenex.bike.backendservice.implementation.SOAPdServiceInterface#error
	 * (com.zenlenex.bike.backendservice.implementation.ErrorContainer)
	 */
	@Override
	public TaskContainer error(ErrorContainer errorMessage) {
		// The listener fills this container in place; the same object is returned as the reply.
		TaskContainer answer = new TaskContainer();
		if (null != listener) listener.handleError(errorMessage, answer);
		return answer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zenlenex.bike.backendservice.BackendService#start(int)
	 */
	@Override
	public synchronized boolean start(int port) {
		if (null != endpoint) {
			logger.warning("Already started.");
			return false;
		}
		String address = String
				.format("http://0.0.0.0:%d/SOAPdService/SOAPdService.asmx",
						port);
		endpoint = Endpoint.publish(address, this);
		return null != endpoint;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zenlenex.bike.backendservice.BackendService#stop()
	 */
	@Override
	public synchronized void stop() {
		if (null == endpoint) {
			return;
		}
		endpoint.stop();
		// Clearing the field lets a later start publish again.
		endpoint = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zenlenex.bike.backendservice.BackendService#addBackendServiceListener
	 * (com.zenlenex.bike.backendservice.BackendService.BackendServiceListener)
	 */
	@Override
	public void addBackendServiceListener(BackendServiceListener listener) {
		// Only one listener is kept; registering another replaces the previous one rather than
		// adding to it.
		this.listener = listener;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.zenlenex.bike.backendservice.BackendService#removeBackendServiceListener
	 * ()
	 */
	@Override
	public void removeBackendServiceListener() {
		this.listener = null;
	}
}
