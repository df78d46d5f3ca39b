/*
 * Binds CryptoCurrency rows for several screens, and the ScreenEnum fixed at construction decides
 * which parts of the row layout are shown, hidden and labelled. onBindViewHolder reads each
 * entry's coin info, loads its icon through setTokenIcon, and fills in names, symbols or a
 * balance. On the selection screens it also wires the add or remove buttons to the optional
 * TokenRecyclerViewListener. The list passed in is held by reference, so the caller owns it and
 * must notify the adapter after changing it. Entries whose coin info is null get no binding at
 * all.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.databinding.LayoutRowCurrencyBinding;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.interfaces.TokenRecyclerViewListener;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.managers.CryptoCurrencyManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;
import com.ralvarel.pumawallet.utils.CommonUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TokenAdapter extends RecyclerView.Adapter<TokenAdapter.ViewHolder> {

    @Inject
    WalletManager walletManager;

    /**
     * Used for colors, strings and image loading for as long as the adapter lives.
     */
    private Context mContext;
    /**
     * The caller's list, held by reference; getItemCount and onBindViewHolder read it directly.
     */
    private final List<CryptoCurrency> mList;
    private final BehaviorRelay<Boolean> processing = BehaviorRelay.create();
    /**
     * Fixed for each adapter; it decides which row parts are shown and which click handlers are
     * set in onBindViewHolder.
     */
    private final ScreenEnum screenEnum;
    /**
     * Reassigned on every onCreateViewHolder, so it points only at the most recently created row;
     * binding code uses each holder's own binder instead.
     */
    private LayoutRowCurrencyBinding binder;
    /**
     * May be null, and then add and remove taps do nothing; only the four-argument constructor
     * sets it.
     */
    private TokenRecyclerViewListener tokenRecyclerViewListener;

    private final BehaviorRelay<List<CryptoCurrency>> cryptoCoinInfoBehaviorRelay = BehaviorRelay.create();

    private Disposable disposable;

    public TokenAdapter(Context context, List<CryptoCurrency> list, ScreenEnum screenEnums) {
        // Injection runs first so walletManager is set before use. This form takes no listener, so
        // add and remove taps are ignored.
        MainApplication.getInstance().getAppComponent().inject(this);
        mContext = context;
        mList = list;
        screenEnum = screenEnums;
    }

    public TokenAdapter(Context context, List<CryptoCurrency> list, ScreenEnum screenEnums, TokenRecyclerViewListener tokenRecyclerViewListenerIn) {
        MainApplication.getInstance().getAppComponent().inject(this);
        mContext = context;
        mList = list;
        screenEnum = screenEnums;
        tokenRecyclerViewListener = tokenRecyclerViewListenerIn;
        // Stable ids are left off, because getItemId returns the default, which is not stable
        // per item.
        setHasStableIds(false);
    }

    private void accept(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(this);
    }

    private BehaviorRelay<List<CryptoCurrency>> adapterItemsObservable() {
        return cryptoCoinInfoBehaviorRelay;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Relabels XLM and XRP rows, matched case-insensitively, as currently not available, but only
     * when the remote-config default exchange logo URL contains a fixed marker substring. A null
     * coin info or symbol leaves the row untouched.
     */
    private void handleForUnsupportedCurrencyExchange(ViewHolder holder,
                                                      final CryptoCoinInfo cryptoCoinInfo){
        String defaultExchangeUrl = FirebaseRemoteConfigService.getInstance().getDefaultExchangeLogoUrl();
        if(defaultExchangeUrl.contains("fox_exchange") && cryptoCoinInfo!=null && cryptoCoinInfo.getSymbol() != null
                && (cryptoCoinInfo.getSymbol().equalsIgnoreCase("XLM")
                        || cryptoCoinInfo.getSymbol().equalsIgnoreCase("XRP"))) {
            holder.binder.currencyAbbreviation.setText(mContext.getString(R.string.currently_not_available));
            // INVISIBLE rather than GONE, so the hidden amount still takes its space and the row
            // layout does not shift.
            holder.binder.currencyAmount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Coin info may be null; such a row skips every step below.
        CryptoCurrency cryptoCurrency = mList.get(position);
        final CryptoCoinInfo coinInfo = cryptoCurrency.getCoinInfo();

        if (coinInfo != null) {

            // The menu icon is tinted with the disabled bottom-bar color whatever the screen type.
            holder.binder.menuIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorDisableBottomBar), android.graphics.PorterDuff.Mode.SRC_IN);

            // The icon is resolved by symbol from the manager's maps rather than from this entry's
            // own info; see setTokenIcon.
            setTokenIcon(holder.binder.currencyIcon, coinInfo.getSymbol());

            switch (screenEnum) {
                // Exchange-from rows show the balance, looked up by symbol through
                // CryptoCurrencyHelper, and the symbol with its label. The unsupported-currency
                // check runs last so its relabelling wins.
                case CURRENCY_EXCHANGE_FROM:
                    holder.binder.selectedCurrencyRow.setVisibility(View.GONE);
                    holder.binder.currencyAmount.setVisibility(View.VISIBLE);
                    holder.binder.currencyAmount.setText(CryptoCurrencyHelper.getInstance().getCryptoCurrency(coinInfo.getSymbol()).getBalance().getFormattedBalance(Boolean.FALSE));
                    holder.binder.currencyName.setText(coinInfo.getName());
                    holder.binder.currencyAbbreviation.setText(coinInfo.getSymbolWithLabel());

                    handleForUnsupportedCurrencyExchange(holder, coinInfo);
                    break;
                // Exchange-to rows make the amount view visible but set no amount text here.
                case CURRENCY_EXCHANGE_TO:
                    holder.binder.selectedCurrencyRow.setVisibility(View.GONE);
                    holder.binder.currencyAmount.setVisibility(View.VISIBLE);
                    holder.binder.currencyName.setText(coinInfo.getName());
                    holder.binder.currencyAbbreviation.setText(coinInfo.getSymbolWithLabel());

                    handleForUnsupportedCurrencyExchange(holder, coinInfo);
                    break;
                // Settings and home rows are bound the same way and show the plain symbol, not the
                // labelled one.
                case WALLET_SETTINGS:
                case WALLET_HOME:
                    holder.binder.selectedCurrencyRow.setVisibility(View.GONE);
                    holder.binder.currencyAmount.setVisibility(View.VISIBLE);
                    holder.binder.currencyName.setText(coinInfo.getName());
                    holder.binder.currencyAbbreviation.setText(coinInfo.getSymbol());
                    break;
                case SELECT_SUPPORTED_CURRENCY_AVAILABLE:
                    holder.binder.selectedCurrencyRow.setVisibility(View.GONE);
                    holder.binder.addButton.setVisibility(View.VISIBLE);
                    holder.binder.currencyName.setText(coinInfo.getName());
                    holder.binder.currencyAbbreviation.setText(coinInfo.getSymbol());
                    // Tapping add calls onRemove with false and a fixed
                    // SELECT_SUPPORTED_CURRENCY_AVAILABLE screen. An item already flagged removed
                    // is skipped, so a second tap does nothing.
                    holder.binder.addButton.setOnClickListener(view -> {
                        if (coinInfo.getRemoved()) {
                            return;
                        }

                        if (tokenRecyclerViewListener != null) tokenRecyclerViewListener.onRemove(position, coinInfo,
                                false, ScreenEnum.SELECT_SUPPORTED_CURRENCY_AVAILABLE);
                    });
                    break;
                case SELECT_CURRENCY_ERC20_AVAILABLE:
                    holder.binder.selectedCurrencyRow.setVisibility(View.GONE);
                    holder.binder.addButton.setVisibility(View.VISIBLE);
                    holder.binder.currencyName.setText(coinInfo.getName());
                    holder.binder.currencyAbbreviation.setText(coinInfo.getSymbol());
                    // Same as the supported-currency case, except that it passes true and this
                    // adapter's own screenEnum.
                    holder.binder.addButton.setOnClickListener(view -> {
                        if (coinInfo.getRemoved()) {
                            return;
                        }

                        if (tokenRecyclerViewListener != null) tokenRecyclerViewListener.onRemove(position, coinInfo, true, screenEnum);
                    });
                    break;
                // Selected rows hide the separator, the normal row and its icon, and show the
                // compact selected row with its own icon and remove button.
                case SELECT_CURRENCY_SELECTED:
                    holder.binder.separator.setVisibility(View.GONE);
                    holder.binder.selectedCurrencyRow.setVisibility(View.VISIBLE);
                    holder.binder.selectedCurrencyRemoveButton.setVisibility(View.VISIBLE);
                    holder.binder.selectedCurrencyAbbreviation.setText(coinInfo.getSymbol());
                    holder.binder.currencyIcon.setVisibility(View.GONE);

                    setTokenIcon(holder.binder.selectedCurrencyIcon, coinInfo.getSymbol());

                    holder.binder.selectedCurrencyRemoveButton.setOnClickListener(view -> {

                        if (coinInfo.getRemoved()) {
                            return;
                        }

                        if (tokenRecyclerViewListener != null) tokenRecyclerViewListener.onRemove(position,
                                coinInfo,
                                false,
                                screenEnum);
                    });
                    break;
            }

            // Contract address can not be deactivated
            if (coinInfo.getContractAddress()!= null && CryptoCurrencyManager.getInstance().getCryptoCurrencies().containsKey(coinInfo.getSymbol())) {
                // Runs after the switch for every screen type. It hides the remove button of a
                // token that has a contract address and whose symbol is in the manager's
                // cryptocurrency map, and INVISIBLE keeps its space.
                holder.binder.selectedCurrencyRemoveButton.setVisibility(View.INVISIBLE);
            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Each holder gets its own binding; the shared binder field is simply overwritten here.
        binder = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_row_currency,
                parent,
                false);

        binder.setLifecycleOwner(binder.getLifecycleOwner());
        return new ViewHolder(binder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Looks the symbol up in supported blockchains, then supported ERC20 tokens, then default
     * tokens, and takes the first map that has it. For example, a symbol present in both of the
     * first two maps uses the blockchain entry.
     */
    private void setTokenIcon(@NonNull ImageView imageView, String symbol){
        try {
            CryptoCoinInfo cryptoCoinInfo = null;
            CryptoCurrency cryptoCurrency;
            if (CryptoCurrencyManager.getInstance().getSupportedBlockchains().containsKey(symbol)) {
                cryptoCurrency = (CryptoCurrency) CryptoCurrencyManager.getInstance().getSupportedBlockchains().get(symbol);
                cryptoCoinInfo = cryptoCurrency.getCoinInfo();
            }else if(CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().containsKey(symbol)){
                cryptoCurrency = (CryptoCurrency) CryptoCurrencyManager.getInstance().getSupportedErc20Tokens().get(symbol);
                cryptoCoinInfo = cryptoCurrency.getCoinInfo();
            }else if(CryptoCurrencyManager.getInstance().getDefaultTokens().containsKey(symbol)){
                // For default tokens the lookup reads the default-tokens map.
                cryptoCurrency = (CryptoCurrency) CryptoCurrencyManager.getInstance().getDefaultTokens().get(symbol);
                cryptoCoinInfo = cryptoCurrency.getCoinInfo();
            }

            // The icon is chosen in order: a bundled icon resource first, then a remote icon URL,
            // otherwise the default image. An unknown symbol also gets the default image.
            if(cryptoCoinInfo != null) {
                if (cryptoCoinInfo.getIcon() != null) {
                    CommonUtils.getInstance().setImageViaGlideResource(mContext, cryptoCoinInfo.getIcon(), imageView);
                } else if (cryptoCoinInfo.getIconURL() != null) {
                    CommonUtils.getInstance().setImageViaGlide(mContext, cryptoCoinInfo.getIconURL(), imageView);
                } else {
                    CommonUtils.getInstance().setImageViaGlideDefault(mContext, imageView);
                }
            }else{
                CommonUtils.getInstance().setImageViaGlideDefault(mContext, imageView);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's binding; all view access in onBindViewHolder goes through it.
         */
        public LayoutRowCurrencyBinding binder;

        public ViewHolder(LayoutRowCurrencyBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
