// Stand-in for the tomergoldst tooltips library's ToolTip: what to show, shown by ToolTipsManager.
package com.tomergoldst.tooltips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Has none of the library's named constants for these codes, such as POSITION_ABOVE.
 */
public class ToolTip {

    // position: 0 above, 1 below, 3 left of, 4 right of the anchor; align: 0 center, 1 left, 2 right;
    // gravity (of the text): 0 center, 1 left, 2 right
    final Context context;
    final View anchor;
    final ViewGroup root;
    final String message;
    final int position;
    final int align;
    final int backgroundColor;
    final int gravity;
    final int textAppearance;

    private ToolTip(Builder b) {
        context = b.context;
        anchor = b.anchor;
        root = b.root;
        message = b.message;
        position = b.position;
        align = b.align;
        backgroundColor = b.backgroundColor;
        gravity = b.gravity;
        textAppearance = b.textAppearance;
    }

    public static class Builder {
        private final Context context;
        private final View anchor;
        private final ViewGroup root;
        private final String message;
        private final int position;
        private int align;
        private int backgroundColor = 0xFF424242;
        private int gravity;
        private int textAppearance;

        public Builder(Context context, View anchor, ViewGroup root, String message, int position) {
            this.context = context;
            this.anchor = anchor;
            this.root = root;
            this.message = message;
            this.position = position;
        }

        public Builder setAlign(int align) {
            this.align = align;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextAppearance(int resId) {
            this.textAppearance = resId;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
