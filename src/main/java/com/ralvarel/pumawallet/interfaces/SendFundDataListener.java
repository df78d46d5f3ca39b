/*
 * Listener contract that receives a SendFundInfo object through its one callback.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.models.SendFundInfo;

public interface SendFundDataListener {

    void onSendFundDataListener(SendFundInfo sendFundInfo);

}
