/*
 * Implements a Bitcoin-style wallet currency on top of the CryptoCurrency base. At construction it
 * takes its keys and an extended public key from WalletKeyManager. Through
 * BTCCryptoCurrencyHelper, that extended key then drives refreshes of the balance and of the list
 * of funded derived accounts. Fee estimation builds an unsigned transaction twice, first regular
 * and then fast, from those funded addresses. Sending creates a transaction, signs each returned
 * hash with the key re-derived for the matching input address, and submits the signatures and
 * public keys, with results going to listener callbacks and balance changes to the event bus.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionResponse;
import com.ralvarel.pumawallet.models.blockcypher.BTCTransactionInput;
import com.ralvarel.pumawallet.models.blockcypher.BlockBookBalanceResponse;
import com.ralvarel.pumawallet.models.blockcypher.DerivedAccountResponse;
import com.ralvarel.pumawallet.models.blockcypher.RegisterXpubInput;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTransactionStatusResponse;
import com.ralvarel.pumawallet.services.wallet.helpers.BTCCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnResponseListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.BTCTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoAddressValidator;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.crypto.ChildNumber;
import org.bitcoinj.crypto.DeterministicKey;
import org.bitcoinj.crypto.HDKeyDerivation;
import org.bouncycastle.util.encoders.Hex;
import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.Purpose;

/**
 * State here is shared across asynchronous callbacks: derivedAccounts is filled by
 * refreshWalletDetails and read by fee calculation, send and signing, so those rely on at least
 * one completed refresh.
 */
public class BTCCryptoCurrency extends CryptoCurrency {
    /**
     * Map keys for the results of getPrivateKeyFor (PRIVATE_KEY, PUBLIC_KEY) and getHashesSigned
     * (SIGNATURES, PUBLIC_KEYS); the list entries are read back in sendBTCTransaction and send.
     */
    public static final String PUBLIC_KEY = "publicKey";
    public static final String SIGNATURES = "signatures";
    public static final String PUBLIC_KEYS = "publicKeys";
    public static final String PRIVATE_KEY = "privateKey";


    /**
     * Only derived accounts whose balance is above zero; rebuilt on every successful refresh, and
     * null until the first one arrives.
     */
    protected ArrayList<DerivedAccountResponse> derivedAccounts;
    /**
     * Balance in the lowest unit from the previous successful refresh, used as the baseline for
     * detecting increases or decreases.
     */
    protected BigInteger previousBalInBigInt = null;
    /**
     * True until the first successful balance response, which only records a baseline and
     * publishes no change event.
     */
    protected boolean firstCheck = true;
    protected RegisterXpubInput registerXpubInput = new RegisterXpubInput();

    /**
     * Builds only the base state; no keys, address, extended key or balance object are set here.
     */
    protected BTCCryptoCurrency(CryptoCoinInfo baseCoin) {
        super(baseCoin);
    }


