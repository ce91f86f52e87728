package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalOutputActivity.
 * <p>
 *  The following schema fragment specifies the expected content contained within this Java content object.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DigitalOutputActivity">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DIGITAL_OUTPUT_LOW"/>
 *     &lt;enumeration value="DIGITAL_OUTPUT_HIGH"/>
 *     &lt;enumeration value="DIGITAL_OUTPUT_HOLD_LOW"/>
 *     &lt;enumeration value="DIGITAL_OUTPUT_HOLD_HIGH"/>
 *     &lt;enumeration value="DIGITAL_OUTPUT_UNTOUCHED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DigitalOutputActivity")
@XmlEnum
public enum DigitalOutputActivity {

    /**
     * There are five distinct values. Code that treats this as a two-level output must handle the
     * HOLD_ variants and UNTOUCHED separately.
     */
    DIGITAL_OUTPUT_LOW,
    DIGITAL_OUTPUT_HIGH,
    DIGITAL_OUTPUT_HOLD_LOW,
    DIGITAL_OUTPUT_HOLD_HIGH,
    DIGITAL_OUTPUT_UNTOUCHED;

    /**
     * The wire value is the constant name.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown strings and NullPointerException for
     * null.
     */
    public static DigitalOutputActivity fromValue(String v) {
        return valueOf(v);
    }

}
