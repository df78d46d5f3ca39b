/*
 * Configurable settings-list row holding text fields, an icon, a theme id, and nullable Boolean
 * switches that control which widgets show and what state they hold. It also keeps a primitive
 * selection flag that starts false. Identity for equals is the id alone, so two rows with
 * different titles but the same id compare equal.
 */
package com.ralvarel.pumawallet.models;

public class LocalListItem {
    private Integer icon, themeId;
    private String subTitle, id, symbol, title, url, label;
    /**
     * These boxed Booleans stay null until set, and unboxing an unset one in a condition throws
     * NullPointerException; callers must set each one they read.
     */
    private Boolean showInfoIcon, showRadioButton, radioButtonStatus, showNextArrow, showLabel, showSwitch, switchStatus;
    /**
     * Kept as a primitive, unlike the flags above, so it reads false without being set.
     */
    private boolean isSelected = false;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocalListItem) {
            // instanceof automatically checks for null
            LocalListItem that = (LocalListItem) obj;
            // The other item's id is dereferenced, so ids must be set before comparing; collection
            // calls such as contains or remove on rows go through this check.
            return that.getId().equals(this.getId());
        }

        return false;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Boolean getRadioButtonStatus() {
        return radioButtonStatus;
    }

    public Boolean getShowInfoIcon() {
        return showInfoIcon;
    }

    public Boolean getShowLabel() {
        return showLabel;
    }

    public Boolean getShowNextArrow() {
        return showNextArrow;
    }

    public Boolean getShowRadioButton() {
        return showRadioButton;
    }

    public Boolean getShowSwitch() {
        return showSwitch;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Boolean getSwitchStatus() {
        return switchStatus;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns a primitive int by unboxing the Integer field, so setThemeId must run first or this
     * call throws NullPointerException.
     */
    public int getThemeId() {
        return themeId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setRadioButtonStatus(Boolean radioButtonStatus) {
        this.radioButtonStatus = radioButtonStatus;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowInfoIcon(Boolean showInfoIcon) {
        this.showInfoIcon = showInfoIcon;
    }

    public void setShowLabel(Boolean showLabel) {
        this.showLabel = showLabel;
    }

    public void setShowNextArrow(Boolean showNextArrow) {
        this.showNextArrow = showNextArrow;
    }

    public void setShowRadioButton(Boolean showRadioButton) {
        this.showRadioButton = showRadioButton;
    }

    public void setShowSwitch(Boolean showSwitch) {
        this.showSwitch = showSwitch;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSwitchStatus(Boolean switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     * Takes an int and autoboxes it into the Integer field.
     */
    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
