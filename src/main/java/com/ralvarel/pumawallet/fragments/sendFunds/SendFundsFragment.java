/*
 * Runs the send-funds screen: it reads the currency and optional scanned QR content from the
 * fragment arguments, binds the layout, and passes address edits, amount edits, send-max, the
 * fast-transaction toggle and send presses to a SendFundsViewModel. The view model calls back into
 * the public methods here (setData, setTransactionFeePlaceholder, isReadyToSend, the popups) to
 * update the UI. Each send first checks connectivity, then asks for a biometric prompt or a
 * password dialog depending on a stored preference; both success paths end in viewModel.sendFunds.
 * Payee transactions lock the inputs and can start an expiry countdown. The view model must exist
 * before onCreateView, because initView queries it.
 */
package com.ralvarel.pumawallet.fragments.sendFunds;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSendFundsBinding;
import com.ralvarel.pumawallet.eventbus.EventReactiveBus;
import com.ralvarel.pumawallet.eventbus.InternetAvailabilityUpdateEvent;
import com.ralvarel.pumawallet.eventbus.NavigateWithTabs;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.fragments.settings.SettingsFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.FragmentManagerHelper;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.interfaces.AuthCallback;
import com.ralvarel.pumawallet.interfaces.DialogButtonListener;
import com.ralvarel.pumawallet.models.payee.PayeeDetailResponse;
import com.ralvarel.pumawallet.net.servers.ApiService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.services.wallet.models.WalletTransaction;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.widgets.dialogs.AddPasswordBeforeTransactionAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.GeneralAlertDialog;
import com.ralvarel.pumawallet.widgets.dialogs.PrimaryAlertDialog;

import java.math.BigDecimal;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Screen to send the funds transaction
 */

public class SendFundsFragment extends MainActivityInjectedFragment implements AuthCallback {
    /**
     * Used as the prefix of every log line this class writes.
     */
    public static final String TAG = SendFundsFragment.class.getSimpleName();
    private SendFundsViewModel viewModel;
    private FragmentSendFundsBinding binder;
    private BiometricPrompt myBiometricPrompt;
    private InternetAvailabilityUpdateEvent internetAvailabilityUpdateEvent;
    public PrimaryAlertDialog.Builder primaryAlertDialog;
    private GeneralAlertDialog.Builder generalAlertDialog;
    private AddPasswordBeforeTransactionAlertDialog.Builder addPasswordAlertDialog;
    /**
     * Created only by setupTimer in the payee flow and stays null otherwise, so every use checks
     * for null.
     */
    private CountDownTimer timerForTxnExpire;

