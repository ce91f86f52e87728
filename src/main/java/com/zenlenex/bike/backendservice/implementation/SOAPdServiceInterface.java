package com.zenlenex.bike.backendservice.implementation;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The service endpoint interface that devices call: document/literal, one message part each way.
 */
@WebService(name = "SOAPdServiceInterface", targetNamespace = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL, parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SOAPdServiceInterface {

    /**
     * A device's notification; the answer carries the tasks that the device should run.
     */
    @WebMethod
    @WebResult(name = "answer_container", targetNamespace = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/", partName = "answer")
    public AnswerContainer notification(
        @WebParam(name = "notification_container", targetNamespace = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/", partName = "notification")
        NotificationContainer notificationMessage);

    /**
     * A device's error report on one of its tasks.
     */
    @WebMethod
    @WebResult(name = "task_container", targetNamespace = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/", partName = "tasks")
    public TaskContainer error(
        @WebParam(name = "error_container", targetNamespace = "http://www.soapd-vendor.example/xml/BaSS_SOAPd/", partName = "error")
        ErrorContainer errorMessage);

}
