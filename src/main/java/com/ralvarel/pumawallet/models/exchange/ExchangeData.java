package com.ralvarel.pumawallet.models.exchange;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Observable model behind the exchange screen; each setter fires notifyPropertyChanged with a
 * fixed numeric id, so a renamed or added bindable property must keep these ids in step with the
 * generated binding ids.
 */
public class ExchangeData extends BaseObservable {

    private ExchangeRateData exchangeRate;
    private CryptoCurrency fromToken, toToken;
    private String fromBalanceBeforeExchange, fromBalanceAfterExchange, toBalanceAfterExchange, gasFee, youPay;
    private String maxExchangeAmount, minExchangeAmount, pair;
    private boolean isProcessingExchange, isRefreshingRates, isValidExchange;
    private Integer timerProgressInSeconds, totalTimerTimeInSeconds, remainingTimeInSeconds;

    public ExchangeData(CryptoCurrency fromToken, CryptoCurrency toToken) {
        this.fromToken = fromToken;
        this.toToken = toToken;
        // Pair is built as FROM_TO in upper case, e.g. "abc" and "xyz" give "ABC_XYZ".
        setPair(fromToken.getSymbol().toUpperCase() + "_" + toToken.getSymbol().toUpperCase());
    }

    /**
     * Helper method to get the converted deposit or 'from' amount
     *
     * @return The converted amount
     */
    private String getConvertedFromAmount() {
        // Dividing by the rate rounds UP at the configured decimal places, so the deposit amount
        // is never understated; e.g. 10 / 3 at 4 places gives 3.3334. A zero rate throws
        // ArithmeticException, and a null rate throws when the BigDecimal is built.
        return getToAmount().divide(new BigDecimal(getExchangeRate().getRate()),
                Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue(), RoundingMode.UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Helper method to get the converted deposit or 'from' amount for display
     *
     * @return The converted amount for display
     */
    private String getConvertedFromAmountForDisplay() {
        return CommonUtils.getInstance().formatNumberWithThousandSeparator(
                getToAmount().divide(new BigDecimal(getExchangeRate().getRate()),
                        Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue(), RoundingMode.UP).stripTrailingZeros().toPlainString());
    }

    /**
     * Helper method to get the converted destination or 'to' amount
     *
     * @return The converted amount
     */
    private String getConvertedToAmount() {
        // Multiplying by the rate rounds DOWN, so the destination amount is never overstated; e.g.
        // 1.23456 * 2 = 2.46912 at 4 places gives 2.4691. This method reads the field directly, so
        // it throws if no rate has been set yet.
        return getFromAmount().multiply(new BigDecimal(exchangeRate.getRate())).setScale(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue(),
                RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Helper method to get the converted destination or 'to' amount for display
     *
     * @return The converted amount for display
     */
    private String getConvertedToAmountForDisplay() {
        return CommonUtils.getInstance().formatNumberWithThousandSeparator(
                getFromAmount().multiply(new BigDecimal(exchangeRate.getRate())).setScale(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue(),
                RoundingMode.DOWN).stripTrailingZeros().toPlainString());
    }

    /**
     * Helper method to get the converted value of the given token
     *
     * @param currency The token
     * @param value    The token value
     * @return The converted value
     */
    private BigDecimal getConvertedValue(CryptoCurrency currency, String value) {
        // Scales a decimal token value by the balance's divisor base, turning a human-readable
        // amount into base units; a non-numeric value throws NumberFormatException.
        return new BigDecimal(value).multiply(new BigDecimal(currency.getBalance().getBigIntDivisorBaseValue()));
    }

    /**
     * Helper method to get the deposit or 'from' amount
     *
     * @return The deposit amount
     */
    private BigDecimal getFromAmount() {
        // An empty or null amount is read as zero; any other non-numeric text throws
        // NumberFormatException.
        return new BigDecimal(!TextUtils.isEmpty(fromToken.getCoinInfo().getAmount()) ? fromToken.getCoinInfo().getAmount() : "0");
    }

    /**
     * Helper method to get the new deposit or 'from' amount
     *
     * @return The new deposit amount
     */
    public BigDecimal getFromNewAmount() {
        return new BigDecimal(!TextUtils.isEmpty(fromToken.getCoinInfo().getNewAmount()) ? fromToken.getCoinInfo().getNewAmount() : "0");
    }

    /**
     * Helper method to set the balance value after the given exchange amount is deducted
     *
     * @param fromBalanceAfterExchange The balance after exchange amount is deducted
     */
    private void setFromBalanceAfterExchange(String fromBalanceAfterExchange) {
        this.fromBalanceAfterExchange = fromBalanceAfterExchange;
        notifyPropertyChanged(38);
    }

    /**
     * Helper method to set the balance value after the given exchange amount is added
     *
     * @param toBalanceAfterExchange The balance after exchange amount is added
     */
    private void setToBalanceAfterExchange(String toBalanceAfterExchange) {
        this.toBalanceAfterExchange = toBalanceAfterExchange;
        notifyPropertyChanged(76);
    }

    /**
     * Helper method to set the pay amount
     *
     * @param youPay The pay amount
     */
    private void setYouPay(String youPay) {
        this.youPay = youPay;
        notifyPropertyChanged(86);
    }

    /**
     * Helper method to get the destination or 'to' amount
     *
     * @return The destination amount
     */
    private BigDecimal getToAmount() {
        return new BigDecimal(!TextUtils.isEmpty(toToken.getCoinInfo().getAmount()) ? toToken.getCoinInfo().getAmount() : "0");
    }

    /**
     * Helper method to reset ExchangeData properties to empty or zero (0) values
     */
    public void resetExchangeData() {
        // Each amount is cleared through both the String and the BigDecimal overloads, so both
        // forms of the stored amount are reset.
        fromToken.getCoinInfo().setAmount(ExtensionUtils.emptyString());
        fromToken.getCoinInfo().setAmount(BigDecimal.ZERO);
        fromToken.getCoinInfo().setAmountForDisplay(ExtensionUtils.emptyString());
        fromToken.getCoinInfo().setNewAmount(ExtensionUtils.emptyString());
        fromToken.getCoinInfo().setNewAmountForDisplay(ExtensionUtils.emptyString());
        fromToken.getCoinInfo().setNewAmount(BigDecimal.ZERO);
        toToken.getCoinInfo().setAmount(ExtensionUtils.emptyString());
        toToken.getCoinInfo().setAmountForDisplay(ExtensionUtils.emptyString());
        toToken.getCoinInfo().setAmount(BigDecimal.ZERO);
        toToken.getCoinInfo().setNewAmount(ExtensionUtils.emptyString());
        toToken.getCoinInfo().setNewAmountForDisplay(ExtensionUtils.emptyString());
        toToken.getCoinInfo().setNewAmount(BigDecimal.ZERO);
    }

    /**
     * Method to update the destination amount and display amount based on changed rates
     */
    private void updateAmountsBasedOnNewRate() {
        toToken.getCoinInfo().setAmount(getConvertedToAmount());
        toToken.getCoinInfo().setAmountForDisplay(getConvertedToAmountForDisplay());
    }

    /**
     * Method to update the {@link ExchangeRateData} object containing the rate data
     *
     * @param exchangeRate The new exchange rate data
     */
    public void setExchangeRate(ExchangeRateData exchangeRate) {
        this.exchangeRate = exchangeRate;
        // Both sides of this check test the same from amount, so the destination is recalculated
        // only when a from amount exists.
        if (!TextUtils.isEmpty(fromToken.getCoinInfo().getAmount()) || !TextUtils.isEmpty(fromToken.getCoinInfo().getAmount())) {
            LoggerUtils.d("Updating token amounts based on new rate");
            updateAmountsBasedOnNewRate();
        }
        // Listeners are notified even when the amounts were not recalculated.
        notifyPropertyChanged(30);
    }

    /**
     * Method to set the deposit token's balance before exchange process
     *
     * @param fromBalanceBeforeExchange The deposit token's balance
     */
    public void setFromBalanceBeforeExchange(String fromBalanceBeforeExchange) {
        this.fromBalanceBeforeExchange = fromBalanceBeforeExchange;
        notifyPropertyChanged(39);
    }

    /**
     * Method to set {@link CryptoCurrency} object containing deposit token data
     *
     * @param fromToken The deposit token object
     */
    public void setFromToken(CryptoCurrency fromToken) {
        this.fromToken = fromToken;
        notifyPropertyChanged(40);
    }

    /**
     * Method to set the gas fee
     *
     * @param gasFee The gas fee
     */
    public void setGasFee(String gasFee) {
        this.gasFee = gasFee;
        notifyPropertyChanged(42);
    }

    /**
     * Method to set value for when exchange process begins
     *
     * @param isProcessingExchange Boolean status representing the exchange process status
     */
    public void setIsProcessingExchange(boolean isProcessingExchange) {
        this.isProcessingExchange = isProcessingExchange;
        notifyPropertyChanged(62);
    }

    /**
     * Method to set value for when we are refreshing the exchange rate
     *
     * @param isRefreshingRates Boolean status showing if we are refreshing exchange rate or not
     */
    public void setIsRefreshingRates(boolean isRefreshingRates) {
        this.isRefreshingRates = isRefreshingRates;
        notifyPropertyChanged(63);
    }

    /**
     * Method to set the maximum exchange amount
     *
     * @param maxExchangeAmount The maximum exchange amount for a token pair
     */
    public void setMaxExchangeAmount(String maxExchangeAmount) {
        this.maxExchangeAmount = maxExchangeAmount;
        notifyPropertyChanged(50);
    }

    /**
     * Method to set the minimum exchange amount
     *
     * @param minExchangeAmount The minimum exchange amount for a token pair
     */
    public void setMinExchangeAmount(String minExchangeAmount) {
        this.minExchangeAmount = minExchangeAmount;
        notifyPropertyChanged(51);
    }

    /**
     * Method to set the pair data
     *
     * @param pair The pair data of fromSymbol_toSymbol
     */
    public void setPair(String pair) {
        this.pair = pair;
        notifyPropertyChanged(59);
    }

    /**
     * Method to set the timer progress in seconds
     *
     * @param timerProgressInSeconds The time elapsed from start time to current time
     */
    public void setTimerProgressInSeconds(Integer timerProgressInSeconds) {
        this.timerProgressInSeconds = timerProgressInSeconds;
        // Calculate remaining time in seconds
        this.remainingTimeInSeconds = (totalTimerTimeInSeconds - this.timerProgressInSeconds);

        notifyPropertyChanged(75);
    }

    /**
     * Method to set {@link CryptoCurrency} object containing destination token data
     *
     * @param toToken The destination token object
     */
    public void setToToken(CryptoCurrency toToken) {
        this.toToken = toToken;
        notifyPropertyChanged(77);
    }

    /**
     * Method to set the total timer time in seconds
     *
     * @param totalTimerTimeInSeconds The total timer time in seconds
     */
    public void setTotalTimerTimeInSeconds(Integer totalTimerTimeInSeconds) {
        this.totalTimerTimeInSeconds = totalTimerTimeInSeconds;
        notifyPropertyChanged(80);
    }

    /**
     * Method to validate that the balance is enough and the amount typed in for from token is greater (equals) min amount and lesser (equals) max amount for the pairs
     */
    public void updateExchangeValidityStatus() {
        // min and max must already be set: new BigDecimal throws on null or non-numeric text. Both
        // bounds are inclusive.
        boolean validBalance = fromToken.getBalance().hasEnoughBalance(getFromNewAmount().toPlainString());
        boolean minMet = getFromNewAmount().compareTo(new BigDecimal(minExchangeAmount)) >= 0;
        boolean maxMet = new BigDecimal(maxExchangeAmount).compareTo(getFromNewAmount()) >= 0;
        this.isValidExchange = validBalance && minMet && maxMet;
        notifyPropertyChanged(83);
    }

    /**
     * Method to update token value and display value after user enters any of the exchange amount
     *
     * @param amountChanged  If the amount field that changed is the deposit or destination amount field
     */
    public void updatePaymentDetails(boolean amountChanged) {
        // true means the from field was edited, so the destination takes the server-quoted
        // destinationCoinAmount; false means the to field was edited, so the from amount is
        // derived locally from the rate.
        if (amountChanged) {
            if (!TextUtils.isEmpty(fromToken.getCoinInfo().getNewAmount())) {
                fromToken.getCoinInfo().setAmount(fromToken.getCoinInfo().getNewAmount());
                fromToken.getCoinInfo().setAmountForDisplay(fromToken.getCoinInfo().getNewAmount());
                toToken.getCoinInfo().setAmount(exchangeRate.getDestinationCoinAmount());
                toToken.getCoinInfo().setAmountForDisplay(CommonUtils.getInstance().formatNumberWithThousandSeparator(exchangeRate.getDestinationCoinAmount()));
            }
        } else {
            if (!TextUtils.isEmpty(toToken.getCoinInfo().getNewAmount())) {
                toToken.getCoinInfo().setAmount(toToken.getCoinInfo().getNewAmount());
                toToken.getCoinInfo().setAmountForDisplay(toToken.getCoinInfo().getNewAmount());
                fromToken.getCoinInfo().setAmount(getConvertedFromAmount());
                fromToken.getCoinInfo().setAmountForDisplay(getConvertedFromAmountForDisplay());
            }
        }
        //Update values accordingly
        fromToken.getCoinInfo().setAmount(getConvertedValue(fromToken, getFromAmount().toPlainString()));
        toToken.getCoinInfo().setAmount(getConvertedValue(toToken, getToAmount().toPlainString()));
        // You-pay and balance-after values are refreshed only when a gas fee is known and a from
        // amount exists; otherwise they keep their previous values.
        if (!TextUtils.isEmpty(this.gasFee) && !TextUtils.isEmpty(this.fromToken.getCoinInfo().getAmount())) {
            BigDecimal fees = new BigDecimal(FirebaseRemoteConfigService.getInstance().getIsFastExchangeTransaction() ?
                    ExchangeService.getInstance().getFastTransactionFee().getTransactionFeeValue(false) :
                    ExchangeService.getInstance().getRegularTransactionFee().getTransactionFeeValue(false));
            BigDecimal amount = new BigDecimal(fromToken.getCoinInfo().getAmount());
            // Update you pay.
            setYouPay(CryptoCurrencyHelper.getInstance().isErc20(fromToken.getSymbol()) ? amount.toString() + " " + fromToken.getCoinInfo().getSymbol() :
                    fees.add(amount).toString() + " " + fromToken.getCoinInfo().getSymbol());
            // Get and set the crypto asset value after the given exchange amount is deducted or added
            // Update from balance after
            setFromBalanceAfterExchange(CommonUtils.getInstance().formatNumberWithThousandSeparator(fromToken.getBalance().balanceAfterSubtractAmount(fromToken.getCoinInfo().getAmount())) + " " + fromToken.getCoinInfo().getSymbol());
            // Update to balance after
            setToBalanceAfterExchange(CommonUtils.getInstance().formatNumberWithThousandSeparator(toToken.getBalance().balanceAfterAddAmount(toToken.getCoinInfo().getAmount())) + " " + toToken.getCoinInfo().getSymbol());
        }
        // Validity is always recomputed, even when neither amount changed.
        updateExchangeValidityStatus();
    }

    /**
     * Method to get the {@link ExchangeRateData} object
     *
     * @return The {@link ExchangeRateData} object for the rate
     */
    @Bindable
    public ExchangeRateData getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Method to get the deposit token's balance after the given exchange amount is deducted
     *
     * @return The balance after exchange
     */
    @Bindable
    public String getFromBalanceAfterExchange() {
        return fromBalanceAfterExchange;
    }

    /**
     * Method to get the deposit token's balance before exchange process
     *
     * @return The balance before exchange
     */
    @Bindable
    public String getFromBalanceBeforeExchange() {
        return fromBalanceBeforeExchange;
    }

    /**
     * Method to get the {@link CryptoCurrency} object containing deposit token data
     *
     * @return The deposit token object
     */
    @Bindable
    public CryptoCurrency getFromToken() {
        return fromToken;
    }

    /**
     * Method to get the gas fee
     *
     * @return The gas fee
     */
    @Bindable
    public String getGasFee() {
        return gasFee;
    }

    /**
     * Method to get status representing the exchange process
     *
     * @return Returns true if exchange process is still ongoing or false if otherwise
     */
    @Bindable
    public boolean isProcessingExchange() {
        return isProcessingExchange;
    }

    /**
     * Method to get status showing if the refresh exchange rates process is ongoing or not
     *
     * @return Returns true if refresh process is still ongoing or false if otherwise
     */
    @Bindable
    public boolean isRefreshingRates() {
        return isRefreshingRates;
    }

    /**
     * Method to get the maximum exchange amount for the pair
     *
     * @return The maximum exchange amount
     */
    @Bindable
    public String getMaxExchangeAmount() {
        return maxExchangeAmount;
    }

    /**
     * Method to get the minimum exchange amount for the pair
     *
     * @return The minimum exchange amount
     */
    @Bindable
    public String getMinExchangeAmount() {
        return minExchangeAmount;
    }

    /**
     * Method to get the pair data containing the tokens involved in the exchange process
     *
     * @return The pair data of fromSymbol_toSymbol
     */
    @Bindable
    public String getPair() {
        return pair;
    }

    /**
     * Method to get the remaining time in seconds
     *
     * @return The remaining time in seconds
     */
    public Integer getRemainingTimeInSeconds() {
        return remainingTimeInSeconds;
    }

    /**
     * Method to get the elapsed time from start time till now in seconds
     *
     * @return The elapsed time in seconds
     */
    @Bindable
    public Integer getTimerProgressInSeconds() {
        return timerProgressInSeconds;
    }

    /**
     * Method to get the destination token's balance after the given exchange amount is added
     *
     * @return The balance after exchange
     */
    @Bindable
    public String getToBalanceAfterExchange() {
        return toBalanceAfterExchange;
    }

    /**
     * Method to get the {@link CryptoCurrency} object containing destination token data
     *
     * @return The destination token object
     */
    @Bindable
    public CryptoCurrency getToToken() {
        return toToken;
    }

    /**
     * Method to get the total timer time in seconds
     *
     * @return The total timer time in seconds
     */
    @Bindable
    public Integer getTotalTimerTimeInSeconds() {
        return totalTimerTimeInSeconds;
    }

    /**
     * Method to get the value of the pay amount
     *
     * @return The value of the pay amount
     */
    @Bindable
    public String getYouPay() {
        return youPay;
    }

    /**
     * Method to get the validity state of the swap request
     *
     * @return Returns true if swap amount met validation or false if otherwise
     */
    @Bindable
    public boolean isValidExchange() {
        return isValidExchange;
    }
}
