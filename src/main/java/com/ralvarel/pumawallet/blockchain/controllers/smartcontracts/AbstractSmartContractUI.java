/*
 * Base for classes that turn a SmartContractUiModel into the labelled rows shown for one contract
 * kind. Subclasses store the model with setModel and build the rows in
 * getSmartContractVisibleItems.
 */
package com.ralvarel.pumawallet.blockchain.controllers.smartcontracts;

import android.content.Context;

import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.models.SmartContractItem;

import java.util.List;

public abstract class AbstractSmartContractUI {

    protected SmartContractUiModel model;

    public abstract List<SmartContractItem> getSmartContractVisibleItems(Context context, SmartContractUiModel model);

    public void setModel(SmartContractUiModel model) {
        this.model = model;
    }
}
