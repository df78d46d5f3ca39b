/*
 * Collects and checks the destination address for a send. The address comes from the ADDRESS
 * argument, from typing, or from a QR scan whose result arrives in onActivityResult and is parsed
 * by extractAddress. validateAddress asks CommonUtils which address family the string belongs to
 * and accepts it only when that family matches the wallet symbol read from WALLET_DATA in
 * onCreate. An accepted address is written into the text field. Proceed re-checks the field, hands
 * the shared SendFundInfo (the address plus any amount from a QR code) to the listener set through
 * setDataInfoListener, and goes back.
 */
package com.ralvarel.pumawallet.fragments.sendFunds;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSendFundForm1Binding;
import com.ralvarel.pumawallet.enums.CurrencyAddressType;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.interfaces.SendFundDataListener;
import com.ralvarel.pumawallet.models.SendFundInfo;
import com.ralvarel.pumawallet.services.wallet.enums.CryptoCurrencyType;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.KeyboardUtils;

public class SendFundsAddressFragment extends MainActivityInjectedFragment {

    public static final String TAG = SendFundsAddressFragment.class.getSimpleName();
    /**
     * Created fresh in onCreate. A QR scan may fill its amount, and Proceed fills its address
     * before it is handed to the listener.
     */
    private SendFundInfo sendFundInfo;
    private FragmentSendFundForm1Binding binder;
    /**
     * Wallet symbol taken from WALLET_DATA. validateAddress and extractAddress compare against it
     * with equalsIgnoreCase, so they rely on the arguments having supplied it.
     */
    private String symbol;
    /**
     * Prefill from the ADDRESS argument; initView puts it into the text field when it is not
     * empty.
     */
    private String address = null;
    private CryptoCurrency cryptoCurrency;
    /**
     * Must be set through setDataInfoListener before Proceed is tapped, because the click handler
     * calls it without a null check.
     */
    private SendFundDataListener sendFundDataListener = null;

