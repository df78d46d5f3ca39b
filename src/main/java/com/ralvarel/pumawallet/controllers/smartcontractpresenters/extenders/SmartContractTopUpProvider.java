/*
 * Drives the top-up "total limit" panel of a smart contract detail screen. It sets up the bound
 * layout for the contract's status and lets the user edit, cancel and save a new total limit.
 * topUpListeners must run first, because it stores the binding, contract objects, status and
 * confirm layout that every listener and helper reads. Saving an active contract's limit goes
 * through updateTotalLimitTransaction, which builds transaction data through getPMA and hands it
 * to sendEthTransactionForTotalLimits; outcomes are reported through UpdateBalanceEvent.
 * getTopUpBlockChainLimiterRPC reads the current limit and the spent amount from the chain for
 * adjustSuccessLimiterRPC to show, and calculateGASFees reports the fee to the fragment.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters.extenders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.databinding.LayoutTopUpBinding;
import com.ralvarel.pumawallet.di.modules.MainActivityModuleInjector;
import com.ralvarel.pumawallet.enums.ContractDetailErrorType;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.eventbus.UpdateBalanceEvent;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailFragment;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.rpc.JSONRPCResponse;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.ERC20CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnSendTransactionListener;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.services.wallet.utils.CryptoWalletUtils;
import com.ralvarel.pumawallet.utils.ByteConverter;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.CurrencyImpl;
import com.ralvarel.pumawallet.utils.ErrorCatalog;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.widgets.PopUpWindow;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * mainActivity, numericParser and smartContractDetailsPresenter are not declared in this class, so
 * they come from MainActivityModuleInjector. Most UI work goes through the layoutTopUpBinding
 * stored by topUpListeners, so other methods assume that call has already happened.
 */
public class SmartContractTopUpProvider extends MainActivityModuleInjector implements Disposable {
    private final String TAG = SmartContractTopUpProvider.class.getCanonicalName();
    /**
     * Index into the array returned by getCompoundDrawables, which is ordered left, top, right,
     * bottom, so 2 selects the drawable at the right edge.
     */
    private final int DRAWABLE_RIGHT = 2;
    /**
     * Fallback pair of total limit and spent amount, in that order, passed to
     * adjustSuccessLimiterRPC on every failed limiter read so both values show as zero with the
     * currency. It is shared across calls and never written here.
     */
    private final double[] emptyResultArray = {0.0, 0.0};
    /**
     * Formatted total limit from the last adjustSuccessLimiterRPC call made while contractDetail
     * was set. A failed read also sets it, to the zero value. The cancel button restores the field
     * from it.
     */
    private String totalLimitCache;
    private LayoutTopUpBinding layoutTopUpBinding;
    private SmartContractUiModel contractDetail;
    /**
     * Drawable resource ids, assigned only in topUpListeners.
     */
    private int editBlue, ic_cancel;
    private final PopupType updatePopUp = PopupType.UPDATE_TOP_UP_SMART_CONTRACT;
    private ContractsStatusType contractsStatusType;
    private final BaseFragment baseFragment;
    /**
     * Last total limit, in units, accepted by setTopUpTotalLimit. It is set only when a Contracts
     * object was available and stays null until then.
     */
    public Double resultLimiterBalance;
    /**
     * Statuses whose limit field stays editable even when the top-up threshold is "0";
     * topUpListeners checks this list.
     */
    private final ContractsStatusType[] allowForEditTypes = {
            ContractsStatusType.SCANNED_QR_CODE_CONTRACT,
            ContractsStatusType.ACTIVE_CONTRACT
    };
    private LinearLayout confirmLayout;
    /**
     * Contract record that setTopUpTotalLimit writes the new limit into and
     * updateTotalLimitTransaction reads the address and payment ID from. When null, the save
     * listener falls back to the presenter's copy.
     */
    private Contracts contracts;
    /**
     * True when the last entered limit had an integer part of 0 but was not zero, such as 0.45.
     * The value is then converted through CurrencyDivider and stored with
     * setTotalLimitLessThanZero.
     */
    private boolean lessThanZero = false;
    private int caseListener = 0; // 0: tapping the end drawable clears the input, 1: it switches to cancel mode


    /**
     * The fragment receives the gas fee through ISmartContractsExtender, supplies the context for
     * the soft keyboard, and decides whether getTopUpBlockChainLimiterRPC shows a progress dialog.
     */
    public SmartContractTopUpProvider(BaseFragment fragment) {
        super();
        this.baseFragment = fragment;

    }

