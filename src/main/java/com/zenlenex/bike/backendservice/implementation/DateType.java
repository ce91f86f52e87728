package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DateType.
 * <p>
 *  The following schema fragment specifies the expected content contained within this Java content object.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DATE_DONT_CARE"/>
 *     &lt;enumeration value="DATE_DAY_OF_WEEK"/>
 *     &lt;enumeration value="DATE_DAY_OF_MONTH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DateType")
@XmlEnum
public enum DateType {

    DATE_DONT_CARE,
    DATE_DAY_OF_WEEK,
    DATE_DAY_OF_MONTH;

    /**
     * The XML value is the constant name, so renaming a constant changes what is sent and
     * accepted.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown or differently cased string, and
     * NullPointerException for null.
     */
    public static DateType fromValue(String v) {
        return valueOf(v);
    }

}