    public BTCCryptoCurrency(HDWallet hdWallet, CryptoCoinInfo baseCoin, boolean isNew) {
        super(baseCoin);

        // With no HD wallet the constructor stops here, so balance is never created and nothing is
        // refreshed.
        if (hdWallet == null) {
            return;
        }

        // Address, keys and extended key are filled only when the key manager holds a Bitcoin key.
        if (WalletKeyManager.getInstance().getBtc() != null) {
            // address
            String btcAddress = WalletKeyManager.getInstance().getBtc().
                    toAddress(NetworkProviderUtils.getInstance().getBTCNetworkParameters()).toString();

            // The key's own address is kept only if the validator accepts it; it is replaced
            // anyway by generateDerivedAddress below.
            if (CryptoAddressValidator.getInstance().isValidBitcoinAddress(btcAddress)) {
                address = btcAddress;
            }

            // private key
            String btcPrivateKey = CryptoWalletUtils.bigIntToString(WalletKeyManager.getInstance().getBtc().getPrivKey(), 16);

            if (!TextUtils.isEmpty(btcPrivateKey)) {
                privateKeyInHex = btcPrivateKey;
            }

            // public key
            String btcPublicKey = WalletKeyManager.getInstance().getBtc().getPublicKeyAsHex();

            if (!TextUtils.isEmpty(btcPublicKey)) {
                publicKeyInHex = btcPublicKey;
            }

            // generate initial derived address
            generateDerivedAddress(null);

            // On mainnet the extended key comes from the HD wallet with the BIP44 purpose and
            // Bitcoin coin type; any other provider value uses the stored key serialized with
            // testnet parameters.
            if (PreferencesManagerUtils.getNetworkProvider().equalsIgnoreCase("mainnet")) {
                // xpub key
                Purpose purpose = Purpose.BIP44;
                CoinType mainCoinType = CoinType.BITCOIN;

                xPubKey = hdWallet.getExtendedPublicKey(purpose, mainCoinType, HDVersion.XPUB);
            } else {
                NetworkParameters params = NetworkParameters.fromID(NetworkParameters.ID_TESTNET);
                xPubKey = WalletKeyManager.getInstance().getBtc().serializePubB58(params);
            }
        }


        // The balance object is created after the keys; only a new wallet starts an asynchronous
        // refresh right away.
        balance = new CryptoBalance(baseCoin.getSymbol(), baseCoin.getDecimals(), cryptoCurrencyType);
        if (isNew) {
            refreshBalance();
        }
    }

    /**
     * Second step of fee estimation, reached only from calculateRegularFees; gasFee is the regular
     * fee already computed and is passed through to the listener together with the fast fee.
     */
    private void calculateFastFees(WalletTransaction walletTransaction, TransactionFee gasFee, OnCalculateGasFee
            onCalculateGasFee) {
        walletTransaction.setFast(true);
        walletTransaction.setSymbol(symbol.toLowerCase());

        BTCCryptoCurrencyHelper.getInstance().calculateFastFees(walletTransaction, new ResponseCallback<BTCCreateTransactionResponse>() {
            @Override
            public void onError(Throwable error) {
                try {
                    // A non-HTTP error makes this cast fail, and a missing error body makes the
                    // read fail; both land in the catch block and report failure.
                    HttpException exception = (HttpException) error;
                    String value = exception.response().errorBody().string();
                    // An error body containing "missing -" still counts as success, reporting the
                    // regular fee with a null fast fee; any other body reports failure.
                    if (!(value.contains("missing -"))) {
                        LoggerUtils.e("calculateFastFees : for " + getSymbol() + ":" + error.getMessage());
                        onCalculateGasFee.onCalculateFailure("calculateFastFees : " + error.getMessage());
                    } else {
                        onCalculateGasFee.onCalculateSuccess(gasFee, null);
                    }

                } catch (Exception e) {
                    LoggerUtils.e("calculateFastFees : for " + getSymbol() + ":" + error.getMessage());
                    onCalculateGasFee.onCalculateFailure("calculateFastFees : " + error.getMessage());
                }
            }

            @Override
            public void onSuccess(BTCCreateTransactionResponse data) {
                // A response with a transaction yields the fast fee, and the listener receives
                // both fees together.
                if (data != null && data.getTx() != null) {
                    TransactionFee transactionFee = getFeeFromNewTxData(data, true);
                    onCalculateGasFee.onCalculateSuccess(gasFee, transactionFee);
                } else {
                    onCalculateGasFee.onCalculateFailure("calculateFastFees : something went wrong for " + getSymbol());
                }

            }
        });
    }

