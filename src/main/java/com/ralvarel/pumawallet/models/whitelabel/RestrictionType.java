/*
 * Four restriction kinds as plain constants: none, user, geolocation, user type.
 */
package com.ralvarel.pumawallet.models.whitelabel;

public enum RestrictionType {
    NONE,
    USER,
    GEOLOCATION,
    USER_TYPE
}
