/*
 * Builds and signs Ethereum contract-call transactions with web3j. The encode helpers ABI-encode a
 * named function call into "0x"-prefixed hex data, createRawTransaction wraps such data into an
 * unsigned transaction with zero ether value and a padded gas limit, and getRawTxSignedHexString
 * signs it for a chain id with the key from WalletKeyManager. createSignatureFromHash separately
 * signs a 32-byte hash with a hex private key and returns r, s and v as one hex string.
 */
package com.ralvarel.pumawallet.services.wallet.utils;

import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import org.bitcoinj.core.Sha256Hash;
import org.bouncycastle.util.encoders.Hex;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Bool;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.Sign;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.utils.Numeric;

/**
 * @Note: Helper class for custom smart contract transactions.
 */
public class SmartContractUtils {

    /**
     * Create a transaction object for crypto ERC20 token transaction.
     *
     * @param nonce   of the transaction execution.
     * @param fee     instance class.
     * @param address receiver of the transaction.
     * @param data    encoded call data of the transaction.
     * @return transaction objects that to be signed further.
     */
    public static RawTransaction createRawTransaction(BigInteger nonce, ETHTransactionFee fee, String address, String data) {
        // Stays null if building fails, so callers must check the result.
        RawTransaction rawTransaction = null;
        try {
            // Gas limit is the estimate plus the remote-config threshold, e.g. 60000 + 20000 =
            // 80000; ether value is zero since the call itself is carried in the data, which gets
            // a "0x" prefix if missing.
            rawTransaction = RawTransaction.createTransaction(
                    nonce,
                    fee.getGasPrice(),
                    fee.getEstimatedGasAmount().add(BigInteger.valueOf(WalletManagerHelper.getInstance().getRemoteConfigManager().getPmaTransactionGasLimitThreshold().longValue())),
                    address,
                    BigInteger.valueOf(0),
                    CryptoWalletUtils.appnedHexIdentifier(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rawTransaction;
    }

    /**
     * Method to sign the transaction from private key.
     *
     * @param hash       for transaction to send.
     * @param ethAddress private key in hex to sign with.
     * @return signed hash.
     */
    public static String createSignatureFromHash(String hash, String ethAddress) {
        // Returns null when the key is empty, any step throws, or r or s is missing.
        try {
            if (!ExtensionUtils.isEmpty(ethAddress)) {
                // The second argument is parsed as a hex private key.
                ECKeyPair keyPair = ECKeyPair.create(new BigInteger(ethAddress, 16));
                // Sha256Hash.wrap needs exactly 64 hex characters (32 bytes), otherwise it throws
                // and null is returned; false means the hash is signed as given, not hashed again.
                Sign.SignatureData signature = Sign.signMessage(Sha256Hash.wrap(hash).getBytes(), keyPair, false);
                if (signature.getR() != null && signature.getS() != null) {
                    // r keeps its "0x" while s loses it, then v 27 becomes "1b" and any other v
                    // "1c", giving 132 characters for 32-byte r and s.
                    return Numeric.toHexString(signature.getR()) +
                            CryptoWalletUtils.removeHexIdentifier(Numeric.toHexString(signature.getS())) +
                            (new BigInteger(signature.getV()).intValue() - 27 == 0 ? "1b" : "1c");
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public static String encodeTransferData(String walletAddress , BigInteger amount){
        // The declared Bool output only describes the return; the encoded data is the function
        // selector followed by the address and amount as 32-byte words.
        org.web3j.abi.datatypes.Function function = new org.web3j.abi.datatypes.Function(
                "transfer",
                Arrays.asList(new Address(walletAddress), new Uint256(amount)),
                Collections.singletonList(new TypeReference<Bool>() {
                })
        );
        return FunctionEncoder.encode(function);
    }

    public static String encodeAllowanceData(String ralvaRelAddress , String walletAddress){
        // Arguments are encoded in the order given, first address then second.
        org.web3j.abi.datatypes.Function function = new org.web3j.abi.datatypes.Function(
                "allowance",
                Arrays.<Type>asList(new Address(ralvaRelAddress), new Address(walletAddress)),
                Collections.<TypeReference<?>>singletonList(new TypeReference<Uint256>() {
                }));
        return FunctionEncoder.encode(function);
    }

    public static String encodeApproveData(String walletAddress ,BigInteger amount){
        org.web3j.abi.datatypes.Function function = new org.web3j.abi.datatypes.Function(
                "approve",
                Arrays.asList(new Address(walletAddress), new Uint256(amount)),
                Collections.singletonList(new TypeReference<Bool>() {
                })
        );
        return FunctionEncoder.encode(function);
    }

    public static String encodeUpdateTotalLimitData(String id, Integer amount) {
        // id.getBytes() must give exactly 32 bytes or Bytes32 throws, and it uses the platform
        // default charset.
        org.web3j.abi.datatypes.Function function = new org.web3j.abi.datatypes.Function(
                "updateTotalLimit",
                Arrays.asList(new Bytes32(id.getBytes()), new Uint256(amount)),
                Arrays.<TypeReference<?>>asList(new TypeReference<Bytes32>() {
                }, new TypeReference<Uint256>() {
                }));
        return FunctionEncoder.encode(function);
    }

    public static String getRawTxSignedHexString(RawTransaction etherTransaction, int chainId){
        String hexVal;
        // Signs with the chain id included, so the result is valid only on that chain.
        byte[] signedMessage = TransactionEncoder.signMessage(etherTransaction,chainId, WalletKeyManager.getInstance().getEth());
        // The hex has no "0x" prefix; callers add one if their endpoint needs it.
        hexVal = Hex.toHexString(signedMessage);
        LoggerUtils.d(": Signed transaction hex value for ERC20 : " +hexVal);
        return hexVal;
    }
}
