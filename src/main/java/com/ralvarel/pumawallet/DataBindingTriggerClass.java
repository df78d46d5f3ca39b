/*
 * An empty class with only BindingBuildInfo and a no-argument constructor.
 */
package com.ralvarel.pumawallet;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
