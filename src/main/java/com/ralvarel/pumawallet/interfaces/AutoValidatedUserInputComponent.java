/*
 * Contract for input components that can request focus and report whether their input is valid.
 */
package com.ralvarel.pumawallet.interfaces;

public interface AutoValidatedUserInputComponent {

    boolean requestFocus();
    boolean hasValidInput();

}
