/*
 * Second step of an over-the-counter crypto purchase form: it takes the buyer's details from step
 * one and the chosen country from fragment arguments, and picks a provider from the remote config
 * providers map. onCreate must run before onCreateView, because initView and listeners read the
 * country and provider it sets. The form uses dropdowns for crypto and amount band, radio groups
 * for purchase type and source of funds, and checkboxes for terms and risk disclaimer. Each choice
 * is pushed into the data binding as a boolean flag. The next button builds an OtcRequest and
 * sends it through the buy-crypto API; on success a dialog leads back to the home screen.
 */
package com.ralvarel.pumawallet.fragments.buyCrypto.otc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.GenericDropdownListAdapter;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaOtcStep2Binding;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.CountryModel;
import com.ralvarel.pumawallet.models.GenericDropdownListItem;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.requests.buycrypto.OtcRequest;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.OtcResponse;
import com.ralvarel.pumawallet.models.buyCrypto.DropdownViewType;
import com.ralvarel.pumawallet.models.buyCrypto.OtcInformationModel;
import com.ralvarel.pumawallet.models.buyCrypto.OtcProvider;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.MainFiatCurrencies;
import com.ralvarel.pumawallet.viewmodel.buy_crypto.OtcStep2ViewModel;
import com.ralvarel.pumawallet.widgets.dialogs.GenericDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class BuyCryptoViaOtcStep2Fragment extends BaseActivityInjectedFragment {

    private OtcStep2ViewModel otcStep2ViewModel;
    private FragmentBuyCryptoViaOtcStep2Binding binder;
    /**
     * Buyer details carried over from step one; only read when the next button builds the request.
     */
    private OtcInformationModel otcInformationModel;
    /**
     * Chosen in onCreate and null when no matching key exists. Then the logo is hidden, link taps
     * do nothing and the success dialog shows an empty provider name.
     */
    private OtcProvider otcProvider;
    private CountryModel countryModel;
    /**
     * Created once in onCreate and reused by the success dialog.
     */
    private GenericDialog dialog;

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_buy_crypto_via_otc_step_2;
    }

    @Override
    public boolean onBackPressed() {
        // Hands back handling to the activity and reports false to the caller.
        getBaseActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values are optional; any key missing from the arguments leaves its field null.
        if (getArguments() != null) {
            if (getArguments().containsKey("OTC_STEP1_INFORMATION")) {
                otcInformationModel =
                        getArguments().getParcelable("OTC_STEP1_INFORMATION");
            }
            if (getArguments().containsKey("SELECTED_COUNTRY")) {
                countryModel =
                        (CountryModel) getArguments().getSerializable("SELECTED_COUNTRY");

                if (countryModel != null) {
                    // Australia prefers "cash2crypto" and falls back to "ethernal"; every other
                    // country only looks for "ethernal". Example: country "AU" with both keys
                    // gives cash2crypto, while country "DE" with only cash2crypto gives no
                    // provider.
                    HashMap<String, OtcProvider> otcProviders = FirebaseRemoteConfigService.getInstance().getOtcProviders();
                    if (countryModel.getCountryIsoCode2().equalsIgnoreCase("AU")) {
                        if (otcProviders.containsKey("cash2crypto")) {
                            otcProvider = otcProviders.get("cash2crypto");
                        } else if (otcProviders.containsKey("ethernal")) {
                            otcProvider = otcProviders.get("ethernal");
                        }
                    } else {
                        if (otcProviders.containsKey("ethernal")) {
                            otcProvider = otcProviders.get("ethernal");
                        }
                    }
                }
            }
        }

        // The ViewModel is scoped to this fragment, so it is shared with setValidators.
        otcStep2ViewModel = new ViewModelProvider(this).get(OtcStep2ViewModel.class);
        dialog = new GenericDialog(getBaseActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the lifecycle owner lets bound observable
        // data refresh while this fragment is active.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);

        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View rootView) {

        // Index 0 is a placeholder that the selection listener treats as "nothing chosen". The
        // last "other" entry uses the fiat view type, so the request sends its title rather than
        // its null description.
        GenericDropdownListItem[] dropdownListItemsCrypto = new GenericDropdownListItem[] {
                new GenericDropdownListItem(getString(R.string.otc_select_crypto), DropdownViewType.UNSELECTED),
                new GenericDropdownListItem("Bitcoin", "BTC", WalletConfig.Bitcoin.ICON_RES, DropdownViewType.CRYPTO_CURRENCY_SELECTED),
                new GenericDropdownListItem("Ethereum", "ETH", WalletConfig.Ethereum.ICON_RES, DropdownViewType.CRYPTO_CURRENCY_SELECTED),
                new GenericDropdownListItem(getString(R.string.otc_other), null, R.drawable.ic_logo_notification, DropdownViewType.FIAT_CURRENCY_SELECTED)
        };
        GenericDropdownListAdapter genericDropdownListAdapterCrypto = new GenericDropdownListAdapter(getBaseActivity(), R.layout.layout_dropdown_generic_root_item, dropdownListItemsCrypto);
        binder.cryptoCurrency.setAdapter(genericDropdownListAdapterCrypto);

        String euroFiat = "EUR";
        // Every band is labelled with the EUR code and symbol. All non-placeholder items use the
        // fiat view type, so the request sends the formatted title.
        GenericDropdownListItem[] dropdownListItemsAmount = new GenericDropdownListItem[] {
                new GenericDropdownListItem(getString(R.string.otc_select_amount), DropdownViewType.UNSELECTED),
                new GenericDropdownListItem(String.format(getString(R.string.between_5000_10000), euroFiat), null, MainFiatCurrencies.getFiatSymbol(getBaseActivity(), euroFiat), DropdownViewType.FIAT_CURRENCY_SELECTED),
                new GenericDropdownListItem(String.format(getString(R.string.between_10000_20000), euroFiat), null, MainFiatCurrencies.getFiatSymbol(getBaseActivity(), euroFiat), DropdownViewType.FIAT_CURRENCY_SELECTED),
                new GenericDropdownListItem(String.format(getString(R.string.between_20000_50000), euroFiat), null, MainFiatCurrencies.getFiatSymbol(getBaseActivity(), euroFiat), DropdownViewType.FIAT_CURRENCY_SELECTED),
                new GenericDropdownListItem(String.format(getString(R.string.between_50000_100000), euroFiat), null, MainFiatCurrencies.getFiatSymbol(getBaseActivity(), euroFiat), DropdownViewType.FIAT_CURRENCY_SELECTED),
                new GenericDropdownListItem(String.format(getString(R.string.more_than_100000), euroFiat), null, MainFiatCurrencies.getFiatSymbol(getBaseActivity(), euroFiat), DropdownViewType.FIAT_CURRENCY_SELECTED),
        };
        GenericDropdownListAdapter genericDropdownListAdapterAmount = new GenericDropdownListAdapter(getBaseActivity(), R.layout.layout_dropdown_generic_root_item, dropdownListItemsAmount);
        binder.amount.setAdapter(genericDropdownListAdapterAmount);

        // The terms text is always styled. The risk disclaimer text is only styled outside
        // Australia, matching listeners, which auto-accepts the disclaimer for Australia.
        handleTermsAndConditionsText();

        if (countryModel != null) {
            binder.setSelectedCountry(countryModel);
            if (!countryModel.getCountryIsoCode2().equalsIgnoreCase("AU")) {
                handleRiskDisclaimerText();
            }
        }

        // The provider logo is loaded through Glide only when both the provider and its logo
        // string are present; otherwise the "powered by" view takes no space.
        if (otcProvider != null && !TextUtils.isEmpty(otcProvider.getLogo())) {
            CommonUtils.getInstance().setImageViaGlideFittingContainer(getBaseActivity(), otcProvider.getLogo(), binder.poweredBy);
        } else {
            binder.poweredBy.setVisibility(View.GONE);
        }

        // Both flags start true, so these groups count as answered before the user touches them.
        binder.setSelectedPurchaseType(true);
        binder.setSelectedSourceOfFunds(true);

        setValidators();
        listeners();
    }

    private void setValidators() {
        // Registers the free-text field for validation and lets the ViewModel adjust validators
        // against the whole binding; skipped if either object is missing.
        if (otcStep2ViewModel != null) {
            if (binder != null) {
                otcStep2ViewModel.setInputsForValidation(binder.otherText);
                otcStep2ViewModel.adjustValidators(binder);
            }
        }
    }

    private void listeners() {
        // Nav bar shows a back arrow and title, and hides the app logo and divider.
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);

        binder.navBar.icNavLeft.setImageResource(R.drawable.ic_left_arrow);
        binder.navBar.navTitle.setText(getString(R.string.buy_crypto));

        binder.navBar.navLeftContainer.setOnClickListener(v -> getBaseActivity().onBackPressed());

        binder.cryptoCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so any real choice sets the flag true and the
                // placeholder sets it false.
                binder.setSelectedCryptoCurrency(position != 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        binder.amount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binder.setSelectedAmount(position != 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        binder.sourceOfFunds.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing "other" marks the source of funds as unanswered until text is typed. The
            // watcher added here sets it back to true on any text change, including deletions.
            if (checkedId == R.id.other) {
                binder.setSelectedSourceOfFunds(false);
                binder.otherTextInputLayout.setVisibility(View.VISIBLE);
                binder.otherText.requestFocus();
                binder.otherText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        binder.setSelectedSourceOfFunds(true);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
            } else {
                // Any other option counts as answered at once and hides the free-text field.
                binder.setSelectedSourceOfFunds(true);
                binder.otherTextInputLayout.setVisibility(View.GONE);
            }
        });

        // Copies the checkbox state into the binding on every click.
        binder.termsAndConditions.setOnClickListener(v -> binder.setAcceptedTermsAndConditions(binder.termsAndConditions.isChecked()));

        // Outside Australia the user must tick the disclaimer; in Australia it is accepted
        // automatically because its text is never set up. With no country, neither branch runs.
        if (countryModel != null) {
            if (!countryModel.getCountryIsoCode2().equalsIgnoreCase("AU")) {
                binder.riskDisclaimer.setOnClickListener(v -> binder.setAcceptedRiskDisclaimer(binder.riskDisclaimer.isChecked()));
            } else {
                binder.setAcceptedRiskDisclaimer(true);
            }
        }

        binder.nextButton.setOnClickListener(v -> {

            // The progress dialog goes up first; the short-source branch and both observer
            // callbacks each hide it again.
            showProgressDialog();
            binder.otherText.clearFocus();

            String name = otcInformationModel.getFullName();
            String email = otcInformationModel.getEmailAddress();
            String address1 = otcInformationModel.getAddress1();
            String address2 = otcInformationModel.getAddress2();
            String stateCity = otcInformationModel.getCityState();
            String postCode = otcInformationModel.getPostCode();
            String country = countryModel.countryIsoCode3;
            // The purchase type sent is the label text of the checked radio button.
            String type = ((RadioButton) binder.getRoot().findViewById(binder.type.getCheckedRadioButtonId())).getText().toString();
            // Crypto entries send their description (for example "ETH" for Ethereum), the "other"
            // entry sends its localized title, and anything else sends "".
            String currency = ((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getViewType() == DropdownViewType.CRYPTO_CURRENCY_SELECTED ? ((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getDescription() :
                              (((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getViewType() == DropdownViewType.FIAT_CURRENCY_SELECTED ? ((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getTitle() : "");
            // Amount items are all fiat typed, so a band's formatted title is sent; the
            // placeholder falls through to "".
            String amount = ((GenericDropdownListItem) binder.amount.getSelectedItem()).getViewType() == DropdownViewType.CRYPTO_CURRENCY_SELECTED ? ((GenericDropdownListItem) binder.amount.getSelectedItem()).getDescription() :
                            (((GenericDropdownListItem) binder.amount.getSelectedItem()).getViewType() == DropdownViewType.FIAT_CURRENCY_SELECTED ? ((GenericDropdownListItem) binder.amount.getSelectedItem()).getTitle() : "");
            // When the checked button's label equals the "other" string, the typed text is sent;
            // otherwise the label itself is sent.
            String source = ((RadioButton) binder.getRoot().findViewById(binder.sourceOfFunds.getCheckedRadioButtonId())).getText().toString().equalsIgnoreCase(getString(R.string.otc_other)) ? binder.otherText.getText().toString() : ((RadioButton) binder.getRoot().findViewById(binder.sourceOfFunds.getCheckedRadioButtonId())).getText().toString();
            String walletAddress = getWalletAddress();

            OtcRequest otcRequest = new OtcRequest(name, email, address1, address2, stateCity, postCode, country, type, currency, amount, source, walletAddress);
            // Requests whose source has fewer than 8 characters are not sent, and the progress
            // dialog is simply hidden. Example: a source of "Salary" (6 characters) sends nothing,
            // while "Inheritance" (11) is submitted.
            if (otcRequest.source.length() < 8) {
                hideProgressDialog();
            } else {
                // The call runs on the IO scheduler, and results are delivered on the main thread
                // so the dialogs can touch views.
                apiService.getWalletApiService().getBuyCryptoApis()
                        .buyCryptoThroughOtc(otcRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<GenericHttpResponse<OtcResponse>>() {
                            @Override
                            public void onNext(@NonNull GenericHttpResponse<OtcResponse> otcResponseGenericHttpResponse) {
                                // Any emitted response counts as success; its content is not
                                // inspected.
                                showBuyCryptoThroughOtcSuccessDialog();
                                hideProgressDialog();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                hideProgressDialog();
                                CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
                            }

                            @Override
                            public void onComplete() {
                                // Disposes the observer once the single request stream ends.
                                dispose();
                            }
                        });
            }
        });
    }

    private String getWalletAddress() {
        // The selected item's description is used as the wallet currency key, so Bitcoin looks up
        // "BTC". A null description, as on the "other" entry, or the text "Other" yields an empty
        // address.
        return ((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getDescription() != null &&
               !((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getDescription().equals("Other") ?
                walletManager.getCurrency(((GenericDropdownListItem) binder.cryptoCurrency.getSelectedItem()).getDescription()).getAddress()
                :
                "";
    }

    private void handleTermsAndConditionsText() {
        // Styles one phrase inside the localized sentence as a coloured, clickable link. The
        // phrase must occur verbatim and with the same case in the resource text, because its
        // indexOf result sets the span range.
        Spannable termsAndConditionSpannable = new SpannableString(getString(R.string.otc_i_accept_terms_and_conditions));
        ClickableSpan touCString = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Redraws the text view before leaving so the link's pressed state is cleared.
                widget.invalidate();
                navigateToTermsAndConditions();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link's colour but drops the underline that ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }
        };

        String termsAndConditionsHighlightText = "terms and conditions";
        int termsAndConditionsTextStartingIndex = termsAndConditionSpannable.toString().indexOf(termsAndConditionsHighlightText);

        // The colour comes from the theme's tertiary text attribute, whatever that resolves to in
        // the current theme.
        ForegroundColorSpan colorGreen = new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary));

        termsAndConditionSpannable.setSpan(colorGreen, termsAndConditionsTextStartingIndex,
                termsAndConditionsTextStartingIndex + termsAndConditionsHighlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        termsAndConditionSpannable.setSpan(touCString, termsAndConditionsTextStartingIndex,
                termsAndConditionsTextStartingIndex + termsAndConditionsHighlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the clickable span would not receive taps.
        binder.termsAndConditionsText.setMovementMethod(LinkMovementMethod.getInstance());
        binder.termsAndConditionsText.setText(termsAndConditionSpannable, TextView.BufferType.SPANNABLE);
    }

    private void handleRiskDisclaimerText() {
        // Same styling as the terms text, applied to the "risk disclaimer" phrase. It is only
        // called for non-Australian countries.
        Spannable riskDisclaimerSpannable = new SpannableString(getString(R.string.otc_i_accept_risk_disclaimer));
        ClickableSpan rDString = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                widget.invalidate();
                navigateToRiskDisclaimer();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        String riskDisclaimerHighlightText = "risk disclaimer";
        int riskDisclaimerTextStartingIndex = riskDisclaimerSpannable.toString().indexOf(riskDisclaimerHighlightText);

        ForegroundColorSpan colorGreen = new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary));

        riskDisclaimerSpannable.setSpan(colorGreen, riskDisclaimerTextStartingIndex,
                riskDisclaimerTextStartingIndex + riskDisclaimerHighlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        riskDisclaimerSpannable.setSpan(rDString, riskDisclaimerTextStartingIndex,
                riskDisclaimerTextStartingIndex + riskDisclaimerHighlightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binder.riskDisclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        binder.riskDisclaimerText.setText(riskDisclaimerSpannable, TextView.BufferType.SPANNABLE);
    }

    private void navigateToTermsAndConditions() {
        // Opens the provider's terms URL in any app that can view it; does nothing when no
        // provider was chosen.
        if (otcProvider == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(otcProvider.getTermsAndConditions()));
        startActivity(intent);
    }

    private void navigateToRiskDisclaimer() {
        // Opens the provider's risk disclaimer URL the same way, also guarded by the provider
        // check.
        if (otcProvider == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(otcProvider.getRiskDisclaimer()));
        startActivity(intent);
    }

    public void showBuyCryptoThroughOtcSuccessDialog() {
        // Uses the provider's name when there is one, otherwise an empty string.
        dialog.showBuyCryptoThroughOtcSuccessDialog(getBaseActivity(), otcProvider != null ? otcProvider.getName() : "");
        dialog.setPositiveButtonListener(v -> {
            // Confirming replaces the screen with the home fragment and clears the back stack, so
            // back navigation cannot return to this form, then closes the dialog.
            FragmentHelper.replaceAndInitFragmentWithBackStackClearing(new HomeFragment(), getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
            dialog.dismiss();
        });
        dialog.show();
    }

}
