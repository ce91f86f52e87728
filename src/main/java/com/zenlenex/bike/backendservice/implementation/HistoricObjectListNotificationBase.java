package com.zenlenex.bike.backendservice.implementation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HistoricObjectListNotificationBase complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HistoricObjectListNotificationBase", propOrder = {
    "obj",
    "binaryData"
})
@XmlSeeAlso({
    // This lets a context built from this base resolve the subclass through xsi:type.
    HistoricObjectListNotification.class
})
public class HistoricObjectListNotificationBase
    extends NotificationBase
{

    // This class extends NotificationBase directly, so unlike CurrentObjectListNotification it
    // carries no osd_state. Each entry is written as an "obj" element before binary_data.
    protected List<HistoricObject> obj;
    // This element is optional, and null leaves binary_data out.
    @XmlElement(name = "binary_data")
    protected BinaryData binaryData;

    /**
     * Gets the value of the obj property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the obj property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObj().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HistoricObject }
     * 
     * 
     */
    public List<HistoricObject> getObj() {
        // This creates the list on first access, so the getter never returns null. An empty list
        // writes no obj elements.
        if (obj == null) {
            obj = new ArrayList<HistoricObject>();
        }
        return this.obj;
    }

    /**
     * Gets the value of the binaryData property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryData }
     *     
     */
    public BinaryData getBinaryData() {
        return binaryData;
    }

    /**
     * Sets the value of the binaryData property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryData }
     *     
     */
    public void setBinaryData(BinaryData value) {
        this.binaryData = value;
    }

}
