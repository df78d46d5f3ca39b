/*
 * Listener contract for settings list rows, which it identifies by section and position, with
 * separate callbacks for a plain click and for a switch toggle that carries its checked state.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.models.LocalListItem;

public interface SettingsListListener {

    void onClickSwitch(int section, int position, LocalListItem interfaceItem, boolean isChecked);
    void onClick(int section, int position, LocalListItem interfaceItem);

}
