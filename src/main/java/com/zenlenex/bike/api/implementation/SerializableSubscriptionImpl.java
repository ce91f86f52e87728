/*
 * Holds the common serializable form of a subscription: the task fields plus the backend trigger.
 * createTrigger rebuilds the API trigger from the backend trigger, and each subclass's
 * createSubscriptionImpl turns the data back into a live SubscriptionImpl. The nested Adapter lets
 * JAXB treat subscription entries as SerializableTaskImpl.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.EventTriggerImpl;
import com.zenlenex.bike.api.TimeTriggerImpl;
import com.zenlenex.bike.backendservice.implementation.Trigger;

import java.util.logging.Logger;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(SerializableSubscriptionImpl.Adapter.class)
public abstract class SerializableSubscriptionImpl extends SerializableTaskImpl {
	private static Logger logger = Logger.getLogger("com.zenlenex.bike.api.serializablesubscriptionimpl");
	
	private Trigger backendTrigger;
	
	public void setBackendTrigger(Trigger backendTrigger) { this.backendTrigger = backendTrigger; }
	public Trigger getBackendTrigger() { return backendTrigger; }
	
	/**
	 * backendTrigger must be set before this is called. An event trigger wins if both kinds are
	 * present, and a time trigger is used only when there is no event trigger. If neither kind is
	 * present, a warning is logged and null is returned, so the restored subscription has no
	 * trigger.
	 */
	public TriggerImpl createTrigger() {
		if (null != backendTrigger.getEventTrigger())
			return new EventTriggerImpl(backendTrigger.getEventTrigger());
		if (null != backendTrigger.getTimeTrigger())
			return new TimeTriggerImpl(backendTrigger.getTimeTrigger());
		logger.warning("Backend trigger is neither EVENT nor TIME trigger.");
		return null;
	}
	
	public abstract SubscriptionImpl createSubscriptionImpl();
	
	
	/**
	 * Both directions hand back the same object and do no conversion. marshal only casts, so
	 * passing it a task that is not a subscription throws ClassCastException.
	 */
	static class Adapter extends XmlAdapter<SerializableSubscriptionImpl, SerializableTaskImpl> {
		@Override
		public SerializableTaskImpl unmarshal(SerializableSubscriptionImpl v) {
			return v;
		}

		@Override
		public SerializableSubscriptionImpl marshal(SerializableTaskImpl v) {
			return (SerializableSubscriptionImpl) v;
		}
		
	}
}
