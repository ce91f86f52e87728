package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SOAP_DeviceError.
 * 
 * <p>A device's error reason. The text after the first underscore is the api DeviceError name.
 * 
 */
@XmlType(name = "SOAP_DeviceError")
@XmlEnum
public enum SOAPDeviceError {

    SOAP_DEVICE_OK,
    SOAP_ERROR_UNKNOWN_TASK,
    SOAP_ERROR_UNKNOWN_PARAM,
    SOAP_ERROR_OUT_OF_RESSOURCES;

    public String value() {
        return name();
    }

    public static SOAPDeviceError fromValue(String v) {
        return valueOf(v);
    }

}
