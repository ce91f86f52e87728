/**
 * Places this package's XML types in one namespace and qualifies their local elements with it.
 */
@XmlSchema(namespace = "http://www.vendor.example/xml/2013/05/17/BaSS_SOAPd.xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.zenlenex.bike.backendservice.implementation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
