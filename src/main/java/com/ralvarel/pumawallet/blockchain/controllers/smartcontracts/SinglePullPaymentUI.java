/*
 * Builds the one row, the plan title, shown for a single pull payment, and stores the model on the
 * base class.
 */
package com.ralvarel.pumawallet.blockchain.controllers.smartcontracts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.models.SmartContractItem;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class SinglePullPaymentUI extends AbstractSmartContractUI {

    @Override
    public List<SmartContractItem> getSmartContractVisibleItems(@Nonnull Context context, @Nonnull SmartContractUiModel model) {
        setModel(model);
        // The singleton list cannot be changed, so callers cannot add or remove rows.
        return Collections.singletonList(new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()));
    }


    //  This method is for testing purpose
    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public List<SmartContractItem> getSmartContractVisibleItems(@NonNull SmartContractUiModel model) {
        this.model = model;
        // Uses a fixed "Plan" label instead of a string resource, so it can run without an Android
        // Context.
        return Collections.singletonList(new SmartContractItem(0, "Plan", model.getTitle()));
    }
}
