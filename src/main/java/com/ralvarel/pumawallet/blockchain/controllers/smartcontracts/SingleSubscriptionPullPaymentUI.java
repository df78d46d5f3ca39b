/*
 * Builds the detail rows for a single subscription pull payment from the stored model, based on
 * its contract status. The public method stores the model and then calls setContractDetails. That
 * method builds a full mutable list for the status and removes the rows that do not apply. A null
 * model, a status with no case, or any exception gives null instead of a list.
 */
package com.ralvarel.pumawallet.blockchain.controllers.smartcontracts;

import android.content.Context;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.helpers.DateUtilsHelper;
import com.ralvarel.pumawallet.models.SmartContractItem;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

public class SingleSubscriptionPullPaymentUI extends AbstractSmartContractUI {

    /**
     * Lists are wrapped in ArrayList because the list from Arrays.asList cannot shrink, so the
     * later remove calls would throw.
     */
    private List<SmartContractItem> setContractDetails(Context context) {
        try {
            if (model == null) return null;

            long startTime = ContractHelper.getInstance().parseNumber(model.getSubscribedSince());
            // The trial period is added to startTime and compared with currentTime, so it must be
            // in the same seconds unit.
            long trialPeriod = ContractHelper.getInstance().parseNumber(model.getTrialPeriod());
            long currentTime = System.currentTimeMillis()/1000; // Div by 1000 since timeStamp is in seconds not in milliseconds

            List<SmartContractItem> items;

            // A null status makes the enum switch throw a NullPointerException, which the catch
            // below turns into null.
            switch (model.getContractStatusType()) {
                case SCANNED_QR_CODE_CONTRACT:
                    items = new ArrayList<>(Arrays.asList(
                            new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()),
                            new SmartContractItem(1, context.getString(R.string.indtroductory_period_ends), model.getIntroductoryPeriodEnds()),
                            new SmartContractItem(2, context.getString(R.string.renewal_charge), ContractHelper.getInstance().setTextPMARenewal(model.getTotalPmaContractAmount())),
                            new SmartContractItem(3, context.getString(R.string.cycle), model.getCycle()),
                            new SmartContractItem(4, context.getString(R.string.duration), model.getDuration())));
                    //Subscriptions with an initial payment don't show the Introductory period
                    if (model.getContractType() == ContractsEnum.SUBSCRIPTION_WITH_INITIAL) {
                        // Dropping index 1 leaves plan, renewal charge, cycle and duration, and
                        // the remaining items keep their original ids 0, 2, 3 and 4.
                        items.remove(1);
                    }
                    return items;

                case PENDING_CONTRACT:
                case ACTIVE_CONTRACT:
                    items = new ArrayList<>(Arrays.asList(
                            new SmartContractItem(0, context.getString(R.string.next_payment_at), model.getNextSettlement()),
                            new SmartContractItem(1, context.getString(R.string.renewal_charge), ContractHelper.getInstance().setTextPMARenewal(model.getTotalPmaContractAmount())),
                            new SmartContractItem(2, context.getString(R.string.plan), model.getTitle()),
                            new SmartContractItem(3, context.getString(R.string.subscribe_since), DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", startTime)),
                            new SmartContractItem(4, context.getString(R.string.indtroductory_period_ends), model.getIntroductoryPeriodEnds()),
                            new SmartContractItem(5, context.getString(R.string.payup_front), ContractHelper.getInstance().setTextPMA(model.getInitialPaymentAmount())),
                            new SmartContractItem(6, context.getString(R.string.cycle), model.getCycle()),
                            new SmartContractItem(7, context.getString(R.string.duration), model.getDuration())));
                    if (items.size() > 0){
                        // Exactly one row is removed, which leaves seven. For example, with
                        // startTime 1000, trialPeriod 500 and currentTime 1600, 1600 > 1500, so
                        // the "Introductory period ends" row goes and "Subscribe since" stays. At
                        // currentTime 1200 the date row goes instead.
                        if(currentTime > startTime + trialPeriod){
                            //If the current time is past the trial period end time remove the Introductory period ends item
                            items.remove(4);
                        } else {
                            //Otherwise remove the Subscribe since item
                            items.remove(3);
                        }
                    }
                    return items;

                case PAST_CONTRACT:
                    items = new ArrayList<>(Arrays.asList(
                            new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()),
                            new SmartContractItem(1, context.getString(R.string.renewal_charge), ContractHelper.getInstance().setTextPMARenewal(model.getTotalPmaContractAmount())),
                            new SmartContractItem(2, context.getString(R.string.subscribe_since), DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", startTime)),
                            new SmartContractItem(3, context.getString(R.string.cycle), model.getCycle()),
                            new SmartContractItem(4, context.getString(R.string.duration), model.getDuration())));
                    // With no subscribed-since value, the formatted date row at index 2 is
                    // dropped, leaving four rows. The date is still formatted above before it is
                    // discarded.
                    if (ExtensionUtils.isEmpty(model.getSubscribedSince()) && items.size() > 0) {
                        items.remove(2);
                    }
                    return items;

                // Statuses with no case give null, so callers must handle a null list.
                default:
                    return null;
            }
        } catch (Exception e) {
            // Failures in parsing, formatting or the helpers are printed and turned into a null
            // result rather than thrown.
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public List<SmartContractItem> getSmartContractVisibleItems(@Nonnull Context context, @Nonnull SmartContractUiModel model) {
        setModel(model);
        return setContractDetails(context);
    }
}
