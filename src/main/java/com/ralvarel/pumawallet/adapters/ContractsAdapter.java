/*
 * Displays contracts in a RecyclerView, one data-bound row per contract, with a name, amount
 * labels and a status or next-date line chosen by the contract type string given at construction.
 * New lists arrive through the public relay; the subscription sorts each list by date, diffs it
 * against the current list and hands the result to accept, which replaces the list contents on the
 * UI thread and dispatches the diff. Rows are bound fully in bind or partially from a Bundle
 * payload in bindPayloads. The owner must call onDestroy to dispose the subscription, and the
 * walletManager field is filled by injection in the constructor.
 */
package com.ralvarel.pumawallet.adapters;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.adapters.diiffutil.DiffUtilContracts;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.databinding.LayoutRowContractBinding;
import com.ralvarel.pumawallet.enums.SortTransactionBy;
import com.ralvarel.pumawallet.fragments.payments.InsufficientFundsDialog;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ContractsComperator;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class ContractsAdapter extends RecyclerView.Adapter<ContractsAdapter.ViewHolder> {
    /**
     * Entry point for updates: callers push a (list, sort order) pair, and as a BehaviorRelay it
     * also replays the latest pair to a new subscriber; the subscription made in the constructor
     * is the consumer here.
     */
    public final BehaviorRelay<Pair<List<Contracts>,SortTransactionBy>> listBehaviorRelay = BehaviorRelay.create();
    /**
     * The list shown by the adapter; accept and clearData clear and refill this same object, so
     * the list the caller passed in changes with it.
     */
    private final List<Contracts> contractsList;
    /**
     * Chooses the branch in bind; only PAST_CONTRACT, PENDING_CONTRACT and ACTIVE_CONTRACT touch
     * the status icon and date line, any other value leaves them as inflated or recycled.
     */
    private final String contractType;
    private Disposable disposable;
    private final MainActivity mainActivity;
    private final ContractsComperator contractsComperator;
    public static String TAG = "ContractsAdapter";
    @Inject
    protected WalletManager walletManager;
    private InsufficientFundsDialog insufficientFundsDialog;
    /**
     * Resolved once against the activity theme so rows do not look them up on each bind.
     */
    private final int colorWarning;
    private final int colorTextLightGray;

    public ContractsAdapter(MainActivity mainActivity, List<Contracts> contractsList, String contractType) {
        // Injection has to run before subscribing and binding, because getTotalAmount and
        // getPaymentAmountToken return zero or empty while walletManager is null.
        MainApplication.getInstance().getAppComponent().inject(this);
        this.mainActivity = mainActivity;
        this.contractsList = contractsList;
        this.contractType = contractType;
        contractsComperator = new ContractsComperator();
        colorWarning = ResourcesCompat.getColor(mainActivity.getResources(), R.color.colorWarning, mainActivity.getTheme());
        colorTextLightGray = ResourcesCompat.getColor(mainActivity.getResources(), R.color.ralvarelSecondaryTextColor, mainActivity.getTheme());
        // Subscribing last means any pair the relay already holds is processed only after the list
        // and comparator are set.
        subscribeToUpdates();
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.layout_row_contract;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Subscribe to events that change contracts list from within the adapter.
     */
    private void subscribeToUpdates() {
        // The map step sorts the incoming list in place by the requested order, then diffs the
        // current contractsList against it with move detection on; no scheduler is set, so this
        // work runs on whichever thread pushes to the relay. An exception thrown in map is printed
        // and ends the subscription, after which later pushes are not handled.
        disposable = acceptUpdatesListContracts()
                .map(pair->{
                    contractsComperator.sortListByDate(pair.first,pair.second,false);
                    return new Pair<>(pair.first, DiffUtil.calculateDiff(new DiffUtilContracts(this.contractsList, pair.first), true));
                })
                .subscribe(
                        this::accept,
                        Throwable::printStackTrace
                );
    }

    @MainThread
    private void accept(Pair<List<Contracts>, DiffUtil.DiffResult> pair) {
        // RecyclerView notifications must be sent on the UI thread, while the diff may have been
        // computed elsewhere. A null or empty list takes the else branch, which clears and redraws
        // everything instead of dispatching the diff.
        mainActivity.runOnUiThread(()->{
            if (pair == null) return;

            if (pair.second != null && pair.first != null && pair.first.size() > 0) {
                // The list is replaced before dispatchUpdatesTo, because the notifications it
                // sends make RecyclerView rebind positions against contractsList.
                contractsList.clear();
                contractsList.addAll(pair.first);
                pair.second.dispatchUpdatesTo(this);
            } else {
                contractsList.clear();
                notifyDataSetChanged();
            }
        });
    }

    /**
     * @return Relay for receiving events about changes to the contracts list.
     */
    private BehaviorRelay<Pair<List<Contracts>, SortTransactionBy>> acceptUpdatesListContracts() {
        return listBehaviorRelay;
    }

    /**
     * Empties the shown list on the UI thread without pushing to the relay, so the relay still
     * holds its last pair.
     */
    public void clearData() {
        if(mainActivity == null)return;
        mainActivity.runOnUiThread(()->{
            contractsList.clear();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return contractsList != null ? contractsList.size() : 0;
    }

    @NonNull
    @Override
    public ContractsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutRowContractBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes(), parent, false);
        return new ContractsAdapter.ViewHolder(binding);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractsAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ContractsAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base class falls back to the two-argument onBindViewHolder for a
        // full bind; otherwise only the values carried in the first payload Bundle are refreshed.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder,position, payloads);
        }else{
            if(holder.binder==null)return;
            holder.bindPayloads(payloads,position);
        }
    }

    /**
     * Must be called by the owner when the list is torn down, otherwise the relay subscription
     * keeps referencing this adapter and its activity.
     */
    public void onDestroy(){
        if(disposable!=null && !disposable.isDisposed())disposable.dispose();
    }

    /**
     * Converts a non-PMA contract's fiat amount into PMA: the amount string is in cents, so it is
     * divided by 100 and then multiplied by the inverse of the PMA-to-currency rate multiplier.
     * For example 2500 cents with a multiplier of 2.0 gives 25.0 × 0.5 = 12.5. A PMA contract, a
     * missing currency or amount, a missing PMA asset or symbol, a null walletManager or any
     * exception all give 0.0.
     */
    private Double getTotalAmount(@NonNull Contracts contracts){
        try{
            if (contracts.getCurrency() == null || walletManager == null || CryptoCurrencyHelper.getInstance().getPMA() == null || ExtensionUtils.isEmpty(CryptoCurrencyHelper.getInstance().getPMA().getSymbol())){
                return 0.0;
            }
            if (!contracts.getCurrency().equals("PMA") && !ExtensionUtils.isEmpty(contracts.getFiatAmountInCents())){
                double rate = CurrencyConversionManager.getInstance().getRateMultiplier(CryptoCurrencyHelper.getInstance().getPMA().getSymbol(),
                        contracts.getCurrency()
                );
                rate = 1.0 / rate;
                return (Double.parseDouble(contracts.getFiatAmountInCents())/100.0) * rate;
            }
            return 0.0;
        }catch (Exception e){
            e.printStackTrace();
            return 0.0;
        }
    }

    private boolean isTokenBasedCurrency(@Nullable String currency) {
        // Matches case-insensitively, while getTotalAmount compares with equals("PMA").
        return currency != null && currency.equalsIgnoreCase("PMA");
    }

    /**
     * Holds the data binding for one row; binder is checked for null before a payload bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        LayoutRowContractBinding binder;

        ViewHolder(@NonNull LayoutRowContractBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }

        void bind(int adapterPosition){
            final Contracts contracts = contractsList.get(adapterPosition);
            // The shadow view appears only on the last row.
            binder.shadowView.setVisibility(adapterPosition == getItemCount()-1 ? View.VISIBLE : View.GONE);
            if (contracts != null) {
                final boolean isTokenBased = isTokenBasedCurrency(contracts.getCurrency());
                String contractName = ExtensionUtils.emptyString();
                // The product name wins over the business name when both are set; with neither,
                // the label is cleared.
                if(!ExtensionUtils.isEmpty(contracts.getBusinessName())){
                    contractName = contracts.getBusinessName();
                }

                if(!ExtensionUtils.isEmpty(contracts.getProductName())){
                    contractName = contracts.getProductName();
                }

                if(ExtensionUtils.isEmpty(contracts.getBusinessName())&&ExtensionUtils.isEmpty(contracts.getProductName())){
                    binder.paymentCellBusinessNameLbl.setText(ExtensionUtils.emptyString());
                }else{
                    binder.paymentCellBusinessNameLbl.setText(contractName);
                }

                // in case contract currency type is PMA, only show the "PMA" token value (e.g "18.35 PMA")
                if (isTokenBased) {
                    binder.paymentCellAmountFiatLbl.setVisibility(View.INVISIBLE);

                    // For PMA contracts the amount field is passed to setFormattedDecimalsDouble
                    // as is, with no division by 100 as in the fiat path, and the PMA symbol is
                    // appended.
                    final String tokenAmount = String.format("%s %s", ContractHelper.getInstance().setFormattedDecimalsDouble(contracts.getFiatAmountInCents()), CryptoCurrencyHelper.getInstance().getPMA().getSymbol());
                    binder.paymentCellAmountCryptoLbl.setText(tokenAmount);
                } else {
                    binder.paymentCellAmountFiatLbl.setVisibility(View.VISIBLE);
                    binder.paymentCellAmountFiatLbl.setText(paymentAmount(contracts));
                    binder.paymentCellAmountCryptoLbl.setText(getPaymentAmountToken(contracts));
                    // Statuses 3, 4 and 7 are the same codes that getContractStatusImage maps to
                    // the failure icon.
                    if(contracts.getStatus()==3 || contracts.getStatus()==4 || contracts.getStatus()==7){
                        binder.paymentCellAmountCryptoLbl.setTextColor(colorTextLightGray);
                    }
                }

                switch (contractType) {
                    case "PAST_CONTRACT":
                       // When the end timestamp is null, bind returns without setting the date
                       // label.
                       binder.paymentCellStatusImageView.setImageResource(getContractStatusImage(contracts.getStatus()));
                        if (contracts.getEndTimestamp() != null) {
                            binder.paymentCellNextLbl.setText(String.format(mainActivity.getString(R.string.ended), DateUtilsHelper.getInstance().getFormattedDate(contracts.getEndTimestamp())));
                        } else {
                            return;
                        }
                        break;
                    case "PENDING_CONTRACT":
                        binder.paymentCellNextLbl.setText(mainActivity.getString(R.string.processing));
                        break;
                    case "ACTIVE_CONTRACT":
                        binder.paymentCellStatusImageView.setVisibility(View.INVISIBLE);
                        String unformattedNextPaymentDate = CommonUtils.getInstance().getDateVariable(contracts);

                        // Types null, 2 and 7 show no next-payment date; for other types
                        // getDateVariable must return a string Long.parseLong accepts, or a
                        // NumberFormatException leaves bind.
                        if (contracts.getType() == null || contracts.getType() == 2 || contracts.getType() == 7) {
                            binder.paymentCellNextLbl.setVisibility(View.INVISIBLE);
                        } else {
                            binder.paymentCellNextLbl.setVisibility(View.VISIBLE);
                            String formattedDate = String.format(mainActivity.getString(R.string.next_colon), DateUtilsHelper.getInstance().getFormattedDateWithFormat("MMM dd, yyyy", Long.parseLong(unformattedNextPaymentDate)));
                            binder.paymentCellNextLbl.setText(formattedDate);
                        }

                        // Without a PMA balance string the funds check below cannot run, so
                        // binding stops here.
                        if (CryptoCurrencyHelper.getInstance().getPMA() == null || CryptoCurrencyHelper.getInstance().getPMA().getBalance() == null || CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormatBalanceForDisplay() == null){
                            return;
                        }
                        final double walletBalance = Double.valueOf(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormatBalanceForDisplay());
                        if (!isTokenBased || !(Double.valueOf(contracts.getFiatAmountInCents()) > walletBalance)) {
                            if (!isTokenBased) {
                                final int insuffientFundsResult = Double.compare(getTotalAmount(contracts), Double.valueOf(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormatBalanceForDisplay()));
                            }
                        }
                        // Flags the row when the contract needs more PMA than the wallet holds; &&
                        // binds tighter than ||, so token contracts compare the raw amount and
                        // fiat contracts compare the converted total. For example a balance of
                        // 10.0 and a fiat contract converting to 12.5 shows the error icon, bolds
                        // the token amount and makes the icon open the insufficient-funds dialog.
                        if (isTokenBased && Double.valueOf(contracts.getFiatAmountInCents()) > walletBalance || !isTokenBased && getTotalAmount(contracts) > Double.valueOf(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormatBalanceForDisplay())) {
                            binder.paymentCellStatusImageView.setVisibility(View.VISIBLE);
                            binder.paymentCellAmountCryptoLbl.setTypeface(binder.paymentCellAmountCryptoLbl.getTypeface(), Typeface.BOLD_ITALIC);
                            binder.paymentCellStatusImageView.setImageResource(R.drawable.ic_info_error);
                            binder.paymentCellStatusImageView.setOnClickListener(view -> {
                                insufficientFundsDialog = new InsufficientFundsDialog();
                                insufficientFundsDialog.showInsufficientFundsDialog(mainActivity);
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Applies a partial update from the first payload, which must be a Bundle or the cast
         * throws. The name is recomputed from the contract as in bind, then a product_name key
         * overrides it; token contracts refresh the amount for every key, fiat contracts only for
         * a fiat_amount key.
         */
        void bindPayloads(List<Object> payloads, int adapterPosition){
            Bundle bundle = (Bundle)payloads.get(0);
            String contractName = ExtensionUtils.emptyString();
            final Contracts contracts = contractsList.get(adapterPosition);
            if (contracts != null) {
                if(!ExtensionUtils.isEmpty(contracts.getBusinessName())){
                    contractName = contracts.getBusinessName();
                }

                if(!ExtensionUtils.isEmpty(contracts.getProductName())){
                    contractName = contracts.getProductName();
                }

                if(ExtensionUtils.isEmpty(contracts.getBusinessName())&&ExtensionUtils.isEmpty(contracts.getProductName())){
                    binder.paymentCellBusinessNameLbl.setText(ExtensionUtils.emptyString());
                }else{
                    binder.paymentCellBusinessNameLbl.setText(contractName);
                }
            }
            for(final String key: bundle.keySet()){
                if(key.equals("product_name") && bundle.getString(key)!=null)
                    binder.paymentCellBusinessNameLbl.setText(bundle.getString(key));
                // Update the amount labels according to the contract currency
                if (contracts != null) {
                    if (isTokenBasedCurrency(contracts.getCurrency())) {
                        binder.paymentCellAmountFiatLbl.setVisibility(View.INVISIBLE);
                        // Unlike bind, the token amount here comes from setTextPMA instead of
                        // appending the symbol to setFormattedDecimalsDouble.
                        String amount = ContractHelper.getInstance().setTextPMA(contracts.getFiatAmountInCents());
                        binder.paymentCellAmountCryptoLbl.setText(amount);
                    } else {
                        if(key.equals("fiat_amount")){
                            binder.paymentCellAmountFiatLbl.setVisibility(View.VISIBLE);
                            binder.paymentCellAmountFiatLbl.setText(paymentAmount(contracts));
                            binder.paymentCellAmountCryptoLbl.setText(getPaymentAmountToken(contracts));
                        }
                    }
                }
            }
        }

        /**
         * Maps status codes to icons: 1, 2, 5 and 8 give the tick, 3, 4 and 7 the failure
         * triangle, and any other code the pending icon.
         */
        private int getContractStatusImage(int contractStatus) {
            switch (contractStatus) {
                case 1:
                case 2:
                case 8:
                case 5:
                    return R.drawable.ic_green_tick;
                case 3:
                case 4:
                case 7:
                    return R.drawable.ic_triangle_fail;

                default:
                    return R.drawable.ic_pending;
            }
        }

        /**
         * Returns the formatted PMA equivalent from getTotalAmount, or an empty string when
         * walletManager or the PMA asset or symbol is missing, when remote config sets zero crypto
         * decimal places, or on any exception.
         */
        private String getPaymentAmountToken(Contracts contracts){
            try{
                if(walletManager==null || CryptoCurrencyHelper.getInstance().getPMA() == null || ExtensionUtils.isEmpty(CryptoCurrencyHelper.getInstance().getPMA().getSymbol())){
                    return ExtensionUtils.emptyString();
                }
                if(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency() ==0){
                    return ExtensionUtils.emptyString();
                }else{
                    return ContractHelper.getInstance().setTextPMA(getTotalAmount(contracts));
                }
            }catch (Exception e){
                e.printStackTrace();
                return ExtensionUtils.emptyString();
            }
        }

        @SuppressLint({"ResourceType", "DefaultLocale"})
        private String paymentAmount(Contracts contracts) {
            return String.format("%s %s",
                    CommonUtils.getInstance().getFiatCurrencySymbol(mainActivity, contracts.getCurrency()), CommonUtils.getInstance().formatNumberWithThousandSeparator(Double.parseDouble(contracts.getFiatAmountInCents()) / 100)
            );
        }
    }
}
