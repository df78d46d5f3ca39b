/*
 * Builds an alert popup from layout_primary_alert_popup with a title, a message and either one
 * confirm button or a confirm/cancel pair; the close icon and background taps dismiss it. A
 * Builder gathers text, listeners and a background colour. The constructor copies them into final
 * fields and passes the activity and layout id to BasePopupWindowDialog, whose closePopup() this
 * class reaches through hide(). Setting a negative listener switches the layout to the two-button
 * row. setMessage() already constructs a dialog, so the Builder can show one without build(), but
 * only with the values set before that call.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public class PrimaryAlertDialog extends BasePopupWindowDialog {

    private final String title;
    private final String description;
    private final String ok;
    private final String cancel;
    private final OnPostiveClickListener onPostiveClickListener;
    private final OnNegativeClickListener onNegativeClickListener;
    /**
     * Chooses between the lone done button and the container holding ok and negative.
     */
    private boolean showNegativeButton = false;
    private final int rootBackgroundColor;

    public PrimaryAlertDialog(Builder builder) {
        super(builder.activity, R.layout.layout_primary_alert_popup);
        this.title = builder.title;
        this.description = builder.description;
        this.onPostiveClickListener = builder.onPostiveClickListener;
        this.onNegativeClickListener = builder.onNegativeClickListener;
        this.ok = builder.ok;
        this.cancel = builder.cancel;
        this.showNegativeButton = builder.showNegativeButton;
        this.rootBackgroundColor = builder.rootBackgroundColor;
    }

    /**
     * Receives the inflated layout and its window. Every clickable view routes to onClick, and the
     * window background gets rootBackgroundColor, which defaults to 0, a fully transparent
     * ColorDrawable. Both confirm buttons receive the same ok label because only one of them ends
     * up visible.
     */
    @Override
    protected void handleChildViews(View layout, PopupWindow popup) {
        layout.findViewById(R.id.done).setOnClickListener(this);
        layout.findViewById(R.id.ok).setOnClickListener(this);
        layout.findViewById(R.id.negative).setOnClickListener(this);
        layout.findViewById(R.id.close).setOnClickListener(this);
        ConstraintLayout rootView = (ConstraintLayout) layout.findViewById(R.id.root_view);
        rootView.setOnClickListener(this);
        popup.setBackgroundDrawable(new ColorDrawable(this.rootBackgroundColor));
        TextView titleText = (TextView) layout.findViewById(R.id.title);
        titleText.setText(this.title);
        TextView descriptionText = (TextView) layout.findViewById(R.id.description);
        descriptionText.setText(this.description);

        Button okBtn = (MaterialButton) layout.findViewById(R.id.done);
        okBtn.setText(this.ok);

        MaterialButton ok = layout.findViewById(R.id.ok);
        ok.setText(this.ok);

        MaterialButton cancelBtn = layout.findViewById(R.id.negative);
        cancelBtn.setText(this.cancel);

        ConstraintLayout buttonContainer = (ConstraintLayout) layout.findViewById(R.id.button_container);

        // After setOnNegativeClickListener, the container with ok and negative shows and done is
        // GONE. Without it only done shows, and the negative listener stays null.
        if (showNegativeButton) {
            buttonContainer.setVisibility(View.VISIBLE);
            okBtn.setVisibility(View.GONE);
        } else {
            buttonContainer.setVisibility(View.GONE);
            okBtn.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        closePopup();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
            case R.id.ok:
                // Both confirm ids share one callback, and the popup stays open unless the
                // listener closes it. The positive listener must be set before a confirm button is
                // tapped.
                onPostiveClickListener.onClick();
                break;
            // Reachable only while the negative row is visible, and setOnNegativeClickListener
            // sets that row's listener in the same call.
            case R.id.negative:
                onNegativeClickListener.onClick();
                break;
            // The close icon and a tap on root_view dismiss the dialog without calling either
            // listener.
            case R.id.close:
            case R.id.root_view:
                hide();
        }
    }

    public static class Builder {

        Activity activity;
        private String title;
        private String description;
        private String ok;
        private String cancel;
        private boolean showNegativeButton = false;
        private PrimaryAlertDialog primaryAlertDialog = null;
        OnPostiveClickListener onPostiveClickListener;
        OnNegativeClickListener onNegativeClickListener;
        private int rootBackgroundColor = 0;


        public Builder(Activity activity) {
            this.activity = activity;
        }

        public PrimaryAlertDialog build() {
            // Replaces any dialog created earlier, including one made by setMessage.
            this.primaryAlertDialog = new PrimaryAlertDialog(this);
            return this.primaryAlertDialog;
        }

        public void dismiss() {
            if (this.primaryAlertDialog != null) {
                this.primaryAlertDialog.hide();
            }
        }

        /**
         * Unlike the other setters, this returns the Builder and immediately creates a dialog from
         * the current values. Setters called afterwards are not seen until build() or another
         * setMessage() runs.
         */
        public Builder setMessage(String description) {
            this.description = description;
            this.primaryAlertDialog = new PrimaryAlertDialog(this);
            return this;
        }

        public void setOnNegativeClickListener(String cancel, OnNegativeClickListener onNegativeClickListener) {
            this.cancel = cancel;
            // Registering a negative action turns on the two-button row, and this Builder offers
            // no way to turn it off again.
            this.showNegativeButton = true;
            this.onNegativeClickListener = onNegativeClickListener;
        }

        public void setOnPostiveClickListener(String ok, OnPostiveClickListener onPostiveClickListener) {
            this.ok = ok;
            this.onPostiveClickListener = onPostiveClickListener;
        }

        public void setRootBackgroundColor(int color) {
            this.rootBackgroundColor = color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void show() {
            if (this.primaryAlertDialog != null) {
                this.primaryAlertDialog.show();
            }
        }
    }

    public interface OnPostiveClickListener {
        public void onClick();
    }

    public interface OnNegativeClickListener {
        public void onClick();
    }


}
