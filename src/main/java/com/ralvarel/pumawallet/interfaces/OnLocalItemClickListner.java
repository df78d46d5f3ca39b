/*
 * Click listener contract that receives a LocalListItem together with a MethodEnum value.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.models.LocalListItem;

public interface OnLocalItemClickListner {

    void onClick(LocalListItem item, MethodEnum sendOrReceive);

}
