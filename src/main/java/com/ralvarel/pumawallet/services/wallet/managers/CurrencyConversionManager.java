/*
 * Keeps exchange rates from each crypto symbol to fiat ISO codes, plus the user's chosen fiat
 * currency, and answers conversion and sufficiency questions from them. Rates arrive in two ways:
 * refreshRates fetches them from the wallet rate API for every held currency symbol and the
 * supported fiat codes, and refreshRatesFromKemix merges a map pushed from a socket. Both then ask
 * each currency to republish its balance and publish a list update event. Merging uses putAll, so
 * a symbol's whole inner map is replaced, never combined. The preferred currency is loaded from
 * preferences in the constructor and saved on every change.
 */
package com.ralvarel.pumawallet.services.wallet.managers;

import android.content.Context;
import android.text.TextUtils;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.di.modules.ModuleInjector;
import com.ralvarel.pumawallet.helpers.EventBusHelper;
import com.ralvarel.pumawallet.models.RatesHttpResponse;
import com.ralvarel.pumawallet.models.socket.SocketContractRatesData;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.currencies.ERC20CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.FiatCurrency;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.MainFiatCurrencies;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * This is a manager for rate conversions and all currency related logic.
 */
public class CurrencyConversionManager extends ModuleInjector {

    /**
     * Map of currency iso symbols and their respective FiatCurrency to support.
     */
    private static final Map<String, FiatCurrency> SUPPORTED_FIAT_CURRENCIES_STRINGS;

    static {
        // Runs when the class is first loaded and reads string resources through MainApplication,
        // so the application instance must exist before this class is touched; there is one entry
        // for each of the usd, eur, gbp and jpy resource strings, keyed by that string.
        Map<String, FiatCurrency> supportedCurrencies = new HashMap<>();
        supportedCurrencies.put(MainApplication.getInstance().getResources().getString(R.string.usd), new FiatCurrency(MainApplication.getInstance().getResources().getString(R.string.dollar_symbol),
                MainApplication.getInstance().getResources().getString(R.string.united_states_dollar), MainApplication.getInstance().getResources().getString(R.string.usd)));
        supportedCurrencies.put(MainApplication.getInstance().getResources().getString(R.string.eur), new FiatCurrency(MainApplication.getInstance().getResources().getString(R.string.euro_symbol),
                MainApplication.getInstance().getResources().getString(R.string.euro), MainApplication.getInstance().getResources().getString(R.string.eur)));
        supportedCurrencies.put(MainApplication.getInstance().getResources().getString(R.string.gbp), new FiatCurrency(MainApplication.getInstance().getResources().getString(R.string.pound_symbol),
                MainApplication.getInstance().getResources().getString(R.string.great_britain_pound), MainApplication.getInstance().getResources().getString(R.string.gbp)));
        supportedCurrencies.put(MainApplication.getInstance().getResources().getString(R.string.jpy), new FiatCurrency(MainApplication.getInstance().getResources().getString(R.string.yen_symbol),
                MainApplication.getInstance().getResources().getString(R.string.japanese_yen), MainApplication.getInstance().getResources().getString(R.string.jpy)));

        // Made unmodifiable so the supported set can't change after loading; its keys also make up
        // the fiat list sent with each rate request.
        SUPPORTED_FIAT_CURRENCIES_STRINGS = Collections.unmodifiableMap(supportedCurrencies);
    }

    /**
     * Singleton of Currency Conversion Manager
     */
    private static CurrencyConversionManager instance;
    /**
     * the rates map, indexed by crypto currency symbol.
     */
    private final Map<String, Map<String, Double>> rates;
    /**
     * Last contract rate data given to setKemixRates; it is read by getKemixRates and included in
     * equals and hashCode.
     */
    private SocketContractRatesData socketContractRatesData;
    /**
     * the currently active Fiat currency
     */
    private FiatCurrency preferredFiatCurrency;

    /**
     * Currency Conversion Manager Constructor
     */
    public CurrencyConversionManager() {
        // Setting the preferred currency here also normalizes it and writes it back to
        // preferences, so building the manager has a storage side effect.
        rates = new HashMap<>();

        //Set preferred currency
        setPreferredFiatCurrency(PreferencesManagerUtils.getPreferredCurrency());
    }

