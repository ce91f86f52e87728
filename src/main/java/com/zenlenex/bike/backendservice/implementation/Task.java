package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Task complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Task")
@XmlSeeAlso({
    TaskWithActivity.class,
    TaskRebootNow.class
})
public abstract class Task {

    // Notifications for this task carry the same server_task_ID.
    @XmlAttribute(name = "server_task_ID", required = true)
    @XmlSchemaType(name = "unsignedInt")
    protected long serverTaskID;
    @XmlAttribute(name = "task_type", required = true)
    protected TaskType taskType;

    /**
     * Gets the value of the serverTaskID property.
     * 
     */
    public long getServerTaskID() {
        return serverTaskID;
    }

    /**
     * Sets the value of the serverTaskID property.
     * 
     */
    public void setServerTaskID(long value) {
        this.serverTaskID = value;
    }

    /**
     * Gets the value of the taskType property.
     * 
     * @return
     *     possible object is
     *     {@link TaskType }
     *     
     */
    public TaskType getTaskType() {
        return taskType;
    }

    /**
     * Sets the value of the taskType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskType }
     *     
     */
    public void setTaskType(TaskType value) {
        this.taskType = value;
    }

}
