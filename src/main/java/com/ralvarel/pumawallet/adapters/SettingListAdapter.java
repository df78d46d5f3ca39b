/*
 * Shows settings rows from LocalListItem entries, each with an icon, a title, an optional
 * subtitle, at most one of a right label or a switch, and an optional arrow and info icon. Switch
 * changes the user makes are reported to SettingsListListener with the row position and the item.
 * The item with id "insufficientFunds" is forced on and cannot be toggled, and its info icon
 * toggles a tooltip held by the adapter. The visibility of the subtitle, arrow, label, switch and
 * info icon is set on every bind, because rows are recycled.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.interfaces.SettingsListListener;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.tooltip.Tooltip;

import java.util.List;

public class SettingListAdapter extends RecyclerView.Adapter<SettingListAdapter.ViewHolder> {

    public static String TAG = SettingListAdapter.class.getSimpleName();

    private final Context mContext;
    private final List<LocalListItem> mList;
    private final SettingsListListener mSettingsListListener;
    /**
     * Shared by all rows: isClicked records whether the info tooltip is showing, and tooltip holds
     * the one to dismiss on the next tap.
     */
    private boolean isClicked = false;
    private Tooltip tooltip = null;


    public SettingListAdapter(Context context, List<LocalListItem> transactionsDetailsList, SettingsListListener settingsListListener) {
        mList = transactionsDetailsList;
        mContext = context;
        mSettingsListListener = settingsListListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_account_settings_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        LocalListItem settingsListModel = mList.get(position);
        if (settingsListModel != null) {
            // Icon and title are set only when present, so a recycled row whose item has neither
            // keeps the previous item's.
            if (settingsListModel.getIcon() != null)
                viewHolder.icon.setImageResource(settingsListModel.getIcon());

            if (!TextUtils.isEmpty(settingsListModel.getTitle()))
                viewHolder.title.setText(settingsListModel.getTitle());

            // The subtitle is hidden when the item has none, so a recycled row does not keep a
            // subtitle from an earlier item.
            if (!TextUtils.isEmpty(settingsListModel.getSubTitle())) {
                viewHolder.subTitle.setVisibility(View.VISIBLE);
                viewHolder.subTitle.setText(settingsListModel.getSubTitle());
            } else {
                viewHolder.subTitle.setVisibility(View.GONE);
            }

            // handle Show next arrow
            if (settingsListModel.getShowNextArrow() != null && settingsListModel.getShowNextArrow()) {
                viewHolder.rightIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rightIcon.setVisibility(View.GONE);
            }

            // Label and switch are both hidden first, then at most one is shown. The label wins
            // when its flag is set and it has text. For example, showLabel true with an empty
            // label and showSwitch true shows the switch.
            viewHolder.rightLabel.setVisibility(View.GONE);
            viewHolder.itemSwitch.setVisibility(View.GONE);
            if (settingsListModel.getShowLabel() != null && settingsListModel.getShowLabel() && !TextUtils.isEmpty(settingsListModel.getLabel())) {
                viewHolder.rightLabel.setVisibility(View.VISIBLE);
                viewHolder.rightLabel.setText(settingsListModel.getLabel());
            } else if (settingsListModel.getShowSwitch() != null && settingsListModel.getShowSwitch()) {
                viewHolder.itemSwitch.setVisibility(View.VISIBLE);
            }

            // handle Show Information Icon
            if (settingsListModel.getShowInfoIcon() != null && settingsListModel.getShowInfoIcon()) {
                viewHolder.infoIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.infoIcon.setVisibility(View.GONE);
            }

            // This setChecked can fire the listener attached in an earlier bind; the isPressed
            // check keeps such programmatic changes, and those further down, from reaching
            // mSettingsListListener.
            viewHolder.itemSwitch.setChecked(settingsListModel.isSelected());

            // Reports the position captured at this bind and passes 0 as the first argument.
            viewHolder.itemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // only react when the switch was changed by the user
                    if (!viewHolder.itemSwitch.isPressed())
                        return;
                    mSettingsListListener.onClickSwitch(0, position, settingsListModel, isChecked);
                }
            });

            // The item is marked selected in the model itself, so isSelected stays true for it
            // after the first bind.
            if (settingsListModel.getId() != null && settingsListModel.getId().equalsIgnoreCase("insufficientFunds")) {
                settingsListModel.setSelected(true);
                viewHolder.itemSwitch.setChecked(true);
                viewHolder.itemSwitch.setClickable(false);
                // The first tap builds and shows a tooltip above the icon and the next tap
                // dismisses it; if tooltip is still null on that second tap, nothing happens.
                viewHolder.infoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isClicked) {
                            tooltip = new Tooltip.Builder(viewHolder.infoIcon)
                                    .setText(mContext.getResources().getString(R.string.label_Reminder_for_Insufficient_Funds))
                                    .setTextAppearance(R.style.tooltipTextAppearance)
                                    .setBackgroundColor(mContext.getResources().getColor(R.color.simpletooltip_background))
                                    .setCornerRadius(mContext.getResources().getDimension(R.dimen.margin_four))
                                    .setGravity(Gravity.TOP)
                                    .setCancelable(false)
                                    .show();
                            isClicked = true;
                        } else {
                            if (tooltip == null)
                                return;
                            tooltip.dismiss();
                            isClicked = false;
                        }
                    }
                });
            } else {
                // Other rows get back a clickable switch and lose any info-icon listener left by a
                // recycled insufficientFunds row.
                viewHolder.itemSwitch.setClickable(true);
                viewHolder.infoIcon.setOnClickListener(null);
            }
        }
        // The divider is hidden for the last item.
        if (position == (mList.size() - 1)) {
            viewHolder.horizontalBar.setVisibility(View.GONE);
        }
        // Because it is applied last, a non-null switch status overrides the checked state set
        // above, including the forced state of the insufficientFunds item.
        if (settingsListModel != null && settingsListModel.getSwitchStatus() != null) {
            viewHolder.itemSwitch.setChecked(settingsListModel.getSwitchStatus());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rootView;
        ImageView icon;
        TextView title;
        TextView subTitle;
        TextView rightLabel;
        ImageView rightIcon;
        ImageView infoIcon;
        View horizontalBar;
        SwitchMaterial itemSwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = (RelativeLayout) itemView.findViewById(R.id.root_view);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            rightLabel = (TextView) itemView.findViewById(R.id.right_label);
            rightIcon = (ImageView) itemView.findViewById(R.id.right_icon);
            itemSwitch = (SwitchMaterial) itemView.findViewById(R.id.item_switch);
            horizontalBar = itemView.findViewById(R.id.horizontal_bar);
            infoIcon = itemView.findViewById(R.id.information);

        }
    }
}
