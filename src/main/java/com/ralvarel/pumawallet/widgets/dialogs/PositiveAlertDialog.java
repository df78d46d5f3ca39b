/*
 * Shows a full-screen, focusable popup from the dialog_reset_password layout with a title, a
 * start-aligned description and one confirm button. The button's label, visibility and click
 * callback come from a Builder. Callers fill the Builder with void setters, call build() to copy
 * those values into a new dialog, then call show() on the dialog or through the Builder, which
 * keeps the last built instance. show() inflates the layout, creates the PopupWindow, binds views
 * through handleChildViews and centres the window; hide() and Builder.dismiss() dismiss it.
 * Tapping the button only invokes the listener.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public class PositiveAlertDialog implements View.OnClickListener {

    /**
     * Created anew on each show() and null until then.
     */
    protected PopupWindow popup;
    private final String description;
    private final String ok;
    protected Activity activity;
    private final OnPositiveClickListener onPositiveClickListener;
    /**
     * Compared against View constants; the Builder default of 0 equals View.VISIBLE.
     */
    private final int visibility;
    private final String email;
    private final String title;

    public PositiveAlertDialog(Builder builder) {
        this.activity = builder.activity;
        this.description = builder.description;
        this.onPositiveClickListener = builder.onPositiveClickListener;
        this.ok = builder.ok;
        this.visibility = builder.visibility;
        this.email = builder.email;
        this.title = builder.title;
    }

    /**
     * Binds the inflated layout: wires the button to this listener, sets its label and visibility,
     * then fills description and title. The layout must contain done_button, description and
     * title, or a setter is called on a null view.
     */
    protected void handleChildViews(View v) {
        v.findViewById(R.id.done_button).setOnClickListener(this);
        Button okBtn = (MaterialButton) v.findViewById(R.id.done_button);
        okBtn.setText(this.ok);
        // Only GONE (8) or VISIBLE (0) are applied; View.INVISIBLE (4) is skipped and the button
        // keeps the layout's own visibility.
        if (visibility ==View.GONE || visibility ==View.VISIBLE) {
            okBtn.setVisibility(visibility);
        }
        TextView description = (TextView) v.findViewById(R.id.description);
        description.setText(this.description);
        description.setGravity(Gravity.START);

        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText(this.title);
    }

    protected void hide() {
        // Does nothing if show() never ran, because popup is only assigned there.
        if (this.popup != null) {
            this.popup.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.done_button) {
            // The popup is not dismissed here, so the listener must call dismiss if the dialog
            // should close. A listener must have been set through setOnPositiveClickListener.
            onPositiveClickListener.onClick();
        }
    }

    /**
     * Each call builds a fresh PopupWindow and overwrites popup, so hide() only reaches the most
     * recent window.
     */
    public void show() {
        try {
            // We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(activity);
            // Inflate the view from a predefined XML layout
            View layout = inflater.inflate(R.layout.dialog_reset_password, null);
            this.popup = new PopupWindow(activity);
            this.popup.setContentView(layout);

            handleChildViews(layout);
            this.popup.setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
            this.popup.setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
            this.popup.setFocusable(true);
            // display the popup in the center
            this.popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // Failures are printed and swallowed, so show() never throws to the caller.
            e.printStackTrace();
        }

    }

    /**
     * The setters return void, so calls cannot be chained. build() must run before show() or
     * dismiss() do anything.
     */
    public static class Builder {

        Activity activity;
        private String description;
        private String ok;
        OnPositiveClickListener onPositiveClickListener;
        private final int rootBackgroundColor = 0;
        /**
         * Holds the last instance from build(); show() and dismiss() are no-ops while it is null.
         */
        private PositiveAlertDialog PositiveAlertDialog = null;
        public int visibility;
        public String email, title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public PositiveAlertDialog build() {
            // Each call creates a new dialog and replaces the tracked one, so an earlier dialog
            // can no longer be dismissed through this Builder.
            this.PositiveAlertDialog = new PositiveAlertDialog(this);
            return this.PositiveAlertDialog;
        }

        public void dismiss() {
            if (this.PositiveAlertDialog != null) {
                this.PositiveAlertDialog.hide();
            }
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOkVisibility( int visibility) {
            this.visibility = visibility;
        }

        /**
         * The label and the callback are set together because both belong to the single button.
         */
        public void setOnPositiveClickListener(String ok, OnPositiveClickListener onPositiveClickListener) {
            this.ok = ok;
            this.onPositiveClickListener = onPositiveClickListener;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void show() {
            if (this.PositiveAlertDialog != null) {
                this.PositiveAlertDialog.show();
            }
        }
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

}
