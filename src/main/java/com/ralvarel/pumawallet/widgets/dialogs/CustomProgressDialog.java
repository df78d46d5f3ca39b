/*
 * Non-cancelable dialog that shows only a tinted, indeterminate ProgressBar filling the dialog.
 * Its show and hide wrappers check isShowing first, so repeated calls do nothing extra.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.SplashScreenActivity;

public class CustomProgressDialog extends AppCompatDialog {

    private final Context mContext;

    public CustomProgressDialog(@NonNull Context context) {
        super(context, R.style.NewDialog);
        this.mContext = context;
        // Runs in the constructor, so the spinner and the cancel setting exist before the first
        // show.
        initProgressDialog();
    }

    private void initProgressDialog() {
        try {
            if (mContext == null)
                return;

            // For the splash screen activity, no content is added and setCancelable is never
            // reached, so that dialog stays empty and cancelable.
            if (mContext instanceof SplashScreenActivity)
                return;

            ProgressBar pb = new ProgressBar(mContext);

            addContentView(pb, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // SRC_IN repaints the spinner's drawable in the inactive dot color while keeping its
            // shape.
            if (pb.getIndeterminateDrawable() != null)
                pb.getIndeterminateDrawable().setColorFilter(
                        mContext.getResources().getColor(R.color.colorDotInactive, mContext.getTheme()),
                        PorterDuff.Mode.SRC_IN);

            setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideProgressDialog() {
        try {
            // Checking first lets callers hide freely, and any exception is only printed.
            if (isShowing())
                dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog() {
        try {
            // A second call while already showing does nothing.
            if (!isShowing())
                show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
