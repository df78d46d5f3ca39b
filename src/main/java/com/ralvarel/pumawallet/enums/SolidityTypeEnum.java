/*
 * Four Solidity value categories: NUMBER, STRING, ADDRESS and BYTES.
 */
package com.ralvarel.pumawallet.enums;

public enum SolidityTypeEnum {

    NUMBER,
    STRING,
    ADDRESS,
    BYTES

}
