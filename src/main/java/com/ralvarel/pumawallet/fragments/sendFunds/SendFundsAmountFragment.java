/*
 * Lets the user enter an amount to send, checks it against the wallet balance, and shows its value
 * in the preferred fiat currency. onCreate reads the wallet data and an optional earlier amount
 * from the arguments. onCreateView builds the view, and onActivityCreated attaches a text watcher
 * that runs validateUserEnteredAmount on every edit; that check enables Next only for amounts
 * within the balance and refreshes the fiat line. Send max fills in the display balance and raises
 * a flag. Next passes the amount and that flag in a SendFundInfo to the listener from
 * setDataInfoListener, then goes back.
 */
package com.ralvarel.pumawallet.fragments.sendFunds;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSendFundForm2Binding;
import com.ralvarel.pumawallet.interfaces.SendFundDataListener;
import com.ralvarel.pumawallet.models.SendFundInfo;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SendFundsAmountFragment extends MainActivityInjectedFragment {

    public static final String TAG = SendFundsAmountFragment.class.getSimpleName();
    /**
     * Recreated in initView each time the view is created; only the Next handler writes to it.
     */
    private SendFundInfo sendFundInfo;
    /**
     * Amount from the AMOUNT argument, placed into the field at the end of onActivityCreated.
     */
    private String enteredAmount = null;
    private FragmentSendFundForm2Binding binder;
    private CryptoCurrency cryptoCurrency = null;
    /**
     * Must be set before Next is tapped, because the handler calls it without a null check.
     */
    private SendFundDataListener sendFundDataListener = null;
    /**
     * True only between a tap on Send max and the next edit of the amount.
     */
    private boolean isSendMax = false;

    public SendFundsAmountFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtils.hideKeyboard(binder.amount, getActivity());
        return false;
    }

    @Override
    protected void initView(View view) {
        KeyboardUtils.hideKeyboard(view, getActivity());
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(R.string.send_funds);
        binder.navbar.navRightContainer.setVisibility(View.INVISIBLE);
        sendFundInfo = new SendFundInfo();

        // Falls back to the dollar-sign resource when no preferred fiat symbol is available.
        if (CurrencyConversionManager.getInstance() != null
                && CurrencyConversionManager.getInstance().getPreferredFiatCurrency() != null
                && CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol() != null) {
            binder.amountInFiat.setText(CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol() + "0");
        } else {
            binder.amountInFiat.setText(getResources().getString(R.string.dollar_symbol) + "0");
        }

        // Without WALLET_DATA, initUI is skipped, so the balance, symbol and button states are not
        // set here.
        if (cryptoCurrency != null) {
            initUI();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("WALLET_DATA")) {
                cryptoCurrency = bundle.getParcelable("WALLET_DATA");
            }
            if (bundle.containsKey("AMOUNT")) {
                enteredAmount = bundle.getString("AMOUNT");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_send_fund_form2, container, false);
        // initView needs binder, so it runs after inflation; the listeners are attached later, in
        // onActivityCreated.
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binder.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including the one made by Send max itself, drops the send-max flag
                // before revalidating.
                if (isSendMax) {
                    updateSendMaxUi(false);
                }
                validateUserEnteredAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binder.navbar.navLeftContainer.setOnClickListener((View view) -> {
            KeyboardUtils.hideKeyboard(view, getActivity());
            getBaseActivity().onBackPressed();
        });

        binder.sendMax.setOnClickListener((View view) -> {
            // setText fires the watcher, which clears isSendMax, so the flag has to be set
            // afterwards, as the next line does.
            binder.amount.setText(cryptoCurrency.getBalance().getBalanceForDisplay(false));
            updateSendMaxUi(true);
        });

        binder.next.setOnClickListener((View view) -> {
            // With an empty field, the SendFundInfo is still delivered, but without an amount or a
            // send-max value set.
            if (!TextUtils.isEmpty(binder.amount.getText().toString().trim())) {
                sendFundInfo.setAmount(binder.amount.getText().toString().trim());
                sendFundInfo.setSendMax(isSendMax);
            }
            KeyboardUtils.hideKeyboard(view, getActivity());
            sendFundDataListener.onSendFundDataListener(sendFundInfo);
            getBaseActivity().onBackPressed();
        });

        // Set after the watcher is registered, so the prefilled amount is validated and converted
        // to fiat right away.
        if (enteredAmount != null) {
            binder.amount.setText(enteredAmount);
        }
    }

    private void initUI() {
        String balance = cryptoCurrency.getBalance().getFormattedBalance();
        binder.balance.setText(TextUtils.isEmpty(balance) ?
                ExtensionUtils.zero() : balance);
        binder.cryptoSymbol.setText(cryptoCurrency.getSymbol());
        binder.sendMax.setTextColor(mainActivity.resolveColorAttr(
                android.R.attr.textColorTertiary));
        // Send max is offered only for ERC20 tokens, as judged by CryptoCurrencyHelper; otherwise
        // it is hidden and the flag is cleared.
        if (!CryptoCurrencyHelper.getInstance().isErc20(cryptoCurrency.getSymbol())) {
            binder.sendMax.setVisibility(View.INVISIBLE);
            updateSendMaxUi(false);
        } else {
            binder.sendMax.setVisibility(View.VISIBLE);
        }
        // Next starts disabled until an entered amount passes validateUserEnteredAmount.
        updateNextButtonUi(false);
    }

    private void updateFiatAmount(String inputAmount) {
        // A zero entry (compared with the zero_amount resource, ignoring case) or an empty field
        // shows the symbol with that zero string, with no arithmetic.
        if (inputAmount.equalsIgnoreCase(getString(R.string.zero_amount))
                || inputAmount.equals("")) {
            binder.amountInFiat.setText(CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol() + getString(R.string.zero_amount));
        } else {
            // The rate is converted through double and BigDecimal.valueOf, and the fiat value is
            // amount times rate, cut to the remote-config number of decimal places with
            // RoundingMode.DOWN. Example: amount 2, rate 1.2345 and 2 places give 2.4690, shown as
            // 2.46.
            BigDecimal fiatAmount = new BigDecimal(inputAmount).multiply(BigDecimal.valueOf(CurrencyConversionManager.getInstance().getRateMultiplier(cryptoCurrency.getSymbol()).doubleValue()));
            binder.amountInFiat.setText(CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol() + fiatAmount.setScale(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency()).intValue(), RoundingMode.DOWN).toPlainString());
        }
    }

    /**
     * Enabled state, clickability and background drawable always change together, so the button
     * looks the way it behaves.
     */
    private void updateNextButtonUi(boolean enable) {
        binder.next.setEnabled(enable);
        binder.next.setClickable(enable);
        binder.next.setBackgroundResource(enable ?
                R.drawable.rounded_corners_with_primary_color_background :
                R.drawable.rounded_corners_with_disable_background
        );
    }

    /**
     * Send max toggle: when it is enabled, the button is greyed out and disabled; any later
     * edit of the amount clears isSendMax again.
     */
    private void updateSendMaxUi(boolean enable) {
        isSendMax = enable;
        binder.sendMax.setTextColor(enable ?
                getResources().getColor(R.color.colorDisable, getBaseActivity().getTheme()) :
                mainActivity.resolveColorAttr(android.R.attr.textColorTertiary));
        binder.sendMax.setEnabled(!enable);
        binder.sendMax.setClickable(!enable);
    }

    /**
     * Recolors the symbol, label and amount field with an already resolved color; the balance text
     * keeps its own color.
     */
    private void updateUIOnInput(int resColor) {
        binder.cryptoSymbol.setTextColor(resColor);
        binder.availableText.setTextColor(resColor);
        binder.availableText.setTextColor(resColor);
        binder.amount.setTextColor(resColor);
    }

    private void validateUserEnteredAmount() {
        // Disabled first, so every path below that does not enable it leaves Next off.
        updateNextButtonUi(false);

        int resColor;
        String enteredAmount = binder.amount.getText().toString();
        // A lone dot becomes 0., because Double.valueOf on a lone dot throws
        // NumberFormatException, while 0. parses as zero.
        if (enteredAmount.equals(".")) {
            enteredAmount = "0.";
        }

        Integer comparedValue = null;
        // Text such as NaN parses to NaN and is handled like empty input.
        if (!TextUtils.isEmpty(enteredAmount)
                && !Double.valueOf(enteredAmount).isNaN()) {
            if (cryptoCurrency != null
                    && cryptoCurrency.getBalance() != null
                    && cryptoCurrency.getBalance().getFormatBalanceForDisplay() != null) {
                // Both the entry and the display balance are parsed as doubles before comparison,
                // and BigDecimal.compareTo returns only -1, 0 or 1. Example: balance 0.5 and entry
                // 0.70 give 1, so Next stays off and the text takes the error color.
                comparedValue = new BigDecimal(Double.parseDouble(
                        enteredAmount)).compareTo(new BigDecimal(Double.parseDouble(
                        cryptoCurrency.getBalance().getFormatBalanceForDisplay())));
            }

            if (comparedValue != null) {
                if (comparedValue.intValue() == 0
                        || comparedValue.intValue() == -1) {  // Entered amount is less or equal to total funds
                    updateNextButtonUi(true);
                    resColor = mainActivity.resolveColorAttr(android.R.attr.textColorPrimary);
                    updateUIOnInput(resColor);
                } else if (comparedValue.intValue() == 1) {  // Entered amount is greater than total funds
                    updateNextButtonUi(false);
                    resColor = mainActivity.resolveColorAttr(android.R.attr.colorError);
                    updateUIOnInput(resColor);
                }
            } else {
                // With no balance to compare against, the entry is marked with the error color and
                // Next stays disabled.
                resColor = mainActivity.resolveColorAttr(android.R.attr.colorError);
                updateUIOnInput(resColor);
            }
        } else {
            // Empty input is shown in the normal color, but Next remains disabled.
            resColor = mainActivity.resolveColorAttr(android.R.attr.textColorPrimary);
            updateUIOnInput(resColor);
        }
        // Runs for every outcome, using the possibly rewritten value such as 0.
        updateFiatAmount(enteredAmount);
    }

    public void setDataInfoListener(SendFundDataListener listener) {
        this.sendFundDataListener = listener;
    }

}
