/*
 * Time units from Minutes to Year; Date here is separate from DateCase.Date.
 */
package com.ralvarel.pumawallet.enums;

public enum DateTimeEnums {

    Minutes,
    Date,
    Month,
    Year

}
