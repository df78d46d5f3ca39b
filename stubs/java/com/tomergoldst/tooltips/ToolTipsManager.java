// Stand-in for the tomergoldst tooltips library's ToolTipsManager: one PopupWindow with a TextView per anchor.
package com.tomergoldst.tooltips;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class ToolTipsManager {

    private final Map<View, PopupWindow> shown = new HashMap<>();
    private int animationDuration = -1;

    public void setAnimationDuration(int duration) {
        this.animationDuration = duration;
    }

    /** Shows the tip unless its anchor already has one; returns the tip's view. */
    public View show(ToolTip tip) {
        PopupWindow existing = shown.get(tip.anchor);
        if (existing != null && existing.isShowing()) {
            return existing.getContentView();
        }
        TextView text = new TextView(tip.context);
        text.setText(tip.message);
        if (tip.textAppearance != 0) text.setTextAppearance(tip.textAppearance);
        text.setGravity(tip.gravity == 1 ? Gravity.START : tip.gravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        int pad = Math.round(8 * tip.context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setBackgroundColor(tip.backgroundColor);

        PopupWindow popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        // Only zero has an effect here: it turns the popup animation off, and any other value
        // keeps the platform's default animation, whereas the library times its animation by this
        // value.
        popup.setAnimationStyle(animationDuration == 0 ? 0 : -1);
        popup.setOnDismissListener(() -> shown.remove(tip.anchor));

        // The root only caps the tip's width here, whereas the library adds the tip view inside
        // the root, with an arrow.
        int maxWidth = tip.root.getWidth() > 0 ? tip.root.getWidth() : tip.context.getResources().getDisplayMetrics().widthPixels;
        text.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        int w = text.getMeasuredWidth(), h = text.getMeasuredHeight();
        int[] at = new int[2];
        tip.anchor.getLocationOnScreen(at);
        int x, y = at[1] + (tip.anchor.getHeight() - h) / 2;
        if (tip.position == 3) {
            x = at[0] - w;
        } else if (tip.position == 4) {
            x = at[0] + tip.anchor.getWidth();
        } else {
            y = tip.position == 0 ? at[1] - h : at[1] + tip.anchor.getHeight();
            x = tip.align == 1 ? at[0] : tip.align == 2 ? at[0] + tip.anchor.getWidth() - w : at[0] + (tip.anchor.getWidth() - w) / 2;
        }
        shown.put(tip.anchor, popup);
        popup.showAtLocation(tip.anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        return text;
    }

    /** Dismisses the tip shown for this anchor; false when there is none. */
    public boolean findAndDismiss(View anchor) {
        PopupWindow popup = shown.remove(anchor);
        if (popup == null) return false;
        popup.dismiss();
        return true;
    }
}
