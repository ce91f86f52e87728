package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="UpdateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UPDATE_FIRMWARE"/>
 *     &lt;enumeration value="UPDATE_CUSTOMER_SOFTWARE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "UpdateType")
@XmlEnum
public enum UpdateType {

    /**
     * Constant names must match the schema values exactly, because value() returns name().
     */
    UPDATE_FIRMWARE,
    UPDATE_CUSTOMER_SOFTWARE;

    public String value() {
        return name();
    }

    public static UpdateType fromValue(String v) {
        // Matching is case-sensitive. Unknown text throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
