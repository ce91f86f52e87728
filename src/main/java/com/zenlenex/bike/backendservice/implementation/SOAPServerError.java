package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SOAP_ServerError.
 * 
 * <p>The server's answer to a notification.
 * 
 */
@XmlType(name = "SOAP_ServerError")
@XmlEnum
public enum SOAPServerError {

    SOAP_SERVER_OK,
    SOAP_ERROR_UNKNOWN_MESSAGE;

    public String value() {
        return name();
    }

    public static SOAPServerError fromValue(String v) {
        return valueOf(v);
    }

}
