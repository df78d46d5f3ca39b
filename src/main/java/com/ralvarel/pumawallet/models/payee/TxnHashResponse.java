package com.ralvarel.pumawallet.models.payee;

/**
 * Body of the "Response" object of a set-transaction-hash reply; no field of it is read.
 */
public class TxnHashResponse {
}
