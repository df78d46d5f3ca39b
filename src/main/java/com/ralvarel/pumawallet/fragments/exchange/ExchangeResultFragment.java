/*
 * Shows the final screen after a successful exchange. Its only action, OK, opens the wallet detail
 * for the token that was exchanged from and posts a RefreshListEvent flagged to refresh
 * transaction history. It then ends the ExchangeService session.
 */
package com.ralvarel.pumawallet.fragments.exchange;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentExchangeResultBinding;
import com.ralvarel.pumawallet.eventbus.RefreshListEvent;
import com.ralvarel.pumawallet.fragments.WalletDetailFragment;
import com.ralvarel.pumawallet.helpers.FragmentManagerHelper;
import com.ralvarel.pumawallet.services.ExchangeService;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Fragment class that renders the view and inflates view model of {@link FragmentExchangeResultBinding}
 * </p>
 */
public class ExchangeResultFragment extends MainActivityInjectedFragment {

    private FragmentExchangeResultBinding binder;

    /**
     * <p>
     * Default constructor
     * </p>
     */
    public ExchangeResultFragment() {
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_exchange_result;
    }

    private void listeners() {
        binder.okayButton.setOnClickListener(this::onOkay);
    }

    private void onOkay(View view) {
        // The source token is read from the service before ExchangeService.onDestroy runs at the
        // end of this method.
        FragmentManagerHelper.getInstance().addAndInitWithBackStack(mainActivity, new WalletDetailFragment(), null, ExchangeService.getInstance().getExchangeData().getFromToken());

        RefreshListEvent event = new RefreshListEvent();
        // The flag tells RefreshListEvent subscribers to reload transaction history, not just the
        // list.
        event.setToRefreshTransactionHistory(true);
        EventBus.getDefault().post(event);

        ExchangeService.getInstance().onDestroy();
    }

    @Override
    protected void initView(View view) {
        listeners();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // Lets binding expressions in the layout observe LiveData using this fragment's lifecycle.
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
