/*
 * Names the two ways content can be transferred: inline or binary.
 */
package com.zenlenex.bike.api;

public enum TransferType {
	INLINE,
	BINARY;
}
