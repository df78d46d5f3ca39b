/*
 * Handles an ERC20 token on top of the Ethereum currency class. It reads the token balance with an
 * eth_call to the token contract, and it builds and signs approve and transfer transactions using
 * a nonce fetched through ERC20CryptoCurrencyHelper. It estimates gas and reports two fees, one at
 * the current gas price and one at double that price. For the PMA token only, it builds
 * pull-payment and cancel signatures: typed fields are padded and joined in order, hashed with
 * sha3 and signed with privateKeyInHex. Network work is asynchronous, so results reach listeners
 * or the event bus. The signature builders share smartContractTypes, which each one sets before
 * any error message reads it.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.EnumSmartContractTypes;
import com.ralvarel.pumawallet.enums.SolidityTypeEnum;
import com.ralvarel.pumawallet.enums.WebSocketEventType;
import com.ralvarel.pumawallet.eventbus.SmartContractSignatureEvent;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.SolidityData;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.models.socket.events.TransactionUpdateSocketEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.ERC20CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnAllowanceListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.services.wallet.utils.SmartContractUtils;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ContractCrypt;
import com.ralvarel.pumawallet.utils.DecryptFields;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.validators.SolidityValidator;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;

import wallet.core.jni.HDWallet;

/**
 * ERC20 implementation of the CryptoCurrency. Subclasses ETHCryptoCurrency.
 *
 */

public class ERC20CryptoCurrency extends ETHCryptoCurrency {

    /**
     * Token contract that transfers, approvals, allowance checks, gas estimates and balance
     * queries are sent to. It stays null when the coin info has none, and then refreshBalance and
     * calculateGasEstimates stop early. equals compares instances by this value.
     */
    private String contractAddress;
    /**
     * Cleared after the first successful balance refresh; no other code in this class reads it.
     */
    private boolean firstCheck = true;

    /**
     * Kind of signature being built. Each signature builder writes it first so that
     * errorOnAddressRegistration and errorOnValidatingSignature can append it to their messages.
     * It is instance state, so a later call overwrites it.
     */
    private EnumSmartContractTypes smartContractTypes;

