/*
 * Shows a full-screen popup from dialog_reset_password that confirms a password-reset result. The
 * title is hidden, the e-mail address inside the description is recoloured, and one button fires a
 * callback. The private constructor means instances come only from Builder.build(), which copies
 * description, e-mail, button label, visibility and listener from the Builder. show() inflates the
 * layout, creates the PopupWindow, binds views through handleChildViews and centres the window;
 * hide() and Builder.dismiss() dismiss it. The activity must be a BaseActivity because its
 * resolveColorAttr supplies the highlight colour.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;

public class ResetPasswordResultDialog implements View.OnClickListener {

    protected PopupWindow popup;
    private final String description;
    private final String ok;
    protected BaseActivity activity;
    private final OnPositiveClickListener onPositiveClickListener;
    private final int visibility;
    private final String email;

    /**
     * Private, so the Builder is the only way to create the dialog.
     */
    private ResetPasswordResultDialog(Builder builder) {
        this.activity = builder.activity;
        this.description = builder.description;
        this.onPositiveClickListener = builder.onPositiveClickListener;
        this.ok = builder.ok;
        this.visibility = builder.visibility;
        this.email = builder.email;
    }

    /**
     * Expects description and email to be non-null, with email occurring inside description.
     */
    protected void handleChildViews(View v) {
        v.findViewById(R.id.done_button).setOnClickListener(this);
        TextView description = (TextView) v.findViewById(R.id.description);
        SpannableString spannableString = new SpannableString(this.description);
        // The theme's tertiary text colour is used for the highlight.
        int colorInfo = activity.resolveColorAttr(android.R.attr.textColorTertiary);
        activity.getResources().getColor(R.color.colorBlack, activity.getTheme());
        // highlight the e-mail address inside the description
        int start = this.description.indexOf(email);
        int end = start + email.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the address.
        spannableString.setSpan(new ForegroundColorSpan(colorInfo), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        description.setText(spannableString, TextView.BufferType.SPANNABLE);

        Button okBtn = (MaterialButton) v.findViewById(R.id.done_button);
        okBtn.setText(this.ok);
        TextView title = v.findViewById(R.id.title);
        // This dialog shows no title, so the layout's title view is removed from the layout.
        title.setVisibility(View.GONE);
        // Only GONE or VISIBLE are applied; an unset value of 0 counts as VISIBLE.
        if (visibility ==View.GONE || visibility ==View.VISIBLE) {
            okBtn.setVisibility(visibility);
        }
    }
    /**
     * Needs show() to have run, because popup is assigned only there; Builder.dismiss checks this
     * before calling.
     */
    protected void hide() {
        this.popup.dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.done_button) {
            // The popup is not closed here; the listener decides whether to dismiss.
            onPositiveClickListener.onClick();
        }
    }


    /**
     * Each call replaces popup with a new window. Exceptions, including those from
     * handleChildViews, are printed and not rethrown.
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
            e.printStackTrace();
        }

    }

    public static class Builder {

        BaseActivity activity;
        private String description;
        private String ok;
        OnPositiveClickListener onPositiveClickListener;
        private final int rootBackgroundColor = 0;
        private ResetPasswordResultDialog ResetPasswordResultDialog = null;
        public int visibility;
        public String email;

        public Builder(BaseActivity activity) {
            this.activity = activity;
        }

        public ResetPasswordResultDialog build() {
            this.ResetPasswordResultDialog = new ResetPasswordResultDialog(this);
            return this.ResetPasswordResultDialog;
        }

        public void dismiss() {
            // Also checks popup, because hide() dereferences it and popup stays null until show()
            // runs.
            if (this.ResetPasswordResultDialog != null && this.ResetPasswordResultDialog.popup != null) {
                this.ResetPasswordResultDialog.hide();
            }
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOkVisibility( int visibility) {
            this.visibility = visibility;
        }

        public void setOnPositiveClickListener(String ok, OnPositiveClickListener onPositiveClickListener) {
            this.ok = ok;
            this.onPositiveClickListener = onPositiveClickListener;
        }

        public void show() {
            if (this.ResetPasswordResultDialog != null) {
                this.ResetPasswordResultDialog.show();
            }
        }
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

}
