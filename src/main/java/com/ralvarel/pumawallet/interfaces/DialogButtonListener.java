/*
 * Two-method listener contract with one no-argument callback each for OK and cancel.
 */
package com.ralvarel.pumawallet.interfaces;

public interface DialogButtonListener {

    void onOK();
    void onCANCEL();

}