    /**
     * Leaves every field unset; tests fill them through setContractAddress, setHexKey and
     * setSymbol.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public ERC20CryptoCurrency() {
    }

    public ERC20CryptoCurrency(HDWallet wallet, CryptoCoinInfo coinInfo, boolean isiToken) {
        super(wallet, coinInfo, isiToken);
        // An empty contract address from the coin info is not copied, so the field keeps its
        // previous value, which is null after construction.
        if (!TextUtils.isEmpty(coinInfo.getContractAddress())) {
            this.contractAddress = coinInfo.getContractAddress();
        }

        // Only this flag triggers an immediate asynchronous balance fetch; otherwise the balance
        // waits for refreshBalance or updateBalance.
        if (isiToken) {
            refreshBalance();
        }
    }

    /**
     * Builds a signed approve transaction giving the spender the maximum uint256 allowance on this
     * token and hands the signed hex to listener.onSendSuccess without broadcasting it. The steps
     * are: fetch the nonce for the wallet address, encode approve(spender, max), create a raw
     * transaction to contractAddress with the given fee, then sign it. transactionFee must be an
     * ETHTransactionFee; any other type throws inside the callback and is reported through
     * onSendFailure.
     */
    public void approve(String storeMerchantContractAddress, TransactionFee transactionFee, @NonNull OnSendTransactionListener listener) {
        // A null fee is rejected before any network call is made.
        if (transactionFee == null) {
            LoggerUtils.e("approve : Required param(s) not valid");
            listener.onSendFailure("getEthTransactionCount : Required param(s) not valid");
            return;
        }

        ERC20CryptoCurrencyHelper.getInstance().getNonce(address, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    try {
                        String nonceHex = response.getData().getResult();
                        // The RPC result is the transaction count in hex, parsed in base 16, and
                        // it becomes the nonce of the new transaction.
                        BigInteger nonce = CryptoWalletUtils.hexStringToBigInt(nonceHex, 16);

                        // The largest uint256 value means the allowance is not bounded by any
                        // realistic amount, so one approval covers later pulls.
                        BigInteger approveAmount = new BigInteger(WalletConfig.PullPayment.MAX_UINT_256_VALUE);
                        String encodedData = SmartContractUtils.encodeApproveData(storeMerchantContractAddress, approveAmount);

                        // The cast throws ClassCastException for other fee types; the surrounding
                        // catch turns that into a failure callback.
                        ETHTransactionFee estimateFee = (ETHTransactionFee) transactionFee;
                        //raw transaction sign
                        RawTransaction rawTransaction = SmartContractUtils.createRawTransaction(nonce, estimateFee, contractAddress, encodedData);
                        // A null raw transaction from SmartContractUtils is reported as a failure
                        // instead of being signed.
                        if (rawTransaction != null) {
                            // The network provider's integer value is passed to signing together
                            // with the raw transaction.
                            String signedHexString = SmartContractUtils.getRawTxSignedHexString(rawTransaction, NetworkProviderUtils.getInstance().getProviderIntValue());
                            listener.onSendSuccess(signedHexString);
                        } else {
                            listener.onSendFailure("eth_getTransactionCount : Error creating ethereum approval transaction");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onSendFailure("eth_getTransactionCount : Error : " + e.getMessage());
                    }
                } else {
                    listener.onSendFailure("eth_getTransactionCount : Error : response was empty");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_getTransactionCount : Error : " + error.getMessage());
                listener.onSendFailure("eth_getTransactionCount : Error : " + error.getMessage());
            }
        });
    }

    @Override
    public void calculateGasFeeCost(@NonNull WalletTransaction transaction, @NonNull OnCalculateGasFee listener) {
        // From, to and amount must all be non-empty. Note that calculateGasEstimates sends from
        // the instance address, not from transaction.getFromAddress().
        if (TextUtils.isEmpty(transaction.getFromAddress()) || TextUtils.isEmpty(transaction.getToAddress())
                || TextUtils.isEmpty(transaction.getAmount())) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            listener.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid");
            return;
        }

        ERC20CryptoCurrencyHelper.getInstance().calculateGasFeeCost(new ResponseCallback<JSONRPCResponse>() {

            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    // The result is the current gas price in hex. It is passed on unchanged so
                    // both fees are built from the same price.
                    String gasPriceHex = response.getData().getResult();
                    // The amount is converted to the token's smallest unit before it is encoded
                    // into the transfer call.
                    BigInteger amount = transaction.getAmountInLowerDenomination();
                    String encodedData = SmartContractUtils.encodeTransferData(transaction.getToAddress(), amount);
                    // An empty encoding stops here, because eth_estimateGas would have no call
                    // data to evaluate.
                    if (!TextUtils.isEmpty(encodedData)) {
                        // prefix the encoded data with the hex identifier before estimating gas
                        encodedData = CryptoWalletUtils.appnedHexIdentifier(encodedData);
                        calculateGasEstimates(encodedData, gasPriceHex, listener);
                    } else {
                        listener.onCalculateFailure("eth_estimateGas : Error : Invalid encodeTransferData");
                    }
                } else {
                    listener.onCalculateFailure("eth_estimateGas : Error : Invalid gas estimate");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_estimateGas : Error : " + error.getMessage());
                listener.onCalculateFailure("eth_estimateGas : Error : " + error.getMessage());
            }
        });
    }

    /**
     * Returns a fee pair for pull-payment contract calls. The gas limit is the fixed
     * WalletConfig.PullPayment.GAS_LIMIT and the gas price comes from the network. For example, a
     * price of 0x3b9aca00 (1,000,000,000) gives a second fee at 2,000,000,000, written as
     * 77359400. Only a PMA instance gets past the symbol check.
     */
    public void calculateSmartContractGasFees(OnCalculateGasFee listener) {
        // The comparison ignores case, so "pma" also passes.
        if (!symbol.equalsIgnoreCase("PMA")) {
            listener.onCalculateFailure("calculateSmartContractGasCost : Error : Incorrect currency");
            return;
        }
        //PMA currency
        ERC20CryptoCurrencyHelper.getInstance().calculateSmartContractGasFees(new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    String gasPriceHex = response.getData().getResult();
                    BigInteger gasLimit = new BigInteger(WalletConfig.PullPayment.GAS_LIMIT.toString());
                    // BigInteger cannot parse a 0x prefix, so the prefix is removed before the
                    // base-16 parse and the value is then doubled.
                    BigInteger doubleGas = new BigInteger(CryptoWalletUtils.removeHexIdentifier(gasPriceHex), 16).multiply(BigInteger.valueOf(2));
                    // toString(16) writes the gas limit as unprefixed hex; for example, 100000
                    // becomes "186a0".
                    ETHTransactionFee ethFee = new ETHTransactionFee(gasPriceHex, gasLimit.toString(16));
                    ETHTransactionFee eth2xFee = new ETHTransactionFee(CryptoWalletUtils.bigIntToString(doubleGas, 16), gasLimit.toString(16));

                    listener.onCalculateSuccess(ethFee, eth2xFee);
                } else {
                    listener.onCalculateFailure("calculateSmartContractForSmartContract : Error : Something went wrong");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("calculateSmartContractForSmartContract : Error : " + error.getMessage());
                listener.onCalculateFailure("calculateSmartContractForSmartContract : Error : " + error.getMessage());
            }
        });
    }

    /**
     * Decrypts one ciphertext with privateKeyInHex using base64 salt, tag and IV. An empty key,
     * salt, ciphertext or tag returns an empty string without decoding anything. A failure inside
     * ContractCrypt is printed and also yields an empty string, so callers cannot tell a failure
     * apart from an empty plaintext.
     */
    public String decrypt(String saltB64Str, String encryptedTextB64Str, String asTagB64Str, String iVb64Str) {
        if (ExtensionUtils.isEmpty(this.privateKeyInHex) || ExtensionUtils.isEmpty(saltB64Str) || ExtensionUtils.isEmpty(encryptedTextB64Str) || ExtensionUtils.isEmpty(asTagB64Str)) {
            return ExtensionUtils.emptyString();
        }

        // NO_WRAP matches the flag encryptPaymentDetails uses when it writes these fields.
        byte[] iV = Base64.decode(iVb64Str, Base64.NO_WRAP);
        byte[] aTag = Base64.decode(asTagB64Str, Base64.NO_WRAP);
        byte[] salt = Base64.decode(saltB64Str, Base64.NO_WRAP);

        // Starts empty so that the exception path returns an empty string rather than null.
        String decryptedText = ExtensionUtils.emptyString();

        try {
            // The ciphertext is passed still in base64, while salt, IV and tag are passed as
            // decoded bytes.
            decryptedText = ContractCrypt.decrypt(privateKeyInHex, encryptedTextB64Str, salt, iV, aTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedText;
    }

    /**
     * Reverses encryptPaymentDetails. The input is base64, which decodes to JSON with salt, iv,
     * atag and cipherb fields; those fields are passed to decrypt. Input that is not base64 or not
     * JSON returns an empty string. A missing field or any other exception returns null, because
     * decryptedText starts as null.
     */
    public String decryptPaymentDetails(String toDecryptB64Str) {

        // Stays null on the exception path, unlike the early returns, which give an empty string.
        String decryptedText = null;
        try {
            // decodeBase64 returns null for empty or undecodable input instead of throwing.
            byte[] decodedBase64Byte = decodeBase64(toDecryptB64Str);

            //This is not a base-64 encoded string
            if (decodedBase64Byte == null) {
                return ExtensionUtils.emptyString();
            }

            JSONObject jsonEncryptedObj = null;
            try {
                // The bytes are read with the platform default charset, the same one getBytes uses
                // in encryptPaymentDetails.
                jsonEncryptedObj = new JSONObject(new String(decodedBase64Byte));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(jsonEncryptedObj == null) {
                return ExtensionUtils.emptyString();
            }

            //Start decryption
            String saltB64Str = jsonEncryptedObj.getString("salt");
            String ivB64Str = jsonEncryptedObj.getString("iv");
            String atagB64Str = jsonEncryptedObj.getString("atag");
            String cipherBase64Str = jsonEncryptedObj.getString("cipherb");

            // The fields are passed through DecryptFields and then read back through its getters
            // into decrypt.
            DecryptFields decryptFields = new DecryptFields(saltB64Str, cipherBase64Str, atagB64Str, ivB64Str);

            decryptedText = decrypt(decryptFields.getSalt(), decryptFields.getEncryptedTextBase64(),
                    decryptFields.getAtagString(), decryptFields.getIvStr());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptedText;
    }

    /**
     * Encrypts text into the base64 JSON envelope that decryptPaymentDetails reads. A fresh random
     * salt and IV are drawn for each call. ContractCrypt encrypts with privateKeyInHex, the
     * trailing tag bytes are split off the ciphertext, and the four fields are stored as base64.
     * The JSON string is then base64-encoded. A security or JSON error returns an empty string.
     */
    public String encryptPaymentDetails(String toEncrypt) {
        // The salt is KEY_LENGTH bytes long and the IV is AUTHENTICATION_TAG_LENGTH bytes long,
        // with both filled by the same SecureRandom.
        byte[] salt = new byte[ContractCrypt.KEY_LENGTH];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        byte[] iV = new byte[ContractCrypt.AUTHENTICATION_TAG_LENGTH];
        random.nextBytes(iV);
        // overwritten below with the tag taken from the end of the cipher text
        byte[] aTag = Base64.decode("oKKYsxBRn2DvZUXvCiQaHg==", Base64.NO_WRAP);

        String cipherTextEncryptedB64StrNoTag = "";

        try {
            // The output holds the ciphertext followed by a tag of AUTHENTICATION_TAG_LENGTH
            // bytes. For example, if that length were 16 and the output 48 bytes, bytes 32 to 47
            // would go to aTag and bytes 0 to 31 to cipherb.
            byte[] cipherTextEncryptedWithTag = ContractCrypt.encrypt(privateKeyInHex, toEncrypt, salt, iV);
            //split the authentication tag from the cipher text
            byte[] cipherTextEncryptedNoTag = new byte[cipherTextEncryptedWithTag.length-ContractCrypt.AUTHENTICATION_TAG_LENGTH];

            // Copies the last tag-length bytes into aTag, starting at its first byte.
            System.arraycopy(cipherTextEncryptedWithTag, cipherTextEncryptedWithTag.length - ContractCrypt.AUTHENTICATION_TAG_LENGTH,aTag,0,ContractCrypt.AUTHENTICATION_TAG_LENGTH);
            System.arraycopy(cipherTextEncryptedWithTag, 0,cipherTextEncryptedNoTag,0,cipherTextEncryptedWithTag.length-ContractCrypt.AUTHENTICATION_TAG_LENGTH);

            String iVbase64Str = Base64.encodeToString(iV, Base64.NO_WRAP);


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("iv", iVbase64Str);
            jsonObject.put("atag", Base64.encodeToString(aTag, Base64.NO_WRAP));
            jsonObject.put("salt", Base64.encodeToString(salt, Base64.NO_WRAP));
            jsonObject.put("cipherb", Base64.encodeToString(cipherTextEncryptedNoTag, Base64.NO_WRAP));
            String encryptedJson = jsonObject.toString();
            // The JSON is encoded with the default charset, matching the decoding in
            // decryptPaymentDetails.
            return Base64.encodeToString(encryptedJson.getBytes(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only after one of the caught exceptions.
        return cipherTextEncryptedB64StrNoTag;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ERC20CryptoCurrency)) {
            return false;
        }
        return ((ERC20CryptoCurrency) obj).contractAddress.equals(this.contractAddress);
    }

    /**
     * Reads how much the store contract may spend from this wallet's tokens. It sends an eth_call
     * of allowance(owner, spender) to contractAddress and parses the hex result in base 16. It
     * works only for a PMA instance that has an address. A missing result and a network error give
     * the same failure message.
     */
    public void getAllowance(String storeMerchantContractAddress, OnAllowanceListener allowanceListener) {
        if (TextUtils.isEmpty(address) || !symbol.equalsIgnoreCase("PMA")) {
            allowanceListener.onFailure("checkPullPaymentAccount : Error: Incorrect currency");
        } else {
            // The wallet address is the owner and the store contract is the spender in the encoded
            // call.
            String dataStr = SmartContractUtils.encodeAllowanceData(address, storeMerchantContractAddress);
            ERC20CryptoCurrencyHelper.getInstance().getAllowance("", contractAddress, dataStr, new ResponseCallback<JSONRPCResponse>() {
                @Override
                public void onSuccess(JSONRPCResponse allowanceResponse) {
                    if (allowanceResponse != null && allowanceResponse.getData() != null && allowanceResponse.getData().getResult() != null) {
                        BigInteger allowance = CryptoWalletUtils.hexStringToBigInt(allowanceResponse.getData().getResult(), 16);
                        allowanceListener.onSuccess(allowance);
                    } else {
                        allowanceListener.onFailure("checkPullPaymentAccount : Error: can not get balance");
                    }
                }

                @Override
                public void onError(Throwable error) {
                    LoggerUtils.d(error.getMessage());
                    allowanceListener.onFailure("checkPullPaymentAccount : Error: can not get balance");
                }
            });
        }
    }

    /**
     * Signs a cancellation from the payment ID, encoded as bytes, and the user address. Unlike the
     * pull-payment builders, it skips SolidityValidator. A wrong symbol or empty address returns
     * an error event instead of a signature.
     */
    public SmartContractSignatureEvent getCancelContractSignature(String paymentID, String userAddress) {
        smartContractTypes = EnumSmartContractTypes.cancelPullPayment;
        if (TextUtils.isEmpty(address) || !symbol.equalsIgnoreCase("PMA")) {
            LoggerUtils.e("getContractSignature : Error: Incorrect currency");
            return errorOnAddressRegistration();
        } else {
            List<SolidityData> solidityData = new ArrayList<>();
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, paymentID)); //paymentID
            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, userAddress)); //userAddress
            return createSignature(solidityData);
        }
    }


    /**
     * Like getCancelContractSignature, but the second signed field is the business ID, encoded as
     * bytes, instead of an address.
     */
    public SmartContractSignatureEvent getCancelTopUpContractSignature(String paymentID, String businessID) {
        smartContractTypes = EnumSmartContractTypes.cancelPullPayment;
        if (TextUtils.isEmpty(address) || !symbol.equalsIgnoreCase("PMA")) {
            LoggerUtils.e("getContractSignature : Error: Incorrect currency");
            return errorOnAddressRegistration();
        } else {
            List<SolidityData> solidityData = new ArrayList<>();
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, paymentID)); //paymentID
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, businessID)); //businessID
            return createSignature(solidityData);
        }
    }

    /**
     * Chooses the signature layout for a pull payment. An empty version or null contracts returns
     * an error event. TOP_UP always uses the top-up layout. Otherwise "v1.0" uses V1, "v2.1" uses
     * V3, "v3.0" uses top-up, "v2.0" and "v2.2" use V2, and any other version string also uses V2.
     */
    public SmartContractSignatureEvent getPullPaymentSignature(String currentVersion, Contracts contracts, ContractsEnum contractsEnum) {

        if (ExtensionUtils.isEmpty(currentVersion)) {
            SmartContractSignatureEvent event = new SmartContractSignatureEvent();
            event.setErrorMessage("Error: first validation failed ");
            return event;
        }

        if (contracts == null) {
            SmartContractSignatureEvent event = new SmartContractSignatureEvent();
            event.setErrorMessage("Error: first validation failed ");
            return event;
        }


        // Checked before the version switch, so a TOP_UP contract with "v1.0" still gets the
        // top-up layout.
        if (contractsEnum == ContractsEnum.TOP_UP) {
            return getPullPaymentSignatureTopUp(contracts);
        }

        // Switching on a String needs currentVersion to be non-null; the isEmpty check above
        // already returns when it is empty.
        switch (currentVersion) {
            case "v1.0":
                return getPullPaymentSignatureV1(contracts);
            case "v2.1":
                return getPullPaymentSignatureV3(contracts);
            case "v3.0":
                return getPullPaymentSignatureTopUp(contracts);
            case "v2.0":
            case "v2.2": {
                return getPullPaymentSignatureV2(contracts);
            }
        }

        // Reached for unlisted versions, for example "v4.0".
        return getPullPaymentSignatureV2(contracts);

    }

    @Override
    public void refreshBalance() {
        // The call data is built before the checks; an empty result means the address could not be
        // encoded, and then nothing is sent.
        String dataStr = CryptoWalletUtils.createDataForERCGetbalance(address);
        if (TextUtils.isEmpty(address) || TextUtils.isEmpty(contractAddress) || TextUtils.isEmpty(dataStr)) {
            LoggerUtils.e("eth_call : Required param(s) not valid");
            return;
        }

        ERC20CryptoCurrencyHelper.getInstance().refreshBalance(address, contractAddress, dataStr, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    // The balance is updated before the event is published, so subscribers read
                    // the new value.
                    balance.setBalanceFromHexValue(response.getData().getResult());
                    //sending balance refresh event here.
                    sendBalanceUpdateEvent();
                    if(firstCheck) {
                        firstCheck = false;
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d(error.getMessage());
            }
        });
    }

    @Override
    public void send(@NonNull WalletTransaction transaction, @NonNull TransactionFee txFee, @NonNull OnSendTransactionListener listener) {
        // All three fields must be non-empty. The nonce is still fetched for the instance address,
        // not for transaction.getFromAddress().
        if (TextUtils.isEmpty(transaction.getToAddress()) || TextUtils.isEmpty(transaction.getAmount()) || TextUtils.isEmpty(transaction.getFromAddress())) {
            LoggerUtils.e("getEthTransactionCount : Required param(s) not valid");
            listener.onSendFailure("getEthTransactionCount : Required param(s) not valid");
            return;
        }

        ERC20CryptoCurrencyHelper.getInstance().getNonce(address, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    try {
                        String nonceHex = response.getData().getResult();
                        BigInteger nonce = CryptoWalletUtils.hexStringToBigInt(nonceHex, 16);
                        BigInteger amount = transaction.getAmountInLowerDenomination();
                        // The recipient goes into the call data; the transaction itself is
                        // addressed to the token contract.
                        String encodedData = SmartContractUtils.encodeTransferData(transaction.getToAddress(), amount);
                        ETHTransactionFee estimateFee = (ETHTransactionFee) txFee;
                        //raw transaction sign
                        RawTransaction rawTransaction = SmartContractUtils.createRawTransaction(nonce, estimateFee, contractAddress, encodedData);
                        if (rawTransaction != null) {
                            String signedHexString = SmartContractUtils.getRawTxSignedHexString(rawTransaction,
                                    NetworkProviderUtils.getInstance().getProviderIntValue());
                            // The broadcast runs inside the nonce callback, so the nonce and the
                            // signed bytes belong to this one attempt.
                            ERC20CryptoCurrencyHelper.getInstance().send(signedHexString, new ResponseCallback<JSONRPCResponse>() {
                                @Override
                                public void onSuccess(JSONRPCResponse response) {
                                    if (response != null && response.getData() != null && response.getData().getResult() != null) {
                                        listener.onSendSuccess(response.getData().getResult());
                                    } else {
                                        LoggerUtils.e("eth_sendRawTransaction : Error : response was empty");
                                        listener.onSendFailure("eth_sendRawTransaction : Error : response was empty");
                                    }
                                }

                                @Override
                                public void onError(Throwable error) {
                                    LoggerUtils.e("eth_sendRawTransaction : Error : " + error.getMessage());
                                    // Only the raw error message is passed on here, without the
                                    // prefix used by the other failure paths.
                                    listener.onSendFailure(error.getMessage());
                                }
                            });
                        } else {
                            listener.onSendFailure("eth_getTransactionCount : Error send transaction");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onSendFailure("eth_getTransactionCount : Error : " + e.getMessage());
                    }

                } else {
                    listener.onSendFailure("eth_getTransactionCount : Error : response was empty");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_getTransactionCount : Error : " + error.getMessage());
                listener.onSendFailure("eth_getTransactionCount : Error : " + error.getMessage());
            }
        });
    }

    @Override
    public void sendBalanceUpdateEvent() {
        EventBusHelper.getInstance().publishRefreshBalanceEvent(balance);
    }

    public void setContractAddress(String address) {
        this.contractAddress = address;
    }

    /**
     * Sets the key that decrypt, encryptPaymentDetails and createSignature all use.
     */
    public void setHexKey(String privateKeyInHex) {
        this.privateKeyInHex = privateKeyInHex;
    }

    /**
     * The symbol decides whether the PMA-only methods run at all.
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void updateBalance(TransactionUpdateSocketEvent jsonObject) {
        refreshBalance();

        String messageType = jsonObject.getMessageType();

        if (TextUtils.isEmpty(messageType)) {
            return; // no message type
        }

        // The comparison ignores case and uses the enum constant's name.
        boolean isReceived = messageType.equalsIgnoreCase(WebSocketEventType.receiveFunds.toString());


        // The amount string must parse as a decimal; otherwise a NumberFormatException escapes
        // this method.
        BigDecimal amountBigDec = new BigDecimal(jsonObject.getData().getAmount());
        // The quotient keeps the divisor's decimal places and is rounded down. For example,
        // 1500000000000000000 divided by 10^18 gives 1.5.
        BigDecimal divisor = new BigDecimal(balance.getBigIntDivisorBaseValue());
        // For a power-of-ten divisor, precision minus one equals its exponent. For example, 10^18
        // has 19 digits, which gives scale 18, so no digit of the smallest unit is dropped.
        BigDecimal amountUpdateBigDec = amountBigDec.divide(divisor, divisor.precision() - 1, RoundingMode.DOWN);

        // The plain string avoids exponent notation before the thousands separators are added.
        sendBalanceChangeEvent(isReceived, CommonUtils.getInstance().formatNumberWithThousandSeparator(amountUpdateBigDec.toPlainString()));
    }

    /**
     * Builds, but does not broadcast, a signed transaction that updates a top-up total limit. It
     * fetches the nonce of the ETH wallet address, encodes the update data from the payment ID and
     * limit, and gets smart-contract fees. It then signs a transaction to smartContractAddress
     * with the doubled-price fee and passes the hex to onSendSuccess. The fee step fails unless
     * this instance's symbol is PMA.
     */
    public void updateTopUpTotalLimits(@NonNull String smartContractAddress, @NonNull String paymentID, Integer totalLimit, OnSendTransactionListener listener) {
        // The nonce comes from the ETH currency's address, not from this instance's address field.
        ERC20CryptoCurrencyHelper.getInstance().updateTopUpTotalLimits(CryptoCurrencyHelper.getInstance().getETH().getAddress(), new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    try {
                        String nonceHex = response.getData().getResult();
                        BigInteger nonce = CryptoWalletUtils.hexStringToBigInt(nonceHex, 16);
                        String topupLimitDataInHex = SmartContractUtils.encodeUpdateTotalLimitData(paymentID, totalLimit);


                        // The fee request runs after the nonce is known, and the nonce and encoded
                        // data are captured for the signing callback.
                        calculateSmartContractGasFees(new OnCalculateGasFee() {
                            @Override
                            public void onCalculateFailure(String error) {
                                LoggerUtils.e("Failed to calculate update total limits transaction fee : Error: " + error);
                                listener.onSendFailure("Failed to calculate update total limits transaction fee : Error: " + error);
                            }

                            @Override
                            public void onCalculateSuccess(TransactionFee oneX, TransactionFee twoX) {
                                // The second fee, at twice the gas price, is the one used,
                                // together with the fixed pull-payment gas limit.
                                RawTransaction rawTransaction = SmartContractUtils.createRawTransaction(nonce, (ETHTransactionFee) twoX, smartContractAddress, topupLimitDataInHex);
                                String signedHexString = SmartContractUtils.getRawTxSignedHexString(rawTransaction, NetworkProviderUtils.getInstance().getProviderIntValue());
                                listener.onSendSuccess(signedHexString);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onSendFailure("eth_getTransactionCount : Error : " + e.getMessage());
                    }

                } else {
                    listener.onSendFailure("eth_getTransactionCount : Error : response was empty");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("eth_getTransactionCount : Error : " + error.getMessage());
                listener.onSendFailure("eth_getTransactionCount : Error : " + error.getMessage());
            }
        });
    }

    /**
     * Asks the node for the gas amount of a call from the wallet address to contractAddress with
     * the given data. It builds the first fee from the current price and the second from double
     * that price, both with the estimated gas. addBufferToGasPrice is applied to each fee
     * afterwards. For example, a price of 20 gwei gives fees based on 20 and 40 gwei before the
     * buffer.
     */
    private void calculateGasEstimates(String data, String currentGasPriceInHex, @NonNull OnCalculateGasFee listener) {
        // The data must be non-empty, and the instance must have both an address and a contract.
        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(address) || TextUtils.isEmpty(contractAddress)) {
            LoggerUtils.e("calculateGasEstimates : Required param(s) not valid");
            listener.onCalculateFailure("calculateGasEstimates : Required param(s) not valid");
            return;
        }

        ERC20CryptoCurrencyHelper.getInstance().calculateGasEstimates(address, contractAddress, data, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onSuccess(JSONRPCResponse response) {
                if (response != null && response.getData() != null && response.getData().getResult() != null) {
                    String gasAmountHex = response.getData().getResult();
                    ETHTransactionFee fee = new ETHTransactionFee(currentGasPriceInHex, gasAmountHex);
                    fee.addBufferToGasPrice();

                    // The 0x prefix is removed before the base-16 parse, and the price is then
                    // doubled.
                    BigInteger doubleGas = CryptoWalletUtils.hexStringToBigInt(CryptoWalletUtils.removeHexIdentifier(currentGasPriceInHex), 16).multiply(BigInteger.valueOf(2));

                    ETHTransactionFee ethFee = new ETHTransactionFee(CryptoWalletUtils.bigIntToString(doubleGas, 16), gasAmountHex);
                    ethFee.addBufferToGasPrice();

                    listener.onCalculateSuccess(fee, ethFee);

                } else {
                    listener.onCalculateFailure("getEthGasEstimates : Error : invalid gas estimate");
                }
            }

            @Override
            public void onError(Throwable error) {
                LoggerUtils.d("getEthGasEstimates : Error : " + error.getMessage());
                listener.onCalculateFailure("getEthGasEstimates : Error : " + error.getMessage());
            }
        });
    }

    //create signature
    private SmartContractSignatureEvent createSignature(List<SolidityData> solidityData) {
        // Turns ordered typed fields into a contract signature. Each field's padded hex is
        // appended in list order, the string is hashed with web3j's Hash.sha3, and the hash is
        // signed with privateKeyInHex. The list order is part of the hash, so reordering the
        // fields changes the signature. An empty list, an empty combined hex, or an empty
        // signature returns an event that holds only an error message.
        StringBuilder hexSignature = new StringBuilder();
        SmartContractSignatureEvent event = new SmartContractSignatureEvent();

        if (solidityData == null || solidityData.size() == 0) {
            event.setErrorMessage("Solidity data set list is null or empty");
            return event;
        }
        // Fields are joined with no separators, so every field relies on its own padding for a
        // fixed layout.
        for (int i = 0; i < solidityData.size(); i++) {
            hexSignature.append(solidityData.get(i).getHexWithPadding());
        }

        // The combined hex is empty only when every field produced empty padded hex.
        if(ExtensionUtils.isEmpty(hexSignature.toString())) {
            event.setErrorMessage("Error on hex signature padding creation");
            return event;
        }

        //sha3 hash required. To get the sha3 hash the '0x' sign should be eliminated.
        String hexSignatureHash = CryptoWalletUtils.removeHexIdentifier(Hash.sha3(hexSignature.toString()));
        //signature will be the hex value to contact the smart contract
        String signature = SmartContractUtils.createSignatureFromHash(hexSignatureHash, privateKeyInHex);
        if (!ExtensionUtils.isEmpty(signature)) {
            event.setSignature(signature);
        } else {
            event.setErrorMessage("Error on createSignatureFromHash");
            return event;
        }

        return event;
    }

    //error on the wallet address registration
    private SmartContractSignatureEvent errorOnAddressRegistration() {
        // Builds the error event for a wrong symbol or an empty wallet address, with
        // smartContractTypes appended. Callers must set that field first, because the message
        // names the signature kind. The log line omits the type.
        SmartContractSignatureEvent event = new SmartContractSignatureEvent();
        String errorMessage = ": getContractSignature : Error: Incorrect currency. :";
        event.setErrorMessage(errorMessage + smartContractTypes);
        LoggerUtils.e("" + errorMessage);
        return event;
    }

    //error on signature validation
    private SmartContractSignatureEvent errorOnValidatingSignature() {
        // Same pattern as errorOnAddressRegistration, used when SolidityValidator rejects the
        // field list.
        SmartContractSignatureEvent event = new SmartContractSignatureEvent();
        String errorMessage = "Error: Incorrect validation of smart contracts list size not implements the validation or an signature field is empty. :";
        event.setErrorMessage(errorMessage + smartContractTypes);
        LoggerUtils.e("" + errorMessage);
        return event;
    }

    //Pull payment and Top up v3.0
    private SmartContractSignatureEvent getPullPaymentSignatureTopUp(Contracts contracts) {
        // Set before the check so that an early error names topUpPull.
        smartContractTypes = EnumSmartContractTypes.topUpPull;
        //wallet address must be set and the currency must be PMA
        if (TextUtils.isEmpty(address) || !symbol.equalsIgnoreCase("PMA")) {
            return errorOnAddressRegistration();
        } else {
            List<SolidityData> solidityData = new ArrayList<>();

            // Nine fields in a fixed order: payment ID, business ID, currency, treasury wallet,
            // then five numbers. The validator checks the list against the topUpPull type.
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getPaymentID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getBusinessID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.STRING, contracts.getCurrency()));
            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getTreasuryWallet()));

            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getInitialConversionRate()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getInitialPaymentAmount()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getTopUpAmountInCents()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getStartTimestamp()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getTotalLimitInCents()));

            //make the msg length and signature validation
            SolidityValidator validator = new SolidityValidator();
            // A failed validation returns an error event before anything is hashed or signed.
            if (!validator.validate(solidityData, smartContractTypes).isValid()) {
                return errorOnValidatingSignature();
            }

            return createSignature(solidityData);
        }
    }

    //Pull payment v1
    private SmartContractSignatureEvent getPullPaymentSignatureV1(Contracts contracts) {
        // The V1 layout has eleven fields, starting with the executor address, payment ID,
        // business ID, unique reference, treasury and currency, followed by five numbers. The PMA
        // and address check is written in positive form here.
        smartContractTypes = EnumSmartContractTypes.pullPaymentV1;
        //wallet address must be set and the currency must be PMA
        if (!TextUtils.isEmpty(address) && symbol.equalsIgnoreCase("PMA")) {
            List<SolidityData> solidityData = new ArrayList<>();

            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getPullPaymentExecutorAddress()));
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getPaymentID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getBusinessID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.STRING, contracts.getUniqueReferenceID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getTreasuryWallet()));
            solidityData.add(new SolidityData(SolidityTypeEnum.STRING, contracts.getCurrency()));

            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getInitialPaymentAmount()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getFiatAmountInCents()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getFrequency()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getNumberOfPayments()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getStartTimestamp()));

            //make the msg length and signature validation
            SolidityValidator validator = new SolidityValidator();
            if (!validator.validate(solidityData, smartContractTypes).isValid()) {
                return errorOnValidatingSignature();
            }

            return createSignature(solidityData);
        } else { //wallet address is empty or currency is not PMA
            return errorOnAddressRegistration();
        }
    }

    //Pull payment v2
    private SmartContractSignatureEvent getPullPaymentSignatureV2(Contracts contracts) {
        // The V2 layout has eleven fields, including the contract type as bytes and a trial
        // period. A null initial amount or trial period is signed as 0 rather than failing. This
        // layout is also used for unlisted versions.
        smartContractTypes = EnumSmartContractTypes.pullPaymentV2;
        //wallet address must be set and the currency must be PMA
        if (ExtensionUtils.isEmpty(address) || !symbol.equalsIgnoreCase("PMA")) {
            return errorOnAddressRegistration();
        } else {
            List<SolidityData> solidityData = new ArrayList<>();

            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getPullPaymentExecutorAddress()));
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getPaymentID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getType()));
            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getTreasuryWallet()));
            solidityData.add(new SolidityData(SolidityTypeEnum.STRING, contracts.getCurrency()));

            // The Integer.valueOf(0) default keeps the value numeric, so it pads like any other
            // NUMBER field.
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getInitialPaymentAmount() != null ? contracts.getInitialPaymentAmount() : Integer.valueOf(0)));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getFiatAmountInCents()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getFrequency()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getNumberOfPayments()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getStartTimestamp()));

            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getTrialPeriod() != null ? contracts.getTrialPeriod() : Integer.valueOf(0)));

            //make the msg length and signature validation
            SolidityValidator validator = new SolidityValidator();
            if (!validator.validate(solidityData, smartContractTypes).isValid()) {
                return errorOnValidatingSignature();
            }

            return createSignature(solidityData);
        }
    }

    //Pull payment v3
    private SmartContractSignatureEvent getPullPaymentSignatureV3(Contracts contracts) {
        // The V3 layout has six fields: payment ID, business ID, PMA amount, customer address,
        // treasury and unique reference. getPullPaymentSignature selects it for version "v2.1".
        smartContractTypes = EnumSmartContractTypes.pullPaymentV3;
        //wallet address must be set and the currency must be PMA
        if (ExtensionUtils.isEmpty(address) || !symbol.equalsIgnoreCase("PMA")) {
            return errorOnAddressRegistration();
        } else {
            List<SolidityData> solidityData = new ArrayList<>();

            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getPaymentID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.BYTES, contracts.getBusinessID()));
            solidityData.add(new SolidityData(SolidityTypeEnum.NUMBER, contracts.getAmountInPMA()));
            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getCustomerAddress()));
            solidityData.add(new SolidityData(SolidityTypeEnum.ADDRESS, contracts.getTreasuryWallet()));
            solidityData.add(new SolidityData(SolidityTypeEnum.STRING, contracts.getUniqueReferenceID()));

            //make the msg length and signature validation
            SolidityValidator validator = new SolidityValidator();
            if (!validator.validate(solidityData, smartContractTypes).isValid()) {
                return errorOnValidatingSignature();
            }

            return createSignature(solidityData);
        }
    }

    private void sendBalanceChangeEvent(boolean isReceived, String amountChanged) {
        // Publishes with this currency as the source, the received flag and the formatted amount;
        // the second argument is always true.
        EventBusHelper.getInstance().publishBalanceChangeEvent(this, true, isReceived, amountChanged);
    }

    /**
     * Returns null, instead of throwing, for empty input or text that Base64.decode rejects, so
     * decryptPaymentDetails can treat both as "not base64".
     */
    private byte[] decodeBase64(String encodedString) {
        try {
            if (ExtensionUtils.isEmpty(encodedString))
                return null;
            return Base64.decode(encodedString, Base64.NO_WRAP);
        } catch (Exception ignored) {
        }
        return null;
    }
}
