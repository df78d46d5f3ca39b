/*
 * Shows a receive screen for one wallet passed in the "WALLET_DATA" argument: its name, address,
 * balance, an icon and a QR code of the address, with copy and share actions. The two amount
 * fields are kept in step by one watcher class. Typing in either field converts the amount through
 * the current rate into the other, adds the crypto amount to the QR payload and rebuilds the code.
 * onCreate must set the wallet before onCreateView, since initView and the helpers it calls
 * dereference it. Sticky balance events from the event bus re-run the balance display while the
 * fragment is visible.
 */
package com.ralvarel.pumawallet.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.databinding.FragmentReceiveFundsBinding;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.events.RefreshBalanceEvent;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * This fragment is created to display the screen related to
 * Receive Funds page
 *
 */
public class ReceiveFundsFragment extends MainActivityInjectedFragment {
    /**
     * Data binding for the layout, set in onCreateView and read by the view methods and the
     * watchers, so none of them may run before it.
     */
    private FragmentReceiveFundsBinding binder;
    private final static String TAG = ReceiveFundsFragment.class.getSimpleName();
    /**
     * One watcher per amount field; each is detached from its field while the other field is being
     * written, see CustomInputWatcher.
     */
    private CustomInputWatcher cryptoCurrencyWatcher, fiatCurrencyWatcher;
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    /**
     * Icon lookup from wallet name to drawable resource, filled in setMapping only while empty.
     */
    private final Map<String, Integer> map = new HashMap<>();

    private Bitmap qrCodeBitmap;
    /**
     * Last payload encoded in the QR code, rebuilt by updateQRCode from the scheme prefix, the
     * address and cryptoAmount.
     */
    private String qrCodeString = null;
    /**
     * Text passed along with the shared QR image; it holds the bare address, without scheme or
     * amount.
     */
    private String shareQrCodeString = null;
    private CryptoCurrency cryptoCurrency;