    public SendFundsAddressFragment() {
        // Required empty public constructor
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    protected void initView(View view) {
        KeyboardUtils.hideKeyboard(view, getActivity());
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.send_funds));
        if (!TextUtils.isEmpty(address)) {
            binder.etAddress.setText(address);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // ZXing returns null when the result does not belong to its scan request, and null
        // contents when the scan was cancelled; in either case the field is left untouched.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanResult != null && scanResult.getContents() != null) {
            extractAddress(scanResult.getContents().trim());
        }
    }

    /**
     * Parses content of the form prefix:address or prefix:address?amount=N. Any earlier amount and
     * the field are cleared first, so a failed scan leaves both empty. The address part is passed
     * to validateAddress, which writes it to the field if it matches the wallet.
     */
    private void extractAddress(String address) {
        sendFundInfo.setAmount(null);
        binder.etAddress.setText("");
        if (address.contains(":")) {
            String[] split = {"", ""};
            // BCH content is split at a fixed index of 12 rather than at the first colon. Content
            // shorter than 12 characters is split at the colon instead.
            if (symbol.equalsIgnoreCase(CryptoCurrencyType.BCH.toString()) && address.length() >= 12) {
                split[0] = address.substring(0, 12);
                split[1] = address.substring(12);
            } else {
                // Other content is split at every colon, so a:b:c yields three parts and falls to
                // the last branch, which uses only a.
                split = address.split(":");
            }
            if (split.length == 2 && split[1].contains("amount")) {
                // Example: content x:abc?amount=1.5 gives a second part of abc?amount=1.5, which
                // splits into abc and 1.5. The amount is kept only if CommonUtils accepts it, but
                // the address part is used either way.
                String[] splitByAmount = split[1].split("\\?amount=");
                if (splitByAmount.length == 2) {
                    if (CommonUtils.getInstance().isAmountValid(splitByAmount[1])) {
                        sendFundInfo.setAmount(splitByAmount[1]);
                    }
                    address = splitByAmount[0];
                } else {
                    // The text contains the word amount but not the ?amount= separator, so the
                    // whole second part is taken as the address.
                    address = splitByAmount[0];
                }
            } else if (split.length == 2) {
                // Each part is tried in turn, and && stops at the first one that validates;
                // validateAddress fills the field for that part. Each failing call made while the
                // field is still empty shows its own invalid-QR toast, and this extra toast
                // appears only when both parts fail.
                if (!validateAddress(split[0]) && !validateAddress(split[1])) {
                    CommonUtils.getInstance().showToast(getContext(), getString(R.string.invalid_qr_code));
                }
                // Returns here because validateAddress has already run on the candidate parts.
                return;
            } else {
                // Reached for a single part (for example, content ending in a colon) or for more
                // than two parts; only the first part is kept.
                address = split[0];
            }
        }
        // Content without a colon is validated as given.
        validateAddress(address);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("WALLET_DATA")) {
                cryptoCurrency = bundle.getParcelable("WALLET_DATA");
                if (cryptoCurrency != null) {
                    symbol = cryptoCurrency.getSymbol();
                }
            }
            if (bundle.containsKey("ADDRESS")) {
                if (!TextUtils.isEmpty(bundle.getString("ADDRESS"))) {
                    address = bundle.getString("ADDRESS");
                }
            }
        }
        sendFundInfo = new SendFundInfo();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView uses binder, so it must run after inflation.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_send_fund_form1, container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    private void setListeners() {
        // Listeners are set in onResume. setOnClickListener replaces the previous handler, so
        // repeated resumes do not stack handlers.
        binder.navbar.navLeftContainer.setOnClickListener((View view) -> {
            mainActivity.onBackPressed();
        });


        binder.scanQrCode.setOnClickListener((View view) -> {
            // The scan result comes back through onActivityResult.
            QRCodeHelper.scanQRCode(getActivity());
        });

        binder.proceed.setOnClickListener((View view) -> {
            if (binder.etAddress.getText() == null) {
                showToast(getString(R.string.invalid_address));
                return;
            }
            String address = binder.etAddress.getText().toString();
            if (!TextUtils.isEmpty(address)) {
                if (validateAddressFromTextField(address)) {
                    // sendFundInfo may also carry an amount parsed from a QR code, which goes to
                    // the listener together with the address.
                    sendFundInfo.setAddress(address);
                    sendFundDataListener.onSendFundDataListener(sendFundInfo);
                    mainActivity.onBackPressed();
                }
            } else {
                // An empty field clears the address without calling the listener or leaving the
                // screen.
                sendFundInfo.setAddress(null);
            }
            KeyboardUtils.hideKeyboard(view, getActivity());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setListeners();
    }

    /**
     * Returns true only when CommonUtils classifies the address as a family that matches the
     * wallet symbol. BTC accepts mainnet or testnet, ETH format is accepted for both ETH and
     * ERC20, and LTC, DASH, BCH, XLM and XRP each accept their one mainnet type.
     */
    private boolean validateAddress(String address) {
        boolean isAddressValid = false;
        if (!TextUtils.isEmpty(address)) {
            switch (CommonUtils.getInstance().isValidAddress(address, mainActivity)) {
                case BTC_MAINNET:
                case BTC_TESTNET:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.BTC.toString())) {
                        isAddressValid = true;
                    }
                    break;

                case LTC_MAINNET:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.LTC.toString())) {
                        isAddressValid = true;
                    }
                    break;
                case DASH_MAINNET:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.DASH.toString())) {
                        isAddressValid = true;
                    }
                    break;

                case BCH_MAINNET:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.BCH.toString())) {
                        isAddressValid = true;
                        // A BCH address without a colon gets the wallet name in lower case and a
                        // colon in front. This only changes the text written to the field below.
                        if (!address.contains(":")) {
                            address = cryptoCurrency.getName().toLowerCase()+":"+address;
                        }
                    }
                    break;
                case XLM_MAINNET:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.XLM.toString())) {
                        isAddressValid = true;
                    }
                    break;
                case XRP_MAINNET:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.XRP.toString())) {
                        isAddressValid = true;
                    }
                    break;
                case ETH:
                    if (symbol.equalsIgnoreCase(CryptoCurrencyType.ETH.toString())
                            || symbol.equalsIgnoreCase(CryptoCurrencyType.ERC20.toString())) {
                        isAddressValid = true;
                    }
                    break;
                case OTHER:
                    // Returns at once, skipping both the toast and the field update below.
                    return false;
            }
        }
        // The invalid-QR toast appears only while the field is empty. That is the case during QR
        // parsing, because extractAddress clears the field, but not on Proceed, which validates
        // non-empty field text.
        if (!isAddressValid) {
            if (TextUtils.isEmpty(binder.etAddress.getText().toString())) {
                CommonUtils.getInstance().showToast(getContext(), getResources().getString(R.string.invalid_qr_code));
            }
        } else {
            // On success the field is overwritten, so a BCH address appears with its prefix.
            binder.etAddress.setText(address);
        }
        return isAddressValid;
    }

    /**
     * Used by Proceed. The field is non-empty there, so validateAddress shows no toast and this
     * not-valid-address toast is the only message, including for the OTHER case.
     */
    private boolean validateAddressFromTextField(String address) {
        boolean isAddressValid = validateAddress(address);
        if (!isAddressValid) {
            CommonUtils.getInstance().showToast(getContext(), getResources().getString(R.string.not_valid_address));
        }
        return isAddressValid;
    }

    public void setDataInfoListener(SendFundDataListener listener) {
        this.sendFundDataListener = listener;
    }

}
