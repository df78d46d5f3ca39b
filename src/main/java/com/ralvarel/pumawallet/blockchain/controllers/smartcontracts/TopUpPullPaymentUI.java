/*
 * Shows one row, the plan title, for a top-up pull payment. The model is stored through setModel.
 * The returned singleton list cannot be changed by callers.
 */
package com.ralvarel.pumawallet.blockchain.controllers.smartcontracts;

import android.content.Context;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.models.SmartContractItem;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class TopUpPullPaymentUI extends AbstractSmartContractUI {

    @Override
    public List<SmartContractItem> getSmartContractVisibleItems(@Nonnull Context context, @Nonnull SmartContractUiModel model) {
        setModel(model);
        return Collections.singletonList(new SmartContractItem(0, context.getString(R.string.plan), model.getTitle()));
    }
}
