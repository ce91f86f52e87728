package com.zenlenex.bike.api;

/* defines when to issue notifications of a specific event
 * 
 */

public interface Trigger {

}