    /**
     * First step of fee estimation: marks the transaction as not fast and asks the helper for a
     * regular-priority transaction, chaining into calculateFastFees on success.
     */
    private void calculateRegularFees(WalletTransaction walletTransaction, OnCalculateGasFee onCalculateGasFee) {
        walletTransaction.setFast(false);

        walletTransaction.setSymbol(symbol.toLowerCase());
        BTCCryptoCurrencyHelper.getInstance().calculateRegularFees(walletTransaction, new ResponseCallback<BTCCreateTransactionResponse>() {
            @Override
            public void onSuccess(BTCCreateTransactionResponse data) {
                // A null response, a non-empty errors list or a missing transaction fails here; an
                // empty errors list is accepted.
                if (data == null || (data.getErrors() != null && !data.getErrors().isEmpty()) || (data.getTx() == null)) {
                    onCalculateGasFee.onCalculateFailure("calculateRegularFees : Something went wrong! For " + getSymbol());
                } else {
                    TransactionFee transactionFee = getFeeFromNewTxData(data, false);
                    // The same walletTransaction object is reused, so calculateFastFees flips its
                    // fast flag to true before the second request.
                    calculateFastFees(walletTransaction, transactionFee, onCalculateGasFee);
                }
            }

            @Override
            public void onError(Throwable error) {
                onCalculateGasFee.onCalculateFailure("calculateRegularFees : For " + getSymbol() + ":" + error
                        .getMessage());
                LoggerUtils.e("calculateRegularFees : " + error.getMessage());
            }
        });
    }

    /**
     * Returns a zero, non-fast fee when the fee or preference is missing; for example, a response
     * with fees of 2500 but no preference gives a fee of 0, not 2500.
     */
    private TransactionFee getFeeFromNewTxData(BTCCreateTransactionResponse openTxResponse, boolean isFastTransction) {
        if (openTxResponse == null || openTxResponse.getTx() == null || openTxResponse.getTx().getFees() == null || openTxResponse.getTx().getPreference() == null) {
            return new BTCTransactionFee(0, false);
        }

        return new BTCTransactionFee(openTxResponse.getTx().getFees(), isFastTransction);
    }

