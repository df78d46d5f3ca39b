/*
 * Holds the display data for one smart contract (type, status, title, period and date strings,
 * fiat and token amounts, and top-up threshold settings) and formats the top-up values as currency
 * text. Subclasses call the package-private no-arg constructor and then the setters, each filling
 * only the fields its contract kind uses, so any unfilled field is null. Symbol lookups go through
 * the CurrencyConversionManager singleton, keyed by topUpThresholdCurrency.
 * getTopUpThresholdWithCurrencyInCents also stores the looked-up symbol in currencySymbol, which
 * getTopUpSuggestedTotalLimitInUnitwithCurrency later reads, so the order of those two calls
 * changes the second one's output.
 */
package com.ralvarel.pumawallet.blockchain.models.smartcontracts;

import android.content.Context;

import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.enums.TopUpThresholdEnum;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.CurrencyImpl;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.MainFiatCurrencies;

import java.text.DecimalFormat;
import java.util.Arrays;

public class SmartContractUiModel {


    /**
     * Set only through setContractType, which converts an int code; holds null when the code is
     * outside 1 to 8.
     */
    private ContractsEnum contractType;
    private String title;
    private String trialPeriod;
    private String trialPeriodFormatted;
    private String cycle;
    private String duration;
    private Integer resourceId;
    private String dateModel;
    private String nextSettlement;
    private String subscribedSince;
    private String introductoryPeriodEnds;

    /**
     * Not set by any constructor. Only getTopUpThresholdWithCurrencyInCents writes it and only
     * getTopUpSuggestedTotalLimitInUnitwithCurrency reads it, so it stays null until the threshold
     * method has run its lookup.
     */
    private String currencySymbol;
    private String currentFiatCurrencySymbol;
    private Double amountInFiat;
    private String amountInFiatToString;
    private Double pmaInSingleFiatCurrency;


    private ContractsStatusType contractStatusType;

    private Double totalPmaContractAmount;

    private Double initialPaymentAmount;
    private Double totalPmaInitialPaymentAmount;
    private Double initialAmountInFiat;

    /**
     * Numeric text: getTopUpThresholdWithCurrencyInCents parses it with Double.valueOf, while the
     * placeholder and time getters return it unchanged.
     */
    private String topUpThreshold;
    /**
     * Serves two roles: it is the currency code for every symbol lookup, and it is the value
     * getTopUpThresholdType matches against fiat codes, the placeholder name and time constants.
     */
    private String topUpThresholdCurrency;
    private Double topUpSuggestedTotalLimit;
    /**
     * Public, unlike the other fields, so it can be written directly as well as through its
     * setter; when non-empty it alone decides getTopUpThresholdType.
     */
    public String topUpThresholdCurrencyType;

    /**
     * Package-private, so only classes in this package can use it; it leaves every field null for
     * the subclass constructors to fill through setters.
     */
    SmartContractUiModel() {
    }

    /**
     * Sets every field except currencySymbol and topUpThresholdCurrencyType, so for an object
     * built here getTopUpThresholdType depends on topUpThresholdCurrency alone.
     */
    public SmartContractUiModel(int contractType, ContractsStatusType contractStatusType, String title, String trialPeriod, String trialPeriodFormatted, String cycle, String duration, Integer resourceId, Double amountInFiat, String amountInFiatToString, String currentFiatCurrencySymbol, Double pmaInSingleFiatCurrency, Double totalPmaContractAmount, Double initialPaymentAmount, Double totalPmaInitialPaymentAmount, Double initialAmountInFiat, String dateModel, String nextSettlement, String subscribedSince, String introductoryPeriodEnds, String topUpThreshold, String topUpThresholdCurrency, Double topUpSuggestedTotalLimit) {

        setContractType(contractType);
        setContractStatusType(contractStatusType);
        setTitle(title);
        setTrialPeriod(trialPeriod);
        setTrialPeriodFormatted(trialPeriodFormatted);
        setCycle(cycle);
        setDuration(duration);
        setResourceId(resourceId);
        setAmountInFiat(amountInFiat);
        setAmountInFiatToString(amountInFiatToString);
        setCurrentFiatCurrencySymbol(currentFiatCurrencySymbol);
        setPmaInSingleFiatCurrency(pmaInSingleFiatCurrency);
        setTotalPmaContractAmount(totalPmaContractAmount);
        setInitialPaymentAmount(initialPaymentAmount);
        setTotalPmaInitialPaymentAmount(totalPmaInitialPaymentAmount);
        setInitialAmountInFiat(initialAmountInFiat);
        setDateModel(dateModel);
        setNextSettlement(nextSettlement);
        setSubscribedSince(subscribedSince);
        setIntroductoryPeriodEnds(introductoryPeriodEnds);
        setTopUpThreshold(topUpThreshold);
        setTopUpThresholdCurrency(topUpThresholdCurrency);
        setTopUpSuggestedTotalLimit(topUpSuggestedTotalLimit);
    }

