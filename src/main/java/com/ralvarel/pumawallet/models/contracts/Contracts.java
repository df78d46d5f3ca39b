/*
 * Holds one contract record as a flat set of fields that Gson maps from JSON keys through
 * @SerializedName, with setters and getters for the rest of the app. The object also travels
 * between Android components as a Parcelable: writeToParcel and the Parcel constructor move fields
 * in one fixed order, so they must change together. Some getters derive values: getCycle, getDate
 * and getDuration format frequency through DateUtilsHelper, getTrialPeriodFormatted parses
 * trialPeriod, getTopUpAmountInCents parses fiatAmountInCents, and getTotalLimitInCents depends on
 * lessThanZero. compareTo orders by id alone, equals compares many fields, and hashCode uses id
 * and paymentID.
 */
package com.ralvarel.pumawallet.models.contracts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.enums.DateCase;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.interfaces.AdapterItem;
import com.ralvarel.pumawallet.utils.CurrencyImpl;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import java.util.Comparator;
import java.util.Objects;

/**
 * Implements the raw Comparable rather than Comparable<Contracts>, so compareTo receives a plain
 * Object and has to deal with arguments of other types itself.
 */
public class Contracts implements Parcelable, Comparable, AdapterItem {
    /**
     * Canonical class name, prepended to the log message written when getTopUpAmountInCents fails
     * to parse.
     */
    public static String TAG = Contracts.class.getCanonicalName();

    /**
     * Leaves every reference field null and the primitive fiatSettlementOptIn false until a setter
     * or deserialization fills them.
     */
    public Contracts() {}

    /**
     * The only field compareTo looks at, and one of the two fields hashCode is built from.
     */
    @SerializedName("id")
    @Expose
    private String id;
    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    @SerializedName("title")
    @Expose
    private String title;
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    /**
     * Has a setter but no getter; equals reads the field directly on both objects.
     */
    @SerializedName("merchantID")
    @Expose
    private String merchantID;
    public void setMerchantId(String merchantID) {
        this.merchantID = merchantID;
    }

    @SerializedName("productID")
    @Expose
    private String productID;
    public void setProductID(String productID) {
        this.productID = productID;
    }

