/*
 * Tracks the balance of a BEP20 token and sends transfers of it on the BSC network, reusing the
 * ERC20 base class and routing every RPC call through the BSCCryptoCurrencyHelper singleton. Fee
 * calculation takes two asynchronous requests in a row: first a gas price, then a gas estimate for
 * the encoded transfer call, which yield a normal fee and a fast fee. Sending fetches the nonce,
 * builds a raw transaction addressed to the token contract with the transfer encoded as call data,
 * signs it with the helper's chain ID and broadcasts it. All results come back through the
 * supplied listener callbacks.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.rpc.JSONRPCData;
import com.ralvarel.pumawallet.services.wallet.helpers.BSCCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.services.wallet.utils.SmartContractUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigInteger;

import org.web3j.crypto.RawTransaction;

import wallet.core.jni.HDWallet;

public class BEP20CryptoCurrency extends ERC20CryptoCurrency{

    /**
     * Token contract that receives every balance query, gas estimate and transfer. It stays null
     * when the coin info has no contract address.
     */
    private String contractAddress;

    public BEP20CryptoCurrency(HDWallet wallet, CryptoCoinInfo coinInfo, boolean refreshBalance) {
        super(wallet, coinInfo, refreshBalance);
        if(!TextUtils.isEmpty(coinInfo.getContractAddress()))
            this.contractAddress = coinInfo.getContractAddress();

        // The refresh runs only after contractAddress has been assigned, because refreshBalance
        // passes that field to the helper.
        if(refreshBalance)
            refreshBalance();
    }

    /**
     * Asks the node for the gas a contract call with encodedData would use, sent from this.address
     * to the contract. The call data, own address and contract address must all be non-empty;
     * otherwise the failure goes straight to the callback and no request is made.
     */
    private void calculateGasEstimates(String encodedData, final String gasPriceInHex, @NonNull final OnCalculateGasFee onCalculateGasFee) {
        if(TextUtils.isEmpty(encodedData) || TextUtils.isEmpty(this.address) || TextUtils.isEmpty(this.contractAddress)) {
            LoggerUtils.e("calculateGasEstimates : Required param(s) not valid");
            onCalculateGasFee.onCalculateFailure("calculateGasEstimates : Required param(s) not valid");
            return;
        }

        BSCCryptoCurrencyHelper.getInstance().calculateGasEstimates(this.address, this.contractAddress, encodedData, new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData jsonrpcData) {
                if(jsonrpcData != null && jsonrpcData.getResult() != null) {
                    String gasEstimate = jsonrpcData.getResult();

                    // The normal fee pairs the network gas price with the estimate. Each fee then
                    // has addBufferToGasPrice applied before it is handed on.
                    ETHTransactionFee ethTransactionFee = new ETHTransactionFee(gasPriceInHex, gasEstimate);
                    ethTransactionFee.addBufferToGasPrice();

                    // The hex prefix is stripped because BigInteger cannot parse it. The price is
                    // then doubled for the fast fee: for example, a gasPriceInHex of 0x12a05f200
                    // (5,000,000,000) becomes 10,000,000,000, which is turned back into a base-16
                    // string.
                    BigInteger gasPrice = new BigInteger(CryptoWalletUtils.removeHexIdentifier(gasPriceInHex), 16).multiply(BigInteger.valueOf(2));

                    ETHTransactionFee ethFastTransactionFee = new ETHTransactionFee(CryptoWalletUtils.bigIntToString(gasPrice, 16), gasEstimate);
                    ethFastTransactionFee.addBufferToGasPrice();

                    // The normal fee goes in the first slot and the fast fee in the second.
                    onCalculateGasFee.onCalculateSuccess(ethTransactionFee, ethFastTransactionFee);
                }else {
                    onCalculateGasFee.onCalculateFailure("getEthGasEstimates : Error : invalid gas estimate");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("getEthGasEstimates : Error : " + error.getMessage());
                onCalculateGasFee.onCalculateFailure("getEthGasEstimates : Error : " + error.getMessage());
            }
        });
    }

    @Override
    public void calculateGasFeeCost(@NonNull final WalletTransaction walletTransaction, @NonNull final OnCalculateGasFee onCalculateGasFee) {
        // From, to and amount must all be present before any network call is made.
        if(TextUtils.isEmpty(walletTransaction.getFromAddress()) || TextUtils.isEmpty(walletTransaction.getToAddress())|| TextUtils.isEmpty(walletTransaction.getAmount())) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid");
            return;
        }

        // The first request's result is treated as the gas price. Only after it arrives is the
        // transfer call data built and the gas estimate requested, so the estimate always uses the
        // price from this same round.
        BSCCryptoCurrencyHelper.getInstance().calculateGasFeeCost(new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData jsonrpcData) {
                if(jsonrpcData.getResult() != null) {
                    String gasPrice = jsonrpcData.getResult();

                    // The amount is taken in the token's smallest unit, because the transfer call
                    // data carries an integer amount.
                    BigInteger amountBigInt = walletTransaction.getAmountInLowerDenomination();

                    String encodedData = SmartContractUtils.encodeTransferData(walletTransaction.getToAddress(),
                            amountBigInt);

                    if(!TextUtils.isEmpty(encodedData)) {
                        // The encoded call data gets the hex identifier prepended before it is
                        // passed on as the data of the estimate request.
                        encodedData = CryptoWalletUtils.appnedHexIdentifier(encodedData);
                        calculateGasEstimates(encodedData, gasPrice, onCalculateGasFee);
                    }else {
                        onCalculateGasFee.onCalculateFailure("eth_estimateGas : Error : Invalid encodeTransferData");
                    }
                }else {
                    // This branch is reached when the gas price request returned no result.
                    onCalculateGasFee.onCalculateFailure("eth_estimateGas : Error : Invalid gas estimate");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_estimateGas : Error : " + error.getMessage());
                onCalculateGasFee.onCalculateFailure("eth_estimateGas : Error : " + error.getMessage());
            }
        });
    }

    @Override
    public void refreshBalance() {
        // Builds the balance-query call data for this wallet's own address and runs it against the
        // token contract. A hex result overwrites the stored balance and publishes an update
        // event. Errors are only logged, so the previous balance stays in place.
        String contractData = CryptoWalletUtils.createDataForERCGetbalance(this.address);

        BSCCryptoCurrencyHelper.getInstance().refreshBalance(this.address, this.contractAddress, contractData,new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData balanceData) {
                if(balanceData != null && balanceData.getResult() != null) {
                    String balanceResult = balanceData.getResult();
                    balance.setBalanceFromHexValue(balanceResult);
                    sendBalanceUpdateEvent();
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d(error.getMessage());
            }
        });
    }

    @Override
    public void send(@NonNull final WalletTransaction walletTransaction, @NonNull final TransactionFee transactionFee, @NonNull final OnSendTransactionListener onSendTransactionListener) {
        // The same three fields checked for fee calculation are required here.
        if(TextUtils.isEmpty(walletTransaction.getToAddress()) ||
                TextUtils.isEmpty(walletTransaction.getAmount()) ||
                TextUtils.isEmpty(walletTransaction.getFromAddress())) {
            LoggerUtils.e("getEthTransactionCount : Required param(s) not valid");
            onSendTransactionListener.onSendFailure("getEthTransactionCount : Required param(s) not valid");
            return;
        }

        // The nonce is read for this.address, the wallet's own address, not for
        // walletTransaction.getFromAddress().
        BSCCryptoCurrencyHelper.getInstance().getNonce(this.address, new ResponseCallback<JSONRPCData>() {
            @Override
            public void onSuccess(JSONRPCData jsonrpcData) {
                if(jsonrpcData != null && jsonrpcData.getResult() != null) {
                    try {
                        // The transaction count comes back as a hex string and is parsed to a
                        // BigInteger to serve as the nonce.
                        BigInteger nonce = CryptoWalletUtils.hexStringToBigInt(jsonrpcData.getResult(), 16);

                        BigInteger amountBigInt = walletTransaction.getAmountInLowerDenomination();

                        String encodedData = SmartContractUtils.encodeTransferData(walletTransaction.getToAddress(),
                                amountBigInt);

                        // The transaction is addressed to the token contract, while the real
                        // recipient and amount travel inside encodedData. The fee must be an
                        // ETHTransactionFee; any other type throws a ClassCastException, which the
                        // catch below reports through onSendFailure.
                        RawTransaction rawTransaction = SmartContractUtils.createRawTransaction(nonce,
                                (ETHTransactionFee) transactionFee, contractAddress, encodedData);

                        if (rawTransaction != null) {
                            // The transaction is signed with the helper's chain ID before being
                            // broadcast.
                            String rawTxHexStr = SmartContractUtils.getRawTxSignedHexString(rawTransaction, BSCCryptoCurrencyHelper.getInstance().getChainID());

                            BSCCryptoCurrencyHelper.getInstance().send(rawTxHexStr, new ResponseCallback<JSONRPCData>() {
                                @Override
                                public void onSuccess(JSONRPCData jsonrpcData) {
                                    if (jsonrpcData != null && jsonrpcData.getResult() != null) {
                                        // On success the listener receives the node's result
                                        // string.
                                        onSendTransactionListener.onSendSuccess(jsonrpcData.getResult());
                                    } else {
                                        LoggerUtils.e("eth_sendRawTransaction : Error : response was empty");
                                        onSendTransactionListener.onSendFailure("eth_sendRawTransaction : Error : response was empty");
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    LoggerUtils.e("eth_sendRawTransaction : Error : " + error.getMessage());
                                    onSendTransactionListener.onSendFailure(error.getMessage());
                                }
                            });
                        }else {
                            onSendTransactionListener.onSendFailure("eth_getTransactionCount : Error send transaction");
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        onSendTransactionListener.onSendFailure("eth_getTransactionCount : Error : " + e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_getTransactionCount : Error : " + error.getMessage());
                onSendTransactionListener.onSendFailure("eth_getTransactionCount : Error : " + error.getMessage());
            }
        });
    }
}
