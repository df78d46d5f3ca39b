/*
 * Observable state for a two-sided navigation bar: a title and subtitle on each side plus a
 * back-button flag, all given at construction. The four text setters store the value and call
 * notifyChange so bound views re-read every property. setEnableBackButton only stores the flag and
 * raises no notification.
 */
package com.ralvarel.pumawallet.models.onboarding.kyc;

import androidx.databinding.BaseObservable;

public class KycNavigationBarModel extends BaseObservable {

    private String leftTitle;
    private String leftSubTitle;
    private String rightTitle;
    private String rightSubTitle;
    private boolean enableBackButton;

    public KycNavigationBarModel(String leftTitle, String leftSubTitle,
                                 String rightTitle, String rightSubTitle, boolean enableBackButton) {
        this.leftTitle = leftTitle;
        this.leftSubTitle = leftSubTitle;
        this.rightTitle = rightTitle;
        this.rightSubTitle = rightSubTitle;
        this.enableBackButton = enableBackButton;
    }

    public String getLeftSubTitle() {
        return leftSubTitle;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public String getRightSubTitle() {
        return rightSubTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    /**
     * Returns the flag from the constructor or the last setEnableBackButton call.
     */
    public boolean isBackButtonEnabled() {
        return enableBackButton;
    }

    /**
     * Stores the flag only; unlike the title setters, no change notification follows.
     */
    public void setEnableBackButton(boolean enableBackButton) {
        this.enableBackButton = enableBackButton;
    }

    public void setLeftSubTitle(String leftSubTitle) {
        this.leftSubTitle = leftSubTitle;
        // The layout's binding refreshes on a change of every property, not on single fields.
        this.notifyChange();
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
        // Same whole-model notification as setLeftSubTitle.
        this.notifyChange();
    }

    public void setRightSubTitle(String rightSubTitle) {
        this.rightSubTitle = rightSubTitle;
        this.notifyChange();
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
        this.notifyChange();
    }
}