    /**
     * Shared symbol lookup for the total-amount and value formatters; the context and code go to
     * the manager unchanged.
     */
    private String getCurrencySymbol(Context context, String currencyCode) {
        return CurrencyConversionManager.getInstance().getCurrencySymbol(context, currencyCode);
    }

    private String getTopUpThresholdCurrency() {
        return this.topUpThresholdCurrency;
    }

    private String getTopUpThresholdCurrencyType() {
        return this.topUpThresholdCurrencyType;
    }

    public Double getAmountInFiat() {
        return this.amountInFiat;
    }

    public String getAmountInFiatToString() {
        return this.amountInFiatToString;
    }

    public ContractsStatusType getContractStatusType() {
        return this.contractStatusType;
    }

    public ContractsEnum getContractType() {
        return this.contractType;
    }

    public String getCycle() {
        return this.cycle;
    }

    public String getDateModel() {
        return this.dateModel;
    }

    public String getDuration() {
        return this.duration;
    }

    public Double getInitialAmountInFiat() {
        return this.initialAmountInFiat;
    }

    public Double getInitialPaymentAmount() {
        return this.initialPaymentAmount;
    }

    public String getIntroductoryPeriodEnds() {
        return this.introductoryPeriodEnds;
    }

    public String getNextSettlement() {
        return this.nextSettlement;
    }

    public Integer getResourceId() {
        return this.resourceId;
    }

