package com.zenlenex.bike.backendservice.implementation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaskContainer complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaskContainer", propOrder = {
    "taskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles"
})
@XmlSeeAlso({
    AnswerContainer.class
})
public class TaskContainer {

    // Each task is written under the element name of its class, in list order. A task of a class
    // not named here cannot be written.
    @XmlElements({
        @XmlElement(name = "task_subscribe_logfiles", type = TaskSubscribeLogfiles.class),
        @XmlElement(name = "task_subscribe_error_log", type = TaskSubscribeErrorLog.class),
        @XmlElement(name = "task_subscribe_camera_images", type = TaskSubscribeCameraImages.class),
        @XmlElement(name = "task_subscribe_send_parameters", type = TaskSubscribeSendParameters.class),
        @XmlElement(name = "task_subscribe_video_store", type = TaskSubscribeVideoStore.class),
        @XmlElement(name = "task_subscribe_alive", type = TaskSubscribeAlive.class),
        @XmlElement(name = "task_subscribe_counting", type = TaskSubscribeCounting.class),
        @XmlElement(name = "task_subscribe_fill", type = TaskSubscribeFill.class),
        @XmlElement(name = "task_subscribe_clear_zone", type = TaskSubscribeClearZone.class),
        @XmlElement(name = "task_subscribe_digital_input", type = TaskSubscribeDigitalInput.class),
        @XmlElement(name = "task_subscribe_object_list", type = TaskSubscribeObjectList.class),
        @XmlElement(name = "task_set_digital_output", type = TaskSetDigitalOutput.class),
        @XmlElement(name = "task_reboot_now", type = TaskRebootNow.class)
    })
    protected List<Task> taskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles;

    /**
     * Gets the value of the taskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for this property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Task }
     * 
     * 
     */
    public List<Task> getTaskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles() {
        if (taskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles == null) {
            taskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles = new ArrayList<Task>();
        }
        return this.taskRequestUpdateOrTaskRequestParametersOrTaskSubscribeLogfiles;
    }

}
