package com.ralvarel.pumawallet.models.rpc;

/**
 * The block object of an eth_getBlockByNumber reply; no field of it is read.
 */
public class EthBlockByNumberResult {
}
