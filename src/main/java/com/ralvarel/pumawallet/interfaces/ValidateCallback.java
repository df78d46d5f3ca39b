/*
 * Generic single-method callback that receives one value of type T.
 */
package com.ralvarel.pumawallet.interfaces;

public interface ValidateCallback<T>{
    void call(T editTextView);
}