    @SerializedName("businessID")
    @Expose
    private String businessID;
    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }
    public String getBusinessID() {
        return businessID;
    }

    @SerializedName("pullPaymentModelID")
    @Expose
    private String pullPaymentModelID;
    public String getPullPaymentModelID() {
        return pullPaymentModelID;
    }
    public void setPullPaymentModelID(String pullPaymentModelID) {
        this.pullPaymentModelID = pullPaymentModelID;
    }

    @SerializedName("productName")
    @Expose
    private String productName;
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductName() {
        return productName;
    }

    /**
     * Second input to hashCode next to id, so contracts with the same id but different paymentID
     * usually land in different hash buckets.
     */
    @SerializedName("paymentID")
    @Expose
    private String paymentID;
    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }
    public String getPaymentID() {
        return paymentID;
    }

    @SerializedName("encryptedPaymentDetails")
    @Expose
    private String encryptedPaymentDetails;
    public void setEncryptedPaymentDetails(String encryptedPaymentDetails) {
        this.encryptedPaymentDetails = encryptedPaymentDetails;
    }
    public String getEncryptedPaymentDetails() {
        return encryptedPaymentDetails;
    }

    @SerializedName("description")
    @Expose
    private String description;
    public void setDescription(String description) {
        this.description = description;
    }
    public String getDescription() {
        return description;
    }

    /**
     * Kept as text; nothing in this class parses or converts it.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public String getAmount() {
        return amount;
    }

    @SerializedName("initialPaymentAmount")
    @Expose
    private String initialPaymentAmount;
    public void setInitialPaymentAmount(String initialPaymentAmount) {
        this.initialPaymentAmount = initialPaymentAmount;
    }
    public String getInitialPaymentAmount() {
        return initialPaymentAmount;
    }

    /**
     * No public getter; equals compares the field directly, and parcelling writes it behind a
     * presence byte so null survives the round trip.
     */
    @SerializedName("initialNumberOfPayments")
    @Expose
    private Integer initialNumberOfPayments;
    public void setInitialNumberOfPayments(Integer initialNumberOfPayments) {
        this.initialNumberOfPayments = initialNumberOfPayments;
    }

    @SerializedName("trialPeriod")
    @Expose
    private String trialPeriod;
    public void setTrialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }
    /**
     * Every branch returns trialPeriod as stored, so callers get the raw text, including null, an
     * empty string or "0"; turning it into a number is left to getTrialPeriodFormatted.
     */
    public String getTrialPeriod() {
        if (ExtensionUtils.isEmpty(trialPeriod)) {
            return trialPeriod;
        } else {
            if (trialPeriod.equals("0")) {
                return trialPeriod;
            }
            return trialPeriod;
        }
    }

    @SerializedName("currency")
    @Expose
    private String currency;
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public String getCurrency() {
        return currency;
    }

    @SerializedName("hdWalletIndex")
    @Expose
    private Integer hdWalletIndex;
    public void setHdWalletIndex(Integer hdWalletIndex) {
        this.hdWalletIndex = hdWalletIndex;
    }

    @SerializedName("numberOfPayments")
    @Expose
    private Integer numberOfPayments;
    public void setNumberOfPayments(Integer numberOfPayments) {
        this.numberOfPayments = numberOfPayments;
    }
    public Integer getNumberOfPayments() {
        return numberOfPayments;
    }

    /**
     * Boxed Long, so it can be null. getCycle and getDate treat null and 0 the same way and return
     * an empty string, while getDuration returns an empty string for null but "0" for zero.
     */
    @SerializedName("frequency")
    @Expose
    private Long frequency;
    public void setFrequency(Long frequency) {
        this.frequency = frequency;
    }
    public Long getFrequency() {
        return frequency;
    }

    @SerializedName("type")
    @Expose
    private Integer type;
    public void setType(Integer type) {
        this.type = type;
    }
    public Integer getType() {
        return type;
    }

    @SerializedName("status")
    @Expose
    private Integer status;
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getStatus() {
        return status;
    }

    @SerializedName("networkID")
    @Expose
    private Integer networkID;
    public void setNetworkID(Integer networkID) {
        this.networkID = networkID;
    }
    public Integer getNetworkID() {
        return networkID;
    }

    @SerializedName("nextPaymentDate")
    @Expose
    private String nextPaymentDate;
    public void setNextPaymentDate(String nextPaymentDate) {
        this.nextPaymentDate = nextPaymentDate;
    }
    public String getNextPaymentDate() {
        return nextPaymentDate;
    }

    @SerializedName("lastPaymentDate")
    @Expose
    private String lastPaymentDate;
    public void setLastPaymentDate(String lastPaymentDate) {
        this.lastPaymentDate = lastPaymentDate;
    }

    @SerializedName("startTimestamp")
    @Expose
    private String startTimestamp;
    public void setStartTimestamp(String startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
    public String getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Parcelled like startTimestamp, but unlike startTimestamp it is not compared by equals.
     */
    @SerializedName("endTimestamp")
    @Expose
    private String endTimestamp;
    public void setEndTimestamp(String endTimestamp) {
        this.endTimestamp = endTimestamp;
    }
    public String getEndTimestamp() {
        return endTimestamp;
    }

    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;
    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }
    public String getCustomerAddress() {
        return customerAddress;
    }

    @SerializedName("pullPaymentExecutorAddress")
    @Expose
    private String pullPaymentExecutorAddress;
    public void setPullPaymentExecutorAddress(String pullPaymentExecutorAddress) {
        this.pullPaymentExecutorAddress = pullPaymentExecutorAddress;
    }
    public String getPullPaymentExecutorAddress() {
        return pullPaymentExecutorAddress;
    }

    @SerializedName("merchantAddress")
    @Expose
    private String merchantAddress;
    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    @SerializedName("pullPaymentAddress")
    @Expose
    private String pullPaymentAddress;
    public void setPullPaymentAddress(String pullPaymentAddress) {
        this.pullPaymentAddress = pullPaymentAddress;
    }
    public String getPullPaymentAddress() {
        return pullPaymentAddress;
    }

    @SerializedName("uniqueReferenceID")
    @Expose
    private String uniqueReferenceID;
    public void setUniqueReferenceID(String uniqueReferenceID) {
        this.uniqueReferenceID = uniqueReferenceID;
    }
    public String getUniqueReferenceID() {
        return uniqueReferenceID;
    }

    /**
     * Has no accessors; it gets a value only through deserialization or the Parcel constructor and
     * is read only by equals.
     */
    @SerializedName("statusID")
    @Expose
    private Integer statusID;

    /**
     * Declared as Number, so the setter accepts any numeric box; equals does not compare it.
     */
    @SerializedName("estimatedGasResultETH")
    @Expose
    private Number estimatedGasResultETH;

    public void setEstimatedGasResultETH(Number estimatedGasResultETH) {
        this.estimatedGasResultETH = estimatedGasResultETH;
    }

    @SerializedName("estimatedGasResultFial")
    @Expose
    private Number estimatedGasResultFial;

    public void setEstimatedGasResultFial(Number estimatedGasResultFial) {
        this.estimatedGasResultFial = estimatedGasResultFial;
    }

    /**
     * Nullable Boolean whose three states are kept through parcelling; equals ignores it, as it
     * does cashOutFrequency below.
     */
    @SerializedName("automatedCashOut")
    @Expose
    private Boolean automatedCashOut;

    @SerializedName("cashOutFrequency")
    @Expose
    private Integer cashOutFrequency;
    public void setAutomatedCashOut(Boolean automatedCashOut) {
        this.automatedCashOut = automatedCashOut;
    }
    public void setCashOutFrequency(Integer cashOutFrequency) {
        this.cashOutFrequency = cashOutFrequency;
    }

    /**
     * Parcelled but not compared by equals, so two contracts differing only in userID are equal.
     */
    @SerializedName("userID")
    @Expose
    private String userID;
    public void setUserID(String userId) {
        this.userID = userId;
    }

    @SerializedName("merchantName")
    @Expose
    private String merchantName;
    public String getMerchantName() {
        return merchantName;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * Distinct from type: both are parcelled, but only type takes part in equals.
     */
    @SerializedName("typeID")
    @Expose
    private Integer typeID;
    public void setTypeID(Integer typeID) {
        this.typeID = typeID;
    }
    public Integer getTypeID() { return typeID; }

    @SerializedName("initialExecuted")
    @Expose
    private Boolean initialExecuted;
    /**
     * Private, and used only by equals, which compares the boxed values with Objects.equals so
     * null on both sides counts as equal.
     */
    private Boolean getInitialExecuted() { return this.initialExecuted; }
    public void setInitialExecuted(Boolean initialExecuted) { this.initialExecuted = initialExecuted; }

    @SerializedName("treasuryWallet")
    @Expose
    private String treasuryWallet;
    public String getTreasuryWallet() { return treasuryWallet; }
    public void setTreasuryWallet(String treasuryWallet) { this.treasuryWallet = treasuryWallet; }

    @SerializedName("businessName")
    @Expose
    private String businessName;
    public String getBusinessName() { return businessName; }
    public void setBusinessName(String businessName) { this.businessName = businessName; }

    /**
     * Amount held as text; getTopUpAmountInCents parses it. Note the setter parameter is named
     * fiatAmount but still writes this field.
     */
    @SerializedName("fiatAmountInCents")
    @Expose
    private String fiatAmountInCents;
    public String getFiatAmountInCents() { return fiatAmountInCents; }
    public void setFiatAmountInCents(String fiatAmount) { fiatAmountInCents = fiatAmount; }

    @SerializedName("signature")
    @Expose
    private String signature;
    public String getSignature() { return signature; }
    public void setSignature(String signature) { this.signature = signature; }

    /**
     * Boxed here, yet writeToParcel writes it as a plain int, so a contract with a null
     * smartContractID comes back from a Parcel holding 0.
     */
    @SerializedName("smartContractID")
    @Expose
    private Integer smartContractID;
    public Integer getSmartContractID() { return smartContractID; }
    public void setSmartContractID(Integer smartContractID) { this.smartContractID = smartContractID; }

    @SerializedName("smartContractAddress")
    @Expose
    private String smartContractAddress;
    public String getSmartContractAddress() { return smartContractAddress; }
    public void setSmartContractAddress(String smartContractAddress) { this.smartContractAddress = smartContractAddress; }

    @SerializedName("smartContractVersion")
    @Expose
    private String smartContractVersion;
    public String getSmartContractVersion() { return smartContractVersion; }
    public void setSmartContractVersion(String smartContractVersion) { this.smartContractVersion = smartContractVersion; }

    /**
     * Primitive boolean behind Boolean accessors: the getter boxes it, and the setter unboxes its
     * argument, so passing null to setFiatSettlementOptIn throws NullPointerException.
     */
    @SerializedName("fiatSettlementOptIn")
    @Expose
    private boolean fiatSettlementOptIn;
    public Boolean getFiatSettlementOptIn() { return fiatSettlementOptIn; }
    public void setFiatSettlementOptIn(Boolean fiatSettlementOptIn) { this.fiatSettlementOptIn = fiatSettlementOptIn; }

    @SerializedName("initialConversionRate")
    @Expose
    private String initialConversionRate;
    public String getInitialConversionRate() { return initialConversionRate; }
    public void setInitialConversionRate(String initialConversionRate) { this.initialConversionRate = initialConversionRate; }

    @SerializedName("requestID")
    @Expose
    private String requestID;
    public String getRequestID() { return requestID; }
    public void setRequestID(String requestID) { this.requestID = requestID; }

    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    public String getStatusCode() { return statusCode; }
    public void setStatusCode(String statusCode) { }

    @SerializedName("statusName")
    @Expose
    private String statusName;
    /**
     * Parcelled, but not compared by equals.
     */
    public void setStatusName(String statusName) { }

    @SerializedName("amountInPMA")
    @Expose
    private String amountInPMA;
    public String getAmountInPMA() { return this.amountInPMA; }
    public void setAmountInPMA(String amountInPMA) { this.amountInPMA = amountInPMA; }

    @SerializedName("topUpThreshold")
    @Expose
    private String topUpThreshold;
    public String getTopUpThreshold() { return topUpThreshold; }
    public void setTopUpThreshold(String topUpThreshold) { this.topUpThreshold = topUpThreshold; }

    @SerializedName("topUpThresholdCurrency")
    @Expose
    private String topUpThresholdCurrency;
    public String getTopUpThresholdCurrency() { return topUpThresholdCurrency; }
    public void setTopUpThresholdCurrency(String topUpThresholdCurrency) { this.topUpThresholdCurrency = topUpThresholdCurrency; }

    @SerializedName("topUpThresholdCurrencyType")
    @Expose
    private String topUpThresholdCurrencyType;
    public String getTopUpThresholdCurrencyType() { return topUpThresholdCurrencyType; }
    public void setTopUpThresholdCurrencyType(String topUpThresholdCurrencyType) { this.topUpThresholdCurrencyType = topUpThresholdCurrencyType; }

    /**
     * Serialized under its own key, but getTopUpAmountInCents computes its result from
     * fiatAmountInCents and writes that into this field instead of returning a deserialized value.
     */
    @SerializedName("topUpAmountInCents")
    @Expose
    private Integer topUpAmountInCents;
    /**
     * Returns 0 for empty, zero or unparsable text. Traces: "1500" parses as 1500.0, which is
     * nonzero, so Integer.valueOf gives 1500, stored and returned; "0" or "0.00" return 0 at once;
     * "12.5" passes the Double check but Integer.valueOf throws NumberFormatException, caught, so
     * 0; "abc" throws in Double.valueOf, also 0. Text above Integer.MAX_VALUE likewise ends in the
     * catch and 0.
     */
    public Integer getTopUpAmountInCents() {
        try {
            // The Double check runs first so that zero written with decimals, such as "0.0",
            // returns 0 without reaching Integer.valueOf, which would reject it.
            if (ExtensionUtils.isEmpty(fiatAmountInCents) || Double.valueOf(fiatAmountInCents)==0) return  0;
            topUpAmountInCents = Integer.valueOf(String.valueOf(fiatAmountInCents));
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed and a debug message logged, then 0 is returned so callers
            // never see the exception.
            LoggerUtils.d(TAG + "Error on parsing getTopUpAmountInCents :" + e.getMessage());
            return 0;
        }
        return topUpAmountInCents;
    }

    /**
     * Boxed Double so null is allowed; it is parcelled with writeValue and is not part of equals.
     */
    @SerializedName("topUpSuggestedTotalLimit")
    @Expose
    private Double topUpSuggestedTotalLimit;
    public Double getTopUpSuggestedToTalLimit() { return topUpSuggestedTotalLimit; }
    public void setTopUpSuggestedToTalLimit(Double topUpSuggestedTotalLimit) { this.topUpSuggestedTotalLimit = topUpSuggestedTotalLimit; }

    /**
     * Raw limit value. Which setter stored it decides, through lessThanZero, whether
     * getTotalLimitInCents passes it through CurrencyDivider.
     */
    @SerializedName("totalLimit")
    @Expose
    private Integer totalLimit;
    public void setTotalLimit(Integer totalLimit) { this.totalLimit = totalLimit; }
    public Integer getTotalLimit() { return  totalLimit; }

    /**
     * Carries no Gson annotations; it gets a value only from the setters here or from a Parcel,
     * and stays null otherwise. Its three states matter: only false triggers conversion in
     * getTotalLimitInCents.
     */
    private Boolean lessThanZero;
    public void setLessThanZero(Boolean lessThanZero) { this.lessThanZero = lessThanZero; }
    public Boolean getLessThanZero() { return lessThanZero; }
    /**
     * Sets the flag to true before storing, so getTotalLimitInCents returns this value
     * unconverted. Plain setTotalLimit leaves the flag alone, so its value is converted only if
     * lessThanZero was set to false beforehand.
     */
    public void setTotalLimitLessThanZero(Integer totalLimit) {
        setLessThanZero(true);
        this.totalLimit = totalLimit; }

    /**
     * Converts totalLimit through CurrencyDivider only when lessThanZero is explicitly false,
     * leaving the stored totalLimit as it is, so each call gives the same result. When
     * lessThanZero is null or true, totalLimit is returned unchanged.
     */
    public Integer getTotalLimitInCents() {
        if (getLessThanZero() != null && !getLessThanZero()) {
            // A new divider is built on each call from the stored field, which stays unchanged.
            CurrencyImpl.CurrencyDivider currencyDivider = new CurrencyImpl.CurrencyDivider(this.totalLimit);
            return currencyDivider.ToCentsInt();
        }
        return totalLimit;
    }

    /**
     * Reads fields back in the same order writeToParcel wrote them. Nullable Integers use a
     * presence byte, 0 for null and 1 followed by the int. Nullable Booleans use one byte, 0 for
     * null, 1 for true and 2 for false. The three limit fields at the end are read as values.
     * Any exception is only printed, so fields after the failing read keep their defaults.
     */
    protected Contracts(Parcel in) {
        try {
            id = in.readString();
            title = in.readString();
            merchantID = in.readString();
            productID = in.readString();
            businessID = in.readString();
            pullPaymentModelID = in.readString();
            paymentID = in.readString();
            encryptedPaymentDetails = in.readString();
            description = in.readString();
            amount = in.readString();
            initialPaymentAmount = in.readString();
            byte tmpInitialNumberOfPayments = in.readByte();
            // Read the presence byte first; only when it is nonzero does an int follow in the
            // Parcel.
            initialNumberOfPayments = tmpInitialNumberOfPayments == 0 ? null : in.readInt();
            trialPeriod = in.readString();
            currency = in.readString();
            if (in.readByte() == 0) {
                hdWalletIndex = null;
            } else {
                hdWalletIndex = in.readInt();
            }
            if (in.readByte() == 0) {
                numberOfPayments = null;
            } else {
                numberOfPayments = in.readInt();
            }
            if (in.readByte() == 0) {
                frequency = null;
            } else {
                frequency = in.readLong();
            }
            if (in.readByte() == 0) {
                type = null;
            } else {
                type = in.readInt();
            }
            if (in.readByte() == 0) {
                status = null;
            } else {
                status = in.readInt();
            }
            if (in.readByte() == 0) {
                networkID = null;
            } else {
                networkID = in.readInt();
            }
            nextPaymentDate = in.readString();
            lastPaymentDate = in.readString();
            startTimestamp = in.readString();
            endTimestamp = in.readString();
            customerAddress = in.readString();
            pullPaymentExecutorAddress = in.readString();
            merchantAddress = in.readString();
            pullPaymentAddress = in.readString();
            uniqueReferenceID = in.readString();
            if (in.readByte() == 0) {
                statusID = null;
            } else {
                statusID = in.readInt();
            }
            byte tmpAutomatedCashOut = in.readByte();
            // Decodes the one-byte form written by writeToParcel, keeping null apart from false.
            automatedCashOut = tmpAutomatedCashOut == 0 ? null : tmpAutomatedCashOut == 1;
            if (in.readByte() == 0) {
                cashOutFrequency = null;
            } else {
                cashOutFrequency = in.readInt();
            }
            userID = in.readString();
            merchantName = in.readString();
            if (in.readByte() == 0) {
                typeID = null;
            } else {
                typeID = in.readInt();
            }
            byte tmpInitialExecuted = in.readByte();
            initialExecuted = tmpInitialExecuted == 0 ? null : tmpInitialExecuted == 1;
            treasuryWallet = in.readString();
            businessName = in.readString();
            productName = in.readString();
            fiatAmountInCents = in.readString();
            signature = in.readString();
            // Read as a plain int with no presence byte, matching the writer, which maps a null ID
            // to 0.
            smartContractID = in.readInt();
            smartContractAddress = in.readString();
            smartContractVersion = in.readString();
            byte tmpFiatSettlementOptIn = in.readByte();
            // writeToParcel only ever writes 1 for true or 2 for false here, so the result is true
            // exactly when the byte is 1.
            fiatSettlementOptIn = tmpFiatSettlementOptIn != 0 ? tmpFiatSettlementOptIn == 1 ? true : false : null;
            initialConversionRate = in.readString();
            requestID = in.readString();
            statusCode = in.readString();
            statusName = in.readString();
            amountInPMA = in.readString();
            topUpThreshold = in.readString();
            topUpThresholdCurrency = in.readString();
            topUpThresholdCurrencyType = in.readString();
            // readValue returns Object, so each value is cast back to the box type that writeValue
            // stored; a null written there reads back as null.
            topUpSuggestedTotalLimit = (Double) in.readValue(Double.class.getClassLoader());
            totalLimit = (Integer) in.readValue(Integer.class.getClassLoader());
            lessThanZero = (Boolean) in.readValue(Boolean.class.getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty string when there is no frequency. The null test has to come first: the == 0
     * comparison unboxes the Long, which would throw NullPointerException on null. Otherwise the
     * text comes from DateUtilsHelper in its DateCase.Cycle form.
     */
    public String getCycle() {
        if (getFrequency() == null || getFrequency() == 0) {
            return ExtensionUtils.emptyString();
        }
        return DateUtilsHelper.getInstance().getScheduledTime(getFrequency().longValue(), DateCase.Cycle);
    }

    /**
     * Same guards as getCycle, but asks DateUtilsHelper for the DateCase.Date form of the same
     * frequency.
     */
    public String getDate() {
        if (getFrequency() == null || getFrequency() == 0) {
            return ExtensionUtils.emptyString();
        }
        return DateUtilsHelper.getInstance().getScheduledTime(getFrequency(), DateCase.Date);
    }

    /**
     * Returns null rather than an empty string when the trial period is empty. Otherwise the text
     * must be a whole number: "7" parses to 7 and goes to getScheduledTimeNumber, while "7.5" or
     * other text makes Long.parseLong throw NumberFormatException to the caller.
     */
    public String getTrialPeriodFormatted() {
        String trialPeriodNumber = getTrialPeriod();
        if (ExtensionUtils.isEmpty(trialPeriodNumber)) {
            return null;
        } else {
            long number = Long.parseLong(trialPeriodNumber);
            return DateUtilsHelper.getInstance().getScheduledTimeNumber(number);
        }
    }

    /**
     * Gives an empty string when frequency or numberOfPayments is null, "0" when either is zero,
     * and otherwise the total span of all payments formatted as DateCase.Duration.
     */
    public String getDuration() {
        // First validate data

        if (getFrequency() == null
                || getNumberOfPayments() == null ||
                getFrequency() == null) {
            return ExtensionUtils.emptyString();
        }

        if (!(getFrequency() == 0) && !(getNumberOfPayments() == 0)) {
            // The Long and Integer are unboxed and multiplied as long: a frequency of 100 with 3
            // payments passes 300 to the formatter.
            return DateUtilsHelper.getInstance().getScheduledTime((getFrequency() * getNumberOfPayments()), DateCase.Duration);
        }
        return "0";
    }

    /**
     * Android rebuilds Parcelable objects through a public static field with this exact name;
     * createFromParcel hands the Parcel to the protected constructor, which reads fields in
     * writeToParcel order.
     */
    public static final Creator<Contracts> CREATOR = new Creator<Contracts>() {
        @Override
        public Contracts createFromParcel(Parcel in) {
            return new Contracts(in);
        }

        @Override
        public Contracts[] newArray(int size) {
            // Gives Parcel an array of nulls to fill when reading an array of contracts.
            return new Contracts[size];
        }
    };

    /**
     * Returns -1 for a non-Contracts argument. Otherwise it orders contracts by ID text, with a
     * null ID first, and returns 0 for equal IDs.
     */
    @Override
    public int compareTo(Object other) {
        if (!(other instanceof Contracts)) {
            return -1;
        }
        Contracts contract = (Contracts) other;
        // Comparator.nullsFirst places a null id before any string instead of throwing. Since only
        // id is compared, two contracts can compare as 0 while equals, which checks many more
        // fields, returns false.
        return Objects.compare(getId(), contract.getId(), Comparator.nullsFirst(Comparator.<String>naturalOrder()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contracts)) return false;

        Contracts comment = (Contracts) o;
        // getFiatSettlementOptIn boxes through Boolean.valueOf, which returns the shared TRUE or
        // FALSE instance, so the != here compares by value. Fields such as endTimestamp, userID,
        // typeID, businessName, signature, requestID, statusName, amountInPMA, the top-up fields,
        // totalLimit and lessThanZero are not compared.
        return !(getFiatSettlementOptIn() != comment.getFiatSettlementOptIn() ||
                !Objects.equals(getId(), comment.getId()) ||
                !Objects.equals(getTitle(), comment.getTitle()) ||
                !Objects.equals(merchantID, comment.merchantID) ||
                !Objects.equals(productID, comment.productID) ||
                !Objects.equals(getBusinessID(), comment.getBusinessID()) ||
                !Objects.equals(getPullPaymentModelID(), comment.getPullPaymentModelID()) ||
                !Objects.equals(getProductName(), comment.getProductName()) ||
                !Objects.equals(getPaymentID(), comment.getPaymentID()) ||
                !Objects.equals(getEncryptedPaymentDetails(), comment.getEncryptedPaymentDetails()) ||
                !Objects.equals(getDescription(), comment.getDescription()) ||
                !Objects.equals(getAmount(), comment.getAmount()) ||
                !Objects.equals(getInitialPaymentAmount(), comment.getInitialPaymentAmount()) ||
                !Objects.equals(initialNumberOfPayments, comment.initialNumberOfPayments) ||
                !Objects.equals(getTrialPeriod(), comment.getTrialPeriod()) ||
                !Objects.equals(getCurrency(), comment.getCurrency()) ||
                !Objects.equals(hdWalletIndex, comment.hdWalletIndex) ||
                !Objects.equals(getNumberOfPayments(), comment.getNumberOfPayments()) ||
                !Objects.equals(getFrequency(), comment.getFrequency()) ||
                !Objects.equals(getType(), comment.getType()) ||
                !Objects.equals(getStatus(), comment.getStatus()) ||
                !Objects.equals(getNetworkID(), comment.getNetworkID()) ||
                !Objects.equals(getNextPaymentDate(), comment.getNextPaymentDate()) ||
                !Objects.equals(lastPaymentDate, comment.lastPaymentDate) ||
                !Objects.equals(getStartTimestamp(), comment.getStartTimestamp()) ||
                !Objects.equals(getCustomerAddress(), comment.getCustomerAddress()) ||
                !Objects.equals(getPullPaymentExecutorAddress(), comment.getPullPaymentExecutorAddress()) ||
                !Objects.equals(merchantAddress, comment.merchantAddress) ||
                !Objects.equals(getPullPaymentAddress(), comment.getPullPaymentAddress()) ||
                !Objects.equals(getUniqueReferenceID(), comment.getUniqueReferenceID()) ||
                !Objects.equals(statusID, comment.statusID) ||
                !Objects.equals(getMerchantName(), comment.getMerchantName()) ||
                !Objects.equals(getInitialExecuted(), comment.getInitialExecuted()) ||
                !Objects.equals(getTreasuryWallet(), comment.getTreasuryWallet()) ||
                !Objects.equals(getFiatAmountInCents(), comment.getFiatAmountInCents()) ||
                !Objects.equals(getSmartContractID(), comment.getSmartContractID()) ||
                !Objects.equals(getSmartContractAddress(), comment.getSmartContractAddress()) ||
                !Objects.equals(getSmartContractVersion(), comment.getSmartContractVersion()) ||
                !Objects.equals(getInitialConversionRate(), comment.getInitialConversionRate()) ||
                !Objects.equals(getStatusCode(), comment.getStatusCode()));
    }

    @Override
    public int hashCode() {
        // Built only from id and paymentID, both of which equals requires to match, so equal
        // contracts always produce equal hashes; contracts that differ only in other fields share
        // a hash.
        return Objects.hash(getId(), getPaymentID());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly, since Parcel reads fields back
     * by position; inserting, removing or reordering a write shifts every later read. Fields with
     * no write here (estimatedGasResultETH, estimatedGasResultFial, topUpAmountInCents) do not
     * survive parcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(merchantID);
        dest.writeString(productID);
        dest.writeString(businessID);
        dest.writeString(pullPaymentModelID);
        dest.writeString(paymentID);
        dest.writeString(encryptedPaymentDetails);
        dest.writeString(description);
        dest.writeString(amount);
        dest.writeString(initialPaymentAmount);
        if (initialNumberOfPayments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(initialNumberOfPayments);
        }
        dest.writeString(trialPeriod);
        dest.writeString(currency);
        if (hdWalletIndex == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hdWalletIndex);
        }
        if (numberOfPayments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(numberOfPayments);
        }
        if (frequency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(frequency);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (networkID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(networkID);
        }
        dest.writeString(nextPaymentDate);
        dest.writeString(lastPaymentDate);
        dest.writeString(startTimestamp);
        dest.writeString(endTimestamp);
        dest.writeString(customerAddress);
        dest.writeString(pullPaymentExecutorAddress);
        dest.writeString(merchantAddress);
        dest.writeString(pullPaymentAddress);
        dest.writeString(uniqueReferenceID);
        if (statusID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(statusID);
        }
        // Packs the nullable Boolean into one byte so the reader can restore null, true or false
        // from a single read.
        dest.writeByte((byte) (automatedCashOut == null ? 0 : automatedCashOut ? 1 : 2));
        if (cashOutFrequency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cashOutFrequency);
        }
        dest.writeString(userID);
        dest.writeString(merchantName);

        if (typeID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(typeID);
        }

        dest.writeByte((byte) (initialExecuted == null ? 0 : initialExecuted ? 1 : 2));
        dest.writeString(treasuryWallet);
        dest.writeString(businessName);
        dest.writeString(productName);
        dest.writeString(fiatAmountInCents);
        dest.writeString(signature);
        // No presence byte here, unlike the other Integer fields; null is written as 0.
        dest.writeInt(smartContractID == null ? 0 : smartContractID);
        dest.writeString(smartContractAddress);
        dest.writeString(smartContractVersion);
        // The field is a primitive, so only 1 or 2 is ever written.
        dest.writeByte((byte) (fiatSettlementOptIn ? 1 : 2));
        dest.writeString(initialConversionRate);
        dest.writeString(requestID);
        dest.writeString(statusCode);
        dest.writeString(statusName);
        dest.writeString(amountInPMA);
        dest.writeString(topUpThreshold);
        dest.writeString(topUpThresholdCurrency);
        dest.writeString(topUpThresholdCurrencyType);
        // writeValue stores a type marker with each value, so these three may be null; they must
        // stay last and in this order to match the readValue calls.
        dest.writeValue(topUpSuggestedTotalLimit);
        dest.writeValue(totalLimit);
        dest.writeValue(lessThanZero);
    }
}
