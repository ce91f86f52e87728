package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TaskType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TASK_STARTUP"/>
 *     &lt;enumeration value="TASK_UPDATE"/>
 *     &lt;enumeration value="TASK_COUNT"/>
 *     &lt;enumeration value="TASK_FILL_LEVEL"/>
 *     &lt;enumeration value="TASK_DIGIT_INPUT"/>
 *     &lt;enumeration value="TASK_DIGIT_OUTPUT"/>
 *     &lt;enumeration value="TASK_CAM_IMAGE"/>
 *     &lt;enumeration value="TASK_PARAM"/>
 *     &lt;enumeration value="TASK_SEND_PARAM"/>
 *     &lt;enumeration value="TASK_LOG"/>
 *     &lt;enumeration value="TASK_ERR_LOG"/>
 *     &lt;enumeration value="TASK_VIDEO_STORE"/>
 *     &lt;enumeration value="TASK_SET_DATE_TIME"/>
 *     &lt;enumeration value="TASK_CURRENT_OBJECT_LIST"/>
 *     &lt;enumeration value="TASK_HISTORIC_OBJECT_LIST"/>
 *     &lt;enumeration value="TASK_ALIVE"/>
 *     &lt;enumeration value="TASK_REBOOT_NOW"/>
 *     &lt;enumeration value="TASK_CLEAR_ZONE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TaskType")
@XmlEnum
public enum TaskType {

    /**
     * Constant names must equal the schema enumeration text exactly, because value() and fromValue
     * use name(). Renaming a constant changes the XML it reads and writes.
     */
    TASK_STARTUP,
    TASK_UPDATE,
    TASK_COUNT,
    TASK_FILL_LEVEL,
    TASK_DIGIT_INPUT,
    TASK_DIGIT_OUTPUT,
    TASK_CAM_IMAGE,
    TASK_PARAM,
    TASK_SEND_PARAM,
    TASK_LOG,
    TASK_ERR_LOG,
    TASK_VIDEO_STORE,
    TASK_SET_DATE_TIME,
    TASK_CURRENT_OBJECT_LIST,
    TASK_HISTORIC_OBJECT_LIST,
    TASK_ALIVE,
    TASK_REBOOT_NOW,
    TASK_CLEAR_ZONE;

    /**
     * The constant name is returned exactly as it appears in the XML.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively. Unknown text such as "task_alive" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static TaskType fromValue(String v) {
        return valueOf(v);
    }

}
