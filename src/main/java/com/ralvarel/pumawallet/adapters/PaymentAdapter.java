/*
 * Binds a list of Payment objects into rows that show who each payment is with, its fiat amount,
 * the matching PMA total, its next date and its token value. Only the WALLET_HOME screen fills a
 * row; any other ScreenEnum value leaves the inflated row untouched. For each row the counterpart
 * label and text colours are chosen first. The fiat amount is then converted to PMA and compared
 * with the wallet's PMA balance, and that comparison can recolour the date and the total. Rates,
 * balance and decimal places are read from singletons at bind time.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.models.payments.Payment;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.services.wallet.managers.WalletManager;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    public static String TAG = PaymentAdapter.class.getSimpleName();

    private final Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so the caller must notify the adapter
     * after changing it.
     */
    private final List<Payment> mList;

    @Inject
    protected WalletManager walletManager;
    /**
     * Decides how rows are bound; the constructor always overwrites this default with its
     * argument.
     */
    private ScreenEnum screenEnum = ScreenEnum.WALLET_HOME;

    /**
     * Scratch values for the row being bound, overwritten on every bind, so they carry nothing
     * from one row to the next.
     */
    private Double amountInFiat;
    private Double howManyPmaInSingleFiatCurrencyForContract;
    private Double totalPmaContractAmount;

    public PaymentAdapter(Context context, List<Payment> paymentsList, ScreenEnum screenEnum) {
        // Injection runs before the other fields are set, so walletManager is filled by the time
        // the constructor returns.
        MainApplication.getInstance().getAppComponent().inject(PaymentAdapter.this);
        mList = paymentsList;
        mContext = context;
        this.screenEnum = screenEnum;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_upcoming_payments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        Payment payment = mList.get(position);
        // A null entry is skipped, and the recycled row keeps whatever it showed for its previous
        // item.
        if (payment != null) {
            switch (screenEnum) {

                case WALLET_HOME:
                    try {
                        // A payment with no recipient is coloured green and labelled with its name
                        // or sender. Otherwise it gets the warning colour and its name or
                        // recipient. The balance check below can still change the date and symbol
                        // colours, but the token amount colour set here stays.
                        if (payment.getTo() == null) {
                            viewHolder.paymentDate.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                            viewHolder.paymentAmountToken.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                            viewHolder.tokenSymbol.setTextColor(mContext.getResources().getColor(R.color.colorGreen));

                            if (payment.getName() != null) {
                                viewHolder.transactionWith.setText(payment.getName());
                            } else {
                                viewHolder.transactionWith.setText(payment.getFrom());
                            }
                        } else {
                            viewHolder.paymentDate.setTextColor(mContext.getResources().getColor(R.color.colorWarning));
                            viewHolder.paymentAmountToken.setTextColor(mContext.getResources().getColor(R.color.colorWarning));
                            viewHolder.tokenSymbol.setTextColor(mContext.getResources().getColor(R.color.colorWarning));

                            if (payment.getName() != null) {
                                viewHolder.transactionWith.setText(payment.getName());
                            }
                            if (payment.getName() != null) {
                                viewHolder.transactionWith.setText(payment.getName());
                            } else {
                                viewHolder.transactionWith.setText(payment.getTo());
                            }
                        }

                        // set Business name
                        if (!TextUtils.isEmpty(payment.getBusinessName())) {
                            // A business name overrides any label chosen above; if the label is
                            // still empty, the row shows "--".
                            viewHolder.transactionWith.setText(payment.getBusinessName());
                        } else if (TextUtils.isEmpty(viewHolder.transactionWith.getText())) {
                            viewHolder.transactionWith.setText("--");
                        }

                        // set amount
                        if (!TextUtils.isEmpty(payment.getFiatAmountInCents()) && !TextUtils.isEmpty(payment.getCurrency())) {

                            // Cents become whole units, so "1250" gives 12.5. Text that is not a
                            // number makes parseDouble throw NumberFormatException, which the
                            // catch below handles, leaving the remaining fields of the row unset.
                            amountInFiat = Double.parseDouble(payment.getFiatAmountInCents()) / 100;
                            // The multiplier is inverted to get PMA per single fiat unit: a
                            // multiplier of 0.5 gives 2, so 12.5 units come to 25 PMA.
                            howManyPmaInSingleFiatCurrencyForContract = 1 / CurrencyConversionManager.getInstance().getRateMultiplier(CryptoCurrencyHelper.getInstance().getPMA().getSymbol(), payment.getCurrency());
                            totalPmaContractAmount = amountInFiat * howManyPmaInSingleFiatCurrencyForContract;

                            // The balance is parsed back from its display string. When the PMA
                            // total is larger, the date and symbol turn to the warning colour;
                            // otherwise they turn green.
                            if (totalPmaContractAmount > Double.valueOf(CryptoCurrencyHelper.getInstance().getPMA().getBalance().getFormatBalanceForDisplay())) {
                                viewHolder.paymentDate.setTextColor(mContext.getResources().getColor(R.color.colorWarning));
                                viewHolder.tokenSymbol.setTextColor(mContext.getResources().getColor(R.color.colorWarning));
                            } else {
                                viewHolder.paymentDate.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                                viewHolder.tokenSymbol.setTextColor(mContext.getResources().getColor(R.color.colorGreen));

                            }

                            // The fiat text is the currency symbol followed by the amount, rounded
                            // to the remote-configured decimal places and grouped with thousand
                            // separators; the PMA total below uses the same decimal setting.
                            viewHolder.paymentAmount.setText(CommonUtils.getInstance().getFiatCurrencySymbol(mContext, payment.getCurrency()) + CommonUtils.getInstance().formatNumberWithThousandSeparator(
                                    CommonUtils.getInstance().formatNumberUsingDecimal(Integer.valueOf(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue()), amountInFiat)));

                            // tokenSymbol holds the formatted PMA total followed by the PMA
                            // symbol, not the symbol alone.
                            viewHolder.tokenSymbol.setText(CommonUtils.getInstance().formatNumberWithThousandSeparator(
                                    CommonUtils.getInstance().formatNumberUsingDecimal(Integer.valueOf(Long.valueOf(FirebaseRemoteConfigService.getInstance().getDecimalPlacesCryptoCurrency()).intValue()), totalPmaContractAmount)) + " " + CryptoCurrencyHelper.getInstance().getPMA().getSymbol());


                        } else {
                            // Without both an amount and a currency, the fiat field and the
                            // token total are cleared.
                            viewHolder.paymentAmount.setText("--");
                            viewHolder.tokenSymbol.setText("--");
                        }

                        //set Date
                        viewHolder.paymentDate.setText(String.format(mContext.getString(R.string.next_colon), DateUtilsHelper.getInstance().getFormattedDate(payment.getTimeStamp())));

                        // set token amount
                        viewHolder.paymentAmountToken.setText(payment.getValue());

                    } catch (Resources.NotFoundException ex) {
                        // Errors are only printed; any view not yet set in this bind keeps what it
                        // showed for its previous item.
                        ex.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count reads the shared list directly, so it changes as soon as the caller edits that
        // list.
        return mList.size();
    }

    /**
     * Looks up the five row views once, when the row is created, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView transactionWith;
        private final TextView paymentAmount;
        private final TextView paymentDate;
        private final TextView paymentAmountToken;
        private final TextView tokenSymbol;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            transactionWith = (TextView) itemView.findViewById(R.id.transaction_with);
            paymentAmount = (TextView) itemView.findViewById(R.id.payment_amount);
            paymentDate = (TextView) itemView.findViewById(R.id.payment_date);
            paymentAmountToken = (TextView) itemView.findViewById(R.id.payment_amount_token);
            tokenSymbol = (TextView) itemView.findViewById(R.id.token_symbol);
        }
    }
}
