package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OSDState.
 * 
 * <p>The text after the second underscore is the api OSDState name.
 * 
 */
@XmlType(name = "OSDState")
@XmlEnum
public enum OSDState {

    OSD_STATE_OK,
    OSD_STATE_ERROR_SENSOR_FAIL,
    OSD_STATE_WARNING_DARK,
    OSD_STATE_ERROR_DARK,
    OSD_STATE_WARNING_BRIGHT,
    OSD_STATE_ERROR_BRIGHT,
    OSD_STATE_NOT_AVAIL,
    OSD_STATE_INVALID;

    public String value() {
        return name();
    }

    public static OSDState fromValue(String v) {
        return valueOf(v);
    }

}
