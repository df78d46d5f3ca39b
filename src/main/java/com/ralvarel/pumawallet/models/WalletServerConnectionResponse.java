package com.ralvarel.pumawallet.models;

/**
 * Reply to the wallet server connect call; callers only pass it on, so no field is read.
 */
public class WalletServerConnectionResponse {
}
