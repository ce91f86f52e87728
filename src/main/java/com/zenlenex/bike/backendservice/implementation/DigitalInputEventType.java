package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalInputEventType.
 * <p>
 *  The following schema fragment specifies the expected content contained within this Java content object.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DigitalInputEventType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DIGITAL_INPUT_EVENT_INACTIVE"/>
 *     &lt;enumeration value="DIGITAL_INPUT_EVENT_ACTIVE"/>
 *     &lt;enumeration value="DIGITAL_INPUT_EVENT_ANY"/>
 *     &lt;enumeration value="DIGITAL_INPUT_EVENT_IGNORE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DigitalInputEventType")
@XmlEnum
public enum DigitalInputEventType {

    /**
     * Declaration order fixes ordinal(). Inserting a constant shifts the ordinals of every later
     * constant.
     */
    DIGITAL_INPUT_EVENT_INACTIVE,
    DIGITAL_INPUT_EVENT_ACTIVE,
    DIGITAL_INPUT_EVENT_ANY,
    DIGITAL_INPUT_EVENT_IGNORE;

    /**
     * The wire value is the constant name itself.
     */
    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased strings throw IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DigitalInputEventType fromValue(String v) {
        return valueOf(v);
    }

}
