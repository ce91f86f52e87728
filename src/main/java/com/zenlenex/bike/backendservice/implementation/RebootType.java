package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RebootType.
 * 
 * <p>The text after the second underscore is the api RebootReason name.
 * 
 */
@XmlType(name = "RebootType")
@XmlEnum
public enum RebootType {

    REBOOT_TYPE_POWERON,
    REBOOT_TYPE_WATCHDOG,
    REBOOT_TYPE_UPDATE;

    public String value() {
        return name();
    }

    public static RebootType fromValue(String v) {
        return valueOf(v);
    }

}
