package com.zenlenex.bike.api;

/**
 * No listener in Application receives this event type.
 */
public interface StartupEvent extends ExtendedEvent {
	
    /**
     *  @return the xml version string
     */  
    public String getXmlVersion();
    
	/**
	 * @return the reason of the last reboot
	 */
	public RebootReason getRebootType();
	
}
