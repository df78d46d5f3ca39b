/*
 * Plain holder of dialog text (title, description and two button labels) and two button-visibility
 * flags, all set by the single constructor. Each flag has an overloaded pair of methods:
 * shouldShowPositiveButton(boolean) writes it and shouldShowPositiveButton() reads it, and the
 * negative button works the same way.
 */
package com.ralvarel.pumawallet.models;

public class DialogModel {
    private String title, description, positiveButtonText, negativeButtonText;
    /**
     * These flags have no getX-style getters; read them through the no-argument shouldShow
     * methods.
     */
    private boolean shouldShowPositiveButton, shouldShowNegativeButton;

    public DialogModel(String title, String description, String positiveButtonText, String negativeButtonText, boolean shouldShowPositiveButton, boolean shouldShowNegativeButton) {
        this.title = title;
        this.description = description;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.shouldShowPositiveButton = shouldShowPositiveButton;
        this.shouldShowNegativeButton = shouldShowNegativeButton;
    }

    public String getDescription() {
        return description;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setter form of the overload; it shares its name with the reader below, so only the argument
     * list decides which one runs.
     */
    public void shouldShowNegativeButton(boolean shouldShowNegativeButton) {
        this.shouldShowNegativeButton = shouldShowNegativeButton;
    }

    public boolean shouldShowNegativeButton() {
        return shouldShowNegativeButton;
    }

    public void shouldShowPositiveButton(boolean shouldShowPositiveButton) {
        this.shouldShowPositiveButton = shouldShowPositiveButton;
    }

    public boolean shouldShowPositiveButton() {
        return shouldShowPositiveButton;
    }
}
