package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FillEventType.
 * <p>
 *  The following schema fragment specifies the expected content contained within this Java content object.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="FillEventType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FILL_EVENT_ABOVE_THRESHOLD"/>
 *     &lt;enumeration value="FILL_EVENT_BELOW_THRESHOLD"/>
 *     &lt;enumeration value="FILL_EVENT_ANY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "FillEventType")
@XmlEnum
public enum FillEventType {

    /**
     * The wire value is the constant name.
     */
    FILL_EVENT_ABOVE_THRESHOLD,
    FILL_EVENT_BELOW_THRESHOLD,
    FILL_EVENT_ANY;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown strings and NullPointerException for
     * null.
     */
    public static FillEventType fromValue(String v) {
        return valueOf(v);
    }

}
