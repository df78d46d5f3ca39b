/*
 * Shows a centered, full-screen alert with a title, a message and up to two buttons. A button
 * appears only when the Builder was given a non-null label for it. The Builder collects text,
 * listeners and alignment. Either build or setMessage creates the dialog, and the Builder's show,
 * dismiss and isVisible forward to it. On show, handleChildViews fills the layout and chooses
 * which buttons and separator are visible, and onClick sends okay and cancel taps to their
 * listeners.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public class GeneralAlertDialog implements View.OnClickListener {

    protected Activity activity;
    protected PopupWindow popup;
    private final String title;
    private final String description;
    private final OnPositiveClickListener onPositiveClickListener;
    private final OnNegativeClickListener onNegativeClickListener;
    private final String ok;
    private final String cancel;
    private boolean showNegativeButton = false;
    private boolean showPositiveButton = false;
    private final int rootBackgroundColor;
    /**
     * One of the View.TEXT_ALIGNMENT_* values, applied to both title and message; the Builder's
     * default is centered.
     */
    private final int textAlignment;

    public GeneralAlertDialog(Builder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.description = builder.description;
        this.onPositiveClickListener = builder.onPositiveClickListener;
        this.onNegativeClickListener = builder.onNegativeClickListener;
        this.ok = builder.ok;
        this.cancel = builder.cancel;
        this.showNegativeButton = builder.showNegativeButton;
        this.showPositiveButton = builder.showPositiveButton;
        this.rootBackgroundColor = builder.rootBackgroundColor;
        this.textAlignment = builder.textAlignment;
    }

    protected void handleChildViews(View view, PopupWindow popup) {
        view.findViewById(R.id.okay_button).setOnClickListener(this);
        view.findViewById(R.id.cancel_button).setOnClickListener(this);

        TextView alertTitle = view.findViewById(R.id.title);
        alertTitle.setText(title);
        alertTitle.setTextAlignment(textAlignment);

        TextView alertDescription = view.findViewById(R.id.description);
        alertDescription.setText(description);
        alertDescription.setTextAlignment(textAlignment);

        MaterialButton okayButton = view.findViewById(R.id.okay_button);
        okayButton.setText(ok);

        MaterialButton cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setText(cancel);

        View verticalSeparatorView = view.findViewById(R.id.vertical_separator);

        // Example: with only an ok label, okay shows while cancel and the separator are gone. With
        // both labels, both buttons and the separator show.
        cancelButton.setVisibility(showNegativeButton ? View.VISIBLE : View.GONE);
        okayButton.setVisibility(showPositiveButton ? View.VISIBLE : View.GONE);
        verticalSeparatorView.setVisibility((showPositiveButton && showNegativeButton ? View.VISIBLE : View.GONE));

        // With neither label set, the okay button still appears with the default OK text and no
        // listener, so a tap on it just hides the alert.
        if (!showNegativeButton && !showPositiveButton){
            okayButton.setText(activity.getString(R.string.ok));
            okayButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * popup is assigned only in show, so calling this earlier throws a NullPointerException.
     */
    protected void hide(){
        popup.dismiss();
    }

    public boolean isVisible() {
        // False if show has not run, since popup is null until then.
        return popup != null && popup.isShowing();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.done_button:
            case R.id.okay_button:
                // Without a positive listener (the fallback OK), the alert is simply dismissed.
                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick();
                } else {
                    hide();
                }
                break;
            case R.id.cancel_button:
                // Not null-checked. The cancel button is visible only when a cancel label was
                // given, and the listener passed with that label must not be null.
                onNegativeClickListener.onClick();
                break;
            default:
                break;
        }
    }

    public void show() {
        try {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_general_alert
                    , null);
            popup = new PopupWindow(activity);
            popup.setContentView(view);

            handleChildViews(view, popup);

            popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Not focusable, unlike the other popups, so this popup does not take key input such
            // as the back key.
            popup.setFocusable(false);

            // CENTER with zero offsets places the full-screen popup over the window that holds
            // view.
            popup.showAtLocation(view, Gravity.CENTER, 0, 0);

        } catch (Exception ex) {
            // Inflation or display errors are only printed, and no alert appears.
            ex.printStackTrace();
        }
    }

    public interface OnNegativeClickListener {
        void onClick();
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

    public static class Builder {
        /**
         * Package-private so the GeneralAlertDialog constructor can read them directly.
         */
        OnPositiveClickListener onPositiveClickListener;
        OnNegativeClickListener onNegativeClickListener;
        Activity activity;
        private String title;
        private String description;
        private String ok;
        private String cancel;
        private boolean showNegativeButton = false;
        private boolean showPositiveButton = false;
        /**
         * Set by build or setMessage and used by dismiss, isVisible and show.
         */
        private GeneralAlertDialog generalAlertDialog = null;
        private int rootBackgroundColor = 0;
        private int textAlignment = View.TEXT_ALIGNMENT_CENTER;

        public Builder(Activity activity) {
            this.activity = activity;

        }

        public GeneralAlertDialog build() {
            // Copies the Builder's current values, replacing any dialog made earlier by
            // setMessage.
            generalAlertDialog = new GeneralAlertDialog(this);
            return generalAlertDialog;
        }

        public void dismiss() {
            if (generalAlertDialog != null) {
                generalAlertDialog.hide();
            }
        }

        public boolean isVisible() {
            if (generalAlertDialog != null) {
                return generalAlertDialog.isVisible();
            }
            return false;
        }

        /**
         * Unlike the other setters, this returns the Builder and also creates a dialog from the
         * values set so far. Setters called after it take effect only if build is called again.
         */
        public Builder setMessage(String description) {
            this.description = description;
            this.generalAlertDialog = new GeneralAlertDialog(this);
            return this;
        }

        public void setOnNegativeClickListener(String cancel, OnNegativeClickListener onNegativeClickListener) {
            this.cancel = cancel;
            // A null label hides the cancel button, while an empty string still shows it.
            showNegativeButton = cancel != null;
            this.onNegativeClickListener = onNegativeClickListener;
        }

        public void setOnPostiveClickListener(String ok, OnPositiveClickListener onPositiveClickListener) {
            this.ok = ok;
            // A null label hides the okay button unless neither label is set, in which case the
            // default OK button appears.
            showPositiveButton = ok != null;
            this.onPositiveClickListener = onPositiveClickListener;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }

        public void setTextAlignment(int textAlignment) {
            this.textAlignment = textAlignment;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void show() {
            // Shows the dialog from the latest build or setMessage; before either, this does
            // nothing.
            if (generalAlertDialog != null) {
                generalAlertDialog.show();
            }
        }
    }
}
