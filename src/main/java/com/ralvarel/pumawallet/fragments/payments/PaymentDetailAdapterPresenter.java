/*
 * Turns one contract and its decrypted copy, held in the shared controller, into display strings,
 * icons and colours for the payment detail list, and runs the top-up limit read and the limit
 * update against the chain. Fiat amounts arrive as cent strings and are divided by 100 before they
 * are formatted with the contract's currency symbol, while crypto amounts go through the PMA
 * helper and a conversion rate. The asynchronous calls report back through the service: showLoader
 * is paired with hideLoader on the exit paths, didSetTopupinfo signals new top-up values, and
 * showSucsessPopup ends a successful limit update. Reading and updating both need
 * controller.contractAfterEncryptedKey to be set first and stop early while it is null.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.enums.DateCase;
import com.ralvarel.pumawallet.enums.PaymentDetailContractTypes;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.eventbus.UpdateBalanceEvent;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.ERC20CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.ByteConverter;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.CurrencyImpl;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;

public class PaymentDetailAdapterPresenter {

    private final PaymentDetailAdapterPresenterService service;
    private final Context context;

    private final Contracts contract;
    /**
     * Shared with the fragment, which sets contractAfterEncryptedKey asynchronously, so each
     * method that reads that field checks it for null first.
     */
    private final SmartContractDetailsController controller;

    /**
     * Filled by the top-up read: totalTopupSpent holds the symbol, the spent amount and a trailing
     * slash, and totalTopupLimit holds the bare limit, so together they read as spent / limit.
     * Both stay null until a read succeeds.
     */
    String totalTopupLimit, totalTopupSpent;

    public PaymentDetailAdapterPresenter(
            Context context,
            Contracts contract,
            SmartContractDetailsController controller, PaymentDetailAdapterPresenterService service
    ) {
        this.service = service;
        this.context = context;
        this.controller = controller;
        this.contract = contract;
    }

    /**
     * Formats the contract's initial payment amount, read as a cent string, as symbol plus fiat
     * value, e.g. "2500" gives the symbol and 25. A missing amount returns "0.0" with no symbol,
     * and a non-numeric string throws NumberFormatException to the caller.
     */
    public String getRenewalChargeAmountFiat() {

        String amount = contract.getInitialPaymentAmount();
        if (amount == null) {
            return "0.0";
        }

        return convertCentsToUpperDenomination(amount);
    }

    /**
     * Same cent-to-fiat formatting as convertCentsToUpperDenomination, but taken from the
     * contract's fiat amount field, e.g. "123456" gives the symbol and 1234.56 with thousand
     * separators.
     */
    public String getInitialPaymentAmountFiat() {

        String amount = contract.getFiatAmountInCents();
        if (amount == null) {
            return "0.0";
        }

        return String.format("%s %s", CommonUtils.getInstance()
                .getFiatCurrencySymbol(context, contract.getCurrency()),
                CommonUtils.getInstance()
                        .formatNumberWithThousandSeparator((Double.parseDouble(amount) / 100)));
    }

    /**
     * Each call also starts a new top-up limit read, so it shows the loader and may later trigger
     * didSetTopupinfo. The returned label is the balance text, the symbol and the threshold, or
     * "0.0" when the decrypted contract, the threshold or the symbol is missing.
     */
    public String getTopupThresholdForDisplay() {
        getTopupAmounts();
        if (controller.contractAfterEncryptedKey == null) {
            return "0.0";
        }

        String amount = controller.contractAfterEncryptedKey.getTopUpThreshold();
        String symbol = CommonUtils.getInstance().getFiatCurrencySymbol(
                context, controller.contractAfterEncryptedKey.getTopUpThresholdCurrency());

        if (amount == null) {
            return "0.0";
        }

        if (symbol == null) {
            return "0.0";
        }
        return String.format("%s %s %s",
                context.getString(R.string.balance_lbl),
                symbol,
                amount);
    }

    /**
     * Shows the loader before the null check, and hides it again when there is no decrypted
     * contract.
     */
    public void getTopupAmounts() {
        service.showLoader();
        if (controller.contractAfterEncryptedKey == null) {
            service.hideLoader();
            return;
        }

        // The decrypted contract's smart contract address identifies the subscription in the limit
        // query.
        String subcriptionId = controller.contractAfterEncryptedKey.getSmartContractAddress();

        ERC20CryptoCurrencyHelper.getInstance().getTopUpLimit(subcriptionId, controller.contractAfterEncryptedKey.getPaymentID(),
                contract.getNetworkID().toString(), new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onError(Throwable e) {
                service.hideLoader();
                service.showError(e.getMessage());
            }

            @Override
            public void onSuccess(JSONRPCResponse data) {
                LoggerUtils.d(data.toString());
                // The hex prefix is removed so that the length check below counts only hex digits.
                String result = CryptoWalletUtils.removeHexIdentifier(data.getData().getResult());

                // The result holds two hex words: the total limit followed by the amount spent
                if (result.length() == 128) {
                    // Each half is 64 hex digits, one 32-byte word. Long.parseLong accepts only
                    // values that fit a signed 64-bit long, so a larger word throws
                    // NumberFormatException inside this callback.
                    final String totalLimit = result.substring(0, result.length() / 2);
                    final String totalSpent = result.substring(result.length() / 2);

                    // CurrencyDivider turns the raw on-chain integer into a unit amount through
                    // ToUnit.
                    final double _finalTotalLimit = new CurrencyImpl.CurrencyDivider(Long.parseLong(totalLimit, 16)).ToUnit();
                    final double _finalTotalSpent = new CurrencyImpl.CurrencyDivider(Long.parseLong(totalSpent, 16)).ToUnit();

                    // Spent is stored before the limit, and each setter calls didSetTopupinfo, so
                    // the service is notified twice per successful read.
                    getTopupAmountSpent(_finalTotalSpent);
                    getTopupLimit(_finalTotalLimit);

                    service.hideLoader();

                } else {
                    // A result of any other length cannot be split into the two words and is
                    // reported as an unknown error.
                    service.hideLoader();
                    service.showError(context.getString(R.string.unknown_app_error));
                }

            }
        });
    }

    /**
     * Stores the spent amount with the threshold currency symbol and a trailing slash, e.g.
     * symbol, "12.5" and "/". Double.toString gives the raw value without thousand separators.
     */
    private void getTopupAmountSpent(Double TopupAmountSpent) {
        if (controller.contractAfterEncryptedKey == null) {
            return;
        }

        final String currencyPrefix = CommonUtils.getInstance()
                .getFiatCurrencySymbol(context, controller.contractAfterEncryptedKey.getTopUpThresholdCurrency());
        totalTopupSpent = String.format("%s %s %s ", currencyPrefix, TopupAmountSpent.toString(), "/");
        service.didSetTopupinfo();
    }

    /**
     * Stores only the bare limit value, because the spent string already carries the symbol.
     */
    private void getTopupLimit(Double TopupLimit) {
        if (controller.contractAfterEncryptedKey == null) {
            return;
        }

        totalTopupLimit = TopupLimit.toString();
        service.didSetTopupinfo();
    }

    /**
     * Maps a status code to an icon: 1, 2, 5 and 8 give the green tick, 3, 4 and 7 the failure
     * triangle, and any other code the pending icon. getContractStatusColor uses the same groups.
     */
    public int getContractStatusImage(int status) {
        switch (status) {
            case 1:
            case 2:
            case 5:
            case 8:
                return R.drawable.ic_green_tick;
            case 3:
            case 4:
            case 7:
                return R.drawable.ic_triangle_fail;
            default:
                return R.drawable.ic_pending;
        }
    }

    /**
     * Labels do not follow the icon groups exactly: status 2 shows the tick but is labelled
     * Active, because only 1, 5 and 8 give Completed.
     */
    public String getContractStatusLabel(int status) {
        switch (status) {
            case 1:
            case 5:
                return "Completed";
            case 3:
            case 4:
            case 7:
                return "Failed";
            case 8:
                return "Completed";
            default:
                return "Active";
        }
    }

    /**
     * Resolves theme colours with the passed context rather than the field.
     */
    public int getContractStatusColor(int status, Context context) {
        switch (status) {
            case 1:
            case 2:
            case 5:
            case 8:
                return ResourcesCompat.getColor(context.getResources(), R.color.colorGreen, context.getTheme());
            case 3:
            case 4:
            case 7:
                return ResourcesCompat.getColor(context.getResources(), R.color.colorWarning, context.getTheme());
            default:
                return ResourcesCompat.getColor(context.getResources(), R.color.colorYellow, context.getTheme());
        }
    }

    /**
     * Only codes 2 to 8 map to a real type; 1 and any other code give NULL.
     */
    public PaymentDetailContractTypes getContractType(int status) {
        switch (status) {
            case 3:
                return PaymentDetailContractTypes.SINGLE_PLUS_SUBSCRIPTION;
            case 4:
            case 5:
            case 6:
                return PaymentDetailContractTypes.SUBCRIPTION;
            case 2:
            case 7:
                return PaymentDetailContractTypes.SINGLE;
            case 8:
                return PaymentDetailContractTypes.TOPUP;
            default:
                return PaymentDetailContractTypes.NULL;
        }
    }

    /**
     * Row count of the detail list per type; NULL and unknown types give 0, so such a contract
     * shows no rows.
     */
    public int getItemCount(PaymentDetailContractTypes type) {
        switch (type) {
            case SINGLE_PLUS_SUBSCRIPTION:
                return 5;
            case TOPUP:
            case SUBCRIPTION:
                return 4;
            case SINGLE:
                return 3;
            case NULL:
            default:
                return 0;
        }
    }

    /**
     * Returns the same fixed English text both while the decrypted contract is not set and when it
     * has no description.
     */
    public String getDescriptionForDisplay() {
        String description;

        if (controller.contractAfterEncryptedKey == null) {
            return "No available description.";
        }

        description = controller.contractAfterEncryptedKey.getDescription();

        if (description == null) {
            return "No available description.";
        }

        return description;
    }

    /**
     * A missing start timestamp gives an empty string rather than a formatted date.
     */
    public String getStartTimeForDisplay() {
        String time = contract.getStartTimestamp();
        if (time == null) {
            return "";
        }

        return DateUtilsHelper.getInstance().getFormattedDate(time);
    }

    public String getDurationForDisplay() {
        String duration = contract.getDuration();
        if (duration == null) {
            return "";
        }

        // Only one leading zero is removed, e.g. "05" becomes "5" while "005" becomes "05".
        if (duration.startsWith("0")) {
            duration = duration.substring(1);
        }

        return duration;
    }

    public String getCycleForDisplay() {
        // getScheduledTime turns the contract frequency into cycle text, and one leading zero is
        // then dropped as in getDurationForDisplay.
        String cycle = DateUtilsHelper.getInstance().getScheduledTime(contract.getFrequency(), DateCase.Cycle);

        if (cycle.startsWith("0")) {
            cycle = cycle.substring(1);
        }

        return cycle;
    }

    /**
     * Converts a cent amount into PMA text through getTotalCrypto and setTextPMA. Null cents
     * return "0.0"; a missing PMA symbol, zero crypto decimal places in remote config, or an
     * exception inside the try return an empty string. The parse sits outside the try, so a
     * non-numeric string throws to the caller.
     */
    public String getPaymentAmountCrypto(String cents) {
        if (cents == null)
            return "0.0";
        Double amount = Double.parseDouble(cents);
        try {

            if (CryptoCurrencyHelper.getInstance().getPMA() == null ||
                    ExtensionUtils.isEmpty(CryptoCurrencyHelper.getInstance().getPMA().getSymbol()))
                return ExtensionUtils.emptyString();

            // Zero decimal places from remote config means no crypto amount is shown.
            if (FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency() != 0) {
                String textPMA = ContractHelper.getInstance().setTextPMA(getTotalCrypto(amount));

                return textPMA;
            }
            return ExtensionUtils.emptyString();
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }

    }

    /**
     * Crypto counterpart of getAutoRechargeAmountFiatForDisplay; both read the contract's top-up
     * amount in cents.
     */
    public String getAutoRechargeAmountCryptoForDisplay() {

        // A missing top-up amount is passed on as null, so the null check below returns the
        // default value.
        String amount = contract.getTopUpAmountInCents() == null ? null
                : contract.getTopUpAmountInCents().toString();
        String textPMA = getPaymentAmountCrypto(amount);
        return textPMA;
    }

    public String getAutoRechargeAmountFiatForDisplay() {

        String cents = contract.getTopUpAmountInCents() == null ? null
                : contract.getTopUpAmountInCents().toString();
        if (cents == null) {
            return "0.0";
        }

        return convertCentsToUpperDenomination(cents);
    }

    /**
     * Divides a cent string by 100 and prefixes the contract currency symbol, e.g. "99950" gives
     * the symbol and 999.5 with separators.
     */
    private String convertCentsToUpperDenomination(String stringCents) {
        double doubleCents = Double.parseDouble(stringCents);
        doubleCents /= 100;
        String symbol = CommonUtils.getInstance().getFiatCurrencySymbol(
                context, contract.getCurrency());
        return String.format("%s %s", symbol,
                CommonUtils.getInstance().formatNumberWithThousandSeparator(doubleCents));
    }

    /**
     * Converts an amount in cents of the contract currency to PMA: divides by 100, then multiplies
     * by the inverse of the rate multiplier for the PMA symbol and that currency. With 5000 cents
     * and a multiplier of 2 the result is 50 × 0.5 = 25. Returns 0.0 when the currency or PMA
     * symbol is missing, when the contract currency is already PMA, or on any exception.
     */
    public Double getTotalCrypto(Double fiatRate) {
        try {
            if (contract.getCurrency() == null || CryptoCurrencyHelper.getInstance().getPMA() == null ||
                    ExtensionUtils.isEmpty(CryptoCurrencyHelper.getInstance().getPMA().getSymbol()))
                return 0.0;
            if (contract.getCurrency().equals("PMA")) {
                return 0.0;
            } else {
                fiatRate = fiatRate / 100;
                double conversionRate = 1 / CurrencyConversionManager.getInstance().getRateMultiplier(CryptoCurrencyHelper.getInstance().getPMA().getSymbol(), contract.getCurrency());
                double cryptoAmount = fiatRate * conversionRate;
                return cryptoAmount;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Parses the user's limit text, converts it to whole cents through CurrencyDivider and sends
     * an updateTopUpTotalLimits transaction for the decrypted contract's address. Empty text
     * returns before the loader is shown, and text that fails to parse hides the loader again
     * without an error message.
     */
    public void updateTotalLimitTransaction(String text) {
        int cents = 0;
        if (ExtensionUtils.isEmpty(text)) {
            return;
        }
        service.showLoader();
        try {
            double topupAmount = Double.parseDouble(text);
            cents = new CurrencyImpl.CurrencyDivider(topupAmount).ToCentsInt();
        } catch (Exception e) {
            service.hideLoader();
            e.printStackTrace();
            return;
        }

        // Amounts that give zero cents are rejected here, before any transaction is built.
        if (cents == 0) {
            service.showError("Total limit should not be 0 or a vary small price. Allowance over 0.01 value");
            service.hideLoader();
            return;
        }
        int finalCents = cents;

        // The decrypted contract must already be set; if it is not, the update stops here.
        if (controller.contractAfterEncryptedKey == null) {
            service.hideLoader();
            return;
        }
        String subcriptionId = controller.contractAfterEncryptedKey.getSmartContractAddress();

        // The payment ID comes from the fragment's contract, while the address comes from the
        // decrypted contract.
        CryptoCurrencyHelper.getInstance().getPMA().updateTopUpTotalLimits(subcriptionId, contract.getPaymentID(), finalCents, new OnSendTransactionListener() {
            @Override
            public void onSendFailure(String message) {
                // Every send failure is shown as the not-allowed-user message; the received text
                // only goes to the log.
                service.hideLoader();
                service.showError(context.getString(R.string.not_allowed_user));
                LoggerUtils.d("Failed :" + message);
            }

            @Override
            public void onSendSuccess(String transactionHash) {
                // The signed transaction from the update is broadcast here, and the success popup
                // is shown once the broadcast succeeds.
                sendEthTransactionForTotalLimits(transactionHash);
                LoggerUtils.d("Success on Updating Limit Transaction Top Up : " + transactionHash);
            }
        });
    }

    /**
     * Broadcasts the signed transaction and reports the outcome as an UpdateBalanceEvent with the
     * UPDATE_TOP_UP_SMART_CONTRACT popup type, hiding the loader on each path.
     */
    private void sendEthTransactionForTotalLimits(String transactionHash) {
        ERC20CryptoCurrencyHelper.getInstance().send(transactionHash, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onError(Throwable e) {
                LoggerUtils.d("eth_sendRawTransaction : Error : " + e.getMessage());
                UpdateBalanceEvent.setFailResponse(PopupType.UPDATE_TOP_UP_SMART_CONTRACT, e.getMessage());
                service.hideLoader();
            }

            @Override
            public void onSuccess(JSONRPCResponse data) {
                final PopupType TAG = PopupType.UPDATE_TOP_UP_SMART_CONTRACT;
                try {
                    // A response without a result sends neither event and only hides the loader.
                    if (data != null && data.getData() != null &&
                            !ExtensionUtils.isEmpty(data.getData().getResult())) {

                        String result = data.getData().getResult();
                        // Each failure response below returns, so setSuccessResponse is sent only
                        // when none of them applies.
                        if (ExtensionUtils.isEmpty(data.toString()) || result.equals("0x")) {
                            UpdateBalanceEvent.setFailResponse(TAG, context.getString(R.string.unknown_app_error));
                            service.hideLoader();
                            return;
                        }
                        // The result is decoded from hex to ASCII and searched for the
                        // not-allowed-user text, the same string resource that is shown to the
                        // user.
                        String hex = CryptoWalletUtils.removeHexIdentifier(result);
                        String string = ByteConverter.convertHexToStringASCII(hex);
                        if (string.contains(context.getString(R.string.not_allowed_user))) {
                            UpdateBalanceEvent.setFailResponse(TAG, context.getString(R.string.not_allowed_user));
                            service.hideLoader();
                            return;
                        }

                        UpdateBalanceEvent.setSuccessResponse(TAG);
                        service.showSucsessPopup();
                    }
                    service.hideLoader();

                } catch (Exception e) {
                    UpdateBalanceEvent.setFailResponse(TAG, e.getLocalizedMessage());
                    service.hideLoader();
                }
            }

        });
    }

}
