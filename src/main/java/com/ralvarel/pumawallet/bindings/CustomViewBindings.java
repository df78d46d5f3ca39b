/*
 * Binds custom layout attributes to views through data binding. One adapter loads a coin icon into
 * an ImageView. It prefers a drawable bundled with the app and otherwise hands the name string to
 * the shared Glide helper. The other four attach list adapters to RecyclerViews in the same order:
 * layout manager, item animator, then adapter. The coin-info and currency lists take their
 * orientation from the adapter's isHorizontal flag, while the filter and sort lists are always
 * vertical.
 */
package com.ralvarel.pumawallet.bindings;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistoryFilterAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistorySortAdapter;
import com.ralvarel.pumawallet.adapters.WrapContentLinearLayoutManager;
import com.ralvarel.pumawallet.utils.CommonUtils;

/**
 * This class is for all custom view binding for example recyclerview adapter, image from drawable, etc.
 */

public class CustomViewBindings {

    @BindingAdapter("cryptoCurrencyIcon")
    public static void bindRecyclerViewAdapter(ImageView imageView, String iconName) {
        // A null or empty icon name leaves the ImageView as it is, so any image it already shows
        // stays.
        if (!TextUtils.isEmpty(iconName)) {
            // getIdentifier returns 0 when this app's package has no drawable with that name.
            int resId = imageView.getContext().getResources().getIdentifier(iconName, "drawable", imageView.getContext().getPackageName());
            if (resId != 0) {
                CommonUtils.getInstance().setImageViaGlide(imageView.getContext(), resId, imageView);
            } else {
                // When no drawable matches, the name itself goes to the helper's String overload
                // rather than a resource id.
                CommonUtils.getInstance().setImageViaGlide(imageView.getContext(), iconName, imageView);
            }
        }
    }

    @BindingAdapter("setCryptoCoinInfoAdapter")
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, CryptoCoinInfoListAdapter adapter) {
        final Context context = recyclerView.getContext();
        // The orientation follows the adapter, and reverseLayout is false, so items run from the
        // start edge.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, adapter.isHorizontal() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        if (adapter.isHorizontal()) {
            // Nested scrolling is switched on only for horizontal lists, and vertical lists keep
            // whatever setting the view already had.
            recyclerView.setNestedScrollingEnabled(true);
        }
        // A null animator turns off the default add, remove and change animations.
        recyclerView.setItemAnimator(null);
        // The adapter is set after the layout manager, so the first layout pass already uses the
        // chosen orientation.
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setCryptoCurrencyAdapter")
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, CryptoCurrencyListAdapter adapter) {
        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, adapter.isHorizontal() ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false));
        if (adapter.isHorizontal()) {
            recyclerView.setNestedScrollingEnabled(true);
        }
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setTransactionHistoryFilterAdapter")
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, TransactionHistoryFilterAdapter adapter) {
        final Context context = recyclerView.getContext();
        // The filter list is always vertical, whatever the adapter's settings.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("setTransactionHistorySortAdapter")
    public static void bindRecyclerViewAdapter(RecyclerView recyclerView, TransactionHistorySortAdapter adapter) {
        final Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
    }

}
