/*
 * Shows a list of LocalListItem rows in a RecyclerView, each with a radio button, and picks which
 * parts of a row are visible from the ScreenEnum passed in. Every bind reads a row's checked state
 * from the item's selected flag, so the adapter keeps no selection state of its own. A tap goes
 * through a connectivity check first. It then checks the row's radio button and, only if the item
 * was not already selected, reports the item to the listener with MethodEnum.RADIO_BUTTON. The
 * adapter itself never sets a selected flag to true, so updating the items is left to the
 * listener.
 */
package com.ralvarel.pumawallet.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.interfaces.OnLocalItemClickListner;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.List;

public class LocalListAdapter extends RecyclerView.Adapter<LocalListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show once the
     * adapter is notified.
     */
    private final List<LocalListItem> mLocalList;
    private final Activity activity;
    /**
     * Decides row visibility in onBindViewHolder; values other than the four handled there leave
     * each view as the layout defines it.
     */
    private final ScreenEnum mScreenEnum;
    private OnLocalItemClickListner mOnLocalItemClickListener = null;
    public static String TAG = "LocalListAdapter";

    public LocalListAdapter(List<LocalListItem> mLocalList, Activity activity, ScreenEnum screenEnum, OnLocalItemClickListner onLocalItemClickListner) {
        this.mLocalList = mLocalList;
        this.activity = activity;
        this.mScreenEnum = screenEnum;
        this.mOnLocalItemClickListener = onLocalItemClickListner;
    }

    @Override
    public int getItemCount() {
        return mLocalList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull LocalListAdapter.ViewHolder holder, int position) {
        LocalListItem item = mLocalList.get(position);
        if(item != null){
            // Null fields are skipped, so a reused row keeps the text or icon it showed for an
            // earlier item.
            if(item.getTitle() != null){
                holder.title.setText(item.getTitle());
            }
            if(item.getSymbol() != null){
                holder.symbol.setText(item.getSymbol());
            }
            if (item.getIcon() != null) {
                holder.localIcon.setImageResource(item.getIcon());
            }

            switch (mScreenEnum){
                case NETWORK:
                case LANGUAGE:
                case THEME:
                    holder.title.setVisibility(View.VISIBLE);
                    holder.localIcon.setVisibility(View.VISIBLE);
                    handleSingleSelectionForRadioButton(holder, item);
                break;

                // Currency rows show the symbol and the round fiat_currency badge in place of the
                // icon.
                case LOCAL_CURRENCY:
                    holder.title.setVisibility(View.VISIBLE);
                    holder.symbol.setVisibility(View.VISIBLE);
                    holder.fiatCurrency.setVisibility(View.VISIBLE);
                    holder.localIcon.setVisibility(View.GONE);
                    handleSingleSelectionForRadioButton(holder, item);
                    break;
            }
        }

        holder.itemView.setOnClickListener(view -> {
            if(CommonUtils.getInstance().isInternetAvailableShowDialog(activity)){
                // An already checked row does nothing, so tapping the current choice again sends
                // no event.
                if (!holder.selectionState.isChecked()){
                    holder.selectionState.setChecked(true);
                    // setChecked(true) has just run, so this is true only when the item is not
                    // selected yet; the listener then fires once for the newly chosen item.
                    if (holder.selectionState.isChecked() != item.isSelected()) {
                        mOnLocalItemClickListener.onClick(item, MethodEnum.RADIO_BUTTON);
                    }
                }
            }else{
                CommonUtils.getInstance().showInternetUnavailableDialog(activity);
            }
        });
    }

    /**
     * Single selection for the item in the recycler view through the radio button
     *
     * @param holder Object of the ViewHolder class consisting of all the layout variables
     * @param item   Object of the LocalListItem class consisting of all the item variables
     */
    private void handleSingleSelectionForRadioButton(LocalListAdapter.ViewHolder holder, LocalListItem item) {

        // Sets both the radio button and the badge background in each branch, so a reused holder
        // never keeps the previous row's look.
        if (item.isSelected()) {
            holder.selectionState.setChecked(true);
            holder.fiatCurrency.setBackgroundResource(R.drawable.background_primary_color_circle);

        } else {
            item.setSelected(false);
            holder.selectionState.setChecked(false);
            holder.fiatCurrency.setBackgroundResource(R.drawable.background_white_with_gray_border_circle);
        }
    }

    @NonNull
    @Override
    public LocalListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mListView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_row_local_item, parent, false);
        return new LocalListAdapter.ViewHolder(mListView);
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title, symbol;
        public ImageView localIcon;
        public RadioButton selectionState;
        public ConstraintLayout fiatCurrency;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            localIcon = itemView.findViewById(R.id.local_icon);
            title = itemView.findViewById(R.id.title);
            selectionState = itemView.findViewById(R.id.local_item_select);
            symbol = itemView.findViewById(R.id.symbol);
            fiatCurrency = itemView.findViewById(R.id.fiat_currency);
        }
    }
}
