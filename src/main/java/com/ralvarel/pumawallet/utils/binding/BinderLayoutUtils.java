/*
 * Layout helpers: the static methods read the screen width in pixels from an activity's default
 * display, and an injected Context resolves DrawablesEnums constants to drawables styled with the
 * context's theme. With a null context, both drawable lookups return null, and constants that have
 * no mapping also give null.
 */
package com.ralvarel.pumawallet.utils.binding;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import androidx.core.content.res.ResourcesCompat;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.enums.DrawablesEnums;

import javax.inject.Inject;

public class BinderLayoutUtils {

    /**
     * Supplied through BinderLayoutUtils_Factory, and used for both the resources and the theme of
     * each drawable.
     */
    private final Context context;

    @Inject
    public BinderLayoutUtils(Context context){
        this.context = context;
    }

    /**
     * Returns the display width in pixels as a double, such as 1080.0 on a screen 1080 pixels
     * wide, or 0 when activity is null.
     */
    public static double getDeviceWidth(Activity activity) {
        if (activity == null) return 0;
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    /**
     * Works like the Activity version but has no null guard, so mainActivity must be non-null.
     */
    public static double getDeviceWidth(MainActivity mainActivity) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    public Drawable getDrawables(DrawablesEnums drawablesEnums) {
        if (context == null) return null;

        // drawablesEnums must be non-null, because switching on a null enum throws; any constant
        // not listed falls through to the null return.
        switch (drawablesEnums) {
            case drawable_cancel:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_close, context.getTheme());
            case drawableDisable:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.rounded_corners_with_disable_background, context.getTheme());
            case drawableInsufficientBalance:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.rounded_corners_with_insufficientbalance, context.getTheme());
            case drawableInsufficientGAS:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.rounded_corners_with_darkgray_background, context.getTheme());
            case drawable_contract_cancel_red:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_contract_cancel, context.getTheme());
            case drawable_contract_cancel_gray:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_contract_cancel_primary_color, context.getTheme());
            case drawablePrimary:
                return ResourcesCompat.getDrawable(context.getResources(), R.drawable.rounded_corners_with_primary_color_background, context.getTheme());
        }

        return null;
    }

    public Drawable getBackgroundResource(DrawablesEnums drawablesEnums) {

        if (context == null) return null;

        // cilcurar_light_gray is the only constant mapped here, and every other value returns
        // null.
        if (drawablesEnums == DrawablesEnums.cilcurar_light_gray) {
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.circular_background_lightgray, context.getTheme());
        }
        return null;
    }
}