    /**
     * Stops a biometric error from opening a second password dialog while one is up; the password
     * dialog's dismiss callback clears it.
     */
    private boolean isPwdDialogShowing;
    /**
     * One-shot flag set by setAmountToDisplay so the text watcher skips validation for the next
     * text change only, since that text was set in code rather than typed.
     */
    private boolean isSettingAmountProgrammatically;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so the currency and scanned content are stored
        // before initView reads them.
        viewModel = new SendFundsViewModel(this);
        // Registers this fragment as the application-wide fingerprint callback, which routes into
        // authCallback and from there to sendFunds.
        MainApplication.getInstance().setFingerPrintAuthCallBack(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("WALLET_DATA")) {
                // WALLET_DATA carries the parcelable currency being sent; initView and most
                // handlers assume it is present.
                viewModel.setCryptoCurrency((CryptoCurrency) arguments.getParcelable("WALLET_DATA"));
            }
            if (arguments.containsKey("QRCODE")) {
                // QRCODE holds the raw scanned text; its presence is what lets startTimer run the
                // payee expiry countdown.
                viewModel.setScannedContent((String) arguments.get("QRCODE"));
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_send_funds, container, false);
        View view = binder.getRoot();
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would touch the binder after
        // destruction; the view model's onDestroy sits in the same branch, so it runs only when a
        // timer was created.
        if (timerForTxnExpire != null) {
            timerForTxnExpire.cancel();
            viewModel.onDestroy();
        }
    }

    // MARK: - TextWatchers
    private TextWatcher getAmountTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Works on the text as typed; the transaction amount is only replaced once
                // validation passes.
                String amount = charSequence.toString();
                // A lone separator is normalised so validation sees a number, e.g. typing ","
                // gives "0." instead of a bare comma.
                if (amount.equals(".") || amount.equals(",")) {
                    amount = "0" + ".";
                }
                // Consumes the flag for exactly one change, so the next edit the user makes is
                // validated again.
                if (isSettingAmountProgrammatically) {
                    isSettingAmountProgrammatically = false;
                } else {
                    boolean isValid = viewModel.validateUserEnteredAmount(amount);
                    // Invalid input clears the transaction and disables sending through
                    // setErrorAmount, so a stale valid amount cannot be sent.
                    if (!isValid) {
                        setErrorAmount();
                        viewModel.setTransactionNull();
                    } else {
                        removeErrorAmount();
                        viewModel.setTransactionFromUserInput(amount);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    private TextView.OnEditorActionListener getAmountActionListener() {
        // Returning false leaves the key to the default editor handling; returning true marks it
        // as consumed even when no fee calculation starts.
        return (v, actionId, event) -> {
            WalletTransaction transaction = viewModel.getTransaction();
            if (transaction.getAmount() == null) {
                return false;
            }

            // Writes the padded value back to the transaction only, not to the field, e.g. ".5"
            // becomes "0.5".
            if (transaction.getAmount().startsWith(".")) {
                transaction.setAmount("0" + transaction.getAmount());
            }

            // Rejects values with two or more of the same separator, such as "1.2.3" or "1,2,3".
            if (StringUtils.countMatches(transaction.getAmount(), ".") > 1
                    || StringUtils.countMatches(transaction.getAmount(), ",") > 1) {
                return false;
            }

            // Action id 6 is EditorInfo.IME_ACTION_DONE, which setupAmountInput sets. The fee is
            // calculated only when the address and amount are valid and a lower-denomination
            // amount has been derived.
            if (actionId == 6 && viewModel.isValidAddress(transaction.getToAddress()) && viewModel.validateUserEnteredAmount(transaction.getAmount())) {
                if (transaction.getAmountInLowerDenomination() != null) {
                    KeyboardUtils.hideKeyboard(binder.sendToEditText, getActivity());
                    viewModel.getTransaction().setToAddress(transaction.getToAddress());
                    viewModel.calculateGasFeeCost();

                }
            }
            return true;
        };
    }

    private View.OnClickListener onSendMaxPressed() {
        return v -> {
            // Hides the keyboard first so the filled-in amount is visible.
            KeyboardUtils.hideKeyboard(binder.sendToEditText, getActivity());
            CryptoCurrency crypto = viewModel.getCryptoCurrency();
            String amount = crypto.getBalance().getBalanceForDisplay(false);
            // Going through setAmountToDisplay keeps the watcher from validating and overwriting
            // the transaction before the view model builds the max-amount one.
            setAmountToDisplay(amount);
            viewModel.setupTransactionForMaxAmount();
        };
    }

    /**
     * Returns null when the field has no Editable rather than an empty string.
     */
    public String getToAddressFromInput() {
        return binder.sendToEditText.getText() != null ? binder.sendToEditText.getText().toString() : null;
    }

    public String getAmountFromInput() {
        return binder.amountEditText.getText() != null ? binder.amountEditText.getText().toString() : null;
    }

    public boolean isFastTransactionChecked() {
        return binder.fastTransaction.isChecked();
    }

    public void setAmountToDisplay(String amount) {
        // Set before setText because setText fires onTextChanged at once, and the watcher must see
        // the flag during that call.
        isSettingAmountProgrammatically = true;
        binder.amountEditText.setText(amount);
    }

    public void setCryptoAmount() {
        // Requires a numeric transaction amount, or BigDecimal throws. stripTrailingZeros plus
        // toPlainString turns "1.5000" into "1.5" and keeps "100" as "100" instead of exponent
        // form.
        String amount = new BigDecimal(viewModel.getTransaction().getAmount()).stripTrailingZeros().toPlainString();
        // Set the crypto text
        String cryptoAmount = viewModel.getCryptoCurrency().getBalance()
                .getFormatBalanceForDisplay(amount,
                        (int) FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency());
        // The result is then formatted to the remote-configured decimal places and shown without
        // setting off validation.
        setAmountToDisplay(cryptoAmount);
    }

    public void setTransactionFeePlaceholder(String cryptoCode, String fee) {
        // Converts the crypto fee to fiat by multiplying by the currency's rate, e.g. fee "0.002"
        // times a multiplier of 1500.0 gives 3.0000 before formatting to the configured fiat
        // decimal places.
        BigDecimal quantityToConvert = new BigDecimal(fee);
        BigDecimal multiplier = BigDecimal.valueOf(
                CurrencyConversionManager.getInstance().getRateMultiplier(cryptoCode).doubleValue());
        String appropriateFeeForDisplay = viewModel.getCryptoCurrency().getBalance()
                .getFormatBalanceForDisplay(quantityToConvert.multiply(multiplier).toPlainString(),
                        (int) FirebaseRemoteConfigService.getInstance().getSendFundsFiatTransactionFeeDecimalPlaces());
        // The symbol is placed directly before the number with no space, as in the default
        // placeholder below.
        binder.feeFiat.setText(String.format("%1$s%2$s", viewModel.getDefaultFiatCurrency().getSymbol(), appropriateFeeForDisplay));
    }

    private void setDefaultTransactionFeePlaceholder() {
        binder.feeFiat.setText(String.format("%1$s%2$s", viewModel.getDefaultFiatCurrency().getSymbol(),
                viewModel.getDefaultPlaceholderForFiatFee()));
    }

    public void setFeeCrypto(String text) {
        binder.feeCrypto.setText(text);
    }

    public void resetGasFees() {
        // Restores both fee labels to their placeholders; the crypto one carries the chain type
        // from setBlockChainType.
        binder.feeCrypto.setText(String.format("%1$s %2$s", viewModel.getDefaultPlaceholderForCryptoFee(), viewModel.getBlockChainType()));
        setDefaultTransactionFeePlaceholder();
    }

    /**
     * Fills the form from a payee response, shows the payee name in the address field, and has the
     * view model build the transaction from payee data.
     */
    public void updateSendFundsUIForPayee(PayeeDetailResponse payeeDetailResponse) {
        if (!TextUtils.isEmpty(payeeDetailResponse.getName())) {
            binder.sendToEditText.setText(payeeDetailResponse.getName());
            removeErrorAddress();
        }
        viewModel.setupTransactionForPayee();

        if (!TextUtils.isEmpty(payeeDetailResponse.getDescription())) {
            binder.imlDescription.setVisibility(View.VISIBLE);
            binder.imlDescription.setText(payeeDetailResponse.getDescription());
        }

        // The amount is shown only when the payee supplied a value, and setCryptoAmount needs a
        // numeric transaction amount.
        if (!TextUtils.isEmpty(payeeDetailResponse.getValue())) {
            setCryptoAmount();
        }

        // disable sendToAddress and sendAmount fields
        binder.sendToEditText.setEnabled(false);
        // Both inputs are locked so the user cannot change the payee's address or amount.
        binder.sendToEditText.setClickable(false);
        binder.amountEditText.setEnabled(false);
        binder.amountEditText.setClickable(false);

        // Sufficient balance hands off to the view model's validation; otherwise the amount is
        // flagged and sending stays disabled.
        if (viewModel.hasSufficientBalance()) {
            viewModel.validateTransaction();
            removeErrorAmount();
            removeErrorAddress();
        } else {
            setErrorAmount();
            showToast(getString(R.string.insufficient_funds));
            isReadyToSend(false);
        }
        // The timer is always built and shown here, but startTimer runs it only when scanned
        // content exists.
        setupTimer();

        binder.timer.setVisibility(View.VISIBLE);
        startTimer();
    }

    private void setupTimer() {
        // Counts down the remote-configured interval in milliseconds, ticking once per second.
        timerForTxnExpire = new CountDownTimer(FirebaseRemoteConfigService.getInstance().getPayeeTransactionExpireInterval(), 1000) {
            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and the leftover seconds without zero padding, e.g. 125000
                // ms gives "2:5".
                binder.timer.setText(String.format(getString(R.string.will_expire_in), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) + ":" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));
                // In the last minute the label switches to the warning colour.
                if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) == 0) {
                    binder.timer.setTextColor(mainActivity.getColor(R.color.colorWarning));
                }
            }

            public void onFinish() {
                // On expiry the label is pinned to "0:0", the time-lapsed popup is shown and
                // sending is disabled.
                binder.timer.setText(String.format(getString(R.string.will_expire_in), "0:0"));
                showTimeLapsedPopup();
                isReadyToSend(false);
            }
        };
    }

    private void startTimer() {
        // starts the expiry timer only when the transaction came from scanned content
        if (viewModel.getScannedContent() != null) {
            if (timerForTxnExpire != null) {
                timerForTxnExpire.start();
            }
        }
    }

    /* Logic to submit transaction. XLM and XRP destination addresses are validated first,
     * other currencies are sent directly.
     */
    private void submitTransaction() {
        // Only XRP and XLM go through destination checks in the view model; every other type goes
        // straight to authentication.
        CryptoCurrency cryptoCurrency = viewModel.getCryptoCurrency();
        WalletTransaction transaction = viewModel.getTransaction();
        switch (cryptoCurrency.getCryptoCurrencyType()) {
            case XRP:
                viewModel.validateXRPDestinationAddress(transaction.getToAddress());
                break;
            case XLM:
                viewModel.validateXLMDestinationAddress(transaction.getToAddress());
                break;
            default:
                sendTransaction();
                break;
        }
    }

    public void sendTransaction() {
        // The stored fingerprint preference chooses between the password dialog and the biometric
        // prompt.
        if (!PreferencesManagerUtils.getFingerprintSetting()) {
            showAddPasswordPopup();
        } else {
            showFingerPrintDialog();
        }
    }

    /**
     * Its OK button dismisses the popup and leaves the screen through the activity's back
     * handling.
     */
    private void showTimeLapsedPopup() {
        generalAlertDialog.setTitle(getString(R.string.error));
        generalAlertDialog.setMessage(getString(R.string.time_has_elapsed));
        generalAlertDialog.setOnPostiveClickListener(getString(R.string.ok), () -> {
            generalAlertDialog.dismiss();
            getBaseActivity().onBackPressed();
        });
        generalAlertDialog.setRootBackgroundColor(0);
        generalAlertDialog.build();
        generalAlertDialog.show();
    }

    /**
     * Sets enabled and clickable together, so a disabled button also ignores clicks.
     */
    public void isReadyToSend(Boolean bool) {
        binder.sendBtn.setEnabled(bool);
        binder.sendBtn.setClickable(bool);
    }

    private void isFingerPrintEnabled(BiometricPrompt.PromptInfo promptInfo) {
        // A new prompt and a new single-thread executor are made on every call; the authentication
        // callbacks run on that executor, not on the main thread.
        myBiometricPrompt = null;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        myBiometricPrompt = new BiometricPrompt(getBaseActivity(),
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                getBaseActivity().runOnUiThread(() -> {
                    if (!isPwdDialogShowing) {
                        isPwdDialogShowing = true;
                        showAddPasswordPopup();
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Sends on success; this call runs on the executor thread.
                viewModel.sendFunds();
            }
        });

        // authenticate is posted to the UI thread because it shows UI.
        getBaseActivity().runOnUiThread(() -> myBiometricPrompt.authenticate(promptInfo));
    }

    private void showFingerPrintDialog() {
        // Checks the preference again, so the prompt never opens if the setting is off.
        if (PreferencesManagerUtils.getFingerprintSetting()) {
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.fingerprint))
                    .setDescription(getString(R.string.msg_unlock_ralvarel_with_fingerprint))
                    .setNegativeButtonText(getString(R.string.cancel))
                    .build();

            isFingerPrintEnabled(promptInfo);

        }
    }

    private void showAddPasswordPopup() {
        // A callback with dialogDismissed set only clears the duplicate guard; any other
        // confirmation sends the funds, and the entered value is not read here.
        addPasswordAlertDialog.setOnPostiveClickListener("", (value, dialogDismissed) -> {
            if (dialogDismissed) {
                isPwdDialogShowing = false;
            } else {
                viewModel.sendFunds();
            }

        });
        addPasswordAlertDialog.setTitle(getResources().getString(R.string.please_confirm_pwd_to_send_token));
        addPasswordAlertDialog.setRootBackgroundColor(0);

        addPasswordAlertDialog.build();
        addPasswordAlertDialog.show();
    }

    /**
     * Shows a generic dialog; OK goes on to authentication through sendTransaction, and cancel
     * does nothing.
     */
    public void showConfirmationDialogForStellarRipple(String okButtonText, String cancelButtonText, String message) {
        getBaseActivity().displayGenericDialog(getString(R.string.important), message, okButtonText, cancelButtonText, new DialogButtonListener() {
            @Override
            public void onCANCEL() {

            }

            @Override
            public void onOK() {
                sendTransaction();
            }
        });
    }

    public void showInsufficientETHPopup() {
        primaryAlertDialog.setTitle(getString(R.string.you_need_eth));
        primaryAlertDialog.setMessage(getString(R.string.eth_needed_for_send_message));
        // Exchange posts NavigateWithTabs with tab index 3 on the reactive bus, which leaves the
        // tab switch to whoever listens.
        primaryAlertDialog.setOnPostiveClickListener(getString(R.string.exchange), () -> {
            primaryAlertDialog.dismiss();
            //redirect to exchange fragment
            EventReactiveBus.getInstance().post(new NavigateWithTabs(3));
        });
        primaryAlertDialog.setOnNegativeClickListener(getString(R.string.buy_eth), () -> {
            primaryAlertDialog.dismiss();
            //Redirect to purchase funds screen
            Bundle bundle = new Bundle();
            // The buy screen gets the ETH currency under the same WALLET_DATA key this fragment
            // reads.
            bundle.putParcelable("WALLET_DATA", CryptoCurrencyHelper.getInstance().getETH());
            Fragment toLoadFragment;

            // Remote config decides whether the user picks a purchase method or goes straight to
            // credit-card buying.
            if (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()) {
                toLoadFragment = new BuyCryptoMethodSelectionFragment();
            } else {
                toLoadFragment = new BuyCryptoViaCreditCardFragment();
            }

            toLoadFragment.setArguments(bundle);
            FragmentHelper.replaceAndInitFragmentWithBackStack(
                    (toLoadFragment),
                    getFragmentContainerViewId(),
                    mainActivity.getSupportFragmentManager()
            );
        });
        primaryAlertDialog.setRootBackgroundColor(R.color.colorSemiTransparent);
        primaryAlertDialog.build();
        primaryAlertDialog.show();
    }

    public void showInsufficientBalancePopup() {
        generalAlertDialog.setTitle(getString(R.string.error));
        // The chain type fills the format argument, so the message names the currency that is
        // short.
        generalAlertDialog.setMessage(String.format(getString(R.string.insufficent_balance_popup), viewModel.getBlockChainType()));
        generalAlertDialog.setOnPostiveClickListener(getString(R.string.ok), () -> {
            generalAlertDialog.dismiss();
        });
        generalAlertDialog.setRootBackgroundColor(0);

        generalAlertDialog.build();
        generalAlertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when the result is not from the scanner; null contents mean the scan was
        // cancelled, and then nothing changes.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        String scanData;
        if (scanningResult != null && scanningResult.getContents() != null) {
            removeErrorAmount();
            removeErrorAddress();
            // Old error states are cleared first, and trimmed content goes to the view model,
            // which parses out the address.
            scanData = scanningResult.getContents().trim();
            viewModel.extractAddress(scanData);
        }
    }

    public BaseActivity getMainActivity() {
        return mainActivity;
    }

    @Override
    protected void initView(View view) {

        // Runs from onCreateView after the binder is inflated, so the view model and binder are
        // both ready.
        KeyboardUtils.hideKeyboard(view, getActivity());
        isSettingAmountProgrammatically = false;

        // Set up navigation bar
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.send_funds));

        binder.navbar.navLeftContainer.setOnClickListener(v -> {
            getBaseActivity().onBackPressed();
        });

        // The dialog builders are created here, so every popup method needs initView to have run.
        addPasswordAlertDialog = new AddPasswordBeforeTransactionAlertDialog.Builder(getActivity());
        primaryAlertDialog = new PrimaryAlertDialog.Builder(getActivity());
        generalAlertDialog = new GeneralAlertDialog.Builder(getActivity());

        // This one event object is reused by every call to sendInternetUnavailableEvent and always
        // carries the value set on the next line.
        internetAvailabilityUpdateEvent = new InternetAvailabilityUpdateEvent();
        internetAvailabilityUpdateEvent.setInternetAvailable(true);

        setupBalanceLabels();
        // Must come before the amount setup because it leads to initDefaultUI, which sets the
        // chain type and runs the view model's initial validation.
        setupFastTransactionSwitch();
        setupSendButton();
        setupAddressInput();
        setupAmountInput();

    }

    private void setupBalanceLabels() {
        CryptoCurrency crypto = viewModel.getCryptoCurrency();
        // Reads the currency without a null check, so the WALLET_DATA argument has to be present.
        binder.balanceCrypto.setText(crypto.getBalance().getFormattedBalance(true));
        binder.balanceFiat.setText(crypto.getBalance().getFormattedDefaultFiatBalance(true));

    }

    private void setupFastTransactionSwitch() {
        CryptoCurrency selectedCrypto = viewModel.getCryptoCurrency();
        // A missing currency or address disables sending and skips the default fee placeholders
        // and initial validation.
        if (selectedCrypto == null || TextUtils.isEmpty(selectedCrypto.getAddress())) {
            isReadyToSend(false);
            LoggerUtils.e(TAG + " : initView : Error : Unable to update UI for crypto currency");
        } else {
            switch (selectedCrypto.getCryptoCurrencyType()) {
                // These chain types have the fast-transaction switch and its title hidden; every
                // other type keeps them.
                case BNB_BC:
                case XLM:
                case XRP:
                    binder.fastTransaction.setVisibility(View.GONE);
                    binder.fastTransactionTitle.setVisibility(View.GONE);
                    break;

            }
            initDefaultUI();
        }

        binder.fastTransaction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            WalletTransaction transaction = viewModel.getTransaction();
            // A toggle only matters once a valid amount exists. ERC20 tokens rebuild the
            // transaction, while other currencies recompute the amount with the new gas fee.
            if (CommonUtils.getInstance().isAmountValid(transaction.getAmount()) && selectedCrypto != null) {
                if (selectedCrypto instanceof ERC20CryptoCurrency) {
                    viewModel.updateTransaction();
                } else {
                    // Adjust the amount with the gas fee
                    viewModel.adjustAmountWithGasFee();
                }
            }
        });
    }

    private void initDefaultUI() {
        // Starts unchecked with sending disabled, until the view model's validation turns it on.
        binder.fastTransaction.setChecked(false);
        isReadyToSend(false);

        // The chain type is set before the fee label that prints it.
        viewModel.setBlockChainType();
        binder.feeCrypto.setText(String.format("%1$s %2$s", viewModel.getDefaultPlaceholderForCryptoFee(), viewModel.getBlockChainType()));
        setDefaultTransactionFeePlaceholder();

        viewModel.validateInitialTransaction();
    }

    private void setupAddressInput() {
        // Scan a QR code for the address
        binder.sendtoInputLayout.setEndIconOnClickListener(v -> QRCodeHelper.scanQRCode(getActivity()));

        // Check format when focus is removed and update the transaction address
        binder.sendToEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Validates only when focus leaves the field, not on each keystroke. An invalid
            // address clears the transaction's address so later checks fail.
            if (!hasFocus) {
                WalletTransaction transaction = viewModel.getTransaction();
                Editable address = binder.sendToEditText.getText();
                if (address == null) {
                    return;
                }
                if (!viewModel.isValidAddress(address.toString())) {
                    transaction.setToAddress(null);
                    setErrorAddress();
                } else {
                    removeErrorAddress();
                    transaction.setToAddress(address.toString());
                }
            }
        });
    }

    private void removeErrorAddress() {
        // Clearing the error does not re-enable the send button; that has to come from a separate
        // isReadyToSend(true) call.
        binder.sendToEditText.setTextColor(mainActivity.resolveColorAttr(android.R.attr.textColorPrimary));
        binder.addressErrorLabel.setVisibility(View.GONE);
        binder.sendtoInputLayout.setBoxStrokeColor(mainActivity.resolveColorAttr(android.R.attr.textColorSecondary));
        binder.sendtoInputLayout.setHintTextColor(ColorStateList.valueOf(mainActivity.getColor(R.color.design_default_color_primary)));
    }

    private void setErrorAddress() {
        binder.sendToEditText.setTextColor(mainActivity.getColor(R.color.colorWarning));
        binder.addressErrorLabel.setVisibility(View.VISIBLE);
        binder.sendtoInputLayout.setBoxStrokeColor(mainActivity.getColor(R.color.colorWarning));
        binder.sendtoInputLayout.setHintTextColor(ColorStateList.valueOf(mainActivity.getColor(R.color.colorWarning)));
        // Every error state also disables sending.
        isReadyToSend(false);
    }

    public void removeErrorAmount() {
        binder.amountEditText.setTextColor(mainActivity.resolveColorAttr(android.R.attr.textColorPrimary));
        binder.amountErrorLabel.setVisibility(View.GONE);
        binder.amountInputLayout.setBoxStrokeColor(mainActivity.resolveColorAttr(android.R.attr.textColorSecondary));
        binder.amountInputLayout.setHintTextColor(ColorStateList.valueOf(mainActivity.getColor(R.color.design_default_color_primary)));
    }

    private void setErrorAmount() {
        binder.amountEditText.setTextColor(mainActivity.getColor(R.color.colorWarning));
        binder.amountErrorLabel.setVisibility(View.VISIBLE);
        binder.amountInputLayout.setBoxStrokeColor(mainActivity.getColor(R.color.colorWarning));
        binder.amountInputLayout.setHintTextColor(ColorStateList.valueOf(mainActivity.getColor(R.color.colorWarning)));
        // Every amount error also disables sending.
        isReadyToSend(false);
    }

    private void setupAmountInput() {
        binder.amountInputLayout.setEndIconVisible(true);
        // The end icon fills in the full balance through onSendMaxPressed.
        binder.amountInputLayout.setEndIconOnClickListener(onSendMaxPressed());
        binder.amountEditText.addTextChangedListener(getAmountTextWatcher());
        // Makes the keyboard's action key report IME_ACTION_DONE, the id the editor action
        // listener checks.
        binder.amountEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binder.amountEditText.setOnEditorActionListener(getAmountActionListener());
    }

    private void setupSendButton() {
        binder.sendBtn.setOnClickListener(v -> {
            // When there is no connection the helper shows its own dialog, and the press is
            // dropped.
            if (!CommonUtils.getInstance().isInternetAvailableShowDialog(getActivity())) {
                return;
            }
            submitTransaction();
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void authCallback(String value) {
        viewModel.sendFunds();
    }

    /**
     * On a failed fee estimate it hides the progress dialog, tells the user, disables sending and
     * restores both fee placeholders.
     */
    public void onCalculateFeeError(String error) {
        LoggerUtils.e(TAG + " : calculateGasFeeCost : " + error);
        hideProgressDialog();
        showToast(getString(R.string.unable_to_calculate_gas_fee));
        isReadyToSend(false);
        resetGasFees();
    }

    public void gotoTransactionHistoryScreen() {
        // Posts a greenrobot RefreshListEvent asking for the transaction history to reload, then
        // leaves this screen; with no currency it does nothing.
        CryptoCurrency selectedCrypto = viewModel.getCryptoCurrency();
        if (selectedCrypto != null) {
            RefreshListEvent listEvent = new RefreshListEvent();
            listEvent.setToRefreshTransactionHistory(true);
            EventBus.getDefault().post(listEvent);
            getBaseActivity().onBackPressed();
        }
    }

    public void sendInternetUnavailableEvent() {
        EventBus.getDefault().post(internetAvailabilityUpdateEvent);
    }

    /**
     * Fills the address and amount fields from the view model's transaction, e.g. after a scan.
     */
    public void setData() {
        WalletTransaction transaction = viewModel.getTransaction();

        if (!TextUtils.isEmpty(transaction.getToAddress())) {
            binder.sendToEditText.setText(transaction.getToAddress());
        }
        if (!TextUtils.isEmpty(transaction.getAmount())) {
            setCryptoAmount();
        }
        // With too little balance, the error shows only if a lower-denomination amount was
        // derived, meaning a real amount was entered; otherwise any old error is cleared. Sending
        // is disabled either way.
        if (viewModel.hasSufficientBalance()) {
            viewModel.validateTransaction();
        } else {
            if (transaction.getAmountInLowerDenomination() != null) {
                setErrorAmount();
                showToast(getString(R.string.insufficient_funds));
            } else {
                removeErrorAmount();
            }
            isReadyToSend(false);
        }
    }

    public ApiService getAPIService() {
        return apiService;
    }

    public WalletManager getWalletManager() {
        return walletManager;
    }

    public void validateNetwork(PayeeDetailResponse payeeDetailResponse) {
        // parseInt throws NumberFormatException if the payee's network id is not numeric.
        int networkId = Integer.parseInt(payeeDetailResponse.getNetworkid());
        // The message tells the user to switch to the payee's network, "mainnet" when the id
        // matches MAINNET and "testnet" otherwise.
        String switchTo = networkId == NetworkProviderUtils.ID.MAINNET.intValue() ? "mainnet" : "testnet";

        GeneralAlertDialog.Builder builder = new GeneralAlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.network_not_match));
        builder.setMessage(String.format(getString(R.string.change_network_for_payee), switchTo));
        // OK leaves this screen and opens settings so the network can be changed; cancel only
        // leaves the screen.
        builder.setOnPostiveClickListener(getString(R.string.ok), () -> {
            builder.dismiss();
            mainActivity.onBackPressed();
            FragmentManagerHelper.getInstance().navigateToWithTrueFlags(mainActivity, new SettingsFragment());
        });

        builder.setOnNegativeClickListener(getString(R.string.cancel), () -> {
            mainActivity.onBackPressed();
            builder.dismiss();
        });
        builder.setRootBackgroundColor(0);
        builder.build();
        builder.show();
    }
}
