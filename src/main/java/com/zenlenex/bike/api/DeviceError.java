/*
 * Failure reason a Task reports; DEVICE_OK means no error.
 */
package com.zenlenex.bike.api;

public enum DeviceError {

	DEVICE_OK,
	ERROR_UNKNOWN_TASK,
	ERROR_UNKNOWN_PARAM,
	ERROR_OUT_OF_RESSOURCES
}
