package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClearZoneEventType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ClearZoneEventType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="CLEAR_ZONE_EVENT_FREE"/>
 *     &lt;enumeration value="CLEAR_ZONE_EVENT_BLOCKED"/>
 *     &lt;enumeration value="CLEAR_ZONE_EVENT_ANY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ClearZoneEventType")
@XmlEnum
public enum ClearZoneEventType {

    /**
     * Each XML token equals the constant name, so renaming a constant changes the wire format.
     * fromValue throws IllegalArgumentException for an unknown token.
     */
    CLEAR_ZONE_EVENT_FREE,
    CLEAR_ZONE_EVENT_BLOCKED,
    CLEAR_ZONE_EVENT_ANY;

    public String value() {
        return name();
    }

    public static ClearZoneEventType fromValue(String v) {
        return valueOf(v);
    }

}
