/*
 * Holds one wallet's balance for a single crypto symbol and formats it for data-bound views.
 * setBalanceFromHexValue or setBalanceFromBigInt stores the raw integer balance in the smallest
 * unit, then derives and stores the decimal balance in whole coins by dividing by 10^decimals. The
 * decimal string is shared state for most other methods: while it is null, display methods fall
 * back to placeholders from FirebaseRemoteConfigService and the arithmetic helpers treat the
 * balance as zero. Fiat values multiply that decimal balance by the rate from
 * CurrencyConversionManager, and decimal places default to remote-config values when callers give
 * none.
 */
package com.ralvarel.pumawallet.services.wallet.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class CryptoBalance extends BaseObservable implements Serializable {

    /**
     * Starting value for the add and subtract helpers while no balance has been fetched.
     */
    private static final String DEFAULT_BALANCE = "0";

    private BigInteger bigIntBalInLowerDenomination;//balance in lower denomination
    private String balanceInUpperDenomination;//balance in upper denomination
    /**
     * Power of ten that turns smallest-unit integers into whole coins, e.g. decimals 6 gives
     * 1000000; it is set once in the constructor and changes only through
     * setBigIntDivisorBaseValue.
     */
    private BigInteger bigIntDivisorBaseValue;
    private Integer decimals;
    private String cryptoSymbol;
    private CryptoCurrencyType cryptoCurrencyType;

    /**
     * decimals must be non-null because it is unboxed for Math.pow. Both balance fields start
     * null, so isBalanceFetched is false until a balance is set.
     */
    public CryptoBalance(String cryptoSymbol, Integer decimals, CryptoCurrencyType cryptoCurrencyType) {
        this.decimals = decimals;
        this.cryptoSymbol = cryptoSymbol;
        this.bigIntDivisorBaseValue = BigDecimal.valueOf(Math.pow(10, this.decimals)).toBigInteger();// 10^decimals
        this.cryptoCurrencyType = cryptoCurrencyType;
    }

    /**
     * Private, so the raw balance only changes together with the decimal balance in
     * setBalanceFromBigInt; it notifies bound views like the public setters do.
     */
    private void setBigIntBalInLowerDenomination(BigInteger bigIntBalInLowerDenomination) {
        this.bigIntBalInLowerDenomination = bigIntBalInLowerDenomination;
        notifyPropertyChanged(com.ralvarel.pumawallet.BR.bigIntBalInLowerDenomination);
    }

    /**
     * Method to return balance after adding amount
     *
     * @param amount
     * @return Returns balance after adding the amount
     */
    public String balanceAfterAddAmount(String amount) {
        // An unfetched balance counts as "0", e.g. unfetched plus "0.25" gives "0.25", and fetched
        // "1.5" plus "0.25" gives "1.75". amount must be a decimal string that BigDecimal can
        // parse.
        String balance = isBalanceFetched() ? getBalanceInUpperDenomination() : DEFAULT_BALANCE;
        BigDecimal bal = new BigDecimal(balance);
        return bal.add(new BigDecimal(amount)).toPlainString();
    }

    /**
     * Method to return balance after subtracting amount
     *
     * @param amount
     * @return Returns balance after subtracting amount
     */
    public String balanceAfterSubtractAmount(String amount) {
        // Uses the same "0" fallback as balanceAfterAddAmount when no balance has been fetched.
        String balance = isBalanceFetched() ? getBalanceInUpperDenomination() : DEFAULT_BALANCE;
        BigDecimal bal = new BigDecimal(balance);
        // The result keeps its sign, so subtracting 5 from a balance of 3 yields "-2",
        // and callers can detect an overdraw from this value.
        return bal.subtract(new BigDecimal(amount)).toPlainString();
    }

    /**
     * The divisor is a power of ten, so the exact division always ends and needs no rounding mode,
     * e.g. 1500000000000000000 with decimals 18 gives "1.5". toPlainString keeps the result out of
     * exponent notation.
     */
    public String calculateBalInUpperDenomination(BigInteger bigIntBalance) {
        return new BigDecimal(bigIntBalance)
                .divide(new BigDecimal(bigIntDivisorBaseValue)).toPlainString();
    }

    /**
     * @param amountInBigIntToCompare
     * @return 1 if Balance > amount,
     * 0 if Balance = amount,
     * -1 if Balance < amount,
     * -2 if either of balance / amount is null / invalid eg. uninitialised balance
     */
    public Integer compareBalance(BigInteger amountInBigIntToCompare) {
        // An empty decimal string also counts as invalid here, although isBalanceFetched only
        // checks for null.
        if (amountInBigIntToCompare == null
                || getBigIntBalInLowerDenomination() == null
                || TextUtils.isEmpty(getBalanceInUpperDenomination()))//null / invalid balance
            return -2;

        // BigInteger.compareTo returns only -1, 0 or 1, so the branches below map it one to one.
        int comparedValue = getBigIntBalInLowerDenomination().compareTo(amountInBigIntToCompare);

        if (comparedValue == 1) {
            return 1;
        } else if (comparedValue == 0) {
            return 0;
        }

        return -1;
    }

    @Override
    public boolean equals(Object object) {
        // Equality uses cryptoSymbol alone; decimals, currency type and the balance amounts are
        // ignored.
        if (object instanceof CryptoBalance) {
            CryptoBalance balance = (CryptoBalance) object;
            return balance.cryptoSymbol.equals(this.cryptoSymbol);
        } else {
            return false;
        }
    }

    /**
     * Returns the difference between balance and amount, taken from the larger of the two.
     *
     * @param direction 1 = Balance greater, -1 = AmountInBigIntToCompare is greater
     */
    public BigInteger getBalanceDifference(Integer direction, BigInteger amountInBigIntToCompare) {
        // direction is meant to be the result of compareBalance, so the subtraction runs in the
        // order that gives a non-negative difference, e.g. balance 10 and amount 4 with direction
        // 1 gives 6. Any other direction, including 0 and -2, gives zero.
        if (direction == 1) {
            return getBigIntBalInLowerDenomination().subtract(amountInBigIntToCompare);
        } else if (direction == -1) {
            return amountInBigIntToCompare.subtract(getBigIntBalInLowerDenomination());
        }
        return BigInteger.valueOf(0);
    }

    public String getBalanceForDisplay(Boolean withSymbol) {
        // The remote-config decimal count is a long and is narrowed to int before delegating.
        return getBalanceForDisplay(withSymbol, Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue());
    }

    public String getBalanceForDisplay(Boolean withSymbol, Integer decimalPlaces) {

        // A missing balance or null decimal count shows the remote-config placeholder instead of a
        // number, and the symbol is still appended when asked for.
        if (TextUtils.isEmpty(getBalanceInUpperDenomination()) ||
                decimalPlaces == null) {
            String displayBalance = FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency();

            return withSymbol
                    ? String.format("%1$s %2$s",
                    FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency(),
                    cryptoSymbol)
                    : displayBalance;
        }

        // The formatter is reached only once the decimal balance is non-empty, because it parses
        // that string.
        String displayBalance = getFormatBalanceForDisplay(decimalPlaces);

        return withSymbol
                ? String.format("%1$s %2$s",
                displayBalance,
                cryptoSymbol)
                : displayBalance;
    }

    @Bindable
    public String getBalanceInUpperDenomination() {
        return balanceInUpperDenomination;
    }

    @Bindable
    public BigInteger getBigIntBalInLowerDenomination() {
        return bigIntBalInLowerDenomination;
    }

    @Bindable
    public BigInteger getBigIntDivisorBaseValue() {
        return bigIntDivisorBaseValue;
    }

    public CryptoCurrencyType getCryptoCurrencyType() {
        return this.cryptoCurrencyType;
    }

    @Bindable
    public String getCryptoSymbol() {
        return cryptoSymbol;
    }

    @Bindable
    public Integer getDecimals() {
        return decimals;
    }

    /**
     * Method to get Fiat balance
     *
     * @param withSymbol if set, balance will retrieve with currency symbol
     * @return Returns fiat balance
     */
    public String getDefaultFiatBalance(Boolean withSymbol, Integer decimalPlaces) {
        String defaultBalanceStr;


        // Read up front so that a null decimalPlaces falls back to the remote-config fiat decimal
        // count.
        long decimalPlacesFiatCurrency = FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency();

        if (decimalPlaces == null){
            decimalPlaces = Long.valueOf(decimalPlacesFiatCurrency).intValue();
        }

        if (!TextUtils.isEmpty(getBalanceInUpperDenomination())) {//Balance is fetched

            // Converts through double, e.g. "0.5" at a rate of 2000.0 gives 1000.0. The formatter
            // below then cuts it to decimalPlaces and drops trailing zeros, giving "1000".
            Double cryptoAmount = Double.parseDouble(getBalanceInUpperDenomination());
            Double conversionRate = CurrencyConversionManager.getInstance().getRateMultiplier(this.cryptoSymbol);
            Double defaultBalance = cryptoAmount * conversionRate;

            defaultBalanceStr = getFormatBalanceForDisplay(new BigDecimal(defaultBalance).toPlainString(), decimalPlaces);
        } else {//Balance is yet to be fetched
            defaultBalanceStr = FirebaseRemoteConfigService.getInstance().getPlaceholderCurrencyZero();
        }

        // The fiat symbol goes directly before the number with no space, unlike the crypto
        // formats, which put the symbol after with a space.
        return withSymbol
                ? String.format("%1$s%2$s", CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol(), defaultBalanceStr)
                : defaultBalanceStr;
    }

    public String getDefaultFiatBalance(boolean withSymbol) {

        long decimalPlacesFiatCurrency = FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency();

        // A remote-config fiat decimal count of zero makes this overload return an empty string
        // and skip the conversion entirely.
        if (decimalPlacesFiatCurrency == 0){
            return "";
        }else{
            return getDefaultFiatBalance(withSymbol,Long.valueOf(decimalPlacesFiatCurrency).intValue());
        }
    }


    public String getFormatBalanceForDisplay() {
        // Gives null rather than a placeholder when no balance has been fetched.
        if(getBalanceInUpperDenomination() != null) {
            return getFormatBalanceForDisplay(getBalanceInUpperDenomination(), Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue());
        }else{
            return null;
        }
    }

    public String getFormatBalanceForDisplay(Integer decimalPlaces) {
        return getFormatBalanceForDisplay(getBalanceInUpperDenomination(), decimalPlaces);
    }

    public String getFormatBalanceForDisplay(String balance) {
        return getFormatBalanceForDisplay(balance, Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue());
    }

    /**
     * Truncates toward zero and then drops trailing zeros, e.g. "1.23456" with 2 gives "1.23", and
     * "1.50" gives "1.5". "100" stays "100" because toPlainString expands the stripped 1E+2. A
     * null balance or decimalPlaces makes this throw, and a non-numeric string throws
     * NumberFormatException.
     */
    public String getFormatBalanceForDisplay(String balance, Integer decimalPlaces) {
        // strip redundant trailing zeros
        return new BigDecimal(balance).setScale(decimalPlaces,
                        BigDecimal.ROUND_DOWN)
                .stripTrailingZeros().toPlainString();
    }

    public String getFormattedBalance() {
        return getFormattedBalance(true, Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue());
    }

    public String getFormattedBalance(Boolean withSymbol) {
        return getFormattedBalance(withSymbol, Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue());
    }

    public String getFormattedBalance(Boolean withSymbol, Integer decimalPlaces) {
        try {
            String displayBalance = "";
            // The non-empty check makes sure the thousands-separator formatter gets a number and
            // not the placeholder text from getBalanceForDisplay.
            if (!TextUtils.isEmpty(getBalanceInUpperDenomination())) {

                displayBalance  = CommonUtils.getInstance().formatNumberWithThousandSeparator(getBalanceForDisplay(false, decimalPlaces));
            }else{
                displayBalance  = CommonUtils.getInstance().getDefaultZeroPlaceHolder();
            }

            // With a symbol, the result looks like "1,234.5 ETH"; the exact separator depends on
            // CommonUtils.
            return withSymbol
                    ? String.format("%1$s %2$s",
                    displayBalance,
                    this.cryptoSymbol)
                    : displayBalance;
        }catch (Exception e){

        }
        // Reached only when something above threw, because every normal path returns inside the
        // try.
        return "n/a";
    }

    public String getFormattedBalance(Integer decimalPlaces) {
        return getFormattedBalance(true, decimalPlaces);
    }

    public String getFormattedDefaultFiatBalance(boolean withSymbol) {
        // The thousands separator is applied to the whole string from getDefaultFiatBalance,
        // including any symbol prefix or the empty string returned for zero fiat decimals.
        return CommonUtils.getInstance().formatNumberWithThousandSeparator(getDefaultFiatBalance(withSymbol));
    }

    /**
     * Method to check if balance is enough to transfer the provided amount
     *
     * @param amountInUpperDenom -Amount that wish to transfer in Upper denomination
     * @return Returns true, if balance is enough to transfer
     */
    public boolean hasEnoughBalance(String amountInUpperDenom) {
        // Requires a fetched balance, because a null string cannot be parsed.
        BigDecimal bal = new BigDecimal(getBalanceInUpperDenomination());
        // BigDecimal.compareTo ignores scale, so "1.0" against "1" counts as enough.
        return bal.compareTo(new BigDecimal(amountInUpperDenom)) != -1;
    }

    /**
     * Method to check if balance is enough to transfer the provided amount
     *
     * @param amountInLowerDenom -Amount that wish to transfer in bigInt denomination
     * @return Returns true, if balance is enough to transfer
     */
    public boolean hasEnoughBalance(BigInteger amountInLowerDenom) {
        int compare = compareBalance(amountInLowerDenom);//compare balance with the amount wish to transfer
        // Only results 0 and 1 pass, so an unset balance or a null amount (-2) reads as not
        // enough.
        return compare != -1 && compare != -2;
    }

    public boolean isBalanceFetched() {
        // This state is what switches the arithmetic helpers from the "0" fallback to the real
        // balance.
        return getBalanceInUpperDenomination() != null;
    }

    public void setBalanceFromBigInt(BigInteger balanceInBigInt) {
        // The raw value is stored before the decimal one, so both are set and notified by the time
        // the call returns.
        setBigIntBalInLowerDenomination(balanceInBigInt);
        this.setBalanceInUpperDenomination(calculateBalInUpperDenomination((balanceInBigInt)));
    }

    public void setBalanceFromHexValue(String hexValue) {
        // A null or empty value only logs an error and leaves the stored balance unchanged.
        if(!TextUtils.isEmpty(hexValue)) {
            // The string is converted with radix 16 by CryptoWalletUtils and then goes through the
            // same path as an integer balance.
            this.setBalanceFromBigInt(CryptoWalletUtils.hexStringToBigInt(hexValue, 16));
        }else{
            LoggerUtils.e("setBalanceFromHexValue : Error : hex value is invalid!");
        }
    }

    public void setBalanceInUpperDenomination(String balanceInUpperDenomination) {
        this.balanceInUpperDenomination = balanceInUpperDenomination;
        notifyPropertyChanged(com.ralvarel.pumawallet.BR.balanceInUpperDenomination);
    }

    /**
     * This is the only way to change the divisor after construction, and it does not recompute an
     * already stored decimal balance.
     */
    public void setBigIntDivisorBaseValue(BigInteger bigIntDivisorBaseValue) {
        this.bigIntDivisorBaseValue = bigIntDivisorBaseValue;
        notifyPropertyChanged(com.ralvarel.pumawallet.BR.bigIntDivisorBaseValue);
    }
    public void setCryptoSymbol(String cryptoSymbol) {
        this.cryptoSymbol = cryptoSymbol;
        notifyPropertyChanged(com.ralvarel.pumawallet.BR.cryptoSymbol);
    }
    /**
     * Changing decimals does not recompute bigIntDivisorBaseValue, so later conversions keep the
     * divisor from construction until setBigIntDivisorBaseValue is called.
     */
    public void setDecimals(Integer decimals) {
        this.decimals = decimals;
        notifyPropertyChanged(com.ralvarel.pumawallet.BR.decimals);
    }

}
