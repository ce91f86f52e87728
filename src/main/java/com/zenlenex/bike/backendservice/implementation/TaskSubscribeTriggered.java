package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeTriggered complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeTriggered">
 *   &lt;complexContent>
 *     &lt;extension base="TaskWithActivity">
 *       &lt;sequence>
 *         &lt;element name="trigger" type="Trigger"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeTriggered", propOrder = {
    "trigger"
})
@XmlSeeAlso({
    // JAXB only knows these subclasses through this list. A new subtype left out of it cannot be
    // bound through the base type. The class is abstract, so every instance is one of these
    // subtypes.
    TaskSubscribeSendParameters.class,
    TaskSubscribeCameraImages.class,
    TaskSubscribeLogfiles.class,
    TaskSubscribeVideoStore.class,
    TaskSubscribeObjectList.class,
    TaskSubscribeErrorLog.class,
    TaskSubscribeAlive.class,
    TaskSubscribeTriggeredSafe.class
})
public abstract class TaskSubscribeTriggered
    extends TaskWithActivity
{

    // The element name defaults to the field name "trigger". It is written after the content
    // inherited from the base types.
    @XmlElement(required = true)
    protected Trigger trigger;

    /**
     * Gets the value of the trigger property.
     * 
     * @return
     *     possible object is
     *     {@link Trigger }
     *     
     */
    public Trigger getTrigger() {
        return trigger;
    }

    /**
     * Sets the value of the trigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link Trigger }
     *     
     */
    public void setTrigger(Trigger value) {
        this.trigger = value;
    }

}
