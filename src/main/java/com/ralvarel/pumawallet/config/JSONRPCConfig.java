/*
 * Static factories that build Ethereum JSON-RPC 2.0 request objects for balances, nonces, gas,
 * blocks, raw transaction broadcast and contract calls. Each factory sets the caller's id, the
 * version and a method name, then packs the params array in the order the RPC method expects. The
 * contract-call factories encode a named function and its arguments into hex call data with
 * web3j's FunctionEncoder and put it in the param object's data field. The nested classes hold
 * only string constants, and no call order is required.
 */
package com.ralvarel.pumawallet.config;

import android.text.TextUtils;

import com.ralvarel.pumawallet.models.rpc.ERCParam;
import com.ralvarel.pumawallet.models.rpc.JSONRPCRequest;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import java.util.Arrays;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.abi.datatypes.generated.Uint256;

public class JSONRPCConfig {

    /**
     * Every factory stamps this version, so changing it affects all requests built here.
     */
    private static final String DEFAULT_VERSION = VERSION.TWO;

    public static class VERSION {
        public static final String TWO = "2.0";
    }

    public static class METHOD {
        public static final String ETH_SEND_RAW_TRANSACTION = "eth_sendRawTransaction";
        public static final String ETH_GAS_PRICE = "eth_gasPrice";
        public static final String ETH_TRANSACTION_COUNT = "eth_getTransactionCount";
        public static final String ETH_BALANCE = "eth_getBalance";
        public static final String ETH_ESTIMATE_GAS = "eth_estimateGas";
        public static final String ETH_BLOCK_BY_NUMBER = "eth_getBlockByNumber";
        public static final String ETH_CALL = "eth_call";
        /**
         * These three names are not RPC methods but contract function names, used as the Function
         * name that the encoder hashes into the call selector.
         */
        public static final String CANCEL_TOP_UP = "cancelTopUpPayment";
        public static final String UPDATE_TOTAL_LIMIT = "updateTotalLimit";
        public static final String RETRIEVE_LIMITS = "retrieveLimits";
    }

    public static class TAG {
        public static final String LATEST = "latest";
        public static final String EARLIEST = "earliest";
        public static final String PENDING = "pending";
    }

    /**
     * Prepends "0x" to the given hex, so txData must be passed without that prefix; a value that
     * already has it would become "0x0x…".
     */
    public static JSONRPCRequest createSendRawTransaction(String txData, Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_SEND_RAW_TRANSACTION);
        request.setParams(new Object[]{"0x" + txData});

