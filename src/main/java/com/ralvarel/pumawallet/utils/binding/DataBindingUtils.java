/*
 * Binding adapters that let layouts set a view's height, or its equal top and bottom margins, from
 * float pixel values. Each adapter changes the view's existing layout params and sets them back on
 * the view.
 */
package com.ralvarel.pumawallet.utils.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

public class DataBindingUtils {

    /** Sets the view's layout height in pixels. */
    @BindingAdapter("layoutHeight")
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view that has no layout params yet is left unchanged.
        if (layoutParams == null) return;
        // The cast drops the fraction, so 12.7 becomes 12.
        layoutParams.height = (int) height;
        // Setting the params again is what makes the view lay out with the new height.
        view.setLayoutParams(layoutParams);
    }

    /** Sets the same top and bottom margin, in pixels. */
    @BindingAdapter("layoutVerticalMargin")
    public static void setLayoutVerticalMargin(View view, float margin) {
        // Params without margins, or none at all, leave the view unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = (int) margin;
        layoutParams.bottomMargin = (int) margin;
        view.setLayoutParams(layoutParams);
    }
}
