/*
 * Binds a list of transactions to history rows in a RecyclerView. For each row, onBindViewHolder
 * formats the date, the token amount scaled by the token's decimals, and a sign and color for
 * incoming or outgoing value. It also sets a status label and, except for approvals, a fiat value
 * from the current conversion rate. Swaps show a from → to title with the swap provider, and other
 * rows show the transaction hash. The adapter keeps the list object it is given, so edits to that
 * list show once the owner notifies the adapter.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.config.WalletConfig;
import com.ralvarel.pumawallet.enums.TransactionType;
import com.ralvarel.pumawallet.enums.TxnMode;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.models.transactions.Transaction;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {
    public static String TAG = TransactionHistoryAdapter.class.getSimpleName();

    private final Context mContext;
    private final List<Transaction> transactionList;
    @Inject
    protected WalletManager walletManager;

    /**
     * Injection runs first because calculateAmount needs walletManager for token decimals during
     * binding.
     */
    public TransactionHistoryAdapter(@NonNull Context context, List<Transaction> transactionList) {
        MainApplication.getInstance().getAppComponent().inject(this);
        this.mContext = context;
        this.transactionList = transactionList;
    }

    /**
     * Turns a raw integer amount into token units by dividing by 10 to the power of the token's
     * decimals. For example, value "1500000" with 6 decimals gives 1.5. The value must be a
     * numeric string or the BigDecimal constructor throws.
     */
    private BigDecimal calculateAmount(@NonNull String value, @NonNull String ticker) {
        return new BigDecimal(value).divide(BigDecimal.valueOf(Math.pow(10.0, walletManager.getDecimalsFor(ticker))));
    }

    /**
     * Maps YBT and PMA, in any letter case, to PMA for the rate lookup, and returns any other
     * symbol unchanged.
     */
    private String getCryptoSymbol(String value) {
        return value.equalsIgnoreCase("YBT") ||
                value.equalsIgnoreCase("PMA") ? "PMA" : value;
    }

    /**
     * Null and 0 read as pending, 1 as completed, and every other code, negative ones included, as
     * failed.
     */
    private String getStatusValue(Integer value, ViewHolder viewHolder) {
        String label = mContext.getString(R.string.pending);

        if (value == null)
            return label;

        switch (value) {
            case 0:
                label = mContext.getString(R.string.pending);
                break;
            case 1:
                label = mContext.getString(R.string.completed);
                break;
            default:
                label = mContext.getString(R.string.failed);
                break;
        }
        return label;
    }

    /**
     * Builds the swap label followed by "FROM → TO", for example ETH → PMA, or an empty string
     * when either currency is missing.
     */
    private String getSwapTitleString(Transaction value) {
        return value.getFromCurrency() != null && value.getToCurrency() != null ?
                mContext.getResources().getString(R.string.swap) + " " + value.getFromCurrency() + " \u2192 " + value.getToCurrency() : "";
    }

    @Override
    public int getItemCount() {
        return transactionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Transaction transaction = transactionList.get(position);
        if (transaction != null) {
            // Rows with no timestamp show the remote-config placeholder instead of a date.
            viewHolder.date.setText(transaction.getTimeStamp() != null ?
                    DateUtilsHelper.getInstance().getTransactionDate(transaction.getTimeStamp()) : FirebaseRemoteConfigService.getInstance().getPlaceholderCurrency());

            // The amount stays zero when value or token is missing, so such rows show a zero
            // amount.
            BigDecimal amountCurrency = new BigDecimal("0");
            if ((transaction.getValue() != null) && (transaction.getToken() != null)) {
                amountCurrency = calculateAmount(transaction.getValue(), transaction.getToken());
            }
            // Rounds to the remote-config number of crypto decimal places, then adds thousand
            // separators.
            String amount = CommonUtils.getInstance().formatNumberWithThousandSeparator(CommonUtils.getInstance().formatNumberUsingDecimal(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue(), amountCurrency));

            // Green with "+ " is the default. When there is no type but there is a mode, only
            // DEBIT switches to a warning-colored "- ".
            int color = R.color.colorGreen;
            String sign = "+ ";
            if (transaction.getType() == null && transaction.getMode() != null) {
                color = transaction.getMode() == TxnMode.DEBIT ? R.color.colorWarning : color;
                sign = transaction.getMode() == TxnMode.DEBIT ? "- " : "+ ";
            } else {
                // In every other case the row counts as income only when the recipient matches the
                // wallet's ETH address, ignoring case. An empty or missing recipient is treated as
                // outgoing.
                boolean isIncome = !TextUtils.isEmpty(transaction.getTo()) ? transaction.getTo().equalsIgnoreCase(CryptoCurrencyHelper.getInstance().getETH().getAddress()) : false;
                if (!isIncome) color = R.color.colorWarning;
                sign = !isIncome ? "- " : "+ ";
            }

            // For example, sign "- ", amount "1.5" and token ETH give "- 1.5 ETH".
            String txnAmt = String.format("%s%s %s", sign, amount, transaction.getToken());

            // Approvals above 1e52 show as unlimited in neutral color. The comparison is done in
            // double, and a null value is skipped.
            if (transaction.getType() != null && transaction.getType().equals(TransactionType.approval.toString()) && transaction.getValue() != null &&
                    Double.parseDouble(transaction.getValue()) > Double.parseDouble(WalletConfig.PullPayment.MAX_UINT_256_VALUE)) {
                txnAmt = mContext.getString(R.string.unlimited);
                color = R.color.colorText;
            }

            // Swap rows get the provider name (empty if missing) and the from → to title. All
            // other rows hide the provider view and use the hash as the name.
            if (transaction.getType() != null && transaction.getType().equals(TransactionType.swap.toString())) {
                String swapProvider = transaction.getSwapProvider() != null ? transaction.getSwapProvider() : "";
                viewHolder.swapView.setText(swapProvider);
                viewHolder.name.setText(getSwapTitleString(transaction));
                viewHolder.swapView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.swapView.setVisibility(View.GONE);
                viewHolder.name.setText(transaction.getHash());
            }
            // Color is applied after the approval check so an unlimited approval keeps the neutral
            // color.
            viewHolder.txnAmt.setTextColor(mContext.getResources().getColor(color, mContext.getTheme()));
            viewHolder.txnAmt.setText(txnAmt);
            viewHolder.description.setText(getStatusValue(transaction.getStatus(), viewHolder));

            // Approvals show no fiat value.
            if (transaction.getType() != null && transaction.getType().equals(TransactionType.approval.toString())) {
                viewHolder.otherAmt.setText("");
            } else {
                String otherTxn = "";
                if (transaction.getToken() != null) {
                    // The token is upper-cased before mapping, so a lowercase ybt also resolves to
                    // the PMA rate.
                    Double rateMultiplier = CurrencyConversionManager.getInstance().getRateMultiplier(getCryptoSymbol(transaction.getToken().toUpperCase()));
                    // With no positive rate, otherAmt is cleared and binding stops here. A null
                    // rate would throw on unboxing.
                    if (rateMultiplier > 0) {
                        // The fiat value is token amount times rate, for example 1.5 × 2000 =
                        // 3000. It is then rounded to the fiat decimal places, given separators,
                        // and prefixed with the preferred currency symbol.
                        String price = amountCurrency.multiply(new BigDecimal(rateMultiplier)).toPlainString();
                        otherTxn = String.format("%1$s%2$s", CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol(), CommonUtils.getInstance().formatNumberWithThousandSeparator(CommonUtils.getInstance().formatNumberUsingDecimal(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesFiatCurrency()).intValue(), Double.valueOf(Double.parseDouble(price)))));
                    } else {
                        viewHolder.otherAmt.setText("");
                        return;
                    }
                } else {
                    // Without a token, the fiat column shows the currency symbol followed by "--".
                    otherTxn = String.format("%s--", CurrencyConversionManager.getInstance().getPreferredFiatCurrency().getSymbol());
                }
                viewHolder.otherAmt.setText(otherTxn);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_transaction_history_row, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Looks up the row's views once so that each bind reuses them. description holds the status
     * label shown in the mode view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public TextView date, name, description, txnAmt, otherAmt;
        public TextView swapView;

        public ViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            date = (TextView) view.findViewById(R.id.date);
            name = (TextView) view.findViewById(R.id.name);
            description = (TextView) view.findViewById(R.id.mode);
            txnAmt = (TextView) view.findViewById(R.id.txn_amt);
            otherAmt = (TextView) view.findViewById(R.id.other_amt);
            swapView = (TextView) view.findViewById(R.id.swapName);
        }
    }
}
