/*
 * Cause of the last reboot, returned by StartupEvent.getRebootType.
 */
package com.zenlenex.bike.api;

public enum RebootReason {

	POWERON,
	WATCHDOG,
	UPDATE
}
