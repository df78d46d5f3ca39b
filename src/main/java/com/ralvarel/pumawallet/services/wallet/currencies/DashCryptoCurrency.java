/*
 * Derives Dash receiving addresses and per-address key pairs from an extended private key along
 * the BIP44 account m/44'/5'/0', and inherits the rest of its wallet behaviour from
 * BTCCryptoCurrency. The constructor fixes the account, stores and registers the xpub on mainnet,
 * creates the balance and computes the first receiving address, in that order.
 * generateDerivedAddress and getPrivateKeyFor both read the address index from the last segment of
 * a path and derive on the external chain of that account. The Parcelable creator does not read
 * the parcel; it rebuilds the object from the WalletKeyManager singleton.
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

public class DashCryptoCurrency extends BTCCryptoCurrency {

    /**
     * A fresh instance is built from the key manager's Dash key and HD wallet with
     * isFromInitialize false, so unparcelling never starts a balance refresh.
     */
    public static final Parcelable.Creator<DashCryptoCurrency> CREATOR = new Parcelable.Creator<DashCryptoCurrency>() {
        @Override
        public DashCryptoCurrency createFromParcel(Parcel source) {

            return new DashCryptoCurrency(WalletKeyManager.getInstance().getDash(),
                    WalletKeyManager.getInstance().getHdWallet(),
                    WalletConfig.Dash.getCoin(), false);
        }

        @Override
        public DashCryptoCurrency[] newArray(int size) {
            return new DashCryptoCurrency[size];
        }
    };

    private ExtendedPrivateKey dashExtendedPrivateKey;

    private Account account;

    public DashCryptoCurrency(ExtendedPrivateKey dashExtendedPrivateKey, HDWallet hdWallet, CryptoCoinInfo cryptoCoinInfo, boolean isFromInitialize) {

        super(cryptoCoinInfo);
        // With a null key or wallet, only the base constructor runs: account, balance and address
        // stay unset.
        if(dashExtendedPrivateKey == null || hdWallet == null) return;

        this.dashExtendedPrivateKey = dashExtendedPrivateKey;

        // BIP44 path m/44'/5'/0' (coin type 5 = Dash)
        this.account = BIP44
                .m()
                .purpose44()
                .coinType(5)
                .account(0);

        dashExtendedPrivateKey.derive(account, Account.DERIVATION).neuter();

        // xPubKey and the registration input are set only when the provider name equals "mainnet",
        // ignoring case; on other networks they keep whatever the base class gave them.
        if(PreferencesManagerUtils.getNetworkProvider().equalsIgnoreCase("mainnet")) {
            String dashXpubKey = hdWallet.getExtendedPublicKey(Purpose.BIP44, CoinType.DASH, HDVersion.XPUB);
            xPubKey = dashXpubKey;
            registerXpubInput.setDashMain(dashXpubKey);
        }

        balance = new CryptoBalance(cryptoCoinInfo.getSymbol(), cryptoCoinInfo.getDecimals(), cryptoCurrencyType);
        // A null path yields index 0, the first external receiving address.
        generateDerivedAddress(null);
        if(isFromInitialize) refreshBalance();
    }

    @Override
    protected void generateDerivedAddress(String providedPath) {
        // The next address is the one after the index in the given path, for example
        // "m/44'/5'/0'/0/3" gives "3" and so index 4. A last segment that is not an integer throws
        // NumberFormatException.
        Integer nextIndex = 0;
        if(providedPath != null) {
            String indexValue = providedPath.substring(providedPath.lastIndexOf("/") + 1);
            nextIndex = Integer.parseInt(indexValue) + 1;
        }
        AddressIndex index = account.external().address(nextIndex);
        // The account key is neutered before the child step, so the address comes from public
        // derivation only.
        String receivingAddressValue = dashExtendedPrivateKey
                .derive(account, Account.DERIVATION)
                .neuter()
                .derive(index, AddressIndex.DERIVATION_FROM_ACCOUNT)
                .p2pkhAddress();
        address = receivingAddressValue;
    }

    @Override
    protected HashMap<String,String> getPrivateKeyFor(DerivedAccountResponse derivedAccountResponse) {

        // Only the last path segment is used, and the external chain is always chosen, so
        // ".../1/7" still derives external address 7.
        String addressPath = derivedAccountResponse.getPath().substring(derivedAccountResponse.getPath().lastIndexOf("/")+1);
        AddressIndex index = account.external().address(Integer.parseInt(addressPath));

        ExtendedPrivateKey extPrivKey = dashExtendedPrivateKey
                .derive( account, Account.DERIVATION)
                .derive( index, AddressIndex.DERIVATION_FROM_ACCOUNT);

        ExtendedPublicKey extendedPublicKey = extPrivKey.neuter();

        HashMap<String,String> map = new HashMap<>();

        // Private derivation is needed here because the private key bytes are returned; both keys
        // go into the map as hex strings without a prefix.
        map.put("privateKey", Hex.toHexString(extPrivKey.GetPrivateKeyBytes()));
        map.put("publicKey", Hex.toHexString(extendedPublicKey.getPublicKeyBytes()));

        return map;
    }

    private TransactionFee getFeeFromNewTxData(BTCCreateTransactionResponse response, boolean isActualFee) {

        // Any missing part of the response gives a zero fee marked as not actual. The preference
        // must be present even though only the fees value is passed on.
        if(response == null || response.getTx() == null ||
                response.getTx().getFees() == null ||
                response.getTx().getPreference() == null)
            return new BTCTransactionFee(0,false);

        return new BTCTransactionFee(response.getTx().getFees(), isActualFee);
    }

    private String getSignedHexValue(String txHash, String pkey) {

        // The empty check sits outside the try, so this Error reaches the caller rather than
        // turning into "".
        if(TextUtils.isEmpty(txHash)) throw new Error("No value provided to generate signature");

        try {

            // pkey is read as base-16. txHash must be a hex digest of 32 bytes, as Sha256Hash.wrap
            // requires. The result is the DER-encoded ECDSA signature in hex, and any failure
            // inside the try returns "".
            ECKey key = ECKey.fromPrivate(new BigInteger(pkey,16));
            Sha256Hash sha256HashVal = Sha256Hash.wrap(txHash);
            return Hex.toHexString(key.sign(sha256HashVal).encodeToDER());
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
