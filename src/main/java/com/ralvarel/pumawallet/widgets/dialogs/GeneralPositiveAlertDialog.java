/*
 * Shows a full-screen popup with a title, a description and one button, set up through a Builder.
 * The Builder collects the texts, the button label, its listener and a visibility value. build()
 * or setMessage() copies these into a new dialog, which the Builder keeps, and Builder.show() and
 * dismiss() pass through to that dialog. show() inflates the layout, fills the views from the
 * copied fields through handleChildViews, then opens the popup centered over the activity.
 * Clicking the button only calls the listener; closing the popup is left to dismiss().
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public class GeneralPositiveAlertDialog implements View.OnClickListener {

    protected Activity activity;

    private final String title;

    private final String description;

    private final OnPositiveClickListener onPositiveClickListener;

    private final String ok;

    /**
     * Only View.VISIBLE or View.GONE is applied to the button; any other value, such as
     * View.INVISIBLE, leaves the button as the layout defines it. The Builder's default of 0
     * equals View.VISIBLE.
     */
    private final int visibility;

    protected PopupWindow popup;

    /**
     * Copies the Builder's fields as they are at this moment, so Builder setters called afterwards
     * do not reach this instance unless build() or setMessage() runs again.
     */
    private GeneralPositiveAlertDialog(Builder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.description = builder.description;
        this.onPositiveClickListener = builder.onPositiveClickListener;
        this.ok = builder.ok;
        this.visibility = builder.visibility;
    }

    protected void handleChildViews(View view) {
        // The same id is looked up twice: here to register this class as the click listener, and
        // below as a MaterialButton to set its label and visibility.
        View createWalletView = view.findViewById(R.id.done_button);
        createWalletView.setOnClickListener(this);

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);

        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(description);

        MaterialButton okButton = view.findViewById(R.id.done_button);
        okButton.setText(this.ok);
        if(visibility == View.GONE || visibility == View.VISIBLE){
            okButton.setVisibility(visibility);
        }
    }

    protected void hide() {
        // popup is assigned only inside show(), so this expects show() to have run first.
        popup.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.done_button) {
            onPositiveClickListener.onClick();
        }
    }

    public void show() {
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.dialog_reset_password, null);

            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            handleChildViews(popupView);

            // -1 is MATCH_PARENT, so the popup covers the whole window; being focusable lets it
            // receive key input such as Back.
            popup.setHeight(-1);
            popup.setWidth(-1);
            popup.setFocusable(true);
            popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

    public static class Builder {
        private String title;

        private String description;

        Activity activity;

        OnPositiveClickListener onPositiveClickListener;

        public int visibility;

        private String ok;

        private GeneralPositiveAlertDialog generalPositiveAlertDialog = null;

        private int rootBackgroundColor = 0;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public GeneralPositiveAlertDialog build() {
            // Stores the new dialog so that Builder.show() and dismiss() act on it.
            return generalPositiveAlertDialog = new GeneralPositiveAlertDialog(this);
        }

        public void dismiss() {
            if (generalPositiveAlertDialog != null)
                generalPositiveAlertDialog.hide();
        }

        public Builder setMessage(String description) {
            this.description = description;
            // Rebuilds the dialog on every call, so the message is in place even without build().
            // setTitle, setOkVisibility and setOnPositiveClickListener must be called before this
            // for their values to be copied.
            generalPositiveAlertDialog = new GeneralPositiveAlertDialog(this);
            return this;
        }

        public void setOkVisibility(int visibility) {
            this.visibility = visibility;
        }

        public void setOnPositiveClickListener(String text, OnPositiveClickListener onPositiveClickListener) {
            this.ok = text;
            this.onPositiveClickListener = onPositiveClickListener;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void show() {
            // Does nothing until build() or setMessage() has created the dialog.
            if (generalPositiveAlertDialog != null) {
                generalPositiveAlertDialog.show();
            }
        }
    }
}
