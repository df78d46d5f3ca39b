/*
 * Click listener contract that receives the clicked item as an AdapterItem.
 */
package com.ralvarel.pumawallet.interfaces;

public interface OnRecyclerItemClickListener {
    void onItemClick(AdapterItem item);}