        return request;
    }

    /**
     * eth_gasPrice takes no arguments, so params is never set here.
     */
    public static JSONRPCRequest createGasPriceRequest(Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_GAS_PRICE);

        return request;
    }

    /**
     * Uses the pending tag, so the count also includes transactions not yet mined, which gives the
     * next nonce to use.
     */
    public static JSONRPCRequest createTxnCountRequest(String address, Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_TRANSACTION_COUNT);
        request.setParams(new Object[]{address, TAG.PENDING});

        return request;
    }

    /**
     * Reads the balance at the latest block, as params [address, "latest"].
     */
    public static JSONRPCRequest createBalanceRequest(String address, Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_BALANCE);
        request.setParams(new Object[]{address, TAG.LATEST});

        return request;
    }

    /**
     * The true flag asks the node for full transaction objects rather than only hashes.
     */
    public static JSONRPCRequest createEthBlockByNumberRequest(Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_BLOCK_BY_NUMBER);
        request.setParams(new Object[]{TAG.LATEST, true});

        return request;
    }

    /**
     * Null or empty from, to and data are left unset on the param, so they are left out of the
     * estimate; the param is the only element of params.
     */
    public static JSONRPCRequest createEstimateGasRequest(String from, String to, Integer id, String data) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_ESTIMATE_GAS);
        ERCParam param = new ERCParam();
        if (!TextUtils.isEmpty(from))
            param.setFrom(from);
        if (!TextUtils.isEmpty(to))
            param.setTo(to);
        if (!TextUtils.isEmpty(data))
            param.setData(data);
        request.setParams(new Object[]{param});

        return request;
    }

    /**
     * Sent as eth_call at the latest block, where data is expected to be already-encoded call data
     * such as a balance query.
     */
    public static JSONRPCRequest createTokenBalanceRequest(String from, String to, Integer id, String data) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_CALL);
        ERCParam param = new ERCParam();
        if (!TextUtils.isEmpty(from))
            param.setFrom(from);
        if (!TextUtils.isEmpty(to))
            param.setTo(to);
        if (!TextUtils.isEmpty(data))
            param.setData(data);
        request.setParams(new Object[]{param, TAG.LATEST});

        return request;
    }

    /**
     * Like the token balance request but with no sender, which suits read-only calls such as a
     * name or decimals lookup.
     */
    public static JSONRPCRequest createTokenDetailRequest(String to, Integer id, String data) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_CALL);
        ERCParam param = new ERCParam();
        if (!TextUtils.isEmpty(to))
            param.setTo(to);
        if (!TextUtils.isEmpty(data))
            param.setData(data);
        request.setParams(new Object[]{param, TAG.LATEST});

        return request;
    }

    /**
     * Encodes retrieveLimits(bytes32) with the service id's bytes as the argument and queries it
     * against the pending state; a null serviceId throws before any request is built.
     */
    public static JSONRPCRequest createRetrieveTopUpLimits(String to, String serviceId, Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_CALL);
        ERCParam param = new ERCParam();
        if (!TextUtils.isEmpty(to))
            param.setTo(to);
        Function updateLimits = new Function(METHOD.RETRIEVE_LIMITS,
                Arrays.<Type>asList(new Bytes32(serviceId.getBytes())),
                Arrays.<TypeReference<?>>asList(new TypeReference<Bytes32>() {
                }));
        // The encoded data is the function selector followed by the ABI-encoded input arguments;
        // the output type list does not change it.
        String data = FunctionEncoder.encode(updateLimits);
        if (!TextUtils.isEmpty(data))
            param.setData(data);
        request.setParams(new Object[]{param, TAG.PENDING});

        return request;
    }

    /**
     * Encodes updateTotalLimit(bytes32, uint256) and sends it as eth_call at the latest block, so
     * the node only evaluates the call. A null amount throws when it is unboxed for the Uint256.
     */
    public static JSONRPCRequest updateTopUpLimit(String from, String to, String serviceId, Long amount, Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        request.setMethod(METHOD.ETH_CALL);
        ERCParam param = new ERCParam();
        if (!ExtensionUtils.isEmpty(from))
            param.setFrom(from);
        if (!ExtensionUtils.isEmpty(to))
            param.setTo(to);
        Function updateLimits = new Function(METHOD.UPDATE_TOTAL_LIMIT,
                Arrays.<Type>asList(new Bytes32(serviceId.getBytes()), new Uint256(amount)),
                Arrays.<TypeReference<?>>asList(new TypeReference<Bytes32>() {
                }, new TypeReference<Uint256>() {
                }));
        String data = FunctionEncoder.encode(updateLimits);
        if (!TextUtils.isEmpty(data))
            param.setData(data);
        // Params hold the param object and the block tag, the same pair as the other eth_call
        // factories.
        request.setParams(new Object[]{param, TAG.LATEST});

        return request;
    }

    public static JSONRPCRequest getEthBalanceRequestOfSmartContract(String serviceId, String contractAddress, Integer id) {
        JSONRPCRequest request = new JSONRPCRequest();

        request.setId(id);
        request.setJsonrpc(DEFAULT_VERSION);
        // This builds an eth_estimateGas request that carries the retrieveLimits call data in its
        // single param object.
        request.setMethod(METHOD.ETH_ESTIMATE_GAS);
        ERCParam param = new ERCParam();
        if (!TextUtils.isEmpty(contractAddress))
            param.setTo(contractAddress);
        Function updateLimits = new Function(METHOD.RETRIEVE_LIMITS,
                Arrays.<Type>asList(new Bytes32(serviceId.getBytes())),
                Arrays.<TypeReference<?>>asList(new TypeReference<Bytes32>() {
                }));
        String data = FunctionEncoder.encode(updateLimits);
        if (!TextUtils.isEmpty(data))
            param.setData(data);
        // Unlike the eth_call factories, this one passes no block tag: the param object is the
        // only element.
        request.setParams(new Object[]{param});

        return request;
    }

}
