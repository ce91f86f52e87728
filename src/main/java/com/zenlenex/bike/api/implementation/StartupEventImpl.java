/*
 * Adapts a backend StartupNotification to the API StartupEvent. The notification goes to
 * ExtendedEventImpl and is also kept here, so the reboot reason and XML version are read from it
 * on every call.
 */
package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.Application;
import com.zenlenex.bike.api.RebootReason;
import com.zenlenex.bike.api.StartupEvent;
import com.zenlenex.bike.backendservice.implementation.RebootType;
import com.zenlenex.bike.backendservice.implementation.StartupNotification;

public class StartupEventImpl extends ExtendedEventImpl implements	StartupEvent {
	private static final long serialVersionUID = 2900673766035984387L;
	
	private final StartupNotification notification;
	
	/**
	 * Splits the backend enum name at underscores into at most three parts and keeps the third,
	 * unsplit. For example, a constant named A_B_C_D gives "C_D", which must be a RebootReason
	 * constant name. With fewer than two underscores there is no third part and
	 * ArrayIndexOutOfBoundsException is thrown; a remainder that is not a RebootReason constant
	 * makes valueOf throw IllegalArgumentException.
	 */
	private static RebootReason fromSoapApiRebootType(RebootType rebootType) {
		return RebootReason.valueOf(rebootType.toString().split("_", 3)[2]);
	}
	
	public StartupEventImpl(Application source, StartupNotification notification) {
		super(source, notification);
		this.notification = notification;
	}

	@Override
	public RebootReason getRebootType() {
		return fromSoapApiRebootType(notification.getRebootType());
	}

	@Override
	public String getXmlVersion() {
		return notification.getXmlVersion();
	}

}
