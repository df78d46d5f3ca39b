/*
 * Shows two kinds of popups anchored to a view in MainActivity. displayPopupWindow inflates a
 * fixed layout into a PopupWindow, sizes it from the anchor and content positions, and places it
 * directly above the anchor. displayTransactionHistoryPopup shows a Balloon that holds the
 * transaction history sort and filter layout. Its apply button saves the chosen filters to
 * preferences and hands them to the caller's callback. Both methods do nothing when any view
 * argument is null, and they print and swallow any exception thrown while building or showing.
 */
package com.ralvarel.pumawallet.widgets;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.adapters.DataBindingAdapters;
import com.ralvarel.pumawallet.adapters.FilterAdapterCallBack;
import com.ralvarel.pumawallet.adapters.TransactionHistoryFilterAdapter;
import com.ralvarel.pumawallet.adapters.TransactionHistorySortAdapter;
import com.ralvarel.pumawallet.databinding.LayoutTransactionHistorySortFilterBinding;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

public class PopUpWindow {

    public void displayPopupWindow(MainActivity activity, View anchorView, View contentView) {

        if (activity != null && anchorView != null && contentView != null) {

            try {
                PopupWindow popup = new PopupWindow(activity);
                // The content comes from popup_window_content; contentView only supplies its left
                // coordinate for the width.
                View layout = activity.getLayoutInflater().inflate(R.layout.popup_window_content, null);
                popup.setContentView(layout);

                // No popup background; the content layout provides the graphics
                popup.setBackgroundDrawable(null);

                // Next, set the default width and height of the popup window
                popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

                // The width is the distance from the content's left edge to the anchor's right
                // edge, plus a quarter of the device width.
                int deviceWidth = (int) BinderLayoutUtils.getDeviceWidth(activity);
                int anchorRight = anchorView.getRight();
                int rightPadding = contentView.getLeft();
                // Both values are positions within their parents, not screen coordinates.
                int anchorToPadding = anchorRight - rightPadding;

                // Example: device width 1080, anchor right 900 and content left 40 give 860 + 270
                // = 1130.
                int width = anchorToPadding + deviceWidth / 4;

                // A computed width of zero falls back to WRAP_CONTENT.
                if (width == 0)
                    popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                else
                    popup.setWidth(width);

                // Finally, configure the popup window regarding interactions
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);

                popup.setAnimationStyle(R.style.popUpWindowAnimation);

                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);

                // Measured with UNSPECIFIED specs to get the layout's natural height before it is
                // shown.
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int popUpHeight = layout.getMeasuredHeight();

                // The anchor's top on screen minus the popup height puts the popup's bottom at the
                // anchor's top; for example, an anchor top of 600 and a height of 200 give y 400.
                int y = location[1] - popUpHeight;

                // Shifts the popup 50 pixels left of the anchor's screen x.
                int Xoff = location[0] - 50;

                // Show the popup directly above the anchor view
                popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, Xoff, y);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void displayTransactionHistoryPopup(MainActivity activity, View anchorView, View contentView, FilterAdapterCallBack filterAdapterCallBack) {

        if (activity != null && anchorView != null && contentView != null) {

            try {

                // The cast fails for a contentView that is not a ViewGroup, and the catch below
                // then swallows the exception, so no balloon appears.
                ViewGroup root = (ViewGroup) contentView;

                TransactionHistoryFilterAdapter filterAdapter = new TransactionHistoryFilterAdapter();
                TransactionHistorySortAdapter sortAdapter = new TransactionHistorySortAdapter();

                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                // The root is passed only for layout params; attachToRoot false keeps the view
                // free so the Balloon can own it.
                LayoutTransactionHistorySortFilterBinding layoutTransactionHistorySortFilterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_transaction_history_sort_filter, root, false);
                layoutTransactionHistorySortFilterBinding.setFilterAdapter(filterAdapter);
                layoutTransactionHistorySortFilterBinding.setSortAdapter(sortAdapter);
                // The label is filled with the sort choice stored in preferences.
                layoutTransactionHistorySortFilterBinding.sortByLbl.setText(String.format(activity.getString(R.string.sort_by), PreferencesManagerUtils.getSoryBy()));

                View layout = layoutTransactionHistorySortFilterBinding.getRoot();

                // The arrow points right and is aligned to the anchor; setLifecycleOwner ties the
                // balloon to the activity's lifecycle.
                Balloon balloon = new Balloon.Builder(activity)
                        .setLayout(layout)
                        .setArrowSize(15)
                        .setArrowOrientation(ArrowOrientation.RIGHT)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowPosition(0.5f)
                        .setArrowColor(ContextCompat.getColor(activity, R.color.light_grey))
                        .setWidth(350)
                        .setHeight(495)
                        .setCornerRadius(4f)
                        .setAlpha(1f)
                        .setBackgroundColor(DataBindingAdapters.resolveColorAttr(activity, android.R.attr.windowBackground))
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .setLifecycleOwner(activity)
                        .build();

                balloon.showAlignLeft(anchorView);

                layoutTransactionHistorySortFilterBinding.cancelBtn.setOnClickListener(view -> balloon.dismiss());
                // Reads the selections from static methods on the filter adapter's ViewHolder,
                // saves them, notifies the caller, then closes the balloon.
                layoutTransactionHistorySortFilterBinding.applyButton.setOnClickListener(view -> {
                    PreferencesManagerUtils.setFilterOptions(TransactionHistoryFilterAdapter.ViewHolder.getSelectedFiltersString());
                    filterAdapterCallBack.onClickFilter(TransactionHistoryFilterAdapter.ViewHolder.getFilters());
                    balloon.dismiss();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
