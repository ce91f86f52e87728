package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificationContainer complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationContainer", propOrder = {
    "countNotification",
    "fillNotification",
    "digitalInputNotification",
    "cameraImagesNotification",
    "parameterNotification",
    "logfilesNotification",
    "errorLogfilesNotification",
    "aliveNotification",
    "currObjlistNotification",
    "histObjlistNotification",
    "startupNotification",
    "clearZoneNotification"
})
public class NotificationContainer {

    // Every field is an independent optional element. Nothing here enforces that only one is set:
    // each non-null field is written, in propOrder order. A reader must null-check every getter
    // rather than assume a single kind.
    @XmlElement(name = "count_notification")
    protected CountNotification countNotification;
    @XmlElement(name = "fill_notification")
    protected FillNotification fillNotification;
    // DigitalInputNotification, LogfilesNotification and the historic object list type extend
    // NotificationBase directly, so they carry no osd_state. The other notifications here inherit
    // a required osd_state from NotificationWithOSDState.
    @XmlElement(name = "digital_input_notification")
    protected DigitalInputNotification digitalInputNotification;
    // CameraImagesNotification is among the NotificationWithOSDState subclasses, so it also needs
    // osd_state set.
    @XmlElement(name = "camera_images_notification")
    protected CameraImagesNotification cameraImagesNotification;
    @XmlElement(name = "parameter_notification")
    protected ParameterNotification parameterNotification;
    @XmlElement(name = "logfiles_notification")
    protected LogfilesNotification logfilesNotification;
    @XmlElement(name = "error_logfiles_notification")
    protected ErrorLogfilesNotification errorLogfilesNotification;
    // AliveNotification, StartupNotification and ErrorLogfilesNotification all extend
    // ExtendedNotificationBase. They also need ip_address, firmware_version and customer_version,
    // which are not enforced when null unless validating.
    @XmlElement(name = "alive_notification")
    protected AliveNotification aliveNotification;
    // The element name is abbreviated and differs from the type name. Renaming the annotation
    // changes the XML that is read and written.
    @XmlElement(name = "curr_objlist_notification")
    protected CurrentObjectListNotification currObjlistNotification;
    // The declared type is HistoricObjectListNotification, which extends
    // HistoricObjectListNotificationBase. Its obj list therefore holds HistoricObject entries, not
    // CurrentObject entries.
    @XmlElement(name = "hist_objlist_notification")
    protected HistoricObjectListNotification histObjlistNotification;
    @XmlElement(name = "startup_notification")
    protected StartupNotification startupNotification;
    @XmlElement(name = "clear_zone_notification")
    protected ClearZoneNotification clearZoneNotification;

    /**
     * Gets the value of the countNotification property.
     * 
     * @return
     *     possible object is
     *     {@link CountNotification }
     *     
     */
    public CountNotification getCountNotification() {
        // This returns the stored reference, not a copy, so changes made through it show up in
        // this container. The same holds for every getter here.
        return countNotification;
    }

    /**
     * Sets the value of the countNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link CountNotification }
     *     
     */
    public void setCountNotification(CountNotification value) {
        // Passing null removes the element from the output. No setter clears or touches any other
        // field, so several notifications can coexist.
        this.countNotification = value;
    }

    /**
     * Gets the value of the fillNotification property.
     * 
     * @return
     *     possible object is
     *     {@link FillNotification }
     *     
     */
    public FillNotification getFillNotification() {
        return fillNotification;
    }

    /**
     * Sets the value of the fillNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link FillNotification }
     *     
     */
    public void setFillNotification(FillNotification value) {
        this.fillNotification = value;
    }

    /**
     * Gets the value of the digitalInputNotification property.
     * 
     * @return
     *     possible object is
     *     {@link DigitalInputNotification }
     *     
     */
    public DigitalInputNotification getDigitalInputNotification() {
        return digitalInputNotification;
    }

    /**
     * Sets the value of the digitalInputNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link DigitalInputNotification }
     *     
     */
    public void setDigitalInputNotification(DigitalInputNotification value) {
        this.digitalInputNotification = value;
    }