    public String getSubscribedSince() {
        return this.subscribedSince;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Checks context and currency for null before the lookup and returns an empty string when
     * either is missing; otherwise returns the symbol for topUpThresholdCurrency.
     */
    public String getTopUpCurrency(MainActivity context) {
        if (context != null && getTopUpThresholdCurrency() != null) {
            return CurrencyConversionManager.getInstance().getCurrencySymbol(context, getTopUpThresholdCurrency());
        }
        return ExtensionUtils.emptyString();
    }

    public Double getTopUpSuggestedTotalLimit() {
        return this.topUpSuggestedTotalLimit;
    }

    /**
     * Formats the suggested limit after CurrencyDivider.ToUnit using the stored currencySymbol,
     * not a fresh lookup. If getTopUpThresholdWithCurrencyInCents has not set the symbol yet,
     * String.format prints the word null in its place. A null limit, or any exception from the
     * conversion, gives an empty string.
     */
    public String getTopUpSuggestedTotalLimitInUnitwithCurrency() {
        String returnString = "";
        try {
            if (getTopUpSuggestedTotalLimit() != null)
                returnString = String.format("%s %s", (currencySymbol), new CurrencyImpl.CurrencyDivider(this.getTopUpSuggestedTotalLimit()).ToUnit());
        } catch (Exception e) {
            e.printStackTrace();
            returnString = "";
        }

        return returnString;
    }

    public String getTopUpThreshold() {
        return this.topUpThreshold;
    }

    /**
     * An explicit currency type wins. Otherwise the threshold currency is tested as a fixed fiat
     * code, then as the placeholder name, then as a time constant; no match gives null.
     */
    public TopUpThresholdEnum getTopUpThresholdType() {
        TopUpThresholdEnum thresholdEnum = null;
        if (!ExtensionUtils.isEmpty(this.topUpThresholdCurrencyType)) {
            // Enum.valueOf needs an exact constant name and throws IllegalArgumentException
            // otherwise; the exception is not caught here, so it reaches the caller.
            thresholdEnum = TopUpThresholdEnum.valueOf(this.topUpThresholdCurrencyType);
        } else if (!ExtensionUtils.isEmpty(getTopUpThresholdCurrency())) {

            // Tested first, so a code that also appears among the time constants is classed as
            // fiat.
            if (Arrays.asList(MainFiatCurrencies.fixedFiatCurrencies).contains(getTopUpThresholdCurrency())) {
                thresholdEnum = TopUpThresholdEnum.fiat;
            } else if (TopUpThresholdEnum.placeholder.name().equals(getTopUpThresholdCurrency())) {
                // Returns at once; the result is the same as assigning the value and falling
                // through.
                return TopUpThresholdEnum.placeholder;

            } else if (Arrays.asList(DateUtilsHelper.getInstance().timeConstants).contains(getTopUpThresholdCurrency())) {
                thresholdEnum = TopUpThresholdEnum.time;
            }
        }
        return thresholdEnum;
    }

    /**
     * Parses the threshold, converts it with CurrencyDivider.ToUnit, keeps at most two decimals
     * and prefixes the symbol for topUpThresholdCurrency. Returns an empty string when the context
     * or currency is null, when the threshold is empty, or when any step throws, such as
     * Double.valueOf on non-numeric text.
     */
    public String getTopUpThresholdWithCurrencyInCents(Context context) {
        String returnString = "";
        String amount = "";
        try {
            if (context != null && getTopUpThresholdCurrency() != null && !ExtensionUtils.isEmpty(getTopUpThreshold())) {
                double calculatedTotalAmountToDouble = new CurrencyImpl.CurrencyDivider(Double.valueOf(topUpThreshold)).ToUnit();
                // The 0.## pattern drops trailing zeros and keeps up to two decimals: a converted
                // 7.0 prints as 7 and 12.5 prints as 12.5. The decimal separator follows the
                // default locale.
                DecimalFormat format = new DecimalFormat("0.##");
                amount = format.format(calculatedTotalAmountToDouble);

                // Side effect: stores the symbol in the shared field that
                // getTopUpSuggestedTotalLimitInUnitwithCurrency reads.
                currencySymbol = CurrencyConversionManager.getInstance().getCurrencySymbol(context, getTopUpThresholdCurrency());

                returnString = String.format("%s %s", (currencySymbol), amount);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


        return returnString;
    }

    /**
     * Returns the raw threshold text unchanged; getTotUpThresholdWithTime below does the same.
     */
    public String getTopUpThresholdWithPlaceholder() {
        return this.getTopUpThreshold();
    }

    public String getTotUpThresholdWithTime() {
        return this.getTopUpThreshold();
    }

    /**
     * A null limit gives an empty string. Otherwise the text is the symbol, a space and
     * Double.toString of the limit, so a limit of 25.0 prints as the symbol followed by 25.0.
     */
    public String getTotalAmountWithCurrency(Context context) {
        String totalAmount = ExtensionUtils.emptyString();

        if (getTopUpSuggestedTotalLimit() != null) {

            String amount = getTopUpSuggestedTotalLimit().toString();
            if (getTopUpSuggestedTotalLimit() >= 1) {

                for (char c : getTopUpSuggestedTotalLimit().toString().toCharArray()) {
                    if (c == (char) 0) {

                        amount = getTopUpSuggestedTotalLimit().toString().substring(0, 1);
                        break;
                    }
                }

            }

            totalAmount = String.format("%s %s", getCurrencySymbol(context, getTopUpThresholdCurrency()), amount);
        }

        return totalAmount;
    }

    /**
     * Returns an empty string when the threshold currency is empty; otherwise passes the symbol
     * and stringFormat to ExtensionUtils.stringFormat. If that throws, the method returns the
     * literal errorString rather than an empty string.
     */
    public String getTotalAmountWithCurrency(Context context, String stringFormat) {
        String blankString = "errorString";
        try {
            if (ExtensionUtils.isEmpty(getTopUpThresholdCurrency())) {
                return ExtensionUtils.emptyString();
            } else {
                blankString = ExtensionUtils.stringFormat(getCurrencySymbol(context, getTopUpThresholdCurrency()), stringFormat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blankString;
    }

    public Double getTotalPmaContractAmount() {
        return this.totalPmaContractAmount;
    }

    public Double getTotalPmaInitialPaymentAmount() {
        return this.totalPmaInitialPaymentAmount;
    }

    public String getTrialPeriod() {
        return this.trialPeriod;
    }

    public String getTrialPeriodFormatted() {
        return this.trialPeriodFormatted;
    }

    /**
     * Null and zero both print as 0; the != test unboxes to double, so -0.0 also counts as zero.
     * Any other value is passed as its Double.toString text, so 2.5 is given as 2.5 alongside the
     * symbol.
     */
    public String getValueWithCurrency(Context context, Double value) {
        String valueWithCurrency;
        if (value != null && value != 0) {

            valueWithCurrency = ExtensionUtils.stringFormat(getCurrencySymbol(context, getTopUpThresholdCurrency()), value.toString());
        } else {
            valueWithCurrency = ExtensionUtils.stringFormat(getCurrencySymbol(context, getTopUpThresholdCurrency()), "0");
        }
        return valueWithCurrency;
    }

    public void setAmountInFiat(Double amountInFiat) {
        this.amountInFiat = amountInFiat;
    }

    /**
     * Package-private like most setters here, so code outside this package can change only the
     * fields that have public setters after construction.
     */
    void setAmountInFiatToString(String amountInFiatToString) {
        this.amountInFiatToString = amountInFiatToString;
    }

    void setContractStatusType(ContractsStatusType contractStatusType) {
        this.contractStatusType = contractStatusType;
    }

    // Maps the numeric contract type to its enum; unknown values give null.
    public void setContractType(int contractType) {
        ContractsEnum contractsEnum;
        switch (contractType) {
            case 1:
                contractsEnum = ContractsEnum.PUSH;
                break;
            case 2:
                contractsEnum = ContractsEnum.SINGLE;
                break;
            case 3:
                contractsEnum = ContractsEnum.SUBSCRIPTION;
                break;
            case 4:
                contractsEnum = ContractsEnum.SUBSCRIPTION_WITH_INITIAL;
                break;
            case 5:
                contractsEnum = ContractsEnum.SUBSCRIPTION_WITH_TRIAL;
                break;
            case 6:
                contractsEnum = ContractsEnum.SUBSCRIPTION_WITH_TRIAL_AND_INITIAL;
                break;
            case 7:
                contractsEnum = ContractsEnum.SINGLE_DYNAMIC;
                break;
            case 8:
                contractsEnum = ContractsEnum.TOP_UP;
                break;
            default:
                contractsEnum = null;
                break;
        }
        // Every branch assigns, so an unknown code overwrites any earlier type with null rather
        // than keeping it.
        this.contractType = contractsEnum;
    }

    void setCurrentFiatCurrencySymbol(String currentFiatCurrencySymbol) {
        this.currentFiatCurrencySymbol = currentFiatCurrencySymbol;
    }

    void setCycle(String cycle) {
        this.cycle = cycle;
    }

    void setDateModel(String dateModel) {
        this.dateModel = dateModel;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    void setInitialAmountInFiat(Double initialAmountInFiat) {
        this.initialAmountInFiat = initialAmountInFiat;
    }

    void setInitialPaymentAmount(Double initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }

    void setIntroductoryPeriodEnds(String introductoryPeriodEnds) {
        this.introductoryPeriodEnds = introductoryPeriodEnds;
    }

    void setNextSettlement(String nextSettlement) {
        this.nextSettlement = nextSettlement;
    }

    void setPmaInSingleFiatCurrency(Double pmaInSingleFiatCurrency) {
        this.pmaInSingleFiatCurrency = pmaInSingleFiatCurrency;
    }

    void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    void setSubscribedSince(String subscribedSince) {
        this.subscribedSince = subscribedSince;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopUpSuggestedTotalLimit(Double topUpSuggestedTotalLimit) {
        this.topUpSuggestedTotalLimit = topUpSuggestedTotalLimit;
    }

    void setTopUpThreshold(String topUpThreshold) {
        this.topUpThreshold = topUpThreshold;
    }

    void setTopUpThresholdCurrency(String topUpThresholdCurrency) {
        this.topUpThresholdCurrency = topUpThresholdCurrency;
    }

    public void setTopUpThresholdCurrencyType(String topUpThresholdCurrencyType) {
        this.topUpThresholdCurrencyType = topUpThresholdCurrencyType;
    }

    public void setTotalPmaContractAmount(Double totalPmaContractAmount) {
        this.totalPmaContractAmount = totalPmaContractAmount;
    }

    void setTotalPmaInitialPaymentAmount(Double totalPmaInitialPaymentAmount) {
        this.totalPmaInitialPaymentAmount = totalPmaInitialPaymentAmount;
    }

    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    void setTrialPeriodFormatted(String trialPeriodFormatted) {
        this.trialPeriodFormatted = trialPeriodFormatted;
    }
}