    /**
     * Get crypto currency symbol for display
     *
     * @param symbol               String
     * @param cryptoCurrenciesKeys Set<String>
     * @return String
     */
    private String getCryptoCurrenciesSymbol(String symbol, Set<String> cryptoCurrenciesKeys) {
        String convertedSymbol = "";
        // Result is symbol when the keys contain it and "" otherwise, e.g. "ETH" with keys
        // {"BTC","ETH"} gives "ETH" and "XRP" gives "".
        if (cryptoCurrenciesKeys.contains(symbol)) {
            for (String key : cryptoCurrenciesKeys) {
                if (key.equals(symbol)) {
                    convertedSymbol = symbol;
                    break;
                }
            }
        }

        return convertedSymbol;
    }

    /**
     * Get Currency Conversion manager singleton
     *
     * @return Currency Conversion Manager
     */
    public static synchronized CurrencyConversionManager getInstance() {
        // Synchronized so concurrent first calls share one instance; the constructor reads
        // preferences on that first call.
        if (instance == null) {
            instance = new CurrencyConversionManager();
        }

        return instance;
    }

    private void sendRateUpdateEvent() {
        // Asks every currency held by CryptoCurrencyManager to send its balance update event once
        // rates have changed.
        for (CryptoCurrency cc : CryptoCurrencyManager.getInstance().getCryptoCurrencies().values()) {
            cc.sendBalanceUpdateEvent();
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (object == null || getClass() != object.getClass()) return false;

        CurrencyConversionManager that = (CurrencyConversionManager) object;

        // Compares preferred currency, rates and socket data, the same fields that hashCode
        // combines.
        return Objects.equals(preferredFiatCurrency, that.preferredFiatCurrency)
                && Objects.equals(rates, that.rates)
                && Objects.equals(socketContractRatesData, that.socketContractRatesData);
    }

    /**
     * Get Wallet Currency Symbol according to directed crypto currency
     *
     * @param context          Context
     * @param cryptoCurrencies String
     * @return String
     */
    public String getCurrencySymbol(Context context, String cryptoCurrencies) {
        // Returns the input unchanged when it is empty or context is null.
        if (ExtensionUtils.isEmpty(cryptoCurrencies) || context == null) {
            return cryptoCurrencies;
        }

        Set<String> cryptoCurrenciesKeys = CryptoCurrencyManager.getInstance().getCryptoCurrencies().keySet();
        List<String> fixedFiatCurrencies = Arrays.asList(MainFiatCurrencies.fixedFiatCurrencies);
        // Held crypto keys take precedence over fiat codes: a held key maps to itself, a code in
        // MainFiatCurrencies.fixedFiatCurrencies maps to its fiat symbol, and anything else is
        // returned as given.
        if (cryptoCurrenciesKeys.contains(cryptoCurrencies)) {
            return getCryptoCurrenciesSymbol(cryptoCurrencies, cryptoCurrenciesKeys);
        } else if (fixedFiatCurrencies.contains(cryptoCurrencies)) {
            return MainFiatCurrencies.getFiatSymbol(context, cryptoCurrencies);
        } else {
            return cryptoCurrencies;
        }
    }

    /**
     * Get Wallet FiatCurrency ISO code for a currency symbol
     *
     * @param symbol String
     * @return String
     */
    public String getFiatIsoCode(String symbol) {
        // Reverse lookup from a display symbol to an ISO code, ignoring case; the euro, pound and
        // yen symbols match their codes, and any other symbol, the dollar sign included, falls
        // through to the usd code.
        String euroSymbol = MainApplication.getInstance().getResources().getString(R.string.euro_symbol);
        String pndSymbol = MainApplication.getInstance().getResources().getString(R.string.pound_symbol);
        String yenSymbol = MainApplication.getInstance().getResources().getString(R.string.yen_symbol);
        if (symbol.equalsIgnoreCase(euroSymbol)) {
            return MainApplication.getInstance().getResources().getString(R.string.eur);
        } else if (symbol.equalsIgnoreCase(pndSymbol)) {
            return MainApplication.getInstance().getResources().getString(R.string.gbp);
        } else if (symbol.equalsIgnoreCase(yenSymbol)) {
            return MainApplication.getInstance().getResources().getString(R.string.jpy);
        } else {
            return MainApplication.getInstance().getResources().getString(R.string.usd);
        }
    }

    /**
     * Get Contract Rates from socket.
     *
     * @return Double
     */
    public Double getKemixRates() {
        Double rate = null;
        try {
            // A null or zero rate and any conversion failure all yield null, so callers must treat
            // null as having no contract rate.
            if (socketContractRatesData != null && socketContractRatesData.getRate() != null && socketContractRatesData.getRate() != 0) {
                rate = new BigDecimal(socketContractRatesData.getRate()).doubleValue();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return rate;
    }

    /**
     * Get preferred currency
     *
     * @return FiatCurrency
     */
    public FiatCurrency getPreferredFiatCurrency() {
        return this.preferredFiatCurrency;
    }

    /**
     * Get Wallet rate multiplier
     *
     * @param symbol Crypto
     * @return Double
     */
    public Double getRateMultiplier(String symbol) {
        double rate = 0D;
        // Uses the preferred currency's ISO code and returns 0.0 when the symbol or that code has
        // no rate, e.g. rates {"ETH":{"USD":2000.0}} with USD preferred give 2000.0 for "ETH" and
        // 0.0 for "BTC".
        if (rates != null && rates.size() > 0 && rates.get(symbol) != null && rates.get(symbol).get(preferredFiatCurrency.getIsoCode()) != null) {
            rate = rates.get(symbol).get(preferredFiatCurrency.getIsoCode());
        }
        return rate;
    }

    /**
     * Get Wallet rate multiplier
     *
     * @param symbol Crypto
     * @return Double
     */
    public Double getRateMultiplier(String symbol, String isoCode) {
        try {
            // Blank arguments and any exception give 0.0, but a known symbol with no entry for
            // isoCode returns null from the inner map lookup.
            if (ExtensionUtils.isEmpty(symbol) || ExtensionUtils.isEmpty(isoCode)) {
                return 0D;
            }

            Double rate = 0D;
            if (rates != null && rates.size() > 0 && rates.get(symbol) != null) {
                rate = rates.get(symbol).get(isoCode);
            }

            return rate;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0D;
    }

    /**
     * Get rates map
     *
     * @return Map<String, Map < String, Double>>
     */
    public Map<String, Map<String, Double>> getRates() {
        // Returns the live map, not a copy, so changes made by callers alter this manager's rates.
        return rates;
    }

    /**
     * Check is sufficient eth.
     *
     * @param amount Biginteger
     * @return boolean
     */
    public boolean hasSufficientEth(BigInteger amount) {
        // Compares in the lowest denomination and requires a strictly larger balance, so a balance
        // equal to amount is insufficient.
        return CryptoCurrencyHelper.getInstance().getETH().getBalance().getBigIntBalInLowerDenomination().compareTo(amount) > 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(preferredFiatCurrency, rates, socketContractRatesData);
    }

    /**
     * Check is PMA Balance Sufficient
     *
     * @param amount Double
     * @return boolean
     */
    public boolean isPMABalanceSufficient(Double amount) {
        boolean isSufficient = false;
        ERC20CryptoCurrency pma = CryptoCurrencyHelper.getInstance().getPMA();
        // An unset PMA currency, a null balance, empty display text or the placeholder text all
        // count as insufficient.
        if (pma != null && CryptoCurrencyHelper.getInstance().getPMA().getBalance() != null) {
            String balance = CryptoCurrencyHelper.getInstance().getPMA().getBalance().getBalanceForDisplay(false);
            if (!TextUtils.isEmpty(balance) && !balance.equals(FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency())) {
                // The display balance string is parsed as a number, so it must be plain numeric
                // text; e.g. balance "10.5" with amount 10.5 leaves zero, which is insufficient
                // because the difference must be above zero.
                BigDecimal balanceAmount = BigDecimal.valueOf(Double.valueOf(balance)).subtract(BigDecimal.valueOf(amount));
                isSufficient = balanceAmount.compareTo(BigDecimal.ZERO) > 0;
            }
        }

        return isSufficient;
    }

    /**
     * Refresh rates by calling the Wallet API.
     */
    public void refreshRates(boolean isInBackground) {
        // Runs only when isInBackground is true and the currency map exists; the next check then
        // proceeds only for a non-empty map.
        if (!isInBackground || CryptoCurrencyManager.getInstance().getCryptoCurrencies() == null) {
            return;
        }

        if (CryptoCurrencyManager.getInstance().getCryptoCurrencies() == null
                || !CryptoCurrencyManager.getInstance().getCryptoCurrencies().isEmpty()) {
            // A set drops repeated symbols, so currencies that share a symbol are requested once;
            // the joined text is comma separated, e.g. "BTC,ETH", in the set's iteration order.
            Set<String> cryptoSymbols = new HashSet<>();
            for (CryptoCurrency cryptoCurrency : CryptoCurrencyManager.getInstance().getCryptoCurrencies().values()) {
                cryptoSymbols.add(cryptoCurrency.getSymbol());
            }

            String crypto = TextUtils.join(",", cryptoSymbols);
            // The supported fiat keys, joined in hash map order.
            String fiat = TextUtils.join(",", SUPPORTED_FIAT_CURRENCIES_STRINGS.keySet());
            if (!TextUtils.isEmpty(crypto) && !TextUtils.isEmpty(fiat)) {
                //Proceed
                apiService.getWalletApiService().getRateApis().getRates(crypto, fiat)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DisposableObserver<RatesHttpResponse>() {
                            @Override
                            public void onComplete() {
                                this.dispose();
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Failures are only logged; rates keep their previous values and
                                // no update event is sent.
                                LoggerUtils.e("getCurrenciesRate: Error : " + e.getMessage());
                            }

                            @Override
                            public void onNext(@NonNull RatesHttpResponse httpRateResponse) {
                                LoggerUtils.d("getCurrenciesRate : Success : " + httpRateResponse.getData());
                                if (httpRateResponse.getData() != null) {
                                    // Each returned symbol's inner map replaces the stored one,
                                    // and symbols missing from the response keep their old rates;
                                    // the events below fire even when data is null.
                                    rates.putAll(httpRateResponse.getData());
                                }
                                LoggerUtils.d("API RATES ------> " + rates.toString());
                                // Runs after the merge so receivers read the updated rates.
                                sendRateUpdateEvent();

                                // Ask for the wallet list to refresh
                                EventBusHelper.getInstance().publishListUpdateEvent();
                            }
                        });
            } else {
                LoggerUtils.e("getCurrenciesRate : Required param(s) not valid");
                LoggerUtils.d("Crypto Symbols : " + crypto);
                LoggerUtils.d("Fiat Names : " + fiat);
            }
        }
    }

    public void refreshRatesFromKemix(Map<String, Map<String, Double>> ratesMap) {
        // The joined keys of the held currencies only test whether any currency is held; they are
        // logged but not otherwise used.
        String crypto = TextUtils.join(",", CryptoCurrencyManager.getInstance().getCryptoCurrencies().keySet());
        if (!TextUtils.isEmpty(crypto)) {
            //Proceed
            if (ratesMap != null && ratesMap.size() > 0) {
                LoggerUtils.d("WebSocket RATES ------> " + ratesMap.toString());
                // A null or empty map leaves rates untouched, yet both update events still fire
                // below.
                rates.putAll(ratesMap);
            } else {
                LoggerUtils.d("WebSocket RATES ------> NULL or empty");
            }
            sendRateUpdateEvent();

            // Ask for the wallet list to refresh
            EventBusHelper.getInstance().publishListUpdateEvent();
        } else {
            LoggerUtils.e("getCurrenciesRate : Required param(s) not valid");
            LoggerUtils.d("Crypto Symbols : " + crypto);
        }
    }

    /**
     * Set Kemix contract rates
     */
    public SocketContractRatesData setKemixRates(SocketContractRatesData socketContractRatesData) {
        // Replaces the stored data, null included, and returns what it stored.
        this.socketContractRatesData = socketContractRatesData;
        return this.socketContractRatesData;
    }

    /**
     * Set new preferred currency
     *
     * @param newPreferredFiatCurrency FiatCurrency
     */
    public void setPreferredFiatCurrency(FiatCurrency newPreferredFiatCurrency) {
        // A currency missing its display name or ISO code is replaced by the supported entry for
        // its symbol, found through getFiatIsoCode, so an unknown symbol becomes the usd entry;
        // null becomes WalletConfig.DEFAULT_FIAT_CURRENCY.
        if (newPreferredFiatCurrency != null) {
            //Check currency
            if (TextUtils.isEmpty(newPreferredFiatCurrency.getDisplayName()) || TextUtils.isEmpty(newPreferredFiatCurrency.getIsoCode())) {
                //newPreferredFiatCurrency is not valid. Check preferred currency symbol to get default values
                newPreferredFiatCurrency = SUPPORTED_FIAT_CURRENCIES_STRINGS.get(getFiatIsoCode(newPreferredFiatCurrency.getSymbol()));
            }
        } else {
            newPreferredFiatCurrency = WalletConfig.DEFAULT_FIAT_CURRENCY;
        }

        //Save Updated currency
        PreferencesManagerUtils.setPreferredCurrency(newPreferredFiatCurrency);
        // Preferences are written before the field changes, so the stored and in-memory values
        // match once this returns.
        preferredFiatCurrency = newPreferredFiatCurrency;
    }
}
