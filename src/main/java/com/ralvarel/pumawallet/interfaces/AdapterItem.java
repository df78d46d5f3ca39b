/*
 * Interface holding one constant, Id, which interface rules make public, static, final and 0.
 */
package com.ralvarel.pumawallet.interfaces;

public interface AdapterItem {

    int Id = 0;

}
