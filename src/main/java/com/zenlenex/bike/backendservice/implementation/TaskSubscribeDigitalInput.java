package com.zenlenex.bike.backendservice.implementation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeDigitalInput complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeDigitalInput">
 *   &lt;complexContent>
 *     &lt;extension base="TaskSubscribeTriggeredSafe">
 *       &lt;sequence>
 *         &lt;element name="digital_input_port" type="DigitalInputControl" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeDigitalInput", propOrder = {
    "digitalInputPort"
})
public class TaskSubscribeDigitalInput
    extends TaskSubscribeTriggeredSafe
{

    // Each digital_input_port element becomes one list entry, in document order. The schema
    // demands at least one entry, but an empty list is not rejected here.
    @XmlElement(name = "digital_input_port", required = true)
    protected List<DigitalInputControl> digitalInputPort;

    /**
     * Gets the value of the digitalInputPort property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the digitalInputPort property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDigitalInputPort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DigitalInputControl }
     * 
     * 
     */
    public List<DigitalInputControl> getDigitalInputPort() {
        // The list is created lazily so callers never get null, even for an object built in code
        // or unmarshalled without any ports.
        if (digitalInputPort == null) {
            digitalInputPort = new ArrayList<DigitalInputControl>();
        }
        // This is the live list, so adding or removing entries changes what is marshalled.
        return this.digitalInputPort;
    }

}
