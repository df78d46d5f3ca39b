/*
 * Base for the popup dialogs. It holds the activity and layout id. Its show inflates the layout,
 * lets the subclass wire views through handleChildViews, then opens a full-screen focusable popup
 * from the bottom.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralvarel.pumawallet.R;

public abstract class BasePopupWindowDialog implements View.OnClickListener {

    protected Activity context;
    protected PopupWindow popup;
    protected int layout;

    public BasePopupWindowDialog(Activity context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    /**
     * popup is set only by show, so calling this first throws a NullPointerException.
     */
    protected void closePopup() {
        popup.dismiss();
    }

    protected abstract void handleChildViews(View view, PopupWindow popupWindow);

    public void show() {
        try {
            View view = LayoutInflater.from(context)
                    .inflate(layout, null);
            popup = new PopupWindow(context);
            popup.setContentView(view);

            // Runs before the popup is shown, so subclasses can fill views and adjust popup
            // options such as the background.
            handleChildViews(view, popup);

            popup.setAnimationStyle(R.style.primaryAlertDialogAnimation);
            popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setFocusable(true);

            popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        } catch (Exception ex) {
            // Failures are only printed, and no popup appears.
            ex.printStackTrace();
        }
    }
}