    /**
     * Signs a 32-byte hash given as hex with the base-16 private key and returns the DER-encoded
     * ECDSA signature as hex. An empty hash throws an Error that is not caught here. Any other
     * failure, such as a hash of the wrong length, prints the stack trace and returns an empty
     * string.
     */
    private String getSignedHexValue(String hash, String privateKey) {
        if (TextUtils.isEmpty(hash)) {
            throw new Error("No value provided to generate signature " + getSymbol());
        }

        String signedHash = "";

        try {
            BigInteger privateKeyAsBigInt = new BigInteger(privateKey, 16);
            ECKey key = ECKey.fromPrivate(privateKeyAsBigInt);
            Sha256Hash sha256Hash = Sha256Hash.wrap(hash);
            signedHash = Hex.toHexString(key.sign(sha256Hash).encodeToDER());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return signedHash;
    }

    /**
     * Fetches balance and derived accounts for the extended key, updates the stored address and
     * funded-account list, and publishes refresh and change events.
     */
    private void refreshWalletDetails() {
        // Without an extended key nothing is requested and no event is published.
        if (xPubKey == null) {
            LoggerUtils.e("getBalance : Required param(s) not valid");
            return;
        }

        BTCCryptoCurrencyHelper.getInstance().getBalance(symbol.toLowerCase(), xPubKey, new ResponseCallback<BlockBookBalanceResponse>() {
            @Override
            public void onError(Throwable error) {
                LoggerUtils.d(error.getMessage());
            }

            @Override
            public void onSuccess(BlockBookBalanceResponse data) {
                LoggerUtils.d("XPUB KEY for btc ==** " + new Gson().toJson(data));
                // A null response or balance leaves all state unchanged, including the
                // change-detection baseline.
                if (data == null || data.getBalance() == null) {
                    return;
                }

                // The balance string is parsed as a base-10 integer in the lowest unit.
                balance.setBalanceFromBigInt(new BigInteger(data.getBalance()));

                List<DerivedAccountResponse> receivedAccounts = data.getDerivedAccounts();
                // The last account in the response is taken as the highest used path, so the
                // address moves to the next index after it.
                if (receivedAccounts != null && receivedAccounts.size() > 0) {
                    // get last derived account
                    generateDerivedAddress(receivedAccounts.get(receivedAccounts.size() - 1).getPath());
                }

                // The existing list is cleared rather than replaced, so the same list object is
                // kept across refreshes.
                if (derivedAccounts == null) {
                    derivedAccounts = new ArrayList<>();
                } else {
                    derivedAccounts.clear();
                }

                if (receivedAccounts != null && receivedAccounts.size() > 0) {
                    // get active accounts only (balance above 0)
                    for (int i = 0; i < receivedAccounts.size(); i++) {
                        // Accounts with zero balance are dropped, so only funded addresses become
                        // transaction inputs and signing candidates.
                        if (receivedAccounts.get(i).getBalance() > 0) {
                            derivedAccounts.add(receivedAccounts.get(i));
                        }
                    }
                }

                // A balance refresh event is published on every successful response, before any
                // change check.
                sendBalanceUpdateEvent();
                // balance change check, if not initial
                if (firstCheck) {
                    firstCheck = false;
                } else {
                    // compareBalance against the previous value: 1 sends a positive change event,
                    // -1 a negative one, and 0 or -2 send nothing.
                    Integer balanceCheck = balance.compareBalance(previousBalInBigInt);
                    if (balance != null && balanceCheck != 0 && balanceCheck != -2) {
                        // The raw difference is converted to the upper denomination and formatted
                        // with thousand separators before being put in the event.
                        BigInteger amountDiffInBigInt = balance.getBalanceDifference(balanceCheck, previousBalInBigInt);
                        String amountDiffInStandardUnit = balance.calculateBalInUpperDenomination(amountDiffInBigInt);
                        String formattedAmountDiff = CommonUtils.getInstance().formatNumberWithThousandSeparator
                                (amountDiffInStandardUnit);

                        if (balanceCheck == 1) {
                            // positive balance change

                            sendBalanceChangeEvent(true, formattedAmountDiff);
                        } else if (balanceCheck == -1) {
                            // negative balance change

                            sendBalanceChangeEvent(false, formattedAmountDiff);

                        }
                    }
                }

                // The baseline is updated after every successful response, including the first, so
                // the next refresh compares against this one.
                previousBalInBigInt = balance.getBigIntBalInLowerDenomination();
            }
        });
    }


    /**
     * Attaches the signatures and public keys in the same order as the hashes they sign, then
     * submits the transaction and reports its hash.
     */
    private void sendBTCTransaction(HashMap<String, ArrayList> signedHexMap, OnSendTransactionListener
            onSendTransactionListener, BTCCreateTransactionResponse data) {
        // fill signatures
        data.setSignatures(signedHexMap.get(SIGNATURES));

        // fill public keys
        data.setPubkeys(signedHexMap.get(PUBLIC_KEYS));

        BTCCryptoCurrencyHelper.getInstance().sendBTCTransaction(data, symbol, new ResponseCallback<BTCCreateTransactionResponse>() {
            @Override
            public void onSuccess(BTCCreateTransactionResponse resTozResponse) {
                // Any non-null errors list, even an empty one, a missing transaction or a missing
                // hash is reported as failure.
                if (resTozResponse.getErrors() != null || (resTozResponse.getTx() == null) || (resTozResponse.getTx().getHash() == null)) {
                    onSendTransactionListener.onSendFailure("sendBlockcypherTx : Error : Something went wrong! for" +
                            getSymbol());
                    LoggerUtils.e("sendBlockcypherTx : Error : Something went wrong! for " + getSymbol());
                    return;
                }

                String txHash = resTozResponse.getTx().getHash();
                onSendTransactionListener.onSendSuccess(txHash);
            }

            @Override
            public void onError(Throwable error) {
                onSendTransactionListener.onSendFailure("sendBlockcypherTx : for " + getSymbol() + error.getMessage());
                LoggerUtils.e("sendBlockcypherTx : for " + getSymbol() + error.getMessage());
            }
        });
    }


    /**
     * Uses the funded derived account names as sender addresses, validates the request, then
     * starts the two-step regular and fast fee estimation.
     */
    @Override
    public void calculateGasFeeCost(WalletTransaction walletTransaction, OnCalculateGasFee
            onCalculateGasFee) {
        // data for constructing transaction

        if (derivedAccounts != null && !derivedAccounts.isEmpty()) {
            // derived accounts hold only active accounts (balance above 0)
            ArrayList<String> fromAddresses = new ArrayList<>();
            for (DerivedAccountResponse response : derivedAccounts) {
                fromAddresses.add(response.getName());
            }

            // The caller's sender addresses are replaced only when funded accounts exist;
            // otherwise any addresses already on the transaction are kept.
            walletTransaction.setFromAddresses(fromAddresses);
        }
        walletTransaction.setSymbol(symbol.toLowerCase());

        // Missing senders, recipient or amount end here with a failure callback, and no request is
        // made.
        if (walletTransaction.getFromAddresses() == null || walletTransaction.getFromAddresses().isEmpty() ||
                TextUtils.isEmpty(walletTransaction.getToAddress()) || TextUtils.isEmpty(walletTransaction
                .getAmount())) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid For " + getSymbol());
            onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid for " +
                    getSymbol());
            return;
        }

