/*
 * Shows one contract's payment details as a fixed list of rows. Each row's view type is its own
 * position, and the contract type decides which row kind sits at each position. Each row fills its
 * views in its constructor when created in onCreateViewHolder, because onBindViewHolder does
 * nothing. The presenter is built with this adapter as its callback, so it can show or hide the
 * loader, show popups and errors, and push new top-up totals back into the footer row. For top-up
 * contracts, the footer row also fetches a gas fee and lets the user edit the total top-up limit
 * before sending it to the presenter.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.controllers.smartcontractpresenters.SmartContractDetailsController;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailAmountBinding;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailCycleBinding;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailDescriptionBinding;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailDurationBinding;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailHeaderBinding;
import com.ralvarel.pumawallet.databinding.LayoutPaymentDetailTopupFooterBinding;
import com.ralvarel.pumawallet.enums.PaymentDetailContractTypes;
import com.ralvarel.pumawallet.enums.PopupType;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.OnCalculateGasFee;
import com.ralvarel.pumawallet.services.wallet.interfaces.TransactionFee;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.transactionfee.ETHTransactionFee;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;
import com.ralvarel.pumawallet.widgets.PopUpWindow;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Adapter and presenter callback in one object; the row holders are inner classes so they can read
 * the contract, the presenter and the resolved contract type directly.
 */
public class PaymentDetailAdapter extends RecyclerView.Adapter implements PaymentDetailAdapterPresenterService {

    /**
     * Binding fields hold whatever was inflated last; header, amount and description are
     * overwritten on every onCreateViewHolder call, not only for their own row.
     */
    private LayoutPaymentDetailHeaderBinding headerBinding;
    private LayoutPaymentDetailCycleBinding cycleBinding;
    private LayoutPaymentDetailAmountBinding amountBinding;
    private LayoutPaymentDetailDurationBinding durationBinding;
    private LayoutPaymentDetailDescriptionBinding descriptionBinding;
    /**
     * Set only when the top-up footer row is created; didSetTopupinfo writes through it, so that
     * callback expects the footer row to exist already.
     */
    private LayoutPaymentDetailTopupFooterBinding topupBinding;
    /**
     * Resolved once in the constructor from the raw int passed in, and used by both the row-kind
     * switch and the holders' text choices.
     */
    private final PaymentDetailContractTypes contractType;
    private final PaymentDetailAdapterPresenter presenter;
    private final Contracts contract;
    private final MainActivity mainActivity;

    /**
     * The presenter must be created before contractType is set, because the int-to-enum mapping is
     * done by presenter.getContractType.
     */
    public PaymentDetailAdapter(Contracts contract, int contractType, Context context, SmartContractDetailsController smartContractDetailsController, MainActivity mainActivity) {
        this.contract = contract;
        // Passing this hands the presenter the PaymentDetailAdapterPresenterService callbacks
        // implemented at the bottom of this class.
        this.presenter = new PaymentDetailAdapterPresenter(context, contract, smartContractDetailsController, this);
        this.contractType = presenter.getContractType(contractType);
        this.mainActivity = mainActivity;
    }

