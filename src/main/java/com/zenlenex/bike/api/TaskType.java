package com.zenlenex.bike.api;

/**
 * UNKNOWN is the default at ordinal 0. The other values match the subscription kinds in
 * SubscriptionManager.
 */
public enum TaskType {

	/** Default value, if the task type is not known */
	UNKNOWN,

  /** ALIVE subscription */
  ALIVE,

  /** COUNTING subscription */
  COUNTING,

  /** FILL_LEVEL subscription */
  FILL_LEVEL,

  /** CURRENT_OBJECT_LIST subscription */
  CURRENT_OBJECT_LIST,

  /** HISTORIC_OBJECT_LIST subscription */
  HISTORIC_OBJECT_LIST,

  /** DIGIT_INPUT subscription */
  DIGIT_INPUT,

	/** CLEAR_ZONE subscription */
  CLEAR_ZONE,
}
