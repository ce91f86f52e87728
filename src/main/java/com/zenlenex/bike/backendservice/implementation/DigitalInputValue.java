package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalInputValue.
 * <p>
 *  The following schema fragment specifies the expected content contained within this Java content object.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DigitalInputValue">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DIGITAL_INPUT_ACTIVE"/>
 *     &lt;enumeration value="DIGITAL_INPUT_INACTIVE"/>
 *     &lt;enumeration value="DIGITAL_INPUT_NOT_AVAIL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DigitalInputValue")
@XmlEnum
public enum DigitalInputValue {

    /**
     * This is a three-state value. Code that maps it to a boolean has to decide what NOT_AVAIL
     * becomes.
     */
    DIGITAL_INPUT_ACTIVE,
    DIGITAL_INPUT_INACTIVE,
    DIGITAL_INPUT_NOT_AVAIL;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown strings and NullPointerException for
     * null.
     */
    public static DigitalInputValue fromValue(String v) {
        return valueOf(v);
    }

}
