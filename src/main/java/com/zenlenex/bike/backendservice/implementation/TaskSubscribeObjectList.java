package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskSubscribeObjectList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TaskSubscribeObjectList">
 *   &lt;complexContent>
 *     &lt;extension base="TaskSubscribeTriggered">
 *       &lt;attribute name="transfer_type" use="required" type="TransferType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskSubscribeObjectList")
public class TaskSubscribeObjectList
    extends TaskSubscribeTriggered
{

    /**
     * transfer_type is mapped as an XML attribute, which is why it does not appear in propOrder.
     * The schema marks it required, but that is not checked here.
     */
    @XmlAttribute(name = "transfer_type", required = true)
    protected TransferType transferType;

    /**
     * Gets the value of the transferType property.
     * 
     * @return
     *         possible object is
     *         {@link TransferType }
     *         
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Sets the value of the transferType property.
     * 
     * @param value
     *            allowed object is
     *            {@link TransferType }
     *            
     */
    public void setTransferType(TransferType value) {
        // Passing null removes the transfer_type attribute from marshalled output, even though the
        // schema declares it required.
        this.transferType = value;
    }

}