    /**
     * Latest amounts as text; cryptoAmount is what updateQRCode appends, and an empty value leaves
     * the amount out of the payload.
     */
    private String fiatAmount = "",
            cryptoAmount = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A malformed parcel leaves cryptoCurrency null; the view setup that follows then throws,
        // and initView catches it.
        try {
            // Sticky events may be delivered as soon as this subscription is made, before the
            // binding exists; a failure then is absorbed by the catch inside initUI.
            EventBusHelper.getInstance().subscribeToBusEvents(this);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                if (bundle.containsKey("WALLET_DATA"))
                    cryptoCurrency = bundle.getParcelable("WALLET_DATA");
            }
        } catch (BadParcelableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_receive_funds, container, false);
        View rootView = binder.getRoot();

        // Initialize view variables.
        initView(rootView);

        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initView(View view) {
        try {
            // Turns the shared nav bar into a back button, a title and a share icon; the share tap
            // is wired in onActivityCreated.
            binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
            binder.navbar.icAppLogo.setVisibility(View.GONE);
            binder.navbar.navTitle.setVisibility(View.VISIBLE);
            binder.navbar.navTitle.setText(getString(R.string.receive_funds));
            binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
            binder.navbar.navEditButton.setVisibility(View.GONE);
            binder.navbar.navRightContainer.setVisibility(View.VISIBLE);
            binder.navbar.icNavRight.setImageResource(R.drawable.ic_share_blue);
            binder.navbar.icNavRight.setVisibility(View.VISIBLE);

            //Initialize Clipboard Manager.
            clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);

            // Both watchers must exist before either is attached, because each handler detaches
            // and re-attaches the other one.
            cryptoCurrencyWatcher = new CustomInputWatcher(binder.etCryptoCurrencyAmount);
            fiatCurrencyWatcher = new CustomInputWatcher(binder.etFiatCurrencyAmount);

            binder.etCryptoCurrencyAmount.addTextChangedListener(cryptoCurrencyWatcher);
            binder.etFiatCurrencyAmount.addTextChangedListener(fiatCurrencyWatcher);

            //Set mapping for cryptoCurrencyImages;
            setMapping();
            initUI();
            checkKeyboardState();

            if (AuthService.getInstance().isWhiteLabel()) {
                binder.currencyContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder.copyButton.setOnClickListener(v -> {
            // Copies the text shown in the address view, not the wallet object, under a fixed clip
            // label.
            clipData = ClipData.newPlainText("RALVAREL_SEED", binder.walletAddress.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getContext(), R.string.address_copied_clipboard, Toast.LENGTH_LONG).show();
        });
        binder.navbar.navRightContainer.setOnClickListener(v -> {
            if (cryptoCurrency != null) {
                // Rebuilt first so the shared image matches the amount currently typed.
                updateQRCode();

                Bitmap bitmap = qrCodeBitmap;
                // The file goes in an images folder under the cache directory; getUriForFile only
                // succeeds if a FileProvider with the authority named by the FILE_PROVIDER string
                // covers that path.
                File cachePath = new File(mainActivity.getCacheDir(), "images");
                try {
                    cachePath.mkdirs();
                    // The file name is fixed, so each share overwrites the previous image.
                    File localFile = new File(cachePath, "QRCode.png");
                    FileOutputStream stream;
                    stream = new FileOutputStream(localFile);
                    // PNG is lossless, so Android ignores the quality argument of 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.flush();
                    stream.close();
                    // The content URI lets the receiving app read the app's private cache file
                    // without being given a file path.
                    Uri contentUri = FileProvider.getUriForFile(mainActivity.getApplicationContext(),mainActivity.getString(R.string.FILE_PROVIDER), localFile);
                    CommonUtils.getInstance().shareQRCode(mainActivity, contentUri, "", shareQrCodeString);
                } catch (IOException e) {
                    LoggerUtils.d(TAG + ": IOException while trying to write file for sharing: " + e.getMessage());
                }
            }
        });
        binder.navbar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
    }

    /**
     * Being sticky, this also receives the last posted RefreshBalanceEvent on registration, not
     * only new ones, and it runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull RefreshBalanceEvent refreshBalanceEvent) {
        // Refresh UI only if user is on UI.
        if (refreshBalanceEvent.isToRefreshBalanceUpdate() && FragmentHelper.fragmentStateConditionVisible(this)) {
            initUI();
        }
    }

    /**
     * Hides the address, its title and the copy button while the soft keyboard is up, checked on
     * every layout pass. Example: a root height of 2000 px and a visible bottom of 1200 px give
     * 800 px, above the 300 px threshold, so they hide; a bottom of 1950 px gives 50 px and they
     * show.
     */
    private void checkKeyboardState() {
        binder.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            binder.getRoot().getWindowVisibleDisplayFrame(r);
            int screenHeight = binder.getRoot().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > screenHeight * 0.15) {
                binder.walletAddressTitle.setVisibility(View.GONE);
                binder.walletAddress.setVisibility(View.GONE);
                binder.copyButton.setVisibility(View.GONE);
            } else {
                binder.walletAddressTitle.setVisibility(View.VISIBLE);
                binder.walletAddress.setVisibility(View.VISIBLE);
                binder.copyButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Posts to the UI thread so it can be called from any thread; failures such as a missing
     * balance are printed and the old text stays.
     */
    private void initUI() {
        mainActivity.runOnUiThread(() -> {
            try {
                binder.currencyAmount.setText(cryptoCurrency.getBalance().getFormattedBalance(Boolean.TRUE));
                binder.convertedCurrencyValue.setText(CommonUtils.getInstance().formatNumberWithThousandSeparator(cryptoCurrency.getBalance().getDefaultFiatBalance(false)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * True only for a non-empty, numeric, non-zero amount: "0.00" gives false, and "abc" throws
     * NumberFormatException, which the watcher catches.
     */
    private boolean isAmountValid(@NonNull String amount) {
        // A lone decimal point is rejected before parsing, which would throw on it.
        return !ExtensionUtils.isEmpty(amount) && !amount.equals(".") && !Double.valueOf(amount).isNaN() && (Double.parseDouble(amount) != 0);
    }

    /**
     * Fills the fixed wallet fields and the icon; cryptoCurrency must be non-null, as the first
     * line dereferences it.
     */
    private void setMapping() {
        binder.name.setText(this.cryptoCurrency.getName());
        binder.cryptoCurrencyTitle.setText(this.cryptoCurrency.getSymbol());
        binder.fiatCurrencyTitle.setText(CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getIsoCode());
        binder.walletAddress.setText(this.cryptoCurrency.getAddress());
        String descriptionText = mainActivity.getString(R.string.your_wallet_to_receive_address);
        // An empty string resource keeps the layout's default description.
        if (!descriptionText.isEmpty()) {
            binder.walletDescription.setText(descriptionText);
        }
        // The shared text gets the bare address once; later amount edits change only the QR image.
        shareQrCodeString = this.cryptoCurrency.getAddress();
        updateQRCode();
        binder.currencyContainer.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        if (map != null && map.size() == 0) {
            map.put("RalvaRel", WalletConfig.RalvaRel.ICON_RES);
            map.put("Bitcoin", WalletConfig.Bitcoin.ICON_RES);
            map.put("Litecoin", WalletConfig.Litecoin.ICON_RES);
            map.put("Dash", WalletConfig.Dash.ICON_RES);
            map.put("BitcoinCash", WalletConfig.BitcoinCash.ICON_RES);
            map.put("Stellar", WalletConfig.Stellar.ICON_RES);
            map.put("Ripple", WalletConfig.Ripple.ICON_RES);
            map.put("Binance Chain", WalletConfig.Binance_BC.ICON_RES);
            map.put("Binance Smart Chain", WalletConfig.Binance_BSC.ICON_RES);
        }

        // Order of choice: a drawable keyed by the exact wallet name, e.g. "Bitcoin"; else a valid
        // icon URL; else the default image. Names that differ in case or spacing fall through to
        // the URL check.
        if ((map != null && cryptoCurrency != null) && !ExtensionUtils.isEmpty(cryptoCurrency.getName()) && (map.containsKey(cryptoCurrency.getName()))) {
            String key = cryptoCurrency.getName();
            Integer value = map.get(key);
            if (value != null) {
                CommonUtils.getInstance().setImageViaGlide(mainActivity, value, binder.icon);
            }
        } else if (this.cryptoCurrency != null && this.cryptoCurrency.getIconURL() != null && ValidationUtils.isUrlValid(this.cryptoCurrency.getIconURL())) {
            CommonUtils.getInstance().setImageViaGlide(mainActivity, this.cryptoCurrency.getIconURL(), binder.icon);
        } else {
            CommonUtils.getInstance().setImageViaGlideDefault(mainActivity, binder.icon);
        }
    }

    /**
     * Builds a payment string from a prefix, the address and an optional amount, then redraws the
     * QR image. Example: a wallet named "Bitcoin" with cryptoAmount "0.5" gives
     * "bitcoin:ADDR?amount=0.5"; an empty amount leaves off the query.
     */
    private void updateQRCode() {
        qrCodeString = "";
        switch (cryptoCurrency.getCryptoCurrencyType()) {
            case BTC:
            case LTC:
            case DASH:
            case XRP:
            case XLM:
            case BNB_BC:
            case BNB_BSC:
            case BEP20:
                qrCodeString = cryptoCurrency.getName().toLowerCase() + ":";
                break;
            // Token and ether wallets take the prefix from the ether wallet's name rather than
            // from their own.
            case ERC20:
            case ETH:
                // This local shadows the field, which is why the address line below uses
                // this.cryptoCurrency to get the wallet's own address.
                CryptoCurrency cryptoCurrency = CryptoCurrencyHelper.getInstance().getETH();
                qrCodeString = cryptoCurrency.getName().toLowerCase() + ":";
                break;
            // Other types, such as BCH, get no prefix and encode the bare address.
            default:
                break;
        }
        qrCodeString += (this.cryptoCurrency.getAddress());
        if (!cryptoAmount.isEmpty()) {
            qrCodeString += ("?amount=" + cryptoAmount);
        }

        qrCodeBitmap = QRCodeHelper.generateQRCode(qrCodeString);
        binder.qrcode.setImageBitmap(qrCodeBitmap);
    }

    /**
     * Two-way converter shared by both amount fields, which picks its branch by the watched
     * field's id. Before writing the other field, the handler removes that field's watcher, so the
     * programmatic setText does not convert back and start a loop.
     */
    class CustomInputWatcher implements TextWatcher {

        private final EditText editText;

        private CustomInputWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (editText.getId()) {
                case R.id.et_crypto_currency_amount:
                    try {
                        binder.etFiatCurrencyAmount.removeTextChangedListener(fiatCurrencyWatcher);
                        String value = s.toString();
                        if (!TextUtils.isEmpty(value) && s.length() > 0 && isAmountValid(value)) {
                            BigDecimal inputAmount = new BigDecimal(s.toString());
                            // Example: typing 2 with a rate multiplier of 30000 gives 60000,
                            // formatted to the fiat decimal places set in remote config.
                            BigDecimal rateMultiplier = new BigDecimal(CurrencyConversionManager.getInstance().getRateMultiplier(cryptoCurrency.getSymbol()).doubleValue());
                            fiatAmount = cryptoCurrency.getBalance().getFormatBalanceForDisplay(
                                    inputAmount.multiply(rateMultiplier).toPlainString(),
                                    Integer.valueOf(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency()).intValue()));
                            binder.etFiatCurrencyAmount.setText(fiatAmount);
                        } else {
                            // Empty or invalid input clears the other field rather than leaving a
                            // stale conversion in it.
                            binder.etFiatCurrencyAmount.setText("");
                        }
                        // cryptoAmount is read back from the field so the QR amount is exactly the
                        // text the user typed.
                        if (binder.etCryptoCurrencyAmount.getText() != null) {
                            cryptoAmount = binder.etCryptoCurrencyAmount.getText().toString().trim();
                        }
                        // Re-attached before updateQRCode, so a later failure in this try still
                        // finds the watcher attached.
                        binder.etFiatCurrencyAmount.addTextChangedListener(fiatCurrencyWatcher);

                        updateQRCode();
                        checkKeyboardState();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Removing and then adding leaves one registration whether the exception
                        // came before or after the re-attach, so the fiat field keeps converting.
                        binder.etFiatCurrencyAmount.removeTextChangedListener(fiatCurrencyWatcher);
                        binder.etFiatCurrencyAmount.addTextChangedListener(fiatCurrencyWatcher);
                    }
                    break;

                case R.id.et_fiat_currency_amount:
                    try {
                        binder.etCryptoCurrencyAmount.removeTextChangedListener(cryptoCurrencyWatcher);
                        String value = s.toString();
                        if (!TextUtils.isEmpty(value) && s.length() > 0 && isAmountValid(value)) {
                            BigDecimal inputAmount = new BigDecimal(s.toString());
                            // A zero rate makes 1.0 / rate infinite, which BigDecimal rejects with
                            // NumberFormatException, so the crypto field is left unchanged.
                            // Example: 300 at a rate of 30000 gives 0.01, formatted to the crypto
                            // decimal places.
                            BigDecimal inverseRate = new BigDecimal(1.0 / CurrencyConversionManager.getInstance().getRateMultiplier(cryptoCurrency.getSymbol()));
                            cryptoAmount = cryptoCurrency.getBalance().getFormatBalanceForDisplay(inputAmount.multiply(inverseRate).toPlainString(), Integer.valueOf(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue()));
                            binder.etCryptoCurrencyAmount.setText(cryptoAmount);
                        } else {
                            binder.etCryptoCurrencyAmount.setText("");
                        }
                        // Re-reads the field so the QR code uses the formatted crypto amount as
                        // displayed, or no amount when the field was cleared.
                        if (binder.etCryptoCurrencyAmount.getText() != null) {
                            cryptoAmount = binder.etCryptoCurrencyAmount.getText().toString().trim();
                        }
                        binder.etCryptoCurrencyAmount.addTextChangedListener(cryptoCurrencyWatcher);

                        updateQRCode();
                        checkKeyboardState();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        binder.etCryptoCurrencyAmount.removeTextChangedListener(cryptoCurrencyWatcher);
                        binder.etCryptoCurrencyAmount.addTextChangedListener(cryptoCurrencyWatcher);
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

}
