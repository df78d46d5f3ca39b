/*
 * Lets the user add a custom ERC-20 token by contract address on the Ethereum network. Typing or
 * scanning a valid address starts a lookup, and a successful lookup prefills name, symbol and
 * decimals. Edits to name, symbol and decimals re-run full validation, which enables or disables
 * the submit button and drives one shared warning label. Submitting builds a CustomToken from the
 * fields and shows a toast instead if a supported token with the same symbol already uses this
 * contract address. Otherwise it sends the token to the API and, on success, registers it as a
 * favorite ERC20CryptoCurrency before going back. The binding, the cached drawables and the
 * looked-up token are set up once and shared by every listener.
 */
package com.ralvarel.pumawallet.fragments.settings.tokens;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentAddCustomErc20TokenBinding;
import com.ralvarel.pumawallet.enums.AvailableNetworks;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.helpers.QRCodeHelper;
import com.ralvarel.pumawallet.interfaces.TokenRecyclerViewListener;
import com.ralvarel.pumawallet.models.api.HttpCallback;
import com.ralvarel.pumawallet.models.token.CustomToken;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletKeyManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class AddCustomErc20TokenFragment extends MainActivityInjectedFragment implements TokenRecyclerViewListener {
    /**
     * Data binding for the layout. It is null until onCreateView, which is why the validation
     * paths test it before reading fields.
     */
    private FragmentAddCustomErc20TokenBinding binder;

    /**
     * Background for the enabled submit button. restoreBtn is used for the disabled state, and
     * borderValid is the neutral field border applied in initView.
     */
    private Drawable roundedBackground;
    private Drawable borderValid;
    private Drawable restoreBtn;
    /**
     * Result of the last successful address lookup, or null before one succeeds. Symbol validation
     * reads it, and on submit it supplies the token's icon URL.
     */
    private CustomToken requestedAddToken;


    /**
     * Both callbacks hide the progress dialog shown here. An error marks the address field
     * invalid. A success is used only when the response carries token info; otherwise the fields
     * are left as they were.
     */
    private void getTokenDetails(String contractAddress) {
        showProgressDialog();
        addCurrencyApiProvider.getTokenDetails(contractAddress, AvailableNetworks.ETHEREUM , new HttpCallback<CustomToken>() {
            @Override
            public void onError(Throwable error) {
                hideProgressDialog();
                setError(R.string.incorrect_address, binder.contractAddress);
                error.printStackTrace();
            }

            @Override
            public void onSuccess(CustomToken token) {
                if(token != null && token.getToken() != null) {
                    // Stored before validation runs because isValidTokenSymbol receives
                    // requestedAddToken.
                    setRequestedToken(token);
                    updateTokenData(token.getToken());
                    isAllFieldsValid();
                }
                hideProgressDialog();
            }
        });

    }

    /**
     * Returns false while the fragment has no context. There is only one warning label, so the
     * last setError call decides what it shows. A symbol error set on the first check is hidden
     * again if a later check passes, because a passing check calls setError(0). The && chain stops
     * at the first failing check, so later fields keep their previous border and message.
     */
    private boolean isAllFieldsValid() {
        if (getContext() == null) return false;

        if (binder != null
                && !ExtensionUtils.isEmpty(binder.name.getText())
                && !tokenValidations.isValidTokenSymbol(binder.name.getText().toString(), requestedAddToken)){
            setError(R.string.symbol_not_valid, binder.tokenSymbol);
        }
        // Address and decimals are tested for emptiness first so that the getText().toString()
        // calls below see non-null text.
        boolean isButtonEnabled = binder != null
                && !ExtensionUtils.isEmpty(binder.contractAddress.getText())
                && !ExtensionUtils.isEmpty(binder.decimalsMaximum.getText())
                && isValidAddress(binder.contractAddress.getText().toString())
                && isValidName(binder.name.getText().toString())
                && isValidDecimalsMaximum(binder.decimalsMaximum.getText().toString());

        setButtonEnabled(isButtonEnabled);
        return isButtonEnabled;
    }

    /**
     * Format rules live in ValidationUtils. Any failure, including an empty string, marks the
     * field with the incorrect-address message; a pass clears the field's error.
     */
    private boolean isValidAddress(String tokenAddress){
        if (TextUtils.isEmpty(tokenAddress) || !ValidationUtils.isCustomTokenAddressValid(tokenAddress)) {
            setError(R.string.incorrect_address, binder.contractAddress);
            return false;
        }
        setError(0, binder.contractAddress);
        return true;
    }

    /**
     * Accepts positive whole numbers. "18" passes, "0", "1.5" and "-3" are rejected before
     * parsing. Non-numeric text such as "abc", or a value beyond int range, makes parseInt throw,
     * and the catch treats it as invalid.
     */
    private boolean isValidDecimalsMaximum(String decimals){
        try{
            if (TextUtils.isEmpty(decimals)
                    || (!TextUtils.isEmpty(decimals) && (decimals.contains(".") || decimals.contains("-")))
                    || Integer.parseInt(decimals) == 0) {
                setError(R.string.decimals_maximum_not_valid, binder.decimalsMaximum);
                return false;
            }
            setError(0, binder.decimalsMaximum);
            return true;
        } catch (NumberFormatException exception) {
            LoggerUtils.e(decimals + " is not a number!");
            setError(R.string.decimals_maximum_not_valid, binder.decimalsMaximum);
            return false;
        }
    }

    /**
     * Only emptiness is checked here. The separate symbol check in isAllFieldsValid also reads
     * this field's text.
     */
    private boolean isValidName(String name){
        if (TextUtils.isEmpty(name)) {
            setError(R.string.enter_valid_name, binder.name);
            return false;
        }
        setError(0, binder.name);
        return true;
    }

    /**
     * Each change to the field re-validates the whole form, not just this field, so the button
     * state always reflects every field.
     */
    private void setAddTextChangedListener(CustomValidatedTextInputEditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isAllFieldsValid();
            }
        });
    }

    /**
     * Enabled and clickable are always set together. Background and warning change only when the
     * matching drawable was loaded. If enabled is true but roundedBackground is null, the else
     * branch runs, which shows the disabled look and the warning.
     */
    private void setButtonEnabled(boolean enabled) {
        binder.btnSubmit.setEnabled(enabled);
        binder.btnSubmit.setClickable(enabled);
        if (enabled && roundedBackground != null) {
            binder.btnSubmit.setBackground(roundedBackground);
            binder.warning.setVisibility(View.GONE);
        } else if (restoreBtn != null){
            binder.btnSubmit.setBackground(restoreBtn);
            binder.warning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An errorId of 0 means clear: the warning is hidden, its text is emptied, and the field gets
     * the valid border. Any other id shows that string in the shared warning and gives the field
     * the error border.
     */
    private void setError(int errorId, CustomValidatedTextInputEditText editedElement){
        binder.warning.setVisibility(errorId == 0 ? View.GONE : View.VISIBLE);
        String errorString = errorId == 0 ? ExtensionUtils.emptyString() : getResources().getString(errorId);
        binder.warning.setText(errorString);
        editedElement.setBackground(ResourcesCompat.getDrawable(getResources(),
                errorId == 0 ? R.drawable.edit_text_bottom_border_valid : R.drawable.edit_text_bottom_border,
                getBaseActivity().getTheme()));
    }

    /**
     * Called once from initView. It wires submit, cancel and QR buttons, the address lookup
     * watcher, and validation watchers on the other three fields.
     */
    private void setListeners(){
        binder.btnSubmit.setOnClickListener(v -> {
          try{
              // Validation runs again at click time, so a form that changed since the button was
              // enabled is still checked.
              if(binder.btnSubmit.isEnabled() && isAllFieldsValid()){
                  showProgressDialog();

                  // getText() can return null, so it is checked before toString. Every early
                  // return hides the progress dialog shown just above.
                  if (binder.contractAddress.getText() == null || binder.tokenSymbol.getText() == null){
                      hideProgressDialog();
                      return;
                  }

                  String tokenAddress = binder.contractAddress.getText().toString();
                  String tokenSymbol = binder.tokenSymbol.getText().toString().trim();

                  if (TextUtils.isEmpty(tokenAddress) || TextUtils.isEmpty(tokenSymbol)){
                      hideProgressDialog();
                      return;
                  }

                  // A symbol match alone does not block the add. It is rejected only when that
                  // supported token's coin info has a non-empty contract address equal to the
                  // entered one. String.equals is case-sensitive, so the same address in different
                  // letter case is not treated as a match.
                  if (CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().contains(tokenSymbol)){
                      if (((CryptoCurrency)CryptoCurrencyManager
                              .getInstance().getSupportedErc20Tokens().get(tokenSymbol))
                              .getCoinInfo() != null && !TextUtils.isEmpty(((CryptoCurrency)CryptoCurrencyManager
                              .getInstance().getSupportedErc20Tokens().get(tokenSymbol))
                              .getCoinInfo().getContractAddress()) && ((CryptoCurrency)CryptoCurrencyManager
                              .getInstance().getSupportedErc20Tokens().get(tokenSymbol))
                              .getCoinInfo().getContractAddress().equals(tokenAddress)) {
                          hideProgressDialog();
                          CommonUtils.getInstance().showToast(this.getBaseActivity(), "Token already exists!");
                          return;
                      }
                  }

                  // Fields are trimmed before being stored on the new token.
                  CustomToken customToken = new CustomToken();
                  customToken.setAddress(binder.contractAddress.getText().toString().trim());
                  if (binder.name.getText() != null ) {
                      customToken.setName(binder.name.getText().toString().trim());
                  }
                  if (binder.tokenSymbol.getText() != null ){
                      customToken.setSymbol(binder.tokenSymbol.getText().toString().trim());
                  }
                  if (binder.decimalsMaximum.getText() != null ){
                      // The decimals text already passed isValidDecimalsMaximum. A parse failure
                      // here would still be caught below and reported as a generic error.
                      customToken.setDecimals(Integer.parseInt(binder.decimalsMaximum.getText().toString().trim()));
                  }
                  // The icon is available only when an address lookup succeeded; a manually typed
                  // token has no icon set.
                  if (requestedAddToken != null && requestedAddToken.getToken() != null) {
                      customToken.setIco(requestedAddToken.getToken().getIconURL());
                  }
                  // The network id comes from whichever provider is currently selected.
                  customToken.setNetworkID(NetworkProviderUtils.getInstance().getProviderIntValue());

                  addCurrencyApiProvider.addCustomToken(customToken, new HttpCallback<CustomToken>() {
                      @Override
                      public void onError(Throwable error) {
                          error.printStackTrace();
                          showToast(getString(R.string.something_went_wrong));
                          hideProgressDialog();
                      }

                      @Override
                      public void onSuccess(CustomToken token) {
                          // The token is registered locally only when the API response carries
                          // token info, but the screen goes back either way.
                          if (token != null && token.getToken() != null) {
                              CryptoCurrencyManager.getInstance().addCustomTokensAsFavorite(new ERC20CryptoCurrency(
                                      WalletKeyManager.getInstance().getHdWallet(),
                                      token.getToken(),
                                      true));
                          }
                          getBaseActivity().onBackPressed();
                          hideProgressDialog();
                      }
                  });
              }
          } catch (Exception exception){
              // Catches any failure in building or sending the token, shows a generic error and
              // clears the progress dialog.
              exception.printStackTrace();
              showToast(getString(R.string.something_went_wrong));
              hideProgressDialog();
          }
        });

        binder.btnCancel.setOnClickListener(v -> {
            getBaseActivity().onBackPressed();
        });

        // The scan result is delivered to onActivityResult.
        binder.qrScannerButton.setOnClickListener(v -> {
            QRCodeHelper.scanQRCode(getActivity());
        });

        // This watcher only triggers lookups and does not run full validation. Every edit that
        // leaves a valid address starts a new lookup, including text set from a QR scan.
        binder.contractAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Do NOTHING
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Do NOTHING
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binder != null && isValidAddress(editable.toString()) && !ExtensionUtils.isEmpty(binder.contractAddress.getText())) {
                    getTokenDetails(binder.contractAddress.getText().toString().trim());
                }
            }
        });

        setAddTextChangedListener(binder.name);
        setAddTextChangedListener(binder.tokenSymbol);
        setAddTextChangedListener(binder.decimalsMaximum);
    }

    private void setRequestedToken(CustomToken requestedAddToken) {
        this.requestedAddToken = requestedAddToken;
    }

    /**
     * Field updates are posted to the UI thread. A null name, symbol or decimals value clears the
     * matching field. Each setText fires that field's validation watcher, and the
     * setButtonEnabled(true) call at the end runs after them, so the button stays enabled until
     * the next edit.
     */
    private void updateTokenData(CryptoCoinInfo tokenInfo) {
        if (tokenInfo != null && getBaseActivity() != null) {
            getBaseActivity().runOnUiThread(() -> {
                try {
                    if (tokenInfo.getName() != null) {
                        binder.name.setText(tokenInfo.getName());
                    } else {
                        binder.name.setText("");
                    }
                    if (tokenInfo.getSymbol() != null ) {
                        binder.tokenSymbol.setText(tokenInfo.getSymbol());
                    } else {
                        binder.tokenSymbol.setText("");
                    }
                    if (tokenInfo.getDecimals() != null) {
                        binder.decimalsMaximum.setText(String.format("%s", tokenInfo.getDecimals().toString()));
                    } else {
                        binder.decimalsMaximum.setText("");
                    }
                    setButtonEnabled(true);
                } catch (Exception exception){
                    exception.printStackTrace();
                }
            });
        }
    }

    /**
     * Depends on onCreateView having created binder and loaded borderValid first. Submit starts
     * disabled until validation enables it. The QR button's maximum size is set to 1.
     */
    @Override
    protected void initView(View rootView) {
        binder.warning.setVisibility(View.GONE);
        binder.contractAddress.setBackground(borderValid);
        binder.name.setBackground(borderValid);
        binder.tokenSymbol.setBackground(borderValid);
        binder.decimalsMaximum.setBackground(borderValid);
        binder.btnSubmit.setEnabled(false);
        binder.qrScannerButton.setMaxHeight(1);
        binder.qrScannerButton.setMaxWidth(1);
        setListeners();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * ZXing returns a non-null result only for its own scan request; any other request goes to
     * super. Null contents means the user cancelled. A valid address is written into the field,
     * which fires the address watcher and starts a lookup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getBaseActivity(), getString(R.string.scanning_cancelled), Toast.LENGTH_LONG).show();
            } else {
                if (ValidationUtils.isCustomTokenAddressValid(result.getContents())) {
                    binder.contractAddress.setText(result.getContents());
                } else {
                    Toast.makeText(getBaseActivity(), getString(R.string.invalid_qr_code), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and drawables must exist before initView, which applies borderValid and
        // registers listeners on binder's views.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_add_custom_erc20_token, container, false);

        roundedBackground = ResourcesCompat.getDrawable(getResources(),
                R.drawable.small_rounded_corners_with_primary_color_background, getBaseActivity().getTheme());
        borderValid = ResourcesCompat.getDrawable(getResources(),
                R.drawable.edit_text_bottom_border_valid, getBaseActivity().getTheme());
        restoreBtn = ResourcesCompat.getDrawable(getResources(),
                R.drawable.ic_restore_btn, getBaseActivity().getTheme());

        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    /**
     * Listener callback that sets the model's selected flag from readOnly and hides any progress
     * dialog. Nothing in this fragment calls it.
     */
    @Override
    public void onRemove(int position, CryptoCoinInfo model, boolean readOnly, ScreenEnum soucreScreen) {
        model.setSelected(readOnly);
        hideProgressDialog();
    }
}
