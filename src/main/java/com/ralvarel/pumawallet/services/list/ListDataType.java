/*
 * Selects what getList builds, and UNKNOWN only produces a failure message.
 */
package com.ralvarel.pumawallet.services.list;

public enum ListDataType {
	TXN_HISTORY, UNKNOWN
}