    /**
     * Puts the field into editing mode: the confirm row is hidden, the save button is shown, the
     * cancel icon goes at the end, and the editable background is applied. The gas fee row is
     * shown only for active contracts. caseListener is reset to 0 so the next tap on the end icon
     * clears the input. confirmLayout must already be set by topUpListeners.
     */
    private void adjustCancelEditText() {
        confirmLayout.setVisibility(View.GONE);
        layoutTopUpBinding.saveLimitersBtn.setVisibility(View.VISIBLE);
        layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(mainActivity.getResources(), ic_cancel, mainActivity.getTheme()), null);
        layoutTopUpBinding.totalLimitEditText.setBackground(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.edit_text_background, mainActivity.getTheme()));
        if ((this.contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT))
            layoutTopUpBinding.layoutGasFee.setVisibility(View.VISIBLE);
        setEditTouchCaseListener(0);

    }

    /**
     * Every call first hides the progress dialog. array[0] is the total limit and array[1] the
     * spent amount, both in units, and they are shown as "spent / " followed by the total.
     * showUpUp is true only after a successful 128-character read. In that case the suggested
     * limit is updated and the field is enabled; otherwise the field is disabled.
     */
    private void adjustSuccessLimiterRPC(Boolean showUpUp, final double convertToDouble, final double[] array) {
        mainActivity.hideProgressDialog();

        if (contractDetail != null) {
            final String totalAmount = contractDetail.getValueWithCurrency(mainActivity, array[0]);
            final String totalSpentAmount = contractDetail.getValueWithCurrency(mainActivity, array[1]);
            totalLimitCache = totalAmount;

            // Only the two text updates are posted through runOnUiThread; the calls below run on
            // the calling thread.
            mainActivity.runOnUiThread(() -> {
                layoutTopUpBinding.topUpAmountSpend.setText(totalSpentAmount.concat(" / "));
                layoutTopUpBinding.totalLimitEditText.setText(totalAmount);
            });

            if (showUpUp)
                contractDetail.setTopUpSuggestedTotalLimit(convertToDouble);

            // A past contract's field keeps the disabled state that disableEditText gave it.
            if (this.contractsStatusType != ContractsStatusType.PAST_CONTRACT)
                layoutTopUpBinding.totalLimitEditText.setEnabled(showUpUp);

        }
    }

    /**
     * Turns the field into a read-only zero amount with the currency and no icons. Min and max
     * width are both pinned to the current measured width, so later text does not resize it.
     * Before the first layout getWidth returns 0, so both are pinned to 0.
     */
    private void disableEditText() {

        layoutTopUpBinding.spendupTitle.setText(mainActivity.getString(R.string.total_spent));
        layoutTopUpBinding.totalLimitEditText.setEnabled(false);

        layoutTopUpBinding.totalLimitEditText.setText(ExtensionUtils.stringFormat(contractDetail.getTopUpCurrency(mainActivity), "0"));
        layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        int width = layoutTopUpBinding.totalLimitEditText.getWidth();

        layoutTopUpBinding.totalLimitEditText.setMinWidth(width);
        layoutTopUpBinding.totalLimitEditText.setMaxWidth(width);
        layoutTopUpBinding.totalLimitEditText.setPadding(2, 0, 2, 0);

        //set layout params

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // LayoutParams margins are in pixels, so 15 here is not scaled by screen density.
        layoutParams.rightMargin = 15;
        layoutTopUpBinding.totalLimitEditText.setLayoutParams(layoutParams);
        layoutTopUpBinding.totalLimitEditText.invalidate();

    }

    /**
     * The cancel label restores the read-only look: save and gas fee are hidden, the cancel icon
     * is removed, the edit icon comes back, and the blue-gray background is applied. Any exception
     * is printed and swallowed.
     */
    private void setCancelUpdateLimitListener() {

        layoutTopUpBinding.limitCancelTextView.setOnClickListener(view -> {
            try {
                //cancel button
                layoutTopUpBinding.saveLimitersBtn.setVisibility(View.GONE);
                layoutTopUpBinding.layoutGasFee.setVisibility(View.GONE);
                layoutTopUpBinding.limitCancelTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editBlue, 0);
                layoutTopUpBinding.totalLimitEditText.setBackgroundResource(R.color.colorBlueGray);
                layoutTopUpBinding.totalLimitEditText.clearFocus();

                // With no cached value, whatever the user typed stays in the field.
                if (!ExtensionUtils.isEmpty(totalLimitCache))
                    layoutTopUpBinding.totalLimitEditText.setText(totalLimitCache);


            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Save flow: empty input gives a toast and hides the confirm row. Input rejected by
     * isLimiterNumeric gives a toast and stops. Otherwise the limit is stored in contracts, the
     * status-specific steps run, and the field returns to its read-only look.
     */
    private void setLimiterBtnListener() {
        layoutTopUpBinding.saveLimitersBtn.setOnClickListener(view -> {

            if (this.contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT || this.contractsStatusType == ContractsStatusType.PENDING_CONTRACT) {
                layoutTopUpBinding.spendupTitle.setText(mainActivity.getString(R.string.total_spent));

            }

            if (ExtensionUtils.isEmpty(layoutTopUpBinding.totalLimitEditText.getText())) {
                mainActivity.showToast("Total limit input value is empty");

                if (confirmLayout != null) {
                    confirmLayout.setVisibility(View.GONE);
                }

            } else {

                Editable editable = layoutTopUpBinding.totalLimitEditText.getText();
                if (!(numericParser.isLimiterNumeric(editable))) {
                    mainActivity.showToast("Total limit input value should be numeric");
                    return;
                }

                // Contracts passed to topUpListeners take priority; the presenter's copy is used
                // only when none was given.
                if (contracts == null)
                    contracts = smartContractDetailsPresenter.contracts;


                setTopUpTotalLimit(editable, contracts, contractDetail);

                // The parsed Double is turned back into a string, so "$12.5" becomes "12.5". Empty
                // or non-numeric input gives "0.0".
                String limitValue = String.valueOf(setTextValueCurrency(editable));


                if (this.contractsStatusType != null) {

                    switch (this.contractsStatusType) {
                        case ACTIVE_CONTRACT:
                        case PENDING_CONTRACT:

                            // Flips caseListener, and the next two lines read the new value. From
                            // 1 it becomes 0, so the gas fee row shows, and the save button shows
                            // too for active contracts. From 0 it becomes 1, and both are hidden.
                            setEditTouchCaseListener(caseListener == 0 ? 1 : 0);
                            layoutTopUpBinding.layoutGasFee.setVisibility(caseListener == 0 ? View.VISIBLE : View.GONE);

                            int visible = (caseListener == 0 && this.contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT) ? View.VISIBLE : View.GONE;
                            layoutTopUpBinding.saveLimitersBtn.setVisibility(visible);


                            // Only active contracts with a non-empty, numeric limit send an
                            // on-chain update; pending contracts get the UI changes alone. After
                            // the send starts, the field shows contractDetail's total amount text
                            // when that text is non-empty.
                            if (!ExtensionUtils.isEmpty(editable) && this.contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT && numericParser.isNumeric(limitValue)) {
                                updateTotalLimitTransaction(limitValue);
                                String totalLimit = contractDetail.getTotalAmountWithCurrency(mainActivity);
                                if (!ExtensionUtils.isEmpty(totalLimit))
                                    layoutTopUpBinding.totalLimitEditText.setText(totalLimit);
                            }

                            break;
                        // Scanned contracts are not sent to the chain from here. The confirm row
                        // is shown, and the field is rewritten as limitValue formatted by
                        // contractDetail.
                        case SCANNED_QR_CODE_CONTRACT:

                            setEditTouchCaseListener(1);
                            confirmLayout.setVisibility(View.VISIBLE);
                            layoutTopUpBinding.layoutGasFee.setVisibility(View.GONE);
                            if (layoutTopUpBinding.totalLimitEditText.getText() != null && !ExtensionUtils.isEmpty(layoutTopUpBinding.totalLimitEditText.getText())) {
                                String mTotalLimit = contractDetail.getTotalAmountWithCurrency(mainActivity, limitValue);
                                layoutTopUpBinding.totalLimitEditText.setText(mTotalLimit);

                            }


                            break;
                    }
                }


                // These steps run for any non-empty numeric input whatever the status, so the
                // field always ends in its read-only look with the edit icon.
                layoutTopUpBinding.saveLimitersBtn.setVisibility(View.GONE);
                layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editBlue, 0);
                layoutTopUpBinding.totalLimitEditText.setBackgroundResource(R.color.colorBlueGray);
                layoutTopUpBinding.limitCancelTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                layoutTopUpBinding.totalLimitEditText.clearFocus();
            }

        });
    }

    /**
     * The listener runs for every touch event, not only taps, and sets the title to "spend up to"
     * each time. Returning false keeps the EditText's own touch handling for focus and cursor.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setLimiterEditTextListener() {
        layoutTopUpBinding.totalLimitEditText.setOnTouchListener((v, event) -> {
            layoutTopUpBinding.spendupTitle.setText(mainActivity.getString(R.string.spend_up_to));

            // index keeps the last positive entry of the view's drawable state set. It stays 0
            // only when no entry is positive, and then the event is ignored.
            int index = 0;
            for (int i : layoutTopUpBinding.totalLimitEditText.getDrawableState()) {
                if (i > 0) {
                    index = i;
                }
            }
            if (index == 0) {
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (layoutTopUpBinding.totalLimitEditText.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {

                    // A release counts as a tap on the end icon when its raw X is at least the
                    // view's right edge minus the icon width. With right 1000 and an icon 48 wide,
                    // that means X of 952 or more.
                    boolean isclicked = event.getRawX() >= (layoutTopUpBinding.totalLimitEditText.getRight() - layoutTopUpBinding.totalLimitEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width());

                    if (isclicked) {

                        // In mode 0 the tap clears the text and shows save; in mode 1 it switches
                        // to editing mode, which also resets the mode to 0.
                        if (caseListener == 0) {

                            layoutTopUpBinding.totalLimitEditText.setText(ExtensionUtils.emptyString());

                            layoutTopUpBinding.saveLimitersBtn.setVisibility(View.VISIBLE);

                        } else if (caseListener == 1) {
                            adjustCancelEditText();
                        }

                        // For active and past contracts the cancel label gets the blue cancel icon
                        // when caseListener is now 0 and loses it when it is 1. The value is read
                        // after the branch above may have changed it.
                        if (this.contractsStatusType.equals(ContractsStatusType.ACTIVE_CONTRACT) || this.contractsStatusType.equals(ContractsStatusType.PAST_CONTRACT)) {
                            Drawable mDrawable = caseListener == 0 ? ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.ic_cancelblue, mainActivity.getTheme()) : null;
                            layoutTopUpBinding.limitCancelTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawable, null);
                        }

                    }
                }
            }

            // Trace for active or scanned contracts: mode 0 shows save (and the gas fee for
            // active), sets the edit icon and moves to mode 1. Mode 1 then triggers
            // adjustCancelEditText, which resets the mode to 0. So after any such touch the field
            // is in editing mode with caseListener 0.
            if (this.contractsStatusType == ContractsStatusType.ACTIVE_CONTRACT || this.contractsStatusType == ContractsStatusType.SCANNED_QR_CODE_CONTRACT) {
                if (caseListener == 0) {

                    if (this.contractsStatusType.equals(ContractsStatusType.ACTIVE_CONTRACT)) {
                        layoutTopUpBinding.layoutGasFee.setVisibility(View.VISIBLE);

                    }
                    layoutTopUpBinding.saveLimitersBtn.setVisibility(View.VISIBLE);
                    layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editBlue, 0);
                    setEditTouchCaseListener(1);

                }
                if (caseListener == 1) {
                    adjustCancelEditText();
                }
            }


            // Focuses the field and forces the soft keyboard open. The keyboard step is skipped
            // when the fragment or its context is missing.
            layoutTopUpBinding.totalLimitEditText.requestFocus();
            if (baseFragment != null) {

                if (baseFragment.getContext() != null) {
                    InputMethodManager imm = (InputMethodManager) baseFragment.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }


            return false;
        });


    }

    /**
     * Sends the prepared transaction data through the ERC20 helper, and every path hides the
     * progress dialog. A failure is posted for a network error, a "0x" result, a result whose
     * decoded text contains the not-allowed-user message, or an exception. Success is posted
     * otherwise when the result is non-empty. A null result, null data or an empty result only
     * hides the dialog.
     */
    private void sendEthTransactionForTotalLimits(String txData) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            mainActivity.hideProgressDialog();
            return;
        }


        ERC20CryptoCurrencyHelper.getInstance().send(txData, new ResponseCallback<JSONRPCResponse>() {
            @Override
            public void onError(Throwable t) {
                LoggerUtils.d(TAG + "eth_sendRawTransaction : Error : " + t.getMessage());
                UpdateBalanceEvent.setFailResponse(updatePopUp, t.getMessage());
                mainActivity.hideProgressDialog();
            }

            @Override
            public void onSuccess(JSONRPCResponse result) {
                try {
                    if (result == null) {
                        mainActivity.hideProgressDialog();

                    } else if (result.getData() == null) {

                        mainActivity.hideProgressDialog();

                    } else if (!ExtensionUtils.isEmpty(result.getData().getResult())) {
                        String data = result.getData().getResult();
                        if (ExtensionUtils.isEmpty(result.toString()) || data.equals("0x")) {
                            UpdateBalanceEvent.setFailResponse(updatePopUp, mainActivity.getString(R.string.unknown_app_error));
                            mainActivity.hideProgressDialog();
                            return;
                        }

                        // The result hex, without its prefix, is decoded to ASCII so it can be
                        // searched for the not-allowed-user text.
                        final String stringASCII = ByteConverter.convertHexToStringASCII(CryptoWalletUtils.removeHexIdentifier(data));
                        if (stringASCII.contains(mainActivity.getString(R.string.not_allowed_user))) {
                            UpdateBalanceEvent.setFailResponse(updatePopUp, mainActivity.getString(R.string.not_allowed_user));
                            mainActivity.hideProgressDialog();
                            return;
                        }
                        // The success response is posted only when no failure response was
                        // reported above.
                        UpdateBalanceEvent.setSuccessResponse(updatePopUp);
                        mainActivity.hideProgressDialog();

                    } else {
                        mainActivity.hideProgressDialog();

                    }
                } catch (Exception e) {
                    UpdateBalanceEvent.setFailResponse(updatePopUp, e.getLocalizedMessage());
                    mainActivity.hideProgressDialog();

                }
            }
        });
    }

    /**
     * Applies the status-specific layout. Active and scanned contracts return early and keep the
     * edit icon; active starts in mode 1 and scanned in mode 0. Past and pending contracts break
     * out to the final line, which removes all icons. Any other status changes nothing.
     */
    private void setContractsStatusType(@NonNull ContractsStatusType statusType) {
        switch (statusType) {
            case ACTIVE_CONTRACT:
                layoutTopUpBinding.layoutGasFee.setVisibility(View.GONE);
                layoutTopUpBinding.saveLimitersBtn.setText(mainActivity.getString(R.string.update_limiters));
                layoutTopUpBinding.spendupTitle.setText(mainActivity.getString(R.string.total_spent));
                layoutTopUpBinding.saveLimitersBtn.setVisibility(View.GONE);
                layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editBlue, 0);
                setEditTouchCaseListener(1);
                return;
            case PAST_CONTRACT:
                disableEditText();
                layoutTopUpBinding.layoutGasFee.setVisibility(View.GONE);
                layoutTopUpBinding.totalLimitEditText.setBackground(null);
                layoutTopUpBinding.saveLimitersBtn.setVisibility(View.GONE);
                layoutTopUpBinding.amountTopUp.setTextColor(mainActivity.resolveColorAttr(android.R.attr.textColorPrimary));

                break;
            case PENDING_CONTRACT:

                disableEditText();
                layoutTopUpBinding.layoutGasFee.setVisibility(View.GONE);
                layoutTopUpBinding.totalLimitEditText.clearFocus();
                layoutTopUpBinding.totalLimitEditText.setEnabled(false);
                layoutTopUpBinding.spendupTitle.setText(mainActivity.getString(R.string.total_spent));
                layoutTopUpBinding.saveLimitersBtn.setVisibility(View.GONE);
                break;
            case SCANNED_QR_CODE_CONTRACT:
                // Mode 0 makes the first tap on the end icon clear the prefilled limit.
                setEditTouchCaseListener(0);
                layoutTopUpBinding.topUpAmountSpend.setVisibility(View.GONE);
                confirmLayout.setVisibility(View.VISIBLE);
                layoutTopUpBinding.saveLimitersBtn.setVisibility(View.VISIBLE);
                layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, editBlue, 0);

                return;
            default:
                return;
        }
        // Reached only for past and pending contracts.
        layoutTopUpBinding.totalLimitEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
    }

    private void setEditTouchCaseListener(int i) {
        caseListener = i;
    }

    /**
     * The info icon opens a PopUpWindow anchored to itself over the top-up card.
     */
    private void setOtherListeners() {
        layoutTopUpBinding.infoTopUp.setOnClickListener(view -> {

            PopUpWindow window = new PopUpWindow();
            window.displayPopupWindow(mainActivity, layoutTopUpBinding.infoTopUp,
                    layoutTopUpBinding.cardViewTopUp);


        });

    }

    private void setResultLimiterBalance(@NonNull Double resultLimiterBalance) {
        this.resultLimiterBalance = resultLimiterBalance;
    }

    /**
     * Reads the field as a Double by dropping one leading non-digit character, taken to be a
     * currency symbol. For example "€12.50" becomes "12.50", and if numericParser accepts it the
     * result is 12.5. Null, empty or rejected text gives 0.0. Only one leading character is
     * removed.
     */
    private Double setTextValueCurrency(Editable editable) {
        Double totalLimit = 0.0;

        if (editable == null || ExtensionUtils.isEmpty(editable.toString()))
            return totalLimit;

        String text = editable.toString();
        if (!Character.isDigit(text.charAt(0))) {
            text = text.substring(1);
        }
        if (!numericParser.isNumeric(text))
            return totalLimit;

        totalLimit = Double.valueOf(text);

        return totalLimit;
    }

    /**
     * Stores the entered limit on contractDetail and on the Contracts object, and records it as
     * resultLimiterBalance. Exceptions, including a null contractDetail, are printed and
     * swallowed.
     */
    private void setTopUpTotalLimit(Editable editable, Contracts contracts, SmartContractUiModel contractDetail) {
        try {
            Double totalAmountLimit = setTextValueCurrency(editable);
            // 0.0 covers empty, non-numeric and literal zero input; after the toast nothing is
            // stored.
            if (totalAmountLimit == 0.0) {
                mainActivity.showToast("Total limit should not be null or zero");
                return;
            }

            // intValue truncates, so 12.75 stores 12 through setTotalLimit, while 0.45 has an
            // integer part of 0 and takes the CurrencyDivider path.
            int amountCents = totalAmountLimit.intValue();

            if (amountCents == 0 && totalAmountLimit != 0) {
                lessThanZero = true;
                CurrencyImpl.CurrencyDivider divideCurrency = new CurrencyImpl.CurrencyDivider(totalAmountLimit);
                amountCents = divideCurrency.ToCentsIntOfDouble();

            } else {
                lessThanZero = false;

            }
            contractDetail.setTopUpSuggestedTotalLimit(totalAmountLimit);


            // This reassigns the parameter only; the contracts field keeps its previous value.
            if (contracts == null && contractsStatusType == ContractsStatusType.SCANNED_QR_CODE_CONTRACT) {
                contracts = smartContractDetailsPresenter.getScannedContractDetails();
            }


            if (contracts != null) {
                contracts.setLessThanZero(lessThanZero);

                if (contracts.getLessThanZero()) {
                    contracts.setTotalLimitLessThanZero(amountCents);
                } else {
                    contracts.setTotalLimit(amountCents);
                }
                setResultLimiterBalance(totalAmountLimit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * totalLimit is a Double rendered as text, such as "12.5". It is converted to cents through
     * CurrencyDivider.ToCentsInt, and a zero result is rejected. The progress dialog is shown
     * before parsing, and each early exit after that hides it. The contracts field supplies the
     * address and payment ID, so it must be set.
     */
    private void updateTotalLimitTransaction(String totalLimit) {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity))
            return;

        if (ExtensionUtils.isEmpty(totalLimit))
            return;

        mainActivity.showProgressDialog();

        int totalAmountCents;
        try {
            double convertLimit = Double.parseDouble(totalLimit);
            CurrencyImpl.CurrencyDivider divideCurrency = new CurrencyImpl.CurrencyDivider(convertLimit);
            totalAmountCents = divideCurrency.ToCentsInt();

        } catch (Exception e) {
            mainActivity.hideProgressDialog();
            e.printStackTrace();
            return;
        }

        if (totalAmountCents == 0) {
            mainActivity.showToast("Total limit should not be 0 or a vary small price. Allowance over 0.01 value");
            mainActivity.hideProgressDialog();
            return;
        }


        // On success the returned transaction data is broadcast by
        // sendEthTransactionForTotalLimits. On failure the error is only logged and the dialog
        // hidden.
        CryptoCurrencyHelper.getInstance().getPMA().updateTopUpTotalLimits(contracts.getSmartContractAddress(), contracts.getPaymentID(), totalAmountCents, new OnSendTransactionListener() {
            @Override
            public void onSendFailure(String error) {
                mainActivity.hideProgressDialog();
                LoggerUtils.d(TAG + "Failed :" + error);
            }

            @Override
            public void onSendSuccess(String txData) {
                sendEthTransactionForTotalLimits(txData);
                LoggerUtils.d(TAG + "Success on Updating Limit Transaction Top Up : " + txData);
            }
        });
    }


    /**
     * Asks PMA for the smart contract gas fee. The save button is re-enabled when PMA is absent or
     * the calculation fails, and a failure is also reported to the presenter as
     * CALCULATE_APPROVAL_GAS_FEE_FAILED.
     */
    public void calculateGASFees() {
        if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
            mainActivity.hideProgressDialog();
            return;
        }

        if (CryptoCurrencyHelper.getInstance().getPMA() == null) {

            if (layoutTopUpBinding.saveLimitersBtn != null)
                layoutTopUpBinding.saveLimitersBtn.setEnabled(true);
            return;
        }


        CryptoCurrencyHelper.getInstance().getPMA().calculateSmartContractGasFees(new OnCalculateGasFee() {
            @Override
            public void onCalculateFailure(String message) {
                LoggerUtils.e(TAG + " : calculateGasFeeForPullPayment : Error: " + message);

                layoutTopUpBinding.saveLimitersBtn.setEnabled(true);

                if (smartContractDetailsPresenter != null) {
                    smartContractDetailsPresenter.setContractDetailErrorType(ContractDetailErrorType.CALCULATE_APPROVAL_GAS_FEE_FAILED, ErrorCatalog.errorGasFeePullPayment + message);
                }
            }

            @Override
            public void onCalculateSuccess(TransactionFee txFee, TransactionFee pmaTransactionFee) {
                // The fee is cast to ETHTransactionFee, so any other TransactionFee type here
                // would throw ClassCastException outside the try block.
                BigInteger gasFee = ((ETHTransactionFee) txFee).getGasFeeInBigInt();

                if (layoutTopUpBinding.saveLimitersBtn != null)
                    layoutTopUpBinding.saveLimitersBtn.setEnabled(true);

                try {
                    double ethDecimalValue = Math.pow(10, 18);
                    BigInteger decimalBigInt = BigDecimal.valueOf(ethDecimalValue).toBigInteger();

                    // The fee is scaled down by 10^18, so 420000000000000 becomes 0.00042.
                    // BigDecimal.divide without a MathContext would throw on a non-terminating
                    // quotient, but a power-of-ten divisor always terminates.
                    BigDecimal setProgressValue = new BigDecimal(gasFee).divide(new BigDecimal(decimalBigInt));
                    String transactionFees = setProgressValue.toPlainString();

                    boolean isEthMessage;
                    if (baseFragment instanceof ISmartContractsExtender && !ExtensionUtils.isEmpty(transactionFees)) {

                        String formatDecimal = ContractHelper.getInstance().setFormattedDecimalsDouble(transactionFees);

                        // Runs only when the fragment implements ISmartContractsExtender and the
                        // fee text is non-empty. Enough ETH shows the fee as payable and enables
                        // save; otherwise the fragment is told it is not payable, the BUY_ETH
                        // popup opens and save is disabled.
                        isEthMessage = CurrencyConversionManager.getInstance().hasSufficientEth(gasFee);

                        if (isEthMessage) {
                            ((ISmartContractsExtender) baseFragment).updateGASFees(formatDecimal, true);
                            layoutTopUpBinding.saveLimitersBtn.setEnabled(true);
                        } else {
                            ((ISmartContractsExtender) baseFragment).updateGASFees(formatDecimal, false);
                            mainActivity.showPopup(PopupType.BUY_ETH);
                            layoutTopUpBinding.saveLimitersBtn.setEnabled(false);
                        }

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }


    /**
     * Clears the contract references and the below-one flag, and resets that flag on the Contracts
     * object before dropping it. The binding and the listeners stay attached.
     */
    @Override
    public void dispose() {
        contractDetail = null;
        lessThanZero = false;
        if (contracts != null) {
            contracts.setLessThanZero(false);
            contracts = null;
        }
    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    /**
     * Entry point that must run before any other method. It stores the views and models, shows the
     * "--" and "-/" placeholders until limits load, and fills the threshold text by type and the
     * suggested limit. It then attaches every listener and applies the status layout. All of that
     * setup after the placeholders is skipped when contractDetail is null. Exceptions are printed
     * and swallowed.
     */
    public void topUpListeners(@NonNull ContractsStatusType contractsStatusType, SmartContractUiModel contractDetail, Contracts contracts, @NonNull LinearLayout confirmLayout, @NonNull LayoutTopUpBinding layoutTopUpBinding) {
        try {
            this.contracts = contracts;
            this.contractDetail = contractDetail;
            this.layoutTopUpBinding = layoutTopUpBinding;
            this.contractsStatusType = contractsStatusType;
            this.confirmLayout = confirmLayout;

            layoutTopUpBinding.totalLimitEditText.setText("--");
            this.layoutTopUpBinding.topUpAmountSpend.setText("-/");
            this.editBlue = R.drawable.ic_editblue;
            this.ic_cancel = R.drawable.ic_cancel;

            if (contractDetail != null) {

                if (contractDetail.getTopUpThresholdType() != null) {
                    switch (contractDetail.getTopUpThresholdType()) {
                        case time:
                            layoutTopUpBinding.topUpBalanceWhenAmount.setText(contractDetail.getTotUpThresholdWithTime());
                            break;
                        case fiat:
                            layoutTopUpBinding.topUpBalanceWhenAmount.setText(contractDetail.getTopUpThresholdWithCurrencyInCents(mainActivity));
                            break;
                        case placeholder:
                            layoutTopUpBinding.topUpBalanceWhenAmount.setText(contractDetail.getTopUpThresholdWithPlaceholder());
                            break;
                    }

                }

                if (!ExtensionUtils.isEmpty(contractDetail.getTopUpSuggestedTotalLimitInUnitwithCurrency()))
                    layoutTopUpBinding.totalLimitEditText.setText(contractDetail.getTopUpSuggestedTotalLimitInUnitwithCurrency());

                // Only non-editable statuses, such as past or pending, are disabled here, and only
                // when the threshold string is exactly "0".
                if (!numericParser.contains(allowForEditTypes, contractsStatusType)) {
                    if (contractDetail.getTopUpThreshold().equals("0"))
                        disableEditText();

                }


                layoutTopUpBinding.totalLimitEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                layoutTopUpBinding.totalLimitEditText.setBackgroundResource(R.color.colorBlueGray);
                layoutTopUpBinding.layoutMainTopUp.setVisibility(View.VISIBLE);
                layoutTopUpBinding.layoutGasFee.setVisibility(View.GONE);
                layoutTopUpBinding.totalLimitEditText.setLongClickable(false);

                setLimiterEditTextListener();

                setLimiterBtnListener();

                setCancelUpdateLimitListener();

                setOtherListeners();

                // Applied last so its per-status visibility overrides the generic settings above;
                // for example, scanned contracts get their save button back.
                setContractsStatusType(contractsStatusType);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the limit and spent amount from the chain. It exits early when offline, when the
     * network ID is 0 or when the payment ID is empty, and each early exit hides the dialog. The
     * progress dialog is shown only inside PaymentDetailFragment. Every failure path calls
     * adjustSuccessLimiterRPC with zeros.
     */
    public void getTopUpBlockChainLimiterRPC(@NonNull Contracts contracts) {
        try {
            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
                mainActivity.hideProgressDialog();
                return;
            }

            if (contracts.getNetworkID() == 0 || ExtensionUtils.isEmpty(contracts.getPaymentID())) {
                mainActivity.hideProgressDialog();
                return;
            }


            String networkID = contracts.getNetworkID().toString();

            if (baseFragment instanceof PaymentDetailFragment)
                mainActivity.showProgressDialog();


            ERC20CryptoCurrencyHelper.getInstance().getTopUpLimit(contracts.getSmartContractAddress(), contracts.getPaymentID(), networkID, new ResponseCallback<JSONRPCResponse>() {
                @Override
                public void onError(Throwable t) {
                    adjustSuccessLimiterRPC(false, 0.0, emptyResultArray);
                    LoggerUtils.d(t.getMessage());

                }

                @Override
                public void onSuccess(JSONRPCResponse result) {
                    try {
                        LoggerUtils.d(result.toString());

                        String DataHex = CryptoWalletUtils.removeHexIdentifier(result.getData().getResult());
                        mainActivity.hideProgressDialog();

                        // Exactly 128 hex characters means two 64-character words: the first is
                        // the total limit and the second the spent amount. Each is parsed as hex
                        // into a long, so a word ending in 04b0 gives 1200, which is then passed
                        // to ToUnit. A word too large for a signed long throws
                        // NumberFormatException, which the catch turns into the zero result.
                        if (DataHex.length() == 128) {

                            double[] array;
                            int mid = DataHex.length() / 2;

                            String[] parts = {DataHex.substring(0, mid), DataHex.substring(mid)};

                            CurrencyImpl.CurrencyDivider divideCurrency = new CurrencyImpl.CurrencyDivider(Long.parseLong(parts[0], 16));
                            double convertToDouble = divideCurrency.ToUnit();

                            array = new double[]{convertToDouble, (new CurrencyImpl.CurrencyDivider(Long.parseLong(parts[1], 16))).ToUnit()};
                            adjustSuccessLimiterRPC(true, convertToDouble, array);

                        } else
                            adjustSuccessLimiterRPC(false, 0.0, emptyResultArray);


                    } catch (Exception e) {
                        e.printStackTrace();
                        adjustSuccessLimiterRPC(false, 0.0, emptyResultArray);

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            adjustSuccessLimiterRPC(false, 0.0, emptyResultArray);
        }
    }
}
