package com.ralvarel.pumawallet.models.contracts;

/**
 * Reply to adding a treasury wallet; the caller only waits for it, so no field is read.
 */
public class AddTreasuryWalletResponse {
}
