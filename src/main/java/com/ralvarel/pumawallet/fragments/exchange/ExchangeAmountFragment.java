/*
 * Lets the user enter an exchange amount for one side of a currency pair, the side being set by
 * the SCREEN_ENUM argument read in onCreate. onCreateView binds the chosen token, seeds its
 * newAmount from its committed amount and then runs initView, which checks that limits and balance
 * are loaded, parses the minimum and maximum and only then attaches listeners. Each text change
 * runs updateAmount and isValidAmount, which write the shared flag fields and recolor the amount,
 * balance and limit labels. The tick button runs confirmAmount, which fetches a guaranteed rate
 * for a passing amount or shows one error dialog chosen from those flags.
 */
package com.ralvarel.pumawallet.fragments.exchange;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentWalletAmountBinding;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.models.api.Callback;
import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralAlertDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class ExchangeAmountFragment extends MainActivityInjectedFragment {

    private FragmentWalletAmountBinding binder;
    /**
     * Selects the side being edited: CURRENCY_EXCHANGE_FROM uses the from token, and any other
     * value uses the to token in onCreateView and onBackPressed.
     */
    private ScreenEnum screenEnum;
    /**
     * Parsed from the exchange data's limit strings in initView, and only after both strings are
     * non-empty; the limit checks in isValidAmount are inclusive at both ends.
     */
    private BigDecimal minExchangeAmount;
    private BigDecimal maxExchangeAmount;
    /**
     * These flags are written by isValidAmount and updateAmount and read later by confirmAmount to
     * pick an error dialog; a flag that a given path does not write keeps its previous value.
     */
    private boolean meetsAmountCriteria;
    private boolean isValidAmount;
    private boolean hasSufficientBalance;
    private boolean meetsMinimumAmountCriteria;
    private boolean meetsMaximumAmountCriteria;
    /**
     * One builder is shared by every dialog; each show method overwrites its title, message and
     * button action before calling build and show.
     */
    private GeneralAlertDialog.Builder invalidAmountDialog;

    public ExchangeAmountFragment() {

    }

    /**
     * One or more digits, optionally followed by a dot and one or more digits: "5" and "5.25"
     * match, while "5.", ".5", "5,2" and "-1" do not.
     */
    private static final String NUMBERS_WITH_DOTS = "^\\d+(\\.\\d+)?$";

    /**
     * Revalidates at the moment of confirming instead of trusting the last text-change result, so
     * an empty or partial entry such as "0." is rejected here.
     */
    private void confirmAmount() {
        showProgressDialog();
        if (isValidAmount()) {
            ExchangeService.getInstance().getGuaranteedExchangeRate(new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    // Passes true for the from side. On success the screen closes through
                    // mainActivity directly, so this path does not run this fragment's
                    // onBackPressed, which resets newAmount.
                    ExchangeService.getInstance().getExchangeData().updatePaymentDetails(screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_FROM));
                    hideProgressDialog();
                    mainActivity.onBackPressed();
                }

                @Override
                public void onError(String error) {
                    hideProgressDialog();
                    showToast(error);
                }
            });
        } else {
            // Only the first failing check gets a dialog, in the order balance, minimum, maximum;
            // an amount above both the balance and the maximum reports only the balance.
            if (!hasSufficientBalance) {
                showInsufficientBalanceDialog();
            } else if (!meetsMinimumAmountCriteria) {
                showMinimumAmountDialog();
            } else if (!meetsMaximumAmountCriteria) {
                showMaximumBalanceDialog();
            }
            // The progress dialog is hidden on this branch too, because it was shown before
            // validation began.
            hideProgressDialog();
        }
    }

    private void initNavBar() {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(R.string.amount);
        binder.navbar.navRightContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavRight.setVisibility(View.VISIBLE);
        binder.navbar.icNavRight.setImageResource(R.drawable.ic_tick);
    }

    /**
     * Returns whether the amount may be confirmed, and as a side effect stores each check in its
     * field and recolors the labels. The text is tested only against the pattern; the numeric
     * checks use the exchange data's getFromNewAmount value.
     */
    private boolean isValidAmount() {
        // On a pattern mismatch the amount and minimum labels turn red, while the balance and
        // maximum labels stay neutral. meetsMinimumAmountCriteria is not written here and keeps
        // its earlier value.
        if (!Pattern.compile(NUMBERS_WITH_DOTS).matcher((CharSequence) binder.amount.getText().toString()).matches()) {
            this.isValidAmount = false;
            this.hasSufficientBalance = true;
            this.meetsAmountCriteria = false;
            this.meetsMaximumAmountCriteria = true;
            setTextViewColors(false, true, false, true);
            return false;
        }
        this.isValidAmount = true;
        // With limits 10 and 1000, the amounts 10 and 1000 both pass, 9.99 fails the minimum, and
        // 1000.01 fails the maximum.
        if (screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_FROM)) {
            //check for sufficient balance
            this.hasSufficientBalance = ExchangeService.getInstance().getExchangeData().getFromToken().getBalance().hasEnoughBalance(ExchangeService.getInstance().getExchangeData().getFromNewAmount().toPlainString());
            //check for minimum/maximum exchange amount
            meetsMinimumAmountCriteria = ExchangeService.getInstance().getExchangeData().getFromNewAmount().compareTo(this.minExchangeAmount) >= 0;
            meetsMaximumAmountCriteria = maxExchangeAmount.compareTo(ExchangeService.getInstance().getExchangeData().getFromNewAmount()) >= 0;

            // All three checks must hold here, so an amount within the limits but above the
            // balance returns false.
            meetsAmountCriteria = hasSufficientBalance && meetsMinimumAmountCriteria && meetsMaximumAmountCriteria;
            setTextViewColors(isValidAmount, hasSufficientBalance, meetsMinimumAmountCriteria, meetsMaximumAmountCriteria);
        } else if (screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_TO)) {
            // A missing rate object or an empty rate string falls back to "0".
            BigDecimal rate = new BigDecimal(ExchangeService.getInstance().getExchangeData().getExchangeRate() != null && !TextUtils.isEmpty(ExchangeService.getInstance().getExchangeData().getExchangeRate().getRate()) ? ExchangeService.getInstance().getExchangeData().getExchangeRate().getRate() : "0");
            // Holds the minimum exchange amount, or 0 if it is missing. Example: an entered 100 at
            // rate 3 is converted below to 33.33333 (five places, rounded down), and that value is
            // checked against the from token's balance and both limits.
            BigDecimal toNewAmount = new BigDecimal(ExchangeService.getInstance().getExchangeData().getMinExchangeAmount() != null && !TextUtils.isEmpty(ExchangeService.getInstance().getExchangeData().getMinExchangeAmount()) ? ExchangeService.getInstance().getExchangeData().getMinExchangeAmount() : "0");
            //convert the entered amount by the exchange rate
            BigDecimal fromNewAmount = ExchangeService.getInstance().getExchangeData().getFromNewAmount().divide(
                    rate, 5, RoundingMode.DOWN);
            //check for sufficient balance
            hasSufficientBalance = ExchangeService.getInstance().getExchangeData().getFromToken().getBalance().hasEnoughBalance(fromNewAmount.toPlainString());
            //check for minimum/maximum exchange amount
            meetsMinimumAmountCriteria = fromNewAmount.compareTo(toNewAmount) >= 0;
            // The maximum check is inclusive and uses the converted value.
            meetsMaximumAmountCriteria = maxExchangeAmount.compareTo(fromNewAmount) >= 0;
            //check the entered amount itself against the limits
            boolean meetsMinimum = ExchangeService.getInstance().getExchangeData().getFromNewAmount().compareTo(toNewAmount) >= 0;
            // The unconverted amount is checked against the same limits. Only these two results
            // decide the return value, while the converted-value flags drive the balance and
            // maximum colors and confirmAmount's choice of dialog.
            boolean meetsMaximum = maxExchangeAmount.compareTo(ExchangeService.getInstance().getExchangeData().getFromNewAmount()) >= 0;

            meetsAmountCriteria = meetsMaximum && meetsMinimum;
            // The minimum labels follow meetsAmountCriteria (the unconverted check), and the
            // maximum labels follow the converted check.
            setTextViewColors(isValidAmount, hasSufficientBalance, meetsAmountCriteria, meetsMaximumAmountCriteria);
        } else {
            // Any other screen is always invalid, with no recoloring and no flag changes.
            return false;
        }
        return meetsAmountCriteria;
    }

    /**
     * Red is used for the error attribute and the normal primary text color otherwise; both are
     * resolved from the activity's theme.
     */
    private void setAmountColors(boolean isValidAmount) {
        if (!isValidAmount) {
            binder.amount.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
        } else {
            binder.amount.setTextColor(resolveColorAttr(mainActivity, android.R.attr.textColorPrimary));
        }
    }

    /**
     * The balance label and its value share one color: the colorDisable resource when the balance
     * covers the amount, or the theme error color when it does not.
     */
    private void setBalanceColors(boolean hasSufficientBalance) {
        if (hasSufficientBalance) {
            binder.availableTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDisable, getBaseActivity().getTheme()));
            binder.available.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDisable, getBaseActivity().getTheme()));
        } else {
            binder.availableTitle.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
            binder.available.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
        }
    }

    private void setListeners() {
        // The back arrow runs this fragment's onBackPressed, so any unconfirmed entry is
        // discarded.
        binder.navbar.navLeftContainer.setOnClickListener((View view) -> {
            onBackPressed();
        });

        // Hides the keyboard before validating, so the error dialog or the next screen is not
        // covered.
        binder.navbar.navRightContainer.setOnClickListener((View v) -> {
            KeyboardUtils.hideKeyboard(v, mainActivity);
            confirmAmount();
        });

        binder.amount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // DO NOTHING
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                //DO NOTHING
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including the programmatic setText in updateAmount, revalidates the
                // text.
                updateAmount();
            }

        });

        // Applies only while the field is empty: focusing it clears the zero hint and opens the
        // keyboard, and leaving it restores the hint and closes the keyboard.
        binder.amount.setOnFocusChangeListener((view, isFocused) -> {
            if (binder.amount.length() == 0) {
                if (isFocused) {
                    binder.amount.setHint(ExtensionUtils.emptyString());
                    InputMethodManager inputMethodManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED opens the keyboard even if the system would not open it on focus
                    // alone.
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                } else {
                    binder.amount.setHint(getString(R.string.zero_amount_with_decimal));
                    InputMethodManager inputMethodManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binder.amount.getWindowToken(), 0);
                }
            }
        });

    }

    /**
     * Same scheme as the minimum labels, but the theme-aware colors are read from Resources
     * instead of ResourcesCompat.
     */
    private void setMaximumAmountColors(boolean meetsMaximumAmountCriteria) {
        if (meetsMaximumAmountCriteria) {
            binder.maximumAmountTitle.setTextColor(getResources().getColor(R.color.colorDisable, getBaseActivity().getTheme()));
            binder.maximumAmount.setTextColor(getResources().getColor(R.color.colorDisable, getBaseActivity().getTheme()));
        } else {
            binder.maximumAmountTitle.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
            binder.maximumAmount.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
        }
    }

    /**
     * The labels are neutral when the minimum is met and red when it is not.
     */
    private void setMinimumAmountColors(boolean meetsMinimmumAmountCriteria) {
        if (meetsMinimmumAmountCriteria) {
            binder.minimumAmountTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDisable, getBaseActivity().getTheme()));
            binder.minimumAmount.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorDisable, getBaseActivity().getTheme()));
        } else {
            binder.minimumAmountTitle.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
            binder.minimumAmount.setTextColor(resolveColorAttr(mainActivity, R.attr.colorError));
        }
    }

    /**
     * The amount text turns red if any one check fails, while each label group follows only its
     * own flag.
     */
    private void setTextViewColors(boolean isValidAmount, boolean hasSufficientBalance, boolean meetsMinimmumAmountCriteria, boolean meetsMaximumAmountCriteria) {
        setAmountColors(isValidAmount && hasSufficientBalance && meetsMinimmumAmountCriteria && meetsMaximumAmountCriteria);
        setBalanceColors(hasSufficientBalance);
        setMinimumAmountColors(meetsMinimmumAmountCriteria);
        setMaximumAmountColors(meetsMaximumAmountCriteria);
    }

    /**
     * Used when limits or balance are not loaded; unlike the other dialogs, pressing OK also
     * leaves the screen.
     */
    private void showError() {
        invalidAmountDialog.setTitle(getString(R.string.error_title));
        invalidAmountDialog.setMessage(getString(R.string.something_went_wrong));
        invalidAmountDialog.setOnPostiveClickListener(getString(R.string.ok), () -> {
            invalidAmountDialog.dismiss();
            onBackPressed();
        });
        invalidAmountDialog.build();
        invalidAmountDialog.show();
    }

    private void showInsufficientBalanceDialog() {
        invalidAmountDialog.setTitle(getString(R.string.error_title));
        invalidAmountDialog.setMessage(getString(R.string.available_amount_error));
        invalidAmountDialog.setOnPostiveClickListener(getString(R.string.ok), () -> {
            invalidAmountDialog.dismiss();
        });
        invalidAmountDialog.build();
        invalidAmountDialog.show();
    }

    private void showMaximumBalanceDialog() {
        invalidAmountDialog.setTitle(getString(R.string.error_title));
        // The raw maximum-amount string is formatted into the placeholder in the max_amount_error
        // text.
        invalidAmountDialog.setMessage(String.format(getString(R.string.max_amount_error), ExchangeService.getInstance().getExchangeData().getMaxExchangeAmount()));
        invalidAmountDialog.setOnPostiveClickListener(getString(R.string.ok), () -> {
            invalidAmountDialog.dismiss();
        });
        invalidAmountDialog.build();
        invalidAmountDialog.show();
    }

    private void showMinimumAmountDialog() {
        invalidAmountDialog.setTitle(getString(R.string.error_title));
        // The raw minimum-amount string is appended after a space.
        invalidAmountDialog.setMessage(getString(R.string.minimum_transaction) + " " + ExchangeService.getInstance().getExchangeData().getMinExchangeAmount());
        invalidAmountDialog.setOnPostiveClickListener(getString(R.string.ok), () -> {
            invalidAmountDialog.dismiss();
        });
        invalidAmountDialog.build();
        invalidAmountDialog.show();
    }

    /**
     * Empty text is treated as acceptable for coloring only; confirmAmount still rejects it
     * because the pattern needs at least one digit.
     */
    private void updateAmount() {
        if (TextUtils.isEmpty(binder.amount.getText())) {
            isValidAmount = true;
            hasSufficientBalance = true;
            meetsAmountCriteria = true;
            meetsMaximumAmountCriteria = true;
            setTextViewColors(true, true, true, true);
        } else if (binder.amount.getText().toString().startsWith(".")) {
            // A leading dot is replaced by "0.", and anything after it is dropped, so ".5" becomes
            // "0.". This setText fires afterTextChanged again, which then runs isValidAmount and
            // marks "0." invalid until a digit follows.
            binder.amount.setText("0.");
            // Moves the cursor to the end so that typing continues after the dot.
            binder.amount.setSelection(binder.amount.length());
        } else {
            isValidAmount();
        }
    }

    @Override
    protected void initView(View view) {
        initNavBar();

        // Both limit strings are required before anything else is set up.
        if (TextUtils.isEmpty(ExchangeService.getInstance().getExchangeData().getMinExchangeAmount()) || TextUtils.isEmpty(ExchangeService.getInstance().getExchangeData().getMaxExchangeAmount())) {
            showError();
        } else {

            if (screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_FROM) && (ExchangeService.getInstance().getExchangeData().getFromToken().getBalance() == null || !ExchangeService.getInstance().getExchangeData().getFromToken().getBalance().isBalanceFetched())) {
                showError();
                return;
            }

            // The to screen requires the to token's balance to be fetched, even though its
            // validation checks the from token's balance.
            if (screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_TO) && (ExchangeService.getInstance().getExchangeData().getToToken().getBalance() == null || !ExchangeService.getInstance().getExchangeData().getToToken().getBalance().isBalanceFetched())) {
                showError();
                return;
            }

            // new BigDecimal throws NumberFormatException if a limit string is not numeric.
            minExchangeAmount = new BigDecimal(ExchangeService.getInstance().getExchangeData().getMinExchangeAmount());
            maxExchangeAmount = new BigDecimal(ExchangeService.getInstance().getExchangeData().getMaxExchangeAmount());
            // Listeners are attached only here, so the early exits above leave the field without
            // validation. Text seeded in onCreateView is also not validated until the next edit.
            setListeners();
            binder.amount.requestFocus();
            binder.amount.setSelection(binder.amount.length());
        }
    }

    /**
     * Discards the unconfirmed entry by copying the committed amount back into newAmount for the
     * edited side, after the activity has handled the back action.
     */
    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(binder.amount, mainActivity);
        mainActivity.onBackPressed();
        if (screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_FROM)) {
            ExchangeService.getInstance().getExchangeData().getFromToken().getCoinInfo().setNewAmount(ExchangeService.getInstance().getExchangeData().getFromToken().getCoinInfo().getAmount());
        } else {
            ExchangeService.getInstance().getExchangeData().getToToken().getCoinInfo().setNewAmount(ExchangeService.getInstance().getExchangeData().getToToken().getCoinInfo().getAmount());

        }
        // Always returns false; the back navigation has already been requested from the activity
        // above.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("SCREEN_ENUM")) {
                screenEnum = (ScreenEnum) extras.get("SCREEN_ENUM");
            }
        }

        // The builder is created with the activity that is injected into this fragment.
        invalidAmountDialog = new GeneralAlertDialog.Builder(mainActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_amount, container, false);

        // The same side choice as elsewhere: CURRENCY_EXCHANGE_FROM binds the from token, and
        // everything else binds the to token.
        if (screenEnum.equals(ScreenEnum.CURRENCY_EXCHANGE_FROM)) {
            binder.setCryptoCurrency(ExchangeService.getInstance().getExchangeData().getFromToken());
            // The field is seeded only when a committed amount exists; otherwise it stays empty
            // and shows its hint.
            if (!TextUtils.isEmpty(ExchangeService.getInstance().getExchangeData().getFromToken().getCoinInfo().getAmount())) {
                ExchangeService.getInstance().getExchangeData().getFromToken().getCoinInfo().setNewAmount(ExchangeService.getInstance().getExchangeData().getFromToken().getCoinInfo().getAmount());
                binder.amount.setText(ExchangeService.getInstance().getExchangeData().getFromToken().getCoinInfo().getNewAmount());
            }
        } else {
            binder.setCryptoCurrency(ExchangeService.getInstance().getExchangeData().getToToken());
            if (!TextUtils.isEmpty(ExchangeService.getInstance().getExchangeData().getToToken().getCoinInfo().getAmount())) {
                ExchangeService.getInstance().getExchangeData().getToToken().getCoinInfo().setNewAmount(ExchangeService.getInstance().getExchangeData().getToToken().getCoinInfo().getAmount());
                binder.amount.setText(ExchangeService.getInstance().getExchangeData().getToToken().getCoinInfo().getNewAmount());

            }
        }
        // The whole exchange data object is bound as well, so the layout can show values such as
        // the limits and the balance.
        binder.setExchangeData(ExchangeService.getInstance().getExchangeData());
        binder.setLifecycleOwner(this);

        View view = binder.getRoot();
        // initView runs after the binding is created and filled, because it reads binder and the
        // exchange data.
        initView(view);
        return view;
    }
}
