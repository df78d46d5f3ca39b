package com.ralvarel.pumawallet.services.wallet.utils;

import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.AddressFormatException;
import org.bitcoinj.core.Base58;
import org.bitcoinj.core.NetworkParameters;
import org.bouncycastle.util.encoders.Hex;
import org.web3j.crypto.WalletUtils;

import wallet.core.jni.CoinType;

/**
 * Singleton; walletManager used by validBitcoinBaseAddress is inherited from ModuleInjector rather
 * than declared here.
 */
public class CryptoAddressValidator extends ModuleInjector {

    public static final String TAG = "CryptoAddressValidator";
    private static CryptoAddressValidator instance;

    /**
     * private constructor due to singleton.
     */
    private CryptoAddressValidator() {
    }

    /**
     * Synchronized so two threads calling this first cannot each create an instance.
     */
    public static synchronized CryptoAddressValidator getInstance() {
        if (instance == null)
            instance = new CryptoAddressValidator();
        return instance;

    }

    /**
     * is bitcoin wallet address is valid or invalid.
     *
     * @param walletAddress
     * @return true or false
     */
    public boolean isValidBitcoinAddress(String walletAddress) {
        try {
            // An AddressFormatException from base58 decoding against the current BTC network parameters
            // falls back to the segwit check on mainnet; other exceptions still propagate.
            Address.fromBase58(NetworkProviderUtils.getInstance().getBTCNetworkParameters(), walletAddress);
            return true;
        } catch (AddressFormatException e) {
            return NetworkParameters.ID_MAINNET.equals(NetworkProviderUtils.getInstance().getBTCNetworkParameters().getId())
                    && CoinType.BITCOIN.validate(walletAddress);
        }
    }

    /**
     * is dash wallet address is valid or invalid.
     *
     * @param address
     * @return true or false
     */
    public boolean isValidDashAddress(String address) {
        // Only the X prefix, the base58 alphabet and a total of 34 characters are checked, with no
        // checksum. A null address throws.
        Pattern p = Pattern.compile("^X[1-9A-HJ-NP-Za-km-z]{33}");
        Matcher m = p.matcher(address);
        return m.matches();
    }

    /**
     * is Litecoin wallet address is valid or invalid.
     * The hex digits of the first decoded byte, read as a decimal number, must be 30, 32 or 5.
     *
     * @param address
     * @return true or false
     */
    public boolean isValidLitecoinAddress(String address) {
        try {
            final byte[] pdkbytes = Base58.decode(address);
            // The hex text of the first byte is parsed as decimal, so a byte of 0x30 gives 30 and
            // 0x05 gives 5. A byte whose hex form holds a letter fails parsing and falls through
            // to false.
            int version = Integer.parseInt(Hex.toHexString(new byte[]{pdkbytes[0]}));
            return version == 30 || version == 32 || version == 5;
        } catch (Exception e) {
            // not a base58 address
        }
        return CoinType.LITECOIN.validate(address);
    }

    public boolean validBitcoinBaseAddress(String address, String coinName) {
        CoinType coinType;

        // Coin names that map to any other type are rejected without calling a validator.
        switch (walletManager.getCoinType(coinName)) {
            case BTC:
                coinType = CoinType.BITCOIN;
                break;
            case LTC:
                coinType = CoinType.LITECOIN;
                break;
            case DASH:
                coinType = CoinType.DASH;
                break;
            case BCH:
                coinType = CoinType.BITCOINCASH;
                break;
            case XLM:
                coinType = CoinType.STELLAR;
                break;
            case XRP:
                coinType = CoinType.XRP;
                break;
            default:
                return false;
        }
        return coinType.validate(address);
    }

    public boolean validEthereumBaseAddress(String address) {
        return WalletUtils.isValidAddress(address);
    }
}
