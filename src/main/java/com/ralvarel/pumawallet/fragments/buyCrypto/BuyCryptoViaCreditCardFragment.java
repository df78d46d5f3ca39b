/*
 * Lets the user buy crypto by card. It sends the user id, wallet addresses, country and preferred
 * fiat to the buy-crypto API and lists the returned currencies, each tied to a provider page URL.
 * Tapping an enabled row normally opens its URL in a custom tab. Tapping the provider row whose
 * assetName matches the literal in setSupportedBuyCryptoCurrencies instead swaps in fixed per-coin
 * rows built from that row's URL and sets isOnSimplex. While that flag is set, a tap copies the
 * coin's wallet address and opens the page only after the popup's success callback.
 */
package com.ralvarel.pumawallet.fragments.buyCrypto;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.BuyCryptoAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.databinding.FragmentBuyCryptoViaCreditCardBinding;
import com.ralvarel.pumawallet.helpers.PermissionHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.api.requests.buycrypto.BuyCryptoSupportedCurrenciesRequest;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.BuyCryptoSupportedCurrenciesResponse;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.BuyCryptoSupportedCurrency;
import com.ralvarel.pumawallet.models.whitelabel.RestrictionType;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.NetworkProviderUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.SmartContractDialogs;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class BuyCryptoViaCreditCardFragment extends MainActivityInjectedFragment {

    private FragmentBuyCryptoViaCreditCardBinding binder;
    /**
     * Rows currently shown. The tap listener reads from this field rather than from its adapter,
     * so swapping in per-coin rows changes what later taps resolve to.
     */
    private ArrayList<BuyCryptoSupportedCurrency> buyCryptoSupportedCurrencies;
    /**
     * True while the per-coin rows are shown; onBackPressed clears it.
     */
    private Boolean isOnSimplex = false;
    /**
     * Kept so a repeat load can dispose the previous request and onDestroyView can cancel one
     * still running.
     */
    private DisposableObserver<BuyCryptoSupportedCurrenciesResponse> supportedCurrenciesObserver;

    /**
     * Each address comes from getCoinAddress, so a coin the wallet does not hold is sent as an
     * empty string rather than null.
     */
    private BuyCryptoSupportedCurrenciesRequest getBuyCryptoRequest() {
        String currencyIsoCode = PreferencesManagerUtils.getPreferredCurrency().getIsoCode();
        // White-label users are identified by the JWT user id; all other users by the RalvaRel user
        // DTO.
        String userId = !AuthService.getInstance().isWhiteLabel() ? UserService.getInstance().getRalvaRelUserDto().getUserId() : AuthService.getInstance().getJwtUserID();

        return new BuyCryptoSupportedCurrenciesRequest(userId,
                getCoinAddress("ETH"),
                getCoinAddress("BTC"),
                getCoinAddress("BCH"),
                getCoinAddress("XLM"),
                getCoinAddress("XRP"),
                getCoinAddress("LTC"),
                getCoinAddress("DASH"),
                getCoinAddress(WalletConfig.Binance_BC.getKey()),
                AuthService.getInstance().getUserLocationIsoCountryCode2(),
                currencyIsoCode);
    }

    /**
     * Disposes any earlier observer first, so only the latest request can replace the list.
     */
    private void getBuyCryptoSupportedCurrencies() {
        showProgressDialog();
        if (supportedCurrenciesObserver != null) {
            supportedCurrenciesObserver.dispose();
        }
        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // the adapter is set on the RecyclerView.
        supportedCurrenciesObserver = apiService.getWalletApiService().getBuyCryptoApis().getBuyCryptoSupportedCurrencies(getBuyCryptoRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BuyCryptoSupportedCurrenciesResponse>() {
                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull BuyCryptoSupportedCurrenciesResponse exchangeRateResResponse) {
                        // A response with null data leaves the list as it was; the progress dialog
                        // is hidden either way.
                        if (exchangeRateResResponse.getData() != null) {
                            setSupportedBuyCryptoCurrencies(exchangeRateResResponse.getData());
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Errors are only logged, and the list keeps whatever it showed before.
                        e.printStackTrace();
                        hideProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Disposes itself on completion.
                        dispose();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Looks in supported blockchains, then crypto currencies, then ERC-20 tokens, and returns the
     * first match's address. "BNB" is first rewritten to "BNB_BC", and a key found in none of the
     * three maps gives "".
     */
    private String getCoinAddress(String chain) {
        chain = (chain.equals("BNB") ? "BNB_BC" : chain);
        if (CryptoCurrencyManager.getInstance().getSupportedBlockchains().containsKey(chain)) {
            return Objects.requireNonNull(CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(chain)).getAddress();
        } else if (CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(chain)) {
            return Objects.requireNonNull(CryptoCurrencyManager.getInstance().getCryptoCurrencies().get(chain)).getAddress();
        } else if (CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().containsKey(chain)) {
            return Objects.requireNonNull(CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(chain)).getAddress();
        }
        return "";
    }

    /**
     * Builds one row per coin from the base URL by adding crypto, fiat and amount query
     * parameters. For example, symbol X gives base?crypto=X&fiat=USD&amount=100. Every row is
     * created enabled, with "" and null as its last fields.
     */
    private ArrayList<BuyCryptoSupportedCurrency> getSimplexSupportedCurrencies(Uri url) {
        CryptoCurrency btc = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get("BTC");
        CryptoCurrency bch = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get("BCH");
        CryptoCurrency eth = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get("ETH");
        CryptoCurrency ltc = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get("LTC");
        CryptoCurrency xlm = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get("XLM");
        CryptoCurrency xrp = CryptoCurrencyManager.getInstance().getSupportedBlockchains().get("XRP");
        CryptoCurrency bnb = CryptoCurrencyManager.getInstance().getDefaultTokens().get("BNB_BC");

        // This order sets the row order: six blockchain coins followed by the BNB_BC entry taken
        // from the default tokens.
        ArrayList<CryptoCurrency> cryptoCurrencies = new ArrayList<>(Arrays.asList(btc, bch, eth, ltc, xlm, xrp, bnb));
        ArrayList<BuyCryptoSupportedCurrency> iframeUrlsList = new ArrayList<>();
        String currencyName;
        String coinSymbol;

        for (CryptoCurrency cryptoCurrency : cryptoCurrencies) {
            coinSymbol = cryptoCurrency.getSymbol();
            currencyName = cryptoCurrency.getName();
            Uri newUrl = url.buildUpon().appendQueryParameter("crypto", coinSymbol)
                    .appendQueryParameter("fiat", "USD")
                    .appendQueryParameter("amount", "100").build();
            BuyCryptoSupportedCurrency supportedCurrency = new BuyCryptoSupportedCurrency(newUrl.toString(),
                    coinSymbol,
                    currencyName, "",
                    true, null);

            iframeUrlsList.add(supportedCurrency);
        }

        return iframeUrlsList;
    }

    private void launchChromeCustomTab(String iframeUrl) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        // Opens the page in a custom tab instead of inside this app's own views.
        customTabsIntent.launchUrl(requireContext(),
                Uri.parse(iframeUrl));
    }

    /**
     * Stores the list, then wraps it in a new adapter and attaches a tap listener that resolves
     * taps through the stored field.
     */
    private void setSupportedBuyCryptoCurrencies(ArrayList<BuyCryptoSupportedCurrency> buyCryptoSupportedCurrencies) {
        this.buyCryptoSupportedCurrencies = buyCryptoSupportedCurrencies;
        BuyCryptoAdapter buyCryptoAdapter = new BuyCryptoAdapter(buyCryptoSupportedCurrencies);


        binder.currencyList.setHasFixedSize(true);
        binder.currencyList.setItemAnimator(new DefaultItemAnimator());
        binder.currencyList.setAdapter(buyCryptoAdapter);


        binder.currencyList.addOnItemTouchListener(new RecyclerItemClickListener(requireContext(), (view, position) -> {
            //check whether camera permission is enabled or not.
            if (!PermissionHelper.getInstance().hasCameraPermissions(getBaseActivity()))
                return;

            // Disabled rows open nothing; the else branch shows either a restriction message or a
            // service-unavailable dialog.
            if (this.buyCryptoSupportedCurrencies.get(position).isEnable()) {
                if (this.buyCryptoSupportedCurrencies.get(position).assetName.equals("Simplex")) {
                    if (this.buyCryptoSupportedCurrencies.get(position) == null ||
                            this.buyCryptoSupportedCurrencies.get(position).getIframeUrl() == null ||
                            Uri.parse(this.buyCryptoSupportedCurrencies.get(position).getIframeUrl()).buildUpon().query("").build() == null)
                        return;

                    // query("") clears the tapped row's query string, so the per-coin parameters
                    // start from a bare URL instead of being added to the existing ones.
                    this.buyCryptoSupportedCurrencies = getSimplexSupportedCurrencies(Uri.parse(this.buyCryptoSupportedCurrencies.get(position).getIframeUrl()).buildUpon().query("").build());
                    BuyCryptoAdapter adapter = new BuyCryptoAdapter(this.buyCryptoSupportedCurrencies);
                    binder.currencyList.setAdapter(adapter);
                    isOnSimplex = true;
                } else {
                    String iframeUrl = this.buyCryptoSupportedCurrencies.get(position).getIframeUrl();
                    // In per-coin mode the address copied is looked up by the row's symbol, so the
                    // user can paste it when the provider page asks.
                    if(isOnSimplex){
                        ClipboardManager clipboard = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Simplex",
                                getCoinAddress(this.buyCryptoSupportedCurrencies.get(position).getSymbol()));
                        clipboard.setPrimaryClip(clip);
                        showAddressCopiedPopup(iframeUrl);
                    }else {
                        launchChromeCustomTab(iframeUrl);
                    }
                }
            } else {
                // NONE means this user type is not restricted, so the row is off for some other
                // reason and the generic unavailable dialog is shown.
                RestrictionType type = AuthService.getInstance().isFeatureAvailableForUserType(getUserType());
                if (type != RestrictionType.NONE)
                    handleRestriction(type);
                else mainActivity.showServiceUnavailableDialog();
            }
        }));
    }
    /**
     * The page opens only from the popup's success callback; the error callback opens nothing.
     */
    private void showAddressCopiedPopup(String iframeUrl){
        SmartContractDialogs.getInstance().showGeneralPositveAlert(mainActivity, mainActivity.getString(R.string.your_wallet_address_copied), mainActivity.getString(R.string.paste_it_when_asked), new Callback() {
            @Override
            public void onSuccess() {
                launchChromeCustomTab(iframeUrl);
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    protected void initView(View view) {
        binder.navBar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navBar.icAppLogo.setVisibility(View.GONE);
        binder.navBar.navTitle.setVisibility(View.VISIBLE);
        binder.navBar.navbarDivider.setVisibility(View.GONE);
        // With method selection enabled, the left button goes back. Otherwise it shows the menu
        // icon and opens the drawer.
        if (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()) {
            binder.navBar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
            binder.navBar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
        } else {
            binder.navBar.icNavLeft.setImageResource(R.drawable.ic_menu);
            binder.navBar.navLeftContainer.setOnClickListener(v -> mainActivity.openDrawer());
        }

        binder.navBar.navTitle.setText(mainActivity.getString(R.string.buy_crypto));

        // Off mainnet no request is made, and any progress dialog already showing is hidden.
        if (!NetworkProviderUtils.getInstance().isMainnet()) {
            hideProgressDialog();
            mainActivity.showChangeNetworkPopupForExchange();
        } else {
            if (CommonUtils.getInstance().isInternetAvailable(mainActivity)) {
                getBuyCryptoSupportedCurrencies();
            } else {
                CommonUtils.getInstance().showInternetUnavailableDialog(mainActivity, this::getBuyCryptoSupportedCurrencies);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Leaving resets per-coin mode so the next visit starts from the API rows; false is
        // returned.
        isOnSimplex = false;
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_crypto_via_credit_card, container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancels a request still running so its callbacks no longer reach the view, and hides the
        // progress dialog it opened.
        if (supportedCurrenciesObserver != null) {
            supportedCurrenciesObserver.dispose();
            supportedCurrenciesObserver = null;
            hideProgressDialog();
        }
        super.onDestroyView();
    }
}
