package com.zenlenex.bike.backendservice.implementation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CurrentObjectListNotification complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrentObjectListNotification", propOrder = {
    "obj",
    "binaryData"
})
public class CurrentObjectListNotification
    extends NotificationWithOSDState
{

    // Without @XmlElement, each entry is written as an element named "obj". Because of propOrder,
    // all obj entries come before binary_data.
    protected List<CurrentObject> obj;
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
     * {@link CurrentObject }
     * 
     * 
     */
    public List<CurrentObject> getObj() {
        // A list that was never touched and one that is empty both write no obj elements, so a
        // reader cannot tell them apart.
        if (obj == null) {
            obj = new ArrayList<CurrentObject>();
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
