/*
 * Derives Litecoin-style keys and pay-to-public-key-hash addresses from an extended master private
 * key along the BIP44 path with purpose 44, coin type 2 and account 0, and reuses the rest of its
 * behaviour from BTCCryptoCurrency. The constructor stores the key and fixes the account. On
 * mainnet it also records the HD wallet's xpub. It then creates the balance and derives the first
 * receive address. generateDerivedAddress and getPrivateKeyFor both re-derive from the stored key
 * and read the address index from the last path segment. Parcels carry no data, and unparcelling
 * rebuilds the object from WalletKeyManager's keys.
 */
package com.ralvarel.pumawallet.services.wallet.currencies;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.models.blockcypher.BTCCreateTransactionResponse;
import com.ralvarel.pumawallet.models.blockcypher.DerivedAccountResponse;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.services.wallet.transactionfee.BTCTransactionFee;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.github.novacrypto.bip32.ExtendedPrivateKey;
import io.github.novacrypto.bip32.ExtendedPublicKey;
import io.github.novacrypto.bip44.Account;
import io.github.novacrypto.bip44.AddressIndex;
import io.github.novacrypto.bip44.BIP44;

import java.math.BigInteger;
import java.util.HashMap;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bouncycastle.util.encoders.Hex;

import wallet.core.jni.CoinType;
import wallet.core.jni.HDVersion;
import wallet.core.jni.HDWallet;
import wallet.core.jni.Purpose;

public class LTCCryptoCurrency extends BTCCryptoCurrency {

    /**
     * Ignores the parcel contents and rebuilds the currency from the WalletKeyManager singleton,
     * with fetchBalanceNow false so unparcelling starts no network call.
     */
    public static final Parcelable.Creator<LTCCryptoCurrency> CREATOR = new Parcelable.Creator<LTCCryptoCurrency>() {
        @Override
        public LTCCryptoCurrency createFromParcel(Parcel in) {
            return new LTCCryptoCurrency(WalletKeyManager.getInstance().getLtc(), WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Litecoin.getCoin(), false);
        }

        @Override
        public LTCCryptoCurrency[] newArray(int size) {
            return new LTCCryptoCurrency[size];
        }
    };
    private Account account;
    private ExtendedPrivateKey ltcExtendedPrivateKey;

    public LTCCryptoCurrency(ExtendedPrivateKey ltcMasterPrivateKey, HDWallet wallet,
                             CryptoCoinInfo cryptoCoinInfo, boolean fetchBalanceNow) {
        super(cryptoCoinInfo);

        // With a null key or wallet, account, the stored key, balance and address all stay unset.
        // generateDerivedAddress dereferences account, so it must not be called on such an
        // instance.
        if (ltcMasterPrivateKey == null || wallet == null) return;

        this.ltcExtendedPrivateKey = ltcMasterPrivateKey;
        this.account = BIP44.m().purpose44().coinType(2).account(0);

        ltcMasterPrivateKey.derive(account, Account.DERIVATION).neuter();

        // xPubKey and the registerXpubInput entry are set only when the provider is "mainnet",
        // compared case-insensitively.
        if (PreferencesManagerUtils.getNetworkProvider().equalsIgnoreCase("mainnet")) {
            xPubKey = wallet.getExtendedPublicKey(Purpose.BIP44, CoinType.LITECOIN, HDVersion.XPUB);
            registerXpubInput.setLtcMain(xPubKey);
        }

        this.balance = new CryptoBalance(cryptoCoinInfo.getSymbol(), cryptoCoinInfo.getDecimals(), cryptoCurrencyType);
        // A null index makes generateDerivedAddress start at external address 0.
        generateDerivedAddress(null);
        if (fetchBalanceNow) {
            this.refreshBalance();
        }
    }

    /**
     * Falls back to a zero, non-fastest fee if the response, its tx, the fees or the preference is
     * missing, even though only the fees value is used.
     */
    private TransactionFee getFeeFromNewTxData(BTCCreateTransactionResponse response, boolean isFastest) {
        TransactionFee fee;
        if (response == null || response.getTx() == null || response.getTx().getFees() == null || response.getTx().getPreference() == null) {
            fee = new BTCTransactionFee(0, false);
        } else {
            fee = new BTCTransactionFee(response.getTx().getFees(), isFastest);
        }
        return fee;
    }

    /**
     * rawToBeSigned must be the hex of a 32-byte hash, because Sha256Hash.wrap rejects any other
     * length. That failure is caught and yields "". Empty input throws Error, which the catch of
     * Exception does not intercept.
     */
    private String getSignedHexValue(String rawToBeSigned, String ltcPrivateKey) {
        if (TextUtils.isEmpty(rawToBeSigned)) throw new Error("No value provided to generate signature");
        try {
            BigInteger privKey = new BigInteger(ltcPrivateKey, 16);
            ECKey key = ECKey.fromPrivate(privKey);
            final Sha256Hash wrap = Sha256Hash.wrap(rawToBeSigned);
            final ECKey.ECDSASignature sign = key.sign(wrap);
            final byte[] bytes = sign.encodeToDER();
            return Hex.toHexString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; CREATOR rebuilds the object from WalletKeyManager instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    protected void generateDerivedAddress(String currentAddressIndex) {
        Integer nextAddressIndex = 0;
        if (currentAddressIndex != null) {
            // Takes the number after the last "/" and adds one; for a path ending "/0/5" the next
            // index is 6. A non-numeric last segment throws NumberFormatException.
            int index = Integer.parseInt(currentAddressIndex.substring(currentAddressIndex.lastIndexOf("/") + 1));
            nextAddressIndex = index + 1;
        }
        final AddressIndex addressIndex = this.account.external().address(nextAddressIndex);
        // Neutering before the final step derives the address from public keys only, on the
        // external chain of the fixed account.
        this.address = ltcExtendedPrivateKey.derive(account, Account.DERIVATION).neuter().derive(addressIndex, AddressIndex.DERIVATION_FROM_ACCOUNT)
                .p2pkhAddress();
    }

    @Override
    protected HashMap<String, String> getPrivateKeyFor(DerivedAccountResponse derivedAccountResponse) {
        // Only the last path segment is used, and the key is always derived on the external chain
        // whatever the earlier segments say.
        String currentAddressIndex = derivedAccountResponse.getPath().substring(derivedAccountResponse.getPath().lastIndexOf("/") + 1);
        final AddressIndex addressIndex = this.account.external().address(Integer.parseInt(currentAddressIndex));

        final ExtendedPrivateKey privateKey = ltcExtendedPrivateKey.derive(account, Account.DERIVATION).derive(addressIndex, AddressIndex.DERIVATION_FROM_ACCOUNT);
        final ExtendedPublicKey publicKey = privateKey.neuter();

        final HashMap<String, String> keyPair = new HashMap<>();
        // Returns both keys hex-encoded under the "privateKey" and "publicKey" map keys.
        keyPair.put("privateKey", Hex.toHexString(privateKey.GetPrivateKeyBytes()));
        keyPair.put("publicKey", Hex.toHexString(publicKey.getPublicKeyBytes()));
        return keyPair;
    }
}
