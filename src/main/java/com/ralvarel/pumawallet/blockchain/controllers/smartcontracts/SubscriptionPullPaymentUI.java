/*
 * Builds the detail rows for a recurring subscription pull payment from the stored model, based on
 * its contract status. getSmartContractVisibleItems stores the model and then calls
 * setContractDetails. That method starts from a fixed mutable list for each status and removes
 * rows by index, depending on the contract type and which values are empty. A null model or status
 * throws inside the try, so those cases, like any other exception or an unmatched status, return
 * null.
 */
package com.ralvarel.pumawallet.blockchain.controllers.smartcontracts;

import android.content.Context;
import android.text.TextUtils;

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

public class SubscriptionPullPaymentUI extends AbstractSmartContractUI {

    private List<SmartContractItem> setContractDetails(Context context) {
        try {
            // The model is not checked for null here; a null model ends up in the catch block and
            // gives null.
            long startTime = ContractHelper.getInstance().parseNumber(model.getSubscribedSince());

            List<SmartContractItem> items;

            switch (model.getContractStatusType()) {
                case SCANNED_QR_CODE_CONTRACT:
                    items = new ArrayList<>(Arrays.asList(
                            new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()),
                            new SmartContractItem(1, context.getString(R.string.trial_ends), model.getTrialPeriodFormatted()),
                            new SmartContractItem(2, context.getString(R.string.cycle), model.getCycle()),
                            new SmartContractItem(3, context.getString(R.string.duration), model.getDuration())));
                    //Plain subscriptions don't show Trial ends
                    if (items.size() > 0 && model.getContractType() == ContractsEnum.SUBSCRIPTION) {
                        // Plain subscriptions drop "Trial ends", leaving plan, cycle and duration.
                        items.remove(1);
                    }
                    if (items.size() > 0){
                        return items;
                    }

                case PENDING_CONTRACT:
                case ACTIVE_CONTRACT:
                    items = new ArrayList<>(Arrays.asList(
                            new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()),
                            new SmartContractItem(1, context.getString(R.string.subscribe_since), DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", startTime)),
                            new SmartContractItem(2, context.getString(R.string.trial_ends), model.getTrialPeriodFormatted()),
                            new SmartContractItem(3, context.getString(R.string.cycle), model.getCycle()),
                            new SmartContractItem(4, context.getString(R.string.duration), model.getDuration())));
                    if (items.size() > 0){
                        // Index 2 is removed before index 1 so that the first removal does not
                        // shift the second target. In the reverse order, "Trial ends" would move
                        // to index 1 and remove(2) would drop cycle. For example, with an empty
                        // trial and a known start date, the result is plan, subscribe since, cycle
                        // and duration. With a trial shown, it is plan, trial ends, cycle and
                        // duration.
                        if (model.getContractType() != ContractsEnum.SUBSCRIPTION) {
                            //Without a trial period don't show "Trial ends"
                            if (TextUtils.isEmpty(model.getTrialPeriodFormatted()))
                                items.remove(2);
                            //Hide "Subscribe since" when it is unknown or a trial period is shown
                            if (TextUtils.isEmpty(model.getSubscribedSince()) || !ExtensionUtils.isEmpty(model.getTrialPeriodFormatted()))
                                items.remove(1);
                        } else {
                            // A plain subscription always drops "Trial ends" and keeps "Subscribe
                            // since", even if that date is empty.
                            items.remove(2);
                        }
                    }
                    return items;

                case PAST_CONTRACT:
                    // Past contracts show plan, start date, cycle and duration, with no rows
                    // removed.
                    items = new ArrayList<>(Arrays.asList(
                            new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()),
                            new SmartContractItem(1, context.getString(R.string.subscribe_since), DateUtilsHelper.getInstance().getFormattedDateWithFormat("dd/MM/yyyy", startTime)),
                            new SmartContractItem(3, context.getString(R.string.cycle), model.getCycle()),
                            new SmartContractItem(4, context.getString(R.string.duration), model.getDuration())));
                    if (items.size() > 0)
                        return items;


                default:
                    // Statuses not handled above give null.
                    return null;
            }
        } catch (Exception e) {
            // Any exception is printed and turned into a null result for the caller.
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
