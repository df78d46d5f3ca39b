/*
 * Implements Bitcoin Cash for the wallet, using an HD wallet and the wallet-core JNI signer. A
 * balance refresh sends the account's extended public key to BCHCryptoCurrencyHelper. The reply
 * sets the balance, moves the receive address past the last derived one, and records which derived
 * addresses still hold funds. Fee calculation fetches UTXOs, builds a slow and a fast signing
 * input, and signs both. Each resulting fee keeps the signed transaction as hex, and send
 * broadcasts that hex. A status check reports success once the transaction has at least one
 * confirmation.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.blockcypher.BlockBookBalanceResponse;
import com.ralvarel.pumawallet.models.blockcypher.DerivedAccountResponse;
import com.ralvarel.pumawallet.models.blockcypher.RegisterXpubInput;
import com.ralvarel.pumawallet.models.transactions.BCHTransactionsResponse;
import com.ralvarel.pumawallet.models.transactions.BitcoinBaseTransactionStatusResponse;
import com.ralvarel.pumawallet.models.transactions.UTXOModel;
import com.ralvarel.pumawallet.services.wallet.helpers.BCHCryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnResponseListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.services.wallet.transactionfee.BCHTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import io.github.novacrypto.bip44.Account;
import io.github.novacrypto.bip44.BIP44;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.Arrays;
import org.web3j.utils.Numeric;

import wallet.core.jni.BitcoinScript;
import wallet.core.jni.BitcoinTransactionSigner;
import wallet.core.jni.CoinType;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.Hash;
import wallet.core.jni.PrivateKey;
import wallet.core.jni.PublicKey;
import wallet.core.jni.Purpose;
import wallet.core.jni.proto.Bitcoin;
import wallet.core.jni.proto.Common;

public class BCHCryptoCurrency extends CryptoCurrency {
    
    /**
     * Nothing is read from the parcel. The instance is rebuilt from WalletKeyManager's current
     * keys with isConnected false, so no balance request is made until refreshBalance is called.
     */
    public static final Parcelable.Creator<BCHCryptoCurrency> CREATOR = new Parcelable.Creator<BCHCryptoCurrency>() {
        @Override
        public BCHCryptoCurrency createFromParcel(Parcel in) {
            return new BCHCryptoCurrency(WalletKeyManager.getInstance().getBch(), WalletKeyManager.getInstance().getHdWallet(), WalletConfig.BitcoinCash.getCoin(), false);
        }
        
        @Override
        public BCHCryptoCurrency[] newArray(int size) {
            return new BCHCryptoCurrency[size];
        }
    };
    /**
     * Hash type set on every signing input that calculateGasFeeCost builds.
     */
    private final int bchHashType = 65;
    /**
     * Receives the mainnet extended public key; it is set only in the constructor.
     */
    private final RegisterXpubInput registerXpubInput = new RegisterXpubInput();
    /**
     * UTXOs from the last fee calculation that returned any. addUTXOTo signs with these, so the
     * slow and fast builders use the same set.
     */
    private final List<UTXOModel> utxosList = new ArrayList<>();
    private Account account;
    private HDWallet wallet;
    private PrivateKey privateKey;
    private boolean xPubKeyIsRegistered;
    /**
     * Derived accounts that had a positive balance in the last refresh. Their names become the
     * transaction's from addresses.
     */
    private ArrayList<DerivedAccountResponse> derivedAccounts;
    
    public BCHCryptoCurrency(PrivateKey privateKey, HDWallet hdWallet, CryptoCoinInfo coinInfo, boolean isConnected) {
        super(coinInfo);
        // Without both keys the constructor stops here, leaving balance, address and the key
        // fields unset.
        if (privateKey == null || hdWallet == null) {
            return;
        }
        this.privateKey = privateKey;
        this.wallet = hdWallet;
        this.account = BIP44.m().purpose44().coinType(5).account(0);
        balance = new CryptoBalance(coinInfo.getSymbol(), coinInfo.getDecimals(), cryptoCurrencyType);
        // The extended public key is assigned only on mainnet. Elsewhere it is not set here, and
        // refreshBalance returns early while it is null.
        if (NetworkProviderUtils.getInstance().isMainnet()) {
            xPubKey = wallet.getExtendedPublicKey(Purpose.BIP44, CoinType.BITCOINCASH, HDVersion.XPUB);
            registerXpubInput.setBchMain(xPubKey);
        }
        // The receive address starts at index 0 until a balance reply moves it forward.
        generateDerivedAddress(null);
        
        if (isConnected) {
            refreshBalance();
        }
    }
    
    /**
     * For each stored UTXO, derives the private key from the UTXO's path. It then builds a
     * pay-to-public-key-hash script from RIPEMD-160 of SHA-256 of the compressed public key; this
     * must match the script that locked the output, or the signer cannot spend it.
     */
    private void addUTXOTo(Bitcoin.SigningInput.Builder signingInputBuilder) {
        for (UTXOModel utxosModel : utxosList) {
            String UTXOTxnId = utxosModel.getTxid();
            PrivateKey privateKey = getPrivateAddress(utxosModel.getPath());
            PublicKey publicKey = privateKey.getPublicKeySecp256k1(true);
            byte[] utxoHash = publicKey.data();
            byte[] key = privateKey.data();
            
            BitcoinScript bitcoinScript = BitcoinScript.buildPayToPublicKeyHash(Hash.ripemd(Hash.sha256(utxoHash)));
            byte[] scripts = bitcoinScript.data();
            
            // A null builder still derives the keys but adds nothing to it.
            if (signingInputBuilder != null) {
                signingInputBuilder.addPrivateKey(ByteString.copyFrom(key));
                // The txid hex is reversed into internal byte order, which is the order Bitcoin
                // outpoints use.
                byte[] txHash = Arrays.reverse(Numeric.hexStringToByteArray(UTXOTxnId));
                Bitcoin.OutPoint outPoint = Bitcoin.OutPoint.newBuilder().setHash(ByteString.copyFrom(txHash)).setIndex(utxosModel.getVout()).setSequence(Integer.MAX_VALUE).build();
                
                //UTXO with valid txId & amount
                Bitcoin.UnspentTransaction utxo = Bitcoin.UnspentTransaction.newBuilder().setAmount(Long.parseLong(utxosModel.getValue())).setOutPoint(outPoint).setScript(ByteString.copyFrom(scripts)).build();
                signingInputBuilder.addUtxo(utxo);
            }
        }
    }
    
    /**
     * Recognises the fast variant by the byte fee of 3 that newSigningInputBuilder sets. It adds
     * the UTXOs to this builder before signing and takes the fee from the signer's plan. The
     * encoded signed transaction is stored as hex in txnId for send to broadcast. Returns null for
     * a null builder or when no signing output could be unpacked.
     */
    private TransactionFee calculateTransactionFee(Bitcoin.SigningInput.Builder builder) {
        BCHTransactionFee bchTransactionFee = null;
        if (builder == null) return null;
        boolean isTxnFeeFast = builder.getByteFee() == 3 ? true : false;
        //adding UTXOs to signingInput
        addUTXOTo(builder);
        
        BitcoinTransactionSigner signer = new BitcoinTransactionSigner(builder.build());
        Bitcoin.SigningOutput output = newSigningOutput(builder, signer);
        
        if (output != null && output.getEncoded() != null) {
            bchTransactionFee = new BCHTransactionFee(new BigInteger(String.valueOf(signer.plan().getFee())), isTxnFeeFast);
            bchTransactionFee.setTxnId(Numeric.toHexString(output.getEncoded().toByteArray()));
        }
        
        return bchTransactionFee;
    }
    
    private void generateDerivedAddress(String path) {
        Integer index = 0;
        if (path != null) {
            // Reads the last path segment as an integer and moves one past it; for example, a path
            // ending in /4 gives index 5. A segment that is not a plain number throws
            // NumberFormatException.
            int pathIndex = Integer.parseInt(path.substring(path.lastIndexOf("/") + 1));
            index = pathIndex + 1;
        }
        // Derives the address at account 0, change 0 of the BIP44 tree for Bitcoin Cash, at the
        // chosen index.
        address = CoinType.BITCOINCASH.deriveAddress(wallet.getKeyBIP44(CoinType.BITCOINCASH , 0, 0, index));
    }
    
    /**
     * Returns the names of the funded derived accounts. The list is empty before the first refresh
     * that found any.
     */
    private List<String> getDerivedAccAddresses() {
        List<String> addresses = new ArrayList<>();
        if (derivedAccounts != null && !derivedAccounts.isEmpty()) {
            for (DerivedAccountResponse response : derivedAccounts) {
                addresses.add(response.getName());
            }
        }
        return addresses;
    }
    
    private PrivateKey getPrivateAddress(String path) {
        return wallet.getKey(path);
    }
    
    /**
     * A null reply changes nothing. Otherwise the funded-account list is rebuilt from scratch, so
     * accounts spent down to zero drop out of it.
     */
    private void handleWalletDetailResponse(BlockBookBalanceResponse blockBookBalanceResponse) {
        if (blockBookBalanceResponse == null) return;
        if (derivedAccounts == null) {
            derivedAccounts = new ArrayList<>();
        } else {
            derivedAccounts.clear();
        }
        List<DerivedAccountResponse> derivedAccountResponses = blockBookBalanceResponse.getDerivedAccounts();
        if (derivedAccountResponses != null && derivedAccountResponses.size() > 0) {
            // The last entry in the reply sets the receive address, which moves one index past
            // that entry's path.
            DerivedAccountResponse lastDerivedAcc = derivedAccountResponses.get(derivedAccountResponses.size() - 1);
            generateDerivedAddress(lastDerivedAcc.getPath());
            // handling only available balance & ignoring empty/ consumed balance
            for (DerivedAccountResponse derivedAccount : derivedAccountResponses) {
                if (derivedAccount.getBalance() != null && derivedAccount.getBalance() > 0) {
                    derivedAccounts.add(derivedAccount);
                }
            }
        }
        // The balance arrives as a string, which is parsed into a BigInteger before the update
        // event is posted.
        if (blockBookBalanceResponse.getBalance() != null) {
            balance.setBalanceFromBigInt(new BigInteger(blockBookBalanceResponse.getBalance()));
            sendBalanceUpdateEvent();
        }
    }
    
    /**
     * Returns null when there is no transaction or no change address, and calculateTransactionFee
     * then returns null as well. Slow inputs use a byte fee of 1 and fast ones a byte fee of 3.
     * The amount is the lower-denomination value cut to a long, and the max flag is passed through
     * to the signer.
     */
    private Bitcoin.SigningInput.Builder newSigningInputBuilder(WalletTransaction transactionParam, boolean isFast, int hashType, String changeAddress) {
        if (transactionParam == null || TextUtils.isEmpty(changeAddress)) {
            return null;
        }
        long amount = transactionParam.getAmountInLowerDenomination().longValue();
        String toAddress = transactionParam.getToAddress();
        int byteFee = isFast ? 3 : 1;
        Bitcoin.SigningInput.Builder bitcoinSigningInput = Bitcoin.SigningInput.newBuilder().setAmount(amount).setHashType(hashType).setToAddress(toAddress).setChangeAddress(changeAddress).setByteFee(byteFee).setUseMaxAmount(transactionParam.isSendingMax());
        return bitcoinSigningInput;
    }
    
    private Bitcoin.SigningOutput newSigningOutput(Bitcoin.SigningInput.Builder signingInputBuilder, BitcoinTransactionSigner signer) {
        // A failed sign or a missing first result object is caught and yields null, which the
        // caller treats as no fee.
        Common.Result result = signer.sign();
        Bitcoin.SigningOutput output = null;
        try {
            output = result.getObjects(0).unpack(Bitcoin.SigningOutput.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }
    
    /**
     * Requires at least one funded from address, so calculateGasFeeCost fails until a refresh has
     * found funded derived accounts.
     */
    private boolean validTransactionParam(WalletTransaction transaction) {
        return transaction != null && !transaction.getFromAddresses().isEmpty() && transaction.addressAndAmountValid();
    }
    
    @Override
    public void calculateGasFeeCost(WalletTransaction transaction, OnCalculateGasFee onCalculateGasFee) {
        // Overwrites the from addresses with the funded derived accounts from the last refresh.
        transaction.setFromAddresses(getDerivedAccAddresses());
        transaction.setSymbol(symbol.toLowerCase());
        if (!validTransactionParam(transaction)) {
            LoggerUtils.e("calculateGasFeeCost : Required param(s) not valid");
            onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : Required param(s) not valid for");
            return;
        }
        BCHCryptoCurrencyHelper.getInstance().calculateGasFeeCost(symbol.toLowerCase(), xPubKey, new ResponseCallback<List<UTXOModel>>() {
            @Override
            public void onError(Throwable throwable) {
                onCalculateGasFee.onCalculateFailure("getUTXOs : NetworkError :" + throwable.getMessage());
            }
            
            @Override
            public void onSuccess(List<UTXOModel> utxosModels) {
                try {
                    String changeAddress = null;
                    // The stored UTXOs are replaced only when the reply is non-empty, and the
                    // change address is the first UTXO's address. An empty reply leaves the change
                    // address null, so both builders and both fees are null and the failure branch
                    // runs.
                    if (utxosModels != null && !utxosModels.isEmpty()) {
                        utxosList.clear();
                        utxosList.addAll(utxosModels);
                        changeAddress = utxosList.get(0).getAddress();
                    }
                    // build slow builder
                    Bitcoin.SigningInput.Builder bitcoinSigningInputBuilderSlow = newSigningInputBuilder(transaction, false, bchHashType, changeAddress);
                    //build fast builder
                    Bitcoin.SigningInput.Builder bitcoinSigningInputBuilderFast = newSigningInputBuilder(transaction, true, bchHashType, changeAddress);
                    
                    TransactionFee txnFeeSlow = calculateTransactionFee(bitcoinSigningInputBuilderSlow);
                    TransactionFee txnFeeFast = calculateTransactionFee(bitcoinSigningInputBuilderFast);
                    
                    // broadcasting the result
                    if (txnFeeSlow != null && txnFeeFast != null) {
                        onCalculateGasFee.onCalculateSuccess(txnFeeSlow, txnFeeFast);
                    } else {
                        onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : invalid data");
                    }
                    
                } catch (Exception e) {
                    e.printStackTrace();
                    onCalculateGasFee.onCalculateFailure("calculateGasFeeCost : " + e.getMessage());
                }
            }
        });
    }
    
    /**
     * Called by PendingTxnManager on each tick. Success needs at least one confirmation and also
     * triggers a balance refresh. Zero confirmations, a null reply and a network error are all
     * reported as failure, so the transaction stays pending.
     */
    public void checkActiveTransactionStatus(String txnId, OnResponseListener onCheckPendingTransactionStatus) {
        BCHCryptoCurrencyHelper.getInstance().checkActiveTransactionStatus(symbol, txnId, new ResponseCallback<BitcoinBaseTransactionStatusResponse>() {
            @Override
            public void onError(Throwable throwable) {
                LoggerUtils.e("checkBTCTransactionStatus : Error : " + throwable.getMessage());
                onCheckPendingTransactionStatus.onFailure();
            }
            
            @Override
            public void onSuccess(BitcoinBaseTransactionStatusResponse transactionResponses) {
                if (transactionResponses != null && transactionResponses.getConfirmations().intValue() > 0) {
                    onCheckPendingTransactionStatus.onSuccess();
                    refreshBalance();
                } else {
                    onCheckPendingTransactionStatus.onFailure();
                }
            }
        });
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void refreshBalance() {
        // With no extended public key, as off mainnet, no request is made.
        if (xPubKey == null) {
            LoggerUtils.e("getBalance : Required param(s) not valid");
            return;
        }
        BCHCryptoCurrencyHelper.getInstance().refreshBalance(symbol.toLowerCase(), xPubKey, new ResponseCallback<BlockBookBalanceResponse>() {
            @Override
            public void onError(Throwable throwable) {
                // Network errors are only logged, and the previous balance stays as it was.
                LoggerUtils.d(throwable.getMessage());
            }
            
            @Override
            public void onSuccess(BlockBookBalanceResponse walletDetailHolder) {
                handleWalletDetailResponse(walletDetailHolder);
            }
        });
    }
    
    @Override
    public void send(WalletTransaction transaction, TransactionFee transactionFee, OnSendTransactionListener onSendTransactionListener) {
        // The fee must be the BCHTransactionFee built by calculateGasFeeCost, because its txnId
        // holds the signed transaction hex.
        BCHTransactionFee transactionFeeBCH = (BCHTransactionFee) transactionFee;
        String txnId = transactionFeeBCH.getTxnId();
        if (TextUtils.isEmpty(txnId)) {
            LoggerUtils.e("send : Required param(s) not valid!");
            onSendTransactionListener.onSendFailure("send : Required param(s) not valid!");
            return;
        }
        
        // The hex carries the 0x prefix that Numeric.toHexString adds, and it passes through
        // removeHexIdentifier before it is broadcast.
        BCHCryptoCurrencyHelper.getInstance().send(symbol, CryptoWalletUtils.removeHexIdentifier(txnId), new ResponseCallback<BCHTransactionsResponse>() {
            @Override
            public void onError(Throwable throwable) {
                onSendTransactionListener.onSendFailure("sendBlockcypherTx : for " + getSymbol() + throwable.getMessage());
                LoggerUtils.e("sendBlockcypherTx : for " + getSymbol() + throwable.getMessage());
            }
            
            @Override
            public void onSuccess(BCHTransactionsResponse ethResponse) {
                // A non-empty result string counts as success and is handed to the listener; a
                // missing or empty result is a failure.
                if (ethResponse.getResult() != null && ethResponse.getResult().length() > 0) {
                    onSendTransactionListener.onSendSuccess(ethResponse.getResult());
                } else {
                    onSendTransactionListener.onSendFailure("sendBlockcypherTx : Error : Something went wrong! for" + getSymbol());
                    LoggerUtils.e("sendBlockcypherTx : Error : Something went wrong! for " + getSymbol());
                }
            }
        });
        
    }
    
    @Override
    public void sendBalanceUpdateEvent() {
        EventBusHelper.getInstance().publishRefreshBalanceEvent(balance);
    }
    
    /**
     * Writes nothing; CREATOR rebuilds the instance from WalletKeyManager instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