    /**
     * Builds and fills the row for a position, since view type equals position. Row order per
     * type: SUBCRIPTION is header, amount, cycle, description; SINGLE is header, amount,
     * description; SINGLE_PLUS_SUBSCRIPTION is header, amount, cycle, duration, description; TOPUP
     * is header, amount, description, top-up footer. For example, a TOPUP contract at position 3
     * gets the footer. Any view type outside its type's cases, or any other contract type, returns
     * null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Define header binder
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_header, parent, false);
        // Define Amount binder
        amountBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_amount, parent, false);
        // Define Description binder
        descriptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_description, parent, false);

        // The header, amount and description bindings above are inflated for every row, but only
        // the one matching the view type is attached to a holder; cycle, duration and footer
        // bindings are inflated only inside their own case.
        switch (this.contractType) {
            case SUBCRIPTION:
                switch (viewType) {
                    case 0:
                        return new HeaderViewHolder(headerBinding, parent.getContext());
                    case 1:
                        return new AmountViewHolder(amountBinding);
                    case 2:
                        // Define Cycle binder
                        cycleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_cycle, parent, false);
                        return new CycleViewHolder(cycleBinding);
                    case 3:
                        return new DescriptionViewHolder(descriptionBinding);
                }
                return null;
            case SINGLE:
                switch (viewType) {
                    case 0:
                        return new HeaderViewHolder(headerBinding, parent.getContext());
                    case 1:
                        return new AmountViewHolder(amountBinding);
                    case 2:
                        return new DescriptionViewHolder(descriptionBinding);
                }
                return null;
            case SINGLE_PLUS_SUBSCRIPTION:
                switch (viewType) {
                    case 0:
                        return new HeaderViewHolder(headerBinding, parent.getContext());
                    case 1:
                        return new AmountViewHolder(amountBinding);
                    case 2:
                        // Define Cycle binder
                        cycleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_cycle, parent, false);
                        return new CycleViewHolder(cycleBinding);
                    case 3:
                        // Define Duration binder
                        durationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_duration, parent, false);
                        return new DurationViewHolder(durationBinding);
                    case 4:
                        return new DescriptionViewHolder(descriptionBinding);
                }
                return null;
            case TOPUP:
                switch (viewType) {
                    case 0:
                        return new HeaderViewHolder(headerBinding, parent.getContext());
                    case 1:
                        return new AmountViewHolder(amountBinding);
                    case 2:
                        return new DescriptionViewHolder(descriptionBinding);
                    case 3:
                        topupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_payment_detail_topup_footer, parent, false);
                        // The info button opens a PopUpWindow anchored to itself; parent is the
                        // RecyclerView passed to onCreateViewHolder.
                        topupBinding.paymentDetailTopupInfoButton.setOnClickListener(v -> {
                            PopUpWindow popUp = new PopUpWindow();
                            popUp.displayPopupWindow(mainActivity, topupBinding.paymentDetailTopupInfoButton, parent);
                        });
                        TopupViewHolder topupViewHolder = new TopupViewHolder(topupBinding);
                        // The gas-fee request starts as soon as the footer is built, so the fee
                        // label and the update button state are settled before the user edits the
                        // limit.
                        topupViewHolder.getGasFeeForUpdating();
                        return topupViewHolder;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Left empty on purpose: all content is set in the holder constructors, so a recycled holder
     * keeps the text it was created with.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count comes from the presenter for the resolved contract type, and it must not
        // go past the last position handled in onCreateViewHolder, or that position gets a null
        // holder.
        return this.presenter.getItemCount(contractType);
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder across positions,
     * and position alone picks the row kind.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Header row showing product name, business name, and a status icon and label whose image,
     * tint and text the presenter maps from the contract status.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailHeaderBinding binder;

        public HeaderViewHolder(@NonNull LayoutPaymentDetailHeaderBinding binding, Context context) {
            super(binding.getRoot());
            binder = binding;
            binder.paymentDetailHeaderBillingModelLbl.setText(contract.getProductName());
            binder.paymentDetailHeaderMerchantLbl.setText(contract.getBusinessName());
            binder.paymentDetailHeaderStatusImage.setImageResource(presenter.getContractStatusImage(contract.getStatus()));
            // The same presenter color is applied to the icon tint and the label text so both
            // match for a given status.
            binder.paymentDetailHeaderStatusImage.setColorFilter(presenter.getContractStatusColor(contract.getStatus(), context));
            binder.paymentDetailHeaderStatusLbl.setTextColor(presenter.getContractStatusColor(contract.getStatus(), context));
            binder.paymentDetailHeaderStatusLbl.setText(presenter.getContractStatusLabel(contract.getStatus()));
        }
    }

    /**
     * Cycle row, created only for SUBCRIPTION and SINGLE_PLUS_SUBSCRIPTION, so those are the only
     * two cases handled.
     */
    class CycleViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailCycleBinding binder;

