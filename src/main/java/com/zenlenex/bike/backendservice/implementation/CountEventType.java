package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountEventType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CountEventType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="COUNT_EVENT_ALWAYS"/>
 *     &lt;enumeration value="COUNT_EVENT_DELTA_IN"/>
 *     &lt;enumeration value="COUNT_EVENT_DELTA_OUT"/>
 *     &lt;enumeration value="COUNT_EVENT_DELTA_SUM_IN_OUT"/>
 *     &lt;enumeration value="COUNT_EVENT_DELTA_MAX_IN_OUT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CountEventType")
@XmlEnum
public enum CountEventType {

    /**
     * Constant names are the XML tokens, so renaming one breaks the wire format. fromValue throws
     * IllegalArgumentException for an unknown token.
     */
    COUNT_EVENT_ALWAYS,
    COUNT_EVENT_DELTA_IN,
    COUNT_EVENT_DELTA_OUT,
    COUNT_EVENT_DELTA_SUM_IN_OUT,
    COUNT_EVENT_DELTA_MAX_IN_OUT;

    public String value() {
        return name();
    }

    public static CountEventType fromValue(String v) {
        return valueOf(v);
    }

}
