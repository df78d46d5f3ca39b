/*
 * Two contract sort keys for contract lists: ACTIVE and PENDING.
 */
package com.ralvarel.pumawallet.enums;

public enum SortContract {

    ACTIVE,
    PENDING

}
