/*
 * Lets the user pick the fiat currency in which balances are shown, then saves that choice and
 * tells other screens to refresh. The list always offers dollar and euro, and adds pound and yen
 * only when the app is not white-label. Each entry is marked against the preferred currency held
 * by CurrencyConversionManager. A tap in the LocalListAdapter comes back through onClick, which
 * moves the selection and stores a new FiatCurrency. It then posts a RefreshListEvent on the
 * default EventBus so subscribers recompute fiat balances.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.LocalListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentLocalCurrencyBinding;
import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.interfaces.OnLocalItemClickListner;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.models.FiatCurrency;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalCurrencyFragment extends MainActivityInjectedFragment implements OnLocalItemClickListner {
    private FragmentLocalCurrencyBinding binder;
    /**
     * Created in onCreate, before onCreateView builds the list. This ordering keeps getCurrencies
     * from appending to a null list.
     */
    private List<LocalListItem> mList;
    private LocalListAdapter mLocalListAdapter;

    /**
     * Each item's symbol comes from a string resource and is compared ignoring case with the
     * symbol of the stored preferred currency. That comparison sets the initial check mark.
     */
    private List<LocalListItem> getCurrencies() {
        String selectedCurrency = CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol();
        LocalListItem localCurrencyItem = new LocalListItem();
        localCurrencyItem.setTitle(getString(R.string.united_states_dollar));
        localCurrencyItem.setSubTitle(getString(R.string.usd));
        localCurrencyItem.setSymbol(getString(R.string.dollar_symbol));
        localCurrencyItem.setSelected(getString(R.string.dollar_symbol).equalsIgnoreCase(selectedCurrency));
        mList.add(localCurrencyItem);

        LocalListItem localCurrencyItem2 = new LocalListItem();
        localCurrencyItem2.setTitle(getString(R.string.euro));
        localCurrencyItem2.setSubTitle(getString(R.string.eur));
        localCurrencyItem2.setSymbol(getString(R.string.euro_symbol));
        localCurrencyItem2.setSelected(getString(R.string.euro_symbol).equalsIgnoreCase(selectedCurrency));
        mList.add(localCurrencyItem2);
        // White-label builds offer only dollar and euro. Pound and yen are appended after them, so
        // their positions follow the first two.
        if (!AuthService.getInstance().isWhiteLabel()) {
            // Great Britain Pound
            LocalListItem localCurrencyItem3 = new LocalListItem();
            localCurrencyItem3.setTitle(getString(R.string.great_britain_pound));
            localCurrencyItem3.setSubTitle(getString(R.string.gbp));
            localCurrencyItem3.setSymbol(getString(R.string.pound_symbol));
            localCurrencyItem3.setSelected(getString(R.string.pound_symbol).equalsIgnoreCase(selectedCurrency));
            mList.add(localCurrencyItem3);

            // Japanese Yen
            LocalListItem localCurrencyItem4 = new LocalListItem();
            localCurrencyItem4.setTitle(getString(R.string.japanese_yen));
            localCurrencyItem4.setSubTitle(getString(R.string.jpy));
            localCurrencyItem4.setSymbol(getString(R.string.yen_symbol));
            localCurrencyItem4.setSelected(getString(R.string.yen_symbol).equalsIgnoreCase(selectedCurrency));
            mList.add(localCurrencyItem4);
        }
        return mList;
    }

    /**
     * The toRefreshFiatBalance flag tells EventBus subscribers that fiat amounts need recomputing
     * after the currency change.
     */
    private void sendRefreshFiatBalanceEvent() {
        RefreshListEvent refreshListEvent = new RefreshListEvent();
        refreshListEvent.setToRefreshFiatBalance(true);
        EventBus.getDefault().post(refreshListEvent);
    }

    /**
     * Walks every item: any item whose symbol matches the tapped one ignoring case becomes
     * selected and is stored as the preferred currency, and all others are cleared.
     */
    private void updatePreferredCurrency(LocalListItem localListModel) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSymbol().equalsIgnoreCase(localListModel.getSymbol())) {
                mList.get(i).setSelected(true);
                // Update preferred currency
                FiatCurrency fiatCurrency = new FiatCurrency(mList.get(i).getSymbol(), mList.get(i).getTitle(), mList.get(i).getSubTitle());
                CurrencyConversionManager.getInstance().setPreferredFiatCurrency(fiatCurrency);

                // Posted inside the loop, so one event goes out for each item whose symbol
                // matches.
                sendRefreshFiatBalanceEvent();
            } else {
                mList.get(i).setSelected(false);
            }
        }
        // Redraws the list after all selection flags are set.
        mLocalListAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initView(View inflatedView) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        // White-label builds use the white left arrow, and others use the default one.
        binder.navbar.icNavLeft.setImageResource(AuthService.getInstance().isWhiteLabel() ?
                R.drawable.ic_left_arrow_white : R.drawable.ic_left_arrow);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.local_currency));


        // The adapter receives the list built by getCurrencies, tagged as the LOCAL_CURRENCY
        // screen, and this fragment as its click listener.
        mLocalListAdapter = new LocalListAdapter(getCurrencies(), getBaseActivity(), ScreenEnum.LOCAL_CURRENCY, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binder.localCurrencyList.setLayoutManager(linearLayoutManager);
        // Items are only re-flagged and never added or removed after this point, so the list can
        // be treated as fixed size.
        binder.localCurrencyList.setHasFixedSize(true);
        binder.localCurrencyList.addItemDecoration(new DividerItemDecoration(binder.localCurrencyList.getContext(), linearLayoutManager.getOrientation()));
        binder.localCurrencyList.setAdapter(mLocalListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The back arrow is wired after the view exists and uses the base activity's back
        // handling.
        binder.navbar.navLeftContainer.setOnClickListener(view -> {
            getBaseActivity().onBackPressed();
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(LocalListItem localListModel, MethodEnum methodEnum) {
        // Logs the upper-cased subtitle, not the symbol, appended with no separator. This happens
        // before the guard below.
        IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_LOCAL_CURRENCY_SELECTED" + localListModel.getSubTitle().toUpperCase());

        // The preference changes only if the list is non-empty and the tapped item has a non-empty
        // symbol.
        if (mList != null && mList.size() != 0 && !TextUtils.isEmpty(localListModel.getSymbol())) {
            updatePreferredCurrency(localListModel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each new fragment instance starts with an empty list for getCurrencies to fill.
        mList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. initView needs the binding, so it runs
        // straight after inflation.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_local_currency, container, false);
        View rootView = binder.getRoot();
        initView(rootView);
        return rootView;
    }
}
