/*
 * Callback that receives the selected type as a string.
 */
package com.solvania.sdk.listeners;

public interface SupportedTypesListner {

    void selectedType(String selectedType);
}
