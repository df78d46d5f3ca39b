/*
 * Three ways a date can be expressed: Duration, Cycle or Date.
 */
package com.ralvarel.pumawallet.enums;

public enum DateCase {

    Duration,
    Cycle,
    Date

}