        public CycleViewHolder(@NonNull LayoutPaymentDetailCycleBinding binding) {
            super(binding.getRoot());
            binder = binding;

            // The two types put the start time on opposite sides: SUBCRIPTION shows start time
            // left and duration right, while SINGLE_PLUS_SUBSCRIPTION shows cycle left and start
            // time right, because its duration has a separate row.
            switch (contractType) {
                case SUBCRIPTION:
                    binder.paymentDetailCycleTopLeftLbl.setText(R.string.subscribe_since);
                    binder.paymentDetailCycleBottomLeftLbl.setText(presenter.getStartTimeForDisplay());
                    binder.paymentDetailCycleTopRightLbl.setText(R.string.duration);
                    binder.paymentDetailCycleBottomRightLbl.setText(presenter.getDurationForDisplay());
                    break;
                case SINGLE_PLUS_SUBSCRIPTION:
                    binder.paymentDetailCycleTopLeftLbl.setText(R.string.cycle);
                    binder.paymentDetailCycleBottomLeftLbl.setText(presenter.getCycleForDisplay());
                    binder.paymentDetailCycleTopRightLbl.setText(R.string.subscribe_since);
                    binder.paymentDetailCycleBottomRightLbl.setText(presenter.getStartTimeForDisplay());
                    break;
            }
        }
    }

    /**
     * Duration row, used only by SINGLE_PLUS_SUBSCRIPTION, showing the presenter's formatted
     * duration under a fixed title.
     */
    class DurationViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailDurationBinding binder;

        public DurationViewHolder(@NonNull LayoutPaymentDetailDurationBinding binding) {
            super(binding.getRoot());
            binder = binding;
            binder.paymentDetailDurationTopLbl.setText(R.string.duration);
            binder.paymentDetailDurationBottomLbl.setText(presenter.getDurationForDisplay());
        }
    }

    /**
     * Amount row: the left side always shows the initial charge in fiat and in crypto converted
     * from the contract's fiat cents; the right column's use depends on the contract type.
     */
    class AmountViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailAmountBinding binder;

        public AmountViewHolder(@NonNull LayoutPaymentDetailAmountBinding binding) {
            super(binding.getRoot());
            binder = binding;

            switch (contractType) {
                case SUBCRIPTION:
                    binder.paymentDetailInitialChargeTitle.setText(R.string.renewal_charge);
                    binder.paymentDetailInitialChargeAmountFiat.setText(presenter.getInitialPaymentAmountFiat());
                    binder.paymentDetailInitialChargeAmountCrypto.setText(presenter.getPaymentAmountCrypto(contract.getFiatAmountInCents()));
                    binder.paymentDetailTopRightLbl.setText(R.string.cycle);
                    binder.paymentDetailMiddleRightLbl.setText(presenter.getCycleForDisplay());
                    // SUBCRIPTION uses only the top and middle right labels for the cycle; the
                    // bottom one is made INVISIBLE, which keeps its space in the layout.
                    binder.paymentDetailBottomRightLbl.setVisibility(View.INVISIBLE);
                    break;
                case SINGLE:
                // SINGLE and TOPUP share this case, so the title and amounts are the same and the
                // whole right column is hidden.
                case TOPUP:
                    binder.paymentDetailInitialChargeTitle.setText(R.string.single_pull);
                    binder.paymentDetailInitialChargeAmountFiat.setText(presenter.getInitialPaymentAmountFiat());
                    binder.paymentDetailInitialChargeAmountCrypto.setText(presenter.getPaymentAmountCrypto(contract.getFiatAmountInCents()));
                    binder.paymentDetailTopRightLbl.setVisibility(View.INVISIBLE);
                    binder.paymentDetailMiddleRightLbl.setVisibility(View.INVISIBLE);
                    binder.paymentDetailBottomRightLbl.setVisibility(View.INVISIBLE);
                    break;
                // Visibility is set to VISIBLE explicitly here. The right column shows the renewal
                // charge in fiat, with the crypto value converted from the contract's initial
                // payment amount, while the left crypto value comes from the fiat cents.
                case SINGLE_PLUS_SUBSCRIPTION:
                    binder.paymentDetailTopRightLbl.setVisibility(View.VISIBLE);
                    binder.paymentDetailInitialChargeTitle.setText(R.string.paid_up_front);
                    binder.paymentDetailInitialChargeAmountFiat.setText(presenter.getInitialPaymentAmountFiat());
                    binder.paymentDetailInitialChargeAmountCrypto.setText(presenter.getPaymentAmountCrypto(contract.getFiatAmountInCents()));
                    binder.paymentDetailTopRightLbl.setText(R.string.renewal_charge);
                    binder.paymentDetailMiddleRightLbl.setVisibility(View.VISIBLE);
                    binder.paymentDetailMiddleRightLbl.setText(presenter.getRenewalChargeAmountFiat());
                    binder.paymentDetailBottomRightLbl.setVisibility(View.VISIBLE);
                    binder.paymentDetailBottomRightLbl.setText(presenter.getPaymentAmountCrypto(contract.getInitialPaymentAmount()));
                    break;
            }
        }
    }

    /**
     * Description row with a fixed title and the presenter's display text.
     */
    class DescriptionViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailDescriptionBinding binder;

        public DescriptionViewHolder(@NonNull LayoutPaymentDetailDescriptionBinding binding) {
            super(binding.getRoot());
            binder = binding;
            binder.paymentDetailDescriptionTopLbl.setText(R.string.description_name);
            binder.paymentDetailDescriptionBottomLbl.setText(presenter.getDescriptionForDisplay());
        }
    }

    /**
     * Top-up footer row showing the auto-recharge amount, threshold, total spent and an editable
     * total limit. isEditing tracks whether the limit field is open for input, and editLimitAction
     * flips it.
     */
    class TopupViewHolder extends RecyclerView.ViewHolder {

        LayoutPaymentDetailTopupFooterBinding binder;
        boolean isEditing = false;

        @SuppressLint("ClickableViewAccessibility")
        public TopupViewHolder(@NonNull LayoutPaymentDetailTopupFooterBinding binding) {
            super(binding.getRoot());
            binder = binding;
            binder.paymentDetailTopupAutoRechargeAmountFiat.setText(presenter.getAutoRechargeAmountFiatForDisplay());
            binder.paymentDetailTopupAutoRechargeAmountCrypto.setText(presenter.getAutoRechargeAmountCryptoForDisplay());
            binder.paymentDetailTopupWhenLbl.setText(presenter.getTopupThresholdForDisplay());
            binder.paymentDetailTopupTotalAmountSpentLbl.setText(presenter.totalTopupSpent);
            // The presenter's totalTopupLimit string is the reference value that editLimitAction
            // compares the typed value against later.
            binder.paymentDetailTopupTotalAmountEditText.setText(presenter.totalTopupLimit);
            setupLimiterContainer();
        }

        /**
         * The field starts locked. Only contract status 1, 2 or 3 wires up the update button, the
         * edit toggle and the keyboard action; any other status hides the edit button and removes
         * the container background and margins so the limit shows as plain text.
         */
        private void setupLimiterContainer() {
            binder.paymentDetailTopupTotalAmountEditText.setEnabled(false);
            binder.paymentDetailTopupTotalAmountEditText.setClickable(false);
            binder.paymentDetailTopupTotalAmountEditText.setOnClickListener(null);
            int contractStatus = contract.getStatus();
            if (contractStatus == 1 || contractStatus == 2 || contractStatus == 3) {
                binder.paymentDetailTopupUpdateLimitersButton.setOnClickListener(v -> {
                    // Sends the raw field text to the presenter and hides the button; any reply
                    // reaches the adapter through the callback methods below.
                    presenter.updateTotalLimitTransaction(binder.paymentDetailTopupTotalAmountEditText.getText().toString());
                    binder.paymentDetailTopupUpdateLimitersButton.setVisibility(View.GONE);
                });
                binder.editActionButton.setOnClickListener(v -> {
                    editLimitAction();
                });
                binder.paymentDetailTopupTotalAmountEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // By Java precedence this reads as (Enter key event) or (IME Done action),
                        // so Done works even when the event is null, as soft keyboards often pass.
                        if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                            editLimitAction();
                            return true;
                        }
                        return false;
                    }
                });
            } else {
                binder.editActionButton.setVisibility(View.GONE);
                binder.topupLimiterContainer.setBackgroundResource(0);
                // Margins are zeroed on both the field and its container so the read-only value
                // lines up without the edit button's spacing.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binder.paymentDetailTopupTotalAmountEditText.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, 0);
                layoutParams.setMarginStart(0);
                binder.paymentDetailTopupTotalAmountEditText.setLayoutParams(layoutParams);
                ConstraintLayout.LayoutParams containerLayoutParams = (ConstraintLayout.LayoutParams) binder.topupLimiterContainer.getLayoutParams();
                containerLayoutParams.setMargins(0, 0, 0, 0);
                containerLayoutParams.setMarginStart(0);
                binder.topupLimiterContainer.setLayoutParams(containerLayoutParams);
            }
        }

        /**
         * Toggles the limit field between editing and read-only. Opening clears the field, enables
         * it, focuses it, toggles the keyboard, shows the cancel icon, and shows the gas fee and
         * update button. Closing locks the field, restores the edit icon, toggles the keyboard
         * again and decides whether an update is still offered.
         */
        public void editLimitAction() {
            if (isEditing) {
                isEditing = false;
                binder.paymentDetailTopupTotalAmountEditText.setEnabled(false);
                binder.paymentDetailTopupTotalAmountEditText.setClickable(false);
                Drawable mDrawable = ContextCompat.getDrawable(mainActivity, R.drawable.ic_editblue);
                binder.editActionButton.setBackground(mDrawable);
                InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard's current state, so with the keyboard open
                // from editing, this call closes it.
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                // Example: with limit "100", typing "150" gives 150.0 against 100.0, which differ,
                // so the update button and gas fee stay shown; typing "100.0" equals 100.0, so
                // they are hidden.
                if (!binder.paymentDetailTopupTotalAmountEditText.getText().toString().isEmpty()) {
                    // Both values are compared as numbers, so "100" and "100.0" count as
                    // unchanged. Non-numeric text, such as a lone ".", means no change, as an
                    // empty field does, so the current limit is written back.
                    Double doubleEditTextValue;
                    try {
                        doubleEditTextValue = Double.valueOf(binder.paymentDetailTopupTotalAmountEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        binder.paymentDetailTopupTotalAmountEditText.setText(presenter.totalTopupLimit);
                        doubleEditTextValue = null;
                    }
                    Double doubleLimittopValue = Double.valueOf(presenter.totalTopupLimit);
                    if (doubleEditTextValue != null && doubleLimittopValue != null && !doubleEditTextValue.equals(doubleLimittopValue)) {
                        binder.paymentDetailTopupUpdateLimitersButton.setVisibility(View.VISIBLE);
                        binder.paymentDetailTopupGasFeeTitle.setVisibility(View.VISIBLE);
                        binder.paymentDetailTopupGasFeeLbl.setVisibility(View.VISIBLE);
                    } else {
                        binder.paymentDetailTopupUpdateLimitersButton.setVisibility(View.GONE);
                        binder.paymentDetailTopupGasFeeTitle.setVisibility(View.GONE);
                        binder.paymentDetailTopupGasFeeLbl.setVisibility(View.GONE);
                    }
                } else {
                    // An empty field counts as cancelling the edit: the stored limit is restored
                    // and the update controls are hidden.
                    binder.paymentDetailTopupTotalAmountEditText.setText(presenter.totalTopupLimit);
                    binder.paymentDetailTopupUpdateLimitersButton.setVisibility(View.GONE);
                    binder.paymentDetailTopupGasFeeTitle.setVisibility(View.GONE);
                    binder.paymentDetailTopupGasFeeLbl.setVisibility(View.GONE);
                }
            } else {
                isEditing = true;
                binder.paymentDetailTopupTotalAmountEditText.setEnabled(true);
                binder.paymentDetailTopupTotalAmountEditText.setClickable(true);
                // The field is cleared on entering edit mode, so closing without typing takes the
                // empty-field branch and restores the stored limit.
                binder.paymentDetailTopupTotalAmountEditText.getText().clear();
                binder.paymentDetailTopupTotalAmountEditText.requestFocus();
                binder.paymentDetailTopupTotalAmountEditText.setFocusableInTouchMode(true);
                InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                Drawable mDrawable = ContextCompat.getDrawable(mainActivity, R.drawable.ic_cancel);
                binder.editActionButton.setBackground(mDrawable);
                binder.paymentDetailTopupGasFeeTitle.setVisibility(View.VISIBLE);
                binder.paymentDetailTopupGasFeeLbl.setVisibility(View.VISIBLE);
                binder.paymentDetailTopupUpdateLimitersButton.setVisibility(View.VISIBLE);
                // Re-enabled here because the gas-fee check may have disabled the button earlier
                // for lack of ETH or a failed fee lookup.
                binder.paymentDetailTopupUpdateLimitersButton.setEnabled(true);
            }
        }

        /**
         * Asks for the smart-contract gas fee and shows it in ETH. With no connection it only
         * hides the progress dialog and leaves the fee label and button as they were.
         */
        public void getGasFeeForUpdating() {
            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(mainActivity)) {
                mainActivity.hideProgressDialog();
            } else {
                CryptoCurrencyHelper.getInstance().getPMA().calculateSmartContractGasFees(new OnCalculateGasFee() {
                    @Override
                    public void onCalculateSuccess(TransactionFee gasFee, TransactionFee gasLimit) {
                        // The fee is cast to ETHTransactionFee, so the gas-fee service is expected
                        // to return that type here.
                        ETHTransactionFee ethTransactionFee = (ETHTransactionFee) gasFee;
                        BigInteger weiValue = ethTransactionFee.getGasFeeInBigInt();

                        try {
                            // Math.pow gives the double 1.0E18, and BigDecimal.valueOf and
                            // toBigInteger turn it into exactly 10^18, the number of wei in one
                            // ETH.
                            BigInteger weiBy18Decimals = BigDecimal.valueOf(Math.pow(10, 18)).toBigInteger();
                            // Division by a power of ten always terminates, so this exact divide
                            // without a MathContext does not throw. For example, 2100000000000000
                            // wei becomes 0.0021 ETH.
                            BigDecimal amountInEth = new BigDecimal(weiValue).divide(new BigDecimal(weiBy18Decimals));
                            String amountInEthString = amountInEth.toPlainString();
                            if (!ExtensionUtils.isEmpty(amountInEthString)) {
                                String amountInEthFormatted = ContractHelper.getInstance().setFormattedDecimalsDouble(amountInEthString);
                                // The balance check uses the raw wei value, not the formatted
                                // string. If the balance is short, the fee is still shown, but the
                                // update button is disabled and the buy-ETH popup appears.
                                if (CurrencyConversionManager.getInstance().hasSufficientEth(weiValue)) {
                                    binder.paymentDetailTopupUpdateLimitersButton.setEnabled(true);
                                    binder.paymentDetailTopupGasFeeLbl.setText(amountInEthFormatted);
                                } else {
                                    binder.paymentDetailTopupGasFeeLbl.setText(amountInEthFormatted);
                                    mainActivity.showPopup(PopupType.BUY_ETH);
                                    binder.paymentDetailTopupUpdateLimitersButton.setEnabled(false);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }

                    @Override
                    public void onCalculateFailure(String error) {
                        binder.paymentDetailTopupUpdateLimitersButton.setEnabled(false);
                        mainActivity.showPopup(PopupType.UPDATE_TOP_UP_SMART_CONTRACT);
                    }
                });
            }
        }

    }

    /**
     * Presenter callbacks below forward to the activity, so loaders, popups and toasts appear on
     * MainActivity rather than inside the list.
     */
    @Override
    public void showLoader() {
        mainActivity.showProgressDialog();
    }

    @Override
    public void hideLoader() {
        mainActivity.hideProgressDialog();
    }

    @Override
    public void showSucsessPopup() {
        // Shows the success dialog for the top-up update with an empty message string.
        SmartContractDialogs.getInstance().showPopupOnSuccess(PopupType.UPDATE_TOP_UP_SMART_CONTRACT, true, "", mainActivity);
    }

    /**
     * Called by the presenter after it refreshes its top-up totals; it writes the new spent and
     * limit strings into the footer's labels, and the new limit becomes the value later edits are
     * compared against.
     */
    @Override
    public void didSetTopupinfo() {
        topupBinding.paymentDetailTopupTotalAmountSpentLbl.setText(this.presenter.totalTopupSpent);
        topupBinding.paymentDetailTopupTotalAmountEditText.setText(this.presenter.totalTopupLimit);
    }

    @Override
    public void showError(String errorMessage) {
        mainActivity.showToast(errorMessage);
    }

}
