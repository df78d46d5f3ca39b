/*
 * Shows the currencies available for one side of the exchange pair and applies a tapped one as the
 * new pair. onCreate picks the side from the SCREEN_ENUM argument, copies that side's currency map
 * values into a list without the "PMA" entry, and builds the adapter from that list. initView
 * shows the list and maps a tapped position back into the same list. Both a tap and the back arrow
 * end in onBackPressed, which asks ExchangeService to refresh its data and then closes the screen.
 */
package com.ralvarel.pumawallet.fragments.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.TokenAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSelectCurrencyBinding;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.services.ExchangeService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCurrencySelection extends MainActivityInjectedFragment {

    private FragmentSelectCurrencyBinding binder;
    private TokenAdapter currencyAdapter;
    /**
     * This is the same list instance that is given to the adapter, so a tapped position indexes
     * the item that is shown.
     */
    private List<CryptoCurrency> currencies;

    /**
     * True for the from side and false for the to side; set in onCreate and read when an item is
     * tapped.
     */
    private boolean isFromTokenSelection;

    @Override
    protected void initView(View view) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavRight.setImageResource(R.drawable.ic_close);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.choose_currency));

        binder.currencyList.setHasFixedSize(true);
        binder.currencyList.setItemAnimator(new DefaultItemAnimator());

        binder.currencyList.setAdapter(currencyAdapter);

        binder.navbar.navLeftContainer.setOnClickListener(view1 -> onBackPressed());

        // The chosen currency replaces one side of the pair, and the other side keeps its current
        // token symbol. For example, picking a from currency keeps the existing to token.
        binder.currencyList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view2, position) -> {


            if (isFromTokenSelection) {
                // user chose from token
                ExchangeService.getInstance().updatePair(currencies.get(position).getCoinInfo().getSymbol(), ExchangeService.getInstance().getExchangeData().getToToken().getSymbol());
            } else {
                // User chose to token
                ExchangeService.getInstance().updatePair(ExchangeService.getInstance().getExchangeData().getFromToken().getSymbol(), currencies.get(position).getCoinInfo().getSymbol());
            }
            onBackPressed();
        }));
    }

    @Override
    public boolean onBackPressed() {
        // Bottom navigation visibility and the progress dialog are handled first, then the data
        // refresh is requested before the screen closes.
        mainActivity.handleBottomNavigationVisibility();
        showProgressDialog();
        ExchangeService.getInstance().updateData();
        mainActivity.onBackPressed();
        // Always returns false once the activity has been asked to go back.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenEnum screenEnum = null;
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("SCREEN_ENUM")) {
                screenEnum = (ScreenEnum) extras.get("SCREEN_ENUM");
            }
        }

        // With a missing or unmatched SCREEN_ENUM, currencies and the adapter stay null.
        if (screenEnum != null) {
            switch (screenEnum) {
                case CURRENCY_EXCHANGE_FROM: {
                    isFromTokenSelection = true;
                    // The map values are copied into a new list, so removing "PMA" below leaves
                    // the service's map unchanged. The list order follows the map's iteration
                    // order.
                    currencies = new ArrayList<>(ExchangeService.getInstance().getFromCurrencies().values());
                    if (ExchangeService.getInstance().getFromCurrencies().containsKey("PMA")) {
                        // This removes the first list element equal to the map's "PMA" value.
                        currencies.remove(ExchangeService.getInstance().getFromCurrencies().get("PMA"));
                    }
                    currencyAdapter = new TokenAdapter(mainActivity, currencies, screenEnum);
                    break;
                }
                case CURRENCY_EXCHANGE_TO: {
                    isFromTokenSelection = false;
                    currencies = new ArrayList<>(ExchangeService.getInstance().getToCurrencies().values());
                    if (ExchangeService.getInstance().getToCurrencies().containsKey("PMA")) {
                        currencies.remove(ExchangeService.getInstance().getToCurrencies().get("PMA"));
                    }
                    currencyAdapter = new TokenAdapter(mainActivity, currencies, screenEnum);
                    break;
                }
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_select_currency, container, false);
        View view = binder.getRoot();
        initView(view);
        return view;
    }
}
