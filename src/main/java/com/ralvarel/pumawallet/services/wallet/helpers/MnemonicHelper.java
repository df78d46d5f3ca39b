package com.ralvarel.pumawallet.services.wallet.helpers;

import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.crypto.MnemonicCode;
import org.bitcoinj.crypto.MnemonicException;
import org.bitcoinj.wallet.DeterministicSeed;
import org.bitcoinj.wallet.Wallet;

/**
 * MnemonicHelper is responsible for
 * generating the random mnemonic seed
 * phrase for creating wallets.
 *
 */
public class MnemonicHelper {
    public static final String TAG = "MnemonicHelper";

    public MnemonicHelper() {
    }

    /**
     * Generates a random mnemonic phrase
     *
     * @return List<String>
     * @throws Exception - throws an error
     */
    public static List<String> getRandomMnemonicArray() throws Exception {
        try {
            // The test network is used only to create a random seed; the mnemonic words do not
            // depend on the network.
            NetworkParameters params = NetworkParameters.fromID("org.bitcoin.test");
            Wallet wallet = new Wallet(params);
            DeterministicSeed seed = wallet.getKeyChainSeed();
            // A new wallet gets a fresh random seed on every call, so each call returns a new
            // phrase.
            return seed.getMnemonicCode();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Validates the mnemonic phrase
     *
     * @param mnemonic - space separated string
     * @return boolean
     */
    public static boolean isValidMnemonic(String mnemonic) {
        try {
            // The split is on single spaces only, so double or leading spaces give empty words and
            // fail the check.
            String[] words = mnemonic.split(" ");
            // check verifies the word list and the checksum; a bad word or a wrong checksum throws
            // MnemonicException, which is turned into false. A null mnemonic throws
            // NullPointerException, which is not caught here.
            new MnemonicCode().check(Arrays.asList(words));
            LoggerUtils.d(TAG + " : valid mnemonic : ");
            return true;
        } catch (IOException | MnemonicException e) {
            e.printStackTrace();
            LoggerUtils.d(TAG + " : invalid mnemonic : ");
            return false;
        }
    }
}
