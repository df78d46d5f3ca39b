/*
 * Shows one wallet's detail screen from the "WALLET_DATA" argument: the bound wallet data, its
 * address with a copy action, a nested transaction history, and buttons that open the send and
 * receive screens for the same wallet. onCreate reads the argument. Without it the screen asks the
 * activity to go back and onCreateView returns no view, so initView and its helpers run only when
 * a wallet is set.
 */
package com.ralvarel.pumawallet.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentWalletDetailBinding;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

/**
 * This fragment is created to display the screen related to
 * each Wallet screen page
 */

public class WalletDetailFragment extends MainActivityInjectedFragment {
    /**
     * The wallet shown by this screen, passed on in a new argument bundle to the history, send and
     * receive fragments.
     */
    private CryptoCurrency cryptoCurrency;
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private FragmentWalletDetailBinding binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("WALLET_DATA"))
                cryptoCurrency = bundle.getParcelable("WALLET_DATA");
        }
        // With no wallet argument, the screen asks the activity to go back; onCreateView still
        // runs afterwards but creates no view.
        if (cryptoCurrency == null) onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (cryptoCurrency == null) return null;
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_detail, container, false);
        // Gives the layout's binding expressions the wallet; the lifecycle owner set next lets the
        // binding observe LiveData in the layout, scoped to this fragment.
        binder.setCryptoCurrency(cryptoCurrency);
        binder.setLifecycleOwner(this);
        View rootView = binder.getRoot();
        initView(rootView);
        return rootView;
    }

    @Override
    protected void initView(View view) {
        setupNavigationBar();
        //Initialize Clipboard Manager.
        clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        binder.sendBtn.setOnClickListener(v -> {
            // Event names join a fixed prefix and the upper-cased symbol, e.g. symbol "btc" gives
            // "SEND_FUNDS_BTC".
            IntercomUtils.getInstance().sendInAppLocationEvent("SEND_FUNDS_" + cryptoCurrency.getSymbol().toUpperCase());
            sendFundsFor(cryptoCurrency);
        });
        binder.receiveBtn.setOnClickListener(v -> {
            IntercomUtils.getInstance().sendInAppLocationEvent("RECEIVE_FUNDS_" + cryptoCurrency.getSymbol().toUpperCase());
            receiveFundsFor(cryptoCurrency);
        });
        binder.copyButton.setOnClickListener(v -> {
            // Copies the displayed address text under a fixed clip label, the same way the receive
            // screen does.
            clipData = ClipData.newPlainText("RALVAREL_SEED", binder.walletAddress.getText().toString());
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(getContext(), R.string.address_copied_clipboard, Toast.LENGTH_LONG).show();
        });
        binder.walletAddress.setText(cryptoCurrency.getAddress());
        addTxnHistoryComponent();
    }

    /**
     * Hands the back action to the activity in every case and returns false.
     */
    @Override
    public boolean onBackPressed() {
        this.mainActivity.onBackPressed();
        return false;
    }

    /**
     * Hosted by the child fragment manager inside txn_history_container, so the history belongs to
     * this fragment; replace keeps a single history fragment there when the view is rebuilt.
     */
    private void addTxnHistoryComponent() {
        Fragment txnFragment = new GenericTxnHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("WALLET_DATA", cryptoCurrency);
        txnFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.txn_history_container, txnFragment).commit();
    }

    private void receiveFundsFor(@NonNull CryptoCurrency cryptoCurrency) {
        Fragment fragment = new ReceiveFundsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("WALLET_DATA", cryptoCurrency);
        fragment.setArguments(bundle);
        // The receive screen is pushed onto the back stack through the parent fragment manager, so
        // going back returns here.
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), getParentFragmentManager());
    }

    private void sendFundsFor(@NonNull CryptoCurrency cryptoCurrency) {
        Fragment fragment = new SendFundsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("WALLET_DATA", cryptoCurrency);
        fragment.setArguments(bundle);
        // The send screen goes through the activity's support fragment manager instead, into the
        // same container id.
        FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    private void setupNavigationBar() {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);

        binder.navbar.navLeftContainer.setOnClickListener(v -> onBackPressed());
        // Native coin types use the plain name, and token types append their type, e.g. a token
        // named "Token" of type ERC20 is titled "Token (ERC20)". Types not listed keep the title
        // the layout sets.
        switch (cryptoCurrency.getCryptoCurrencyType()) {
            case BTC:
            case BCH:
            case LTC:
            case ETH:
            case DASH:
            case XLM:
            case XRP:
            case BNB_BSC:
            case BNB_BC:
                binder.navbar.navTitle.setText(cryptoCurrency.getName());
                break;
            case BEP20:
            case ERC20:
                binder.navbar.navTitle.setText(cryptoCurrency.getName().concat(String.format(" (%s)", cryptoCurrency.getCryptoCurrencyType().toString())));
        }
    }
}