        // max amount transfer
        if (walletTransaction.isSendingMax()) {
            // For a maximum transfer, the amount is replaced by the helper's value before the fee
            // requests are made.
            walletTransaction.setAmount(BTCCryptoCurrencyHelper.getInstance().getMaxAmountForTransaction());
        }


        calculateRegularFees(walletTransaction, onCalculateGasFee);
    }

    /**
     * Reports success only when the transaction has at least one confirmation, then refreshes the
     * balance; zero confirmations or a null response count as failure.
     */
    public void checkActiveTransactionStatus(String transactionHash, OnResponseListener
            onCheckPendingTransactionStatus) {
        BTCCryptoCurrencyHelper.getInstance().checkActiveTransactionStatus(symbol, transactionHash, new ResponseCallback<BitcoinBaseTransactionStatusResponse>() {
            @Override
            public void onError(Throwable error) {
                LoggerUtils.e("checkTransactionStatus : Error : for " + getSymbol() + error.getMessage());
                onCheckPendingTransactionStatus.onFailure();
            }

            @Override
            public void onSuccess(BitcoinBaseTransactionStatusResponse data) {
                if (data != null && data.getConfirmations() > 0) {
                    onCheckPendingTransactionStatus.onSuccess();
                    refreshBalance();
                } else {
                    onCheckPendingTransactionStatus.onFailure();
                }
            }
        });
    }

    /**
     * Instances of this class, LTCCryptoCurrency or DashCryptoCurrency are equal when their
     * symbols match; any other object, including null, is not equal.
     */
    @Override
    public boolean equals(Object object) {
        CryptoCurrency currency = null;
        if (object instanceof BTCCryptoCurrency)
            currency = (BTCCryptoCurrency) object;
        else if (object instanceof LTCCryptoCurrency)
            currency = (LTCCryptoCurrency) object;
        else if (object instanceof DashCryptoCurrency)
            currency = (DashCryptoCurrency) object;
        else
            return false;


        return currency.getSymbol().equals(symbol);
    }

    /**
     * Sets address to the key at change 0 and the given index. With a null path the index is 0.
     * For the path m/44'/0'/0'/0/5, the text after the last slash is 5, so the address becomes
     * index 6.
     */
    protected void generateDerivedAddress(String currentMaxPath) {
        Integer receivedPathNo = 0;

        if (currentMaxPath != null) {
            // latest account obtained, need to derive next address
            receivedPathNo = Integer.parseInt(currentMaxPath.substring(currentMaxPath.lastIndexOf("/") + 1));

            receivedPathNo += 1;
        }

        NetworkParameters params = NetworkProviderUtils.getInstance().getBTCNetworkParameters();
        int change = 0;
        int index = receivedPathNo;

        DeterministicKey accountKey = WalletKeyManager.getInstance().getBtc();
        // Both derivation steps are non-hardened and use the key manager's Bitcoin key as the
        // parent.
        accountKey = HDKeyDerivation.deriveChildKey(accountKey, new ChildNumber(change, false));
        DeterministicKey paramsKey = HDKeyDerivation.deriveChildKey(accountKey, new ChildNumber(index, false));

        String derivedAddress = paramsKey.toAddress(params).toString();
        // Overwrites the current address with the newly derived one.
        address = derivedAddress;
    }


    /**
     * For each hash i, finds the funded account whose name equals the input address at position i
     * and signs the hash with that account's key. Signatures and public keys are appended in
     * matching order. A hash with no matching account adds nothing, so both lists can be shorter
     * than the hash list.
     */
    protected HashMap<String, ArrayList> getHashesSigned(List<String> toSignArrayList, ArrayList<String>
            derivedPaths) {
        ArrayList<String> signedArray = new ArrayList<>();
        ArrayList<String> pubKeyArray = new ArrayList<>();
        HashMap<String, ArrayList> signedHexMap = new HashMap<>();

        for (int i = 0; i < toSignArrayList.size(); i++) {
            for (int j = 0; j < derivedAccounts.size(); j++) {
                // derivedPaths must hold at least as many entries as toSignArrayList, and
                // derivedAccounts must be non-null.
                if (derivedPaths.get(i).equals(this.derivedAccounts.get(j).getName())) {
                    HashMap<String, String> keys = getPrivateKeyFor(this.derivedAccounts.get(j));

                    signedArray.add(getSignedHexValue(toSignArrayList.get(i),
                            keys.get(PRIVATE_KEY)));
                    pubKeyArray.add(keys.get(PUBLIC_KEY));
                }
            }
        }

        // The two lists are stored under their keys so sendBTCTransaction can attach them to the
        // transaction.
        signedHexMap.put(SIGNATURES, signedArray);
        signedHexMap.put(PUBLIC_KEYS, pubKeyArray);

        return signedHexMap;
    }

    /**
     * Re-derives the key for an account from the last segment of its path, using the same change 0
     * and index steps as generateDerivedAddress, so the key matches that account's address.
     */
    protected HashMap<String, String> getPrivateKeyFor(DerivedAccountResponse derivedAccount) {
        String derivedPath = derivedAccount.getPath();
        String derivedIndex = derivedPath.substring(derivedPath.lastIndexOf("/") + 1);

        int change = 0;
        int index = Integer.parseInt(derivedIndex);

        DeterministicKey baseKey = WalletKeyManager.getInstance().getBtc();

        baseKey = HDKeyDerivation.deriveChildKey(baseKey, new ChildNumber(change, false));
        baseKey = HDKeyDerivation.deriveChildKey(baseKey, new ChildNumber(index, false));

        HashMap<String, String> map = new HashMap<>();
        map.put(PRIVATE_KEY, CryptoWalletUtils.bigIntToString(baseKey.getPrivKey(), 16));
        map.put(PUBLIC_KEY, baseKey.getPublicKeyAsHex());

        return map;
    }


    /**
     * Refreshing the balance also refreshes the derived accounts and the address.
     */
    @Override
    public void refreshBalance() {
        refreshWalletDetails();
    }


    /**
     * Creates the transaction through the helper, signs every hash it returns, and submits the
     * signatures; the outcome goes to the listener.
     */
    @Override
    public void send(WalletTransaction walletTransaction, TransactionFee gasFee,
                     OnSendTransactionListener onSendTransactionListener) {
        // Missing senders, recipient or amount report failure. Before returning, this branch fills
        // the sender addresses from derivedAccounts and the symbol.
        if (walletTransaction.getFromAddresses().isEmpty() || TextUtils.isEmpty(walletTransaction.getToAddress()) ||
                TextUtils.isEmpty(walletTransaction.getAmount())) {
            ArrayList<String> fromAddresses = new ArrayList<>();
            for (DerivedAccountResponse response : derivedAccounts) {
                fromAddresses.add(response.getName());
            }
            walletTransaction.setFromAddresses(fromAddresses);
            walletTransaction.setSymbol(symbol.toLowerCase());
            LoggerUtils.e("createBlockcypherTx : For " + getSymbol() + "Required param(s) not valid");
            onSendTransactionListener.onSendFailure("createBTCTransaction : For "
                    + getSymbol() + "Required param(s) not valid");
            return;
        }

        // The fee must be a BTCTransactionFee; its fast flag picks the priority used to build the
        // transaction.
        BTCTransactionFee btcTransFee = (BTCTransactionFee) gasFee;
        walletTransaction.setFast(btcTransFee.getFast());

        // max amount transfer
        if (walletTransaction.isSendingMax()) {
            walletTransaction.setAmount(BTCCryptoCurrencyHelper.getInstance().getMaxAmountForTransaction());
        }

        BTCCryptoCurrencyHelper.getInstance().send(walletTransaction, new ResponseCallback<BTCCreateTransactionResponse>() {
            @Override
            public void onSuccess(BTCCreateTransactionResponse data) {

                // Any non-null errors list, or a missing transaction or hash list, is reported as
                // failure.
                if (data.getErrors() != null || (data.getTx() == null) || (data.getTosign() == null)) {
                    onSendTransactionListener.onSendFailure("createBlockcypherTx : Error : Something went wrong!" +
                            "For " + getSymbol());
                    LoggerUtils.e("createBlockcypherTx : Error : Something went wrong! For " + getSymbol());
                    return;
                }

                // The first address of each input is paired with the hash at the same position in
                // the list of hashes to sign.
                List<BTCTransactionInput> inputs = data.getTx().getInputs();
                ArrayList<String> addresses = new ArrayList<>();

                for (
                        BTCTransactionInput input : inputs) {
                    addresses.add(input.getAddresses().get(0));
                }

                HashMap<String, ArrayList> signedHexMap = getHashesSigned(data.getTosign(), addresses);
                // At least one signature is needed to submit; if none matched a funded account,
                // failure is reported instead.
                if (signedHexMap.get(SIGNATURES).size() > 0) {

                    LoggerUtils.d("createBTCTransaction : Success : for " + getSymbol() + signedHexMap.get(SIGNATURES));

                    sendBTCTransaction(signedHexMap, onSendTransactionListener, data);
                } else {
                    onSendTransactionListener.onSendFailure("createBlockcypherTx : Error : Something went wrong!For " +
                            getSymbol());
                }


            }

            @Override
            public void onError(Throwable error) {

                onSendTransactionListener.onSendFailure("createBlockcypherTx : for " + getSymbol() + error
                        .getMessage());
                LoggerUtils.e("createBlockcypherTx : for " + getSymbol() + error.getMessage());
            }
        });
    }

    /**
     * Publishes the signed balance difference, then posts an event asking for the transaction
     * history to be refreshed.
     */
    protected void sendBalanceChangeEvent(boolean isPositive, String balanceDifference) {
        EventBusHelper.getInstance().publishBalanceChangeEvent(this, true, isPositive, balanceDifference);

        RefreshListEvent refreshListEvent = new RefreshListEvent();
        refreshListEvent.setToRefreshTransactionHistory(true);
        EventBus.getDefault().post(refreshListEvent);
    }

    /**
     * Publishes the current balance object to subscribers.
     */
    @Override
    public void sendBalanceUpdateEvent() {
        EventBusHelper.getInstance().publishRefreshBalanceEvent(balance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Reads nothing from the parcel; it rebuilds the currency from the key manager's HD wallet and
     * the configured Bitcoin coin, with isNew false so no refresh starts.
     */
    public static final Parcelable.Creator<BTCCryptoCurrency> CREATOR =
            new Parcelable.Creator<BTCCryptoCurrency>() {
                public BTCCryptoCurrency createFromParcel(Parcel in) {
                    return new BTCCryptoCurrency(WalletKeyManager.getInstance().getHdWallet(),
                            WalletConfig.Bitcoin.getCoin(), false);
                }

                public BTCCryptoCurrency[] newArray(int size) {
                    return new BTCCryptoCurrency[size];
                }
            };
}
