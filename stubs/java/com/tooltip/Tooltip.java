// Stand-in for the com.tooltip Tooltip library: a PopupWindow holding a TextView beside the anchor.
package com.tooltip;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        View anchor = builder.anchor;
        TextView text = new TextView(anchor.getContext());
        text.setText(builder.text);
        if (builder.textAppearance != 0) text.setTextAppearance(builder.textAppearance);
        int pad = Math.round(8 * anchor.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        text.setBackground(background);

        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(builder.cancelable);
        if (builder.cancelable) text.setOnClickListener(v -> dismiss());

        int maxWidth = anchor.getRootView().getWidth() > 0 ? anchor.getRootView().getWidth() : anchor.getResources().getDisplayMetrics().widthPixels;
        text.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        int w = text.getMeasuredWidth(), h = text.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        // The tip is placed once, from the anchor's position, and has no arrow, whereas the
        // library also draws an arrow pointing at the anchor.
        int x = at[0] + (anchor.getWidth() - w) / 2, y = at[1] + (anchor.getHeight() - h) / 2;
        switch (Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection())) {
            case Gravity.TOP: y = at[1] - h; break;
            case Gravity.LEFT: x = at[0] - w; break;
            case Gravity.RIGHT: x = at[0] + anchor.getWidth(); break;
            default: y = at[1] + anchor.getHeight(); break;
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final View anchor;
        private String text;
        private int textAppearance;
        private int backgroundColor = 0xFF424242;
        private float cornerRadius;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextAppearance(int resId) {
            this.textAppearance = resId;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            this.cornerRadius = radius;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
