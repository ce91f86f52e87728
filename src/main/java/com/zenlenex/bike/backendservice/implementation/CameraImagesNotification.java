package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CameraImagesNotification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CameraImagesNotification">
 *   &lt;complexContent>
 *     &lt;extension base="NotificationWithOSDState">
 *       &lt;sequence>
 *         &lt;element name="camera_images" type="BinaryData"/>
 *         &lt;element name="eval_map" type="BinaryData"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CameraImagesNotification", propOrder = {
    "cameraImages",
    "evalMap"
})
public class CameraImagesNotification
    extends NotificationWithOSDState
{

    // propOrder puts camera_images before eval_map in the XML. Renaming either field means
    // updating propOrder too.
    @XmlElement(name = "camera_images", required = true)
    protected BinaryData cameraImages;
    // Required in the schema, but nothing here checks that it is set.
    @XmlElement(name = "eval_map", required = true)
    protected BinaryData evalMap;

    /**
     * Gets the value of the cameraImages property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryData }
     *     
     */
    public BinaryData getCameraImages() {
        return cameraImages;
    }

    /**
     * Sets the value of the cameraImages property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryData }
     *     
     */
    public void setCameraImages(BinaryData value) {
        this.cameraImages = value;
    }

    /**
     * Gets the value of the evalMap property.
     * 
     * @return
     *     possible object is
     *     {@link BinaryData }
     *     
     */
    public BinaryData getEvalMap() {
        return evalMap;
    }

    /**
     * Sets the value of the evalMap property.
     * 
     * @param value
     *     allowed object is
     *     {@link BinaryData }
     *     
     */
    public void setEvalMap(BinaryData value) {
        this.evalMap = value;
    }

}