    /**
     * Gets the value of the cameraImagesNotification property.
     * 
     * @return
     *     possible object is
     *     {@link CameraImagesNotification }
     *     
     */
    public CameraImagesNotification getCameraImagesNotification() {
        return cameraImagesNotification;
    }

    /**
     * Sets the value of the cameraImagesNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link CameraImagesNotification }
     *     
     */
    public void setCameraImagesNotification(CameraImagesNotification value) {
        this.cameraImagesNotification = value;
    }

    /**
     * Gets the value of the parameterNotification property.
     * 
     * @return
     *     possible object is
     *     {@link ParameterNotification }
     *     
     */
    public ParameterNotification getParameterNotification() {
        return parameterNotification;
    }

    /**
     * Sets the value of the parameterNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParameterNotification }
     *     
     */
    public void setParameterNotification(ParameterNotification value) {
        this.parameterNotification = value;
    }

    /**
     * Gets the value of the logfilesNotification property.
     * 
     * @return
     *     possible object is
     *     {@link LogfilesNotification }
     *     
     */
    public LogfilesNotification getLogfilesNotification() {
        return logfilesNotification;
    }

    /**
     * Sets the value of the logfilesNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogfilesNotification }
     *     
     */
    public void setLogfilesNotification(LogfilesNotification value) {
        this.logfilesNotification = value;
    }

    /**
     * Gets the value of the errorLogfilesNotification property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorLogfilesNotification }
     *     
     */
    public ErrorLogfilesNotification getErrorLogfilesNotification() {
        return errorLogfilesNotification;
    }

    /**
     * Sets the value of the errorLogfilesNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorLogfilesNotification }
     *     
     */
    public void setErrorLogfilesNotification(ErrorLogfilesNotification value) {
        this.errorLogfilesNotification = value;
    }

    /**
     * Gets the value of the aliveNotification property.
     * 
     * @return
     *     possible object is
     *     {@link AliveNotification }
     *     
     */
    public AliveNotification getAliveNotification() {
        return aliveNotification;
    }

    /**
     * Sets the value of the aliveNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link AliveNotification }
     *     
     */
    public void setAliveNotification(AliveNotification value) {
        this.aliveNotification = value;
    }

    /**
     * Gets the value of the currObjlistNotification property.
     * 
     * @return
     *     possible object is
     *     {@link CurrentObjectListNotification }
     *     
     */
    public CurrentObjectListNotification getCurrObjlistNotification() {
        return currObjlistNotification;
    }

    /**
     * Sets the value of the currObjlistNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link CurrentObjectListNotification }
     *     
     */
    public void setCurrObjlistNotification(CurrentObjectListNotification value) {
        this.currObjlistNotification = value;
    }

    /**
     * Gets the value of the histObjlistNotification property.
     * 
     * @return
     *     possible object is
     *     {@link HistoricObjectListNotification }
     *     
     */
    public HistoricObjectListNotification getHistObjlistNotification() {
        return histObjlistNotification;
    }

    /**
     * Sets the value of the histObjlistNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link HistoricObjectListNotification }
     *     
     */
    public void setHistObjlistNotification(HistoricObjectListNotification value) {
        this.histObjlistNotification = value;
    }

    /**
     * Gets the value of the startupNotification property.
     * 
     * @return
     *     possible object is
     *     {@link StartupNotification }
     *     
     */
    public StartupNotification getStartupNotification() {
        return startupNotification;
    }

    /**
     * Sets the value of the startupNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link StartupNotification }
     *     
     */
    public void setStartupNotification(StartupNotification value) {
        this.startupNotification = value;
    }

    /**
     * Gets the value of the clearZoneNotification property.
     * 
     * @return
     *     possible object is
     *     {@link ClearZoneNotification }
     *     
     */
    public ClearZoneNotification getClearZoneNotification() {
        return clearZoneNotification;
    }

    /**
     * Sets the value of the clearZoneNotification property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClearZoneNotification }
     *     
     */
    public void setClearZoneNotification(ClearZoneNotification value) {
        this.clearZoneNotification = value;
    }

}
