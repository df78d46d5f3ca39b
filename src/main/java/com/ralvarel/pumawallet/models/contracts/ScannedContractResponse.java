package com.ralvarel.pumawallet.models.contracts;

import com.ralvarel.pumawallet.models.GenericHttpResponse;

/**
 * Reply carrying one contract (a pull payment model or a created pull payment).
 */
public class ScannedContractResponse extends GenericHttpResponse<Contracts> {
}
