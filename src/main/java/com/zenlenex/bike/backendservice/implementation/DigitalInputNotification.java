package com.zenlenex.bike.backendservice.implementation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DigitalInputNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DigitalInputNotification", propOrder = {
    "digitalInputPort"
})
public class DigitalInputNotification
    extends NotificationBase
{

    // Each entry becomes one digital_input_port element. An entry holds only a value attribute, so
    // nothing but its position in the list tells entries apart.
    @XmlElement(name = "digital_input_port", required = true)
    protected List<DigitalInputElement> digitalInputPort;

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
     * {@link DigitalInputElement }
     * 
     * 
     */
    public List<DigitalInputElement> getDigitalInputPort() {
        // This creates the list on first access. An empty list writes no digital_input_port
        // elements, even though the schema requires at least one.
        if (digitalInputPort == null) {
            digitalInputPort = new ArrayList<DigitalInputElement>();
        }
        return this.digitalInputPort;
    }

}
