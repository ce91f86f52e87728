/*
 * Marker type for alive subscriptions; it adds nothing to Subscription.
 */
package com.zenlenex.bike.api;

public interface AliveSubscription extends Subscription {}
