/*
 * Mutable status holder for one decrypt operation: a processing flag set at construction, plus a
 * decrypted string and an id that stay null until their setters run.
 */
package com.ralvarel.pumawallet.models;

public class CacheTransactionDecrypt {
    /**
     * Package-private fields, so same-package code can read or write them without the accessors.
     */
    boolean isProcesing = false;
    String decryptedStr = null;
    String id = null;
    public CacheTransactionDecrypt(boolean isProcesing) {
        this.isProcesing = isProcesing;
    }

    public String getDecryptedStr() {
        return decryptedStr;
    }

    public String getId() {
        return id;
    }

    public boolean isProcesing() {
        return isProcesing;
    }

    public void setDecryptedStr(String decryptedStr) {
        this.decryptedStr = decryptedStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProcesing(boolean processing) {
        isProcesing = processing;
    }
}
