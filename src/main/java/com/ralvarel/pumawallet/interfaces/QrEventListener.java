/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.ralvarel.pumawallet.interfaces;

public interface QrEventListener {

}
