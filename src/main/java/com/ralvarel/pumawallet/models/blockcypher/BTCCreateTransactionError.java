package com.ralvarel.pumawallet.models.blockcypher;

/**
 * One entry of the errors list of a transaction creation reply; no field of it is read.
 */
public class BTCCreateTransactionError {
}
