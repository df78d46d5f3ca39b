/*
 * Singleton that turns Contracts data into display values. It converts cent amounts to decimals,
 * formats PMA text and dates, maps numeric type codes to ContractsEnum and maps status strings to
 * ContractsStatusType. Most methods catch exceptions and fall back to an empty string, "0.0", 0 or
 * null. The inherited walletManager must be set before setTextPMA(Object) returns anything but an
 * empty string.
 */
package com.ralvarel.pumawallet.helpers;

import android.text.TextUtils;

import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.ByteConverter;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class ContractHelper extends MainActivityModuleInjector {

    private static ContractHelper instance;
    /**
     * Whitelist for getSmartContractStatusType, so valueOf is only tried on these names.
     */
    private final static Set<String> contractTypeStatuses = new HashSet<>(Arrays.asList("SCANNED_QR_CODE_CONTRACT", "PENDING_CONTRACT", "ACTIVE_CONTRACT", "PAST_CONTRACT"));
    /**
     * Boxed zero returned when a contract carries no amount.
     */
    private final Double nullDouble = 0.0;

    /**
     * Divides by 100, so "1250" gives 12.5 and null gives 0.0. A non-numeric string throws
     * NumberFormatException to the caller.
     */
    private double doubleParseAmount(String fiatAmountInCents) {
        //Converting cents to fiat
        return fiatAmountInCents == null ? 0.0 : Double.parseDouble(fiatAmountInCents) / 100;
    }

    public static synchronized ContractHelper getInstance() {
        if (instance == null) {
            instance = new ContractHelper();
        }
        return instance;
    }

    /**
     * Reached from setTextPMA(Object) for BigDecimal balances. Null gives an empty string and any
     * failure gives "0.0".
     */
    private String setTextPMA(BigDecimal pmaValue) {
        try {
            if (pmaValue == null) return ExtensionUtils.emptyString();
            String pmaValueString = ByteConverter.Converter.decimalsFormat7g(pmaValue);
            return String.format("%s %s", CommonUtils.getInstance().formatNumberWithThousandSeparator(pmaValueString), CryptoCurrencyHelper.getInstance().getPMA().getSymbol());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "0.0";
    }

    /**
     * Returns the reciprocal of a rate: PMA gives 1.0, USD uses the Kemix rate when present (a
     * rate of 0.02 gives 50.0), and other currencies use the PMA-to-fiat multiplier. A missing
     * rate or any exception, including a null symbol, falls back to 0.1.
     */
    public Double conversionRateDivision(String fiatsymbol) {
        try {
            final Double kemixRate = CurrencyConversionManager.getInstance().getKemixRates();
            final String pmaCurrencySymbol = "PMA";
            final String usdCurrencySymbol = "USD";
            if (fiatsymbol.equals(pmaCurrencySymbol)) {
                return 1.0;
            } else if (fiatsymbol.equals(usdCurrencySymbol) && kemixRate != null) {
                return 1 / kemixRate;
            } else if (CurrencyConversionManager.getInstance().getRateMultiplier(pmaCurrencySymbol, fiatsymbol) != null) {
                //convert 1 pma to currency
                return 1 / CurrencyConversionManager.getInstance().getRateMultiplier(pmaCurrencySymbol, fiatsymbol);
            } else {
                return 0.1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0.1;
        }
    }

    /**
     * Codes 1 to 8 map in order, so 4 gives SUBSCRIPTION_WITH_INITIAL. The 0 that setContractType
     * returns when neither field is set, and any other code, give null.
     */
    public ContractsEnum getContractType(Contracts contracts) {
        switch (setContractType(contracts)) {
            case 1:
                return ContractsEnum.PUSH;
            case 2:
                return ContractsEnum.SINGLE;
            case 3:
                return ContractsEnum.SUBSCRIPTION;
            case 4:
                return ContractsEnum.SUBSCRIPTION_WITH_INITIAL;
            case 5:
                return ContractsEnum.SUBSCRIPTION_WITH_TRIAL;
            case 6:
                return ContractsEnum.SUBSCRIPTION_WITH_TRIAL_AND_INITIAL;
            case 7:
                return ContractsEnum.SINGLE_DYNAMIC;
            case 8:
                return ContractsEnum.TOP_UP;
        }
        //in case contract type is out of available types
        return null;
    }

    public ContractsStatusType getSmartContractStatusType(String smartContractStatusType) {
        ContractsStatusType contractsType;
        try {
            // HashSet.contains(null) is false, so a null status yields null without calling
            // valueOf. A whitelisted name missing from the enum is caught and also yields null.
            if (contractTypeStatuses.contains(smartContractStatusType) && !TextUtils.isEmpty(smartContractStatusType))
                contractsType = ContractsStatusType.valueOf(smartContractStatusType);
            else
                contractsType = null;
        } catch (Exception e) {
            e.printStackTrace();
            contractsType = null;
        }
        return contractsType;
    }

    /**
     * Empty or non-numeric input gives 0, and so does a value too large for a long, because the
     * exception is caught; "42" gives 42.
     */
    public long parseNumber(String nonceValue) {
        long result = 0;
        try {
            if (ExtensionUtils.isEmpty(nonceValue))
                return 0;
            else
                result = ValidationUtils.isNumeric(nonceValue) ? Long.parseLong(nonceValue) : 0;
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        }
        return result;
    }

    /**
     * Trial end is start timestamp plus trial period, both in seconds: start 1000 and trial 86400
     * give 87400. Without a start timestamp, the current time in seconds is used. A missing trial
     * period or a parse failure gives an empty string.
     */
    public String parseTrialType(Contracts contracts) {
        String trialTypeString;
        try {
            if (contracts != null && !ExtensionUtils.isEmpty(contracts.getTrialPeriod())) {
                if (contracts.getStartTimestamp() != null && !contracts.getStartTimestamp().isEmpty())
                    trialTypeString = DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", Long.parseLong(contracts.getStartTimestamp()) + Long.parseLong(contracts.getTrialPeriod()));
                else
                    trialTypeString = DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", System.currentTimeMillis() / 1000 + Long.parseLong(contracts.getTrialPeriod()));
            } else {
                trialTypeString = ExtensionUtils.emptyString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            trialTypeString = ExtensionUtils.emptyString();
        }
        return trialTypeString;
    }

    /**
     * typeID wins over type, and neither gives 0. The contracts argument must be non-null.
     */
    public Integer setContractType(Contracts contracts) {
        if (contracts.getTypeID() != null) {
            return contracts.getTypeID();
        } else if (contracts.getType() != null) {
            return contracts.getType();
        } else return 0;
    }

    /**
     * Returns the field as stored, which may be null; only a null contracts gives an empty string.
     * setCycle, setDuration and setTitle follow the same rule.
     */
    public String setCurrency(Contracts contracts) {
        try {
            return contracts != null ? contracts.getCurrency() : ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    public String setCycle(Contracts contracts) {
        try {
            return contracts != null ? contracts.getCycle() : ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    public String setDate(Contracts contracts) {
        try {
            // Unlike its siblings, this also turns an empty date into an empty string.
            return contracts != null && !ExtensionUtils.isEmpty(contracts.getDate()) ? contracts.getDate() : ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    public String setDuration(Contracts contracts) {
        try {
            return contracts != null ? contracts.getDuration() : ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    /**
     * amount is preferred over fiatAmountInCents. PMA values are kept as they are, while other
     * currencies are divided by 100: EUR "1999" gives 19.99 and PMA "5" gives 5.0. Currency must
     * be non-null whenever an amount exists, and with neither amount the result is 0.0.
     */
    public Double setFiatAmountPerCase(Contracts pendingContract) {
        final String fiatAmountInCents;
        if (pendingContract.getAmount() != null)
            fiatAmountInCents = pendingContract.getCurrency().equals("PMA") ? pendingContract.getAmount() : String.valueOf(doubleParseAmount(pendingContract.getAmount()));
        else if (pendingContract.getFiatAmountInCents() != null)
            fiatAmountInCents = pendingContract.getCurrency().equals("PMA") ? pendingContract.getFiatAmountInCents() : String.valueOf(doubleParseAmount(pendingContract.getFiatAmountInCents()));
        else return nullDouble;
        return Double.parseDouble(fiatAmountInCents);
    }

    public Double setFiatInitialAmountPerCase(Contracts pendingContract) {
        final String fiatInitialAmountInCents;
        // The initial payment is always treated as cents, whatever the currency.
        if (pendingContract.getInitialPaymentAmount() != null)
            fiatInitialAmountInCents = String.valueOf(doubleParseAmount(pendingContract.getInitialPaymentAmount()));
        else return nullDouble;
        return Double.parseDouble(fiatInitialAmountInCents);
    }

    /**
     * Uses the default locale's grouping with 1 to 6 fraction digits. In an English locale "3"
     * gives "3.0" and "1234.5678901" gives "1,234.56789". Empty or unparsable input gives an empty
     * string.
     */
    public String setFormattedDecimalsDouble(String number) {
        final int minLength = 1;
        final int maxLength = 6;
        try {
            if (ExtensionUtils.isEmpty(number)) return ExtensionUtils.emptyString();
            Double temp = Double.parseDouble(number);
            NumberFormat numberFormat = DecimalFormat.getInstance();
            numberFormat.setMinimumFractionDigits(minLength);
            numberFormat.setMaximumFractionDigits(maxLength);
            return numberFormat.format(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ExtensionUtils.emptyString();
    }


    /**
     * A Long is read as epoch seconds and a String as "yyyy-MM-dd'T'HH:mm:ss" in GMT. Both are
     * written as "MMMM dd, yyyy h:mm a", and any other type gives an empty string.
     */
    public String setFullDateTime(Object createdAt) {
        try {
            Locale currentLocale = Locale.getDefault();
            if (currentLocale == null) return ExtensionUtils.emptyString();
            if (createdAt == null) return ExtensionUtils.emptyString();
            if (createdAt instanceof Long) {
                String timeZone = "GMT";
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy h:mm a", currentLocale);
                sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
                // Seconds are multiplied by 1000 because SimpleDateFormat formats milliseconds.
                String date = sdf.format(Long.valueOf(((Long) createdAt) * 1000));
                // Upper-cases the last two characters so a lowercase day marker such as "pm" shows
                // as "PM".
                return String.format("%s%s", date.substring(0, date.length() - 2), date.substring(date.length() - 2).toUpperCase());
            } else if (createdAt instanceof String) {
                String timeZone = "GMT";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", currentLocale);
                sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
                Date date = sdf.parse((String) createdAt);
                if (date != null) {
                    // This output formatter has no time zone set, so the String branch prints in
                    // the device default zone while the Long branch prints in GMT.
                    sdf = new SimpleDateFormat("MMMM dd, yyyy h:mm a", currentLocale);
                    String result = sdf.format(date);
                    return String.format("%s%s", result.substring(0, result.length() - 2), result.substring(result.length() - 2).toUpperCase());
                } else
                    return ExtensionUtils.emptyString();
            } else return ExtensionUtils.emptyString();
        } catch (Exception ex) {
            ex.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    public String setSubscribeSince(Contracts contracts) {
        return contracts != null && contracts.getStartTimestamp() != null ? contracts.getStartTimestamp() : ExtensionUtils.emptyString();
    }

    /**
     * String and Double are formatted here and BigDecimal is delegated to the private overload.
     * Any other type falls through to "0.0".
     */
    public String setTextPMA(Object balance) {
        try {
            if (balance == null || walletManager == null) return ExtensionUtils.emptyString();
            if (balance instanceof String || balance instanceof Double) {
                String pmaValueString = ByteConverter.Converter.decimalsFormat7g(balance);
                return String.format("%s %s", CommonUtils.getInstance().formatNumberWithThousandSeparator(pmaValueString), CryptoCurrencyHelper.getInstance().getPMA().getSymbol());
            }
            if (balance instanceof BigDecimal) return setTextPMA((BigDecimal) balance);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "0.0";
    }

    /**
     * Prefixes "~" before the formatted amount and PMA symbol and skips the thousand separator
     * that setTextPMA adds.
     */
    public String setTextPMARenewal(Double renewalAmount) {
        final String tilde = "~";
        try {
            if (renewalAmount == null) return ExtensionUtils.emptyString();
            String rAmountString = ByteConverter.Converter.decimalsFormat7g(renewalAmount);
            return String.format("%s%s %s", tilde, rAmountString, CryptoCurrencyHelper.getInstance().getPMA().getSymbol());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "0.0";
    }

    public String setTitle(Contracts contracts) {
        try {
            return contracts != null ? contracts.getTitle() : ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    /**
     * Returns null rather than an empty string when the threshold is absent.
     */
    public String setTopUpThreshold(Contracts contracts) {
        try {
            if (contracts != null && !ExtensionUtils.isEmpty(contracts.getTopUpThreshold()))
                return contracts.getTopUpThreshold();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String setTopUpThresholdCurrency(Contracts contracts) {
        try {
            return contracts != null && !TextUtils.isEmpty(contracts.getTopUpThresholdCurrency()) ? contracts.getTopUpThresholdCurrency() : ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    }

    public String stringParseAmount(Double amount) {
        return amount != null ? ByteConverter.Converter.doubleToString(amount) : "0.0";
    }

    /**
     * Multiplies the two values, so 2.5 and 4.0 give 10.0; if either is null the result is 0.0.
     */
    public Double totalPmaContractAmount(Double pmaAmount, Double pmaRenewal) {
        return pmaAmount != null && pmaRenewal != null ? pmaAmount * pmaRenewal : 0.0;
    }
}
