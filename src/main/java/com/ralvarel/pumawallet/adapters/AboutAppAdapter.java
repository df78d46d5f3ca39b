/*
 * Lists about-app feature entries, each bound through data binding with its feature strings added
 * as one text view per line, and turns repeated taps on the first entry's version view into a
 * developer-mode toggle. setData replaces the held list and redraws everything; setPadding sets
 * the bottom padding given to each line, which only affects rows bound afterwards. The tap counter
 * and the cached developer-mode flag live in the adapter, so progress toward the toggle survives
 * rebinding but not a new adapter.
 */
package com.ralvarel.pumawallet.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.databinding.LayoutAboutAppFeatureBinding;
import com.ralvarel.pumawallet.models.aboutapp.FeatureViewModel;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.util.LinkedList;

public class AboutAppAdapter extends RecyclerView.Adapter<AboutAppAdapter.ViewHolder> {
    private final LinkedList<FeatureViewModel> features = new LinkedList<>();
    private int dip_8 = 0;
    private int counter = 0;
    /**
     * Cached from preferences at construction and re-read after each toggle; it decides which
     * messages are shown.
     */
    private boolean developerModeEnabled = PreferencesManagerUtils.getDeveloperMode();


    /**
     * Counts taps; on the fifth it flips the stored flag, resets the count to 0 and refreshes the
     * cache. Taps 2, 3 and 4 show 3, 2 and 1 taps left; the first tap and the toggling tap show no
     * countdown because the count is then 1 or 0.
     */
    private void handleDeveloperMode(Context context) {
        counter += 1;
        if (counter == 5) {
            PreferencesManagerUtils.setDeveloperMode(!developerModeEnabled);
            counter = 0;
            if (!developerModeEnabled) {
                CommonUtils.getInstance().showToast(context, "You are now a developer");
            } else {
                CommonUtils.getInstance().showToast(context, "You are no longer a developer");
            }
            developerModeEnabled = PreferencesManagerUtils.getDeveloperMode();
        }

        // NOTE: Only start toasting if number of clicks is greater than 1
        if (counter > 1) {
            if (!developerModeEnabled) {
                CommonUtils.getInstance().showToast(context, "You are now " + (5 - counter) + " away from being a developer");
            } else {
                CommonUtils.getInstance().showToast(context, "You are now " + (5 - counter) + " away from disabling developer mode");
            }
        }
    }

    @Override
    public int getItemCount() {
        return features != null ? features.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeatureViewModel feature = features.get(position);
        holder.layoutAboutAppFeatureBinding.setFeature(feature);
        if (position == 0) {
            holder.layoutAboutAppFeatureBinding.version.setOnClickListener(view -> {
                final Context context = holder.layoutAboutAppFeatureBinding.getRoot().getContext();
                handleDeveloperMode(context);
            });
        }
        // The features container is cleared on every bind before its text views are appended, so a
        // rebound holder shows only the current entry's rows.
        holder.layoutAboutAppFeatureBinding.features.removeAllViews();
        for (String f : feature.getFeatures()) {
            final TextView textView = new TextView(holder.layoutAboutAppFeatureBinding.getRoot().getContext());
            // Html.fromHtml strips markup and decodes entities, and toString drops any styling
            // before the dash prefix is added.
            textView.setText("- "+ Html.fromHtml(f).toString());
            textView.setPadding(0, 0, 0, dip_8);
            holder.layoutAboutAppFeatureBinding.features.addView(textView);
        }
    }

    @Override
    public AboutAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutAboutAppFeatureBinding layoutWarningMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_about_app_feature, parent, false);
        return new AboutAppAdapter.ViewHolder(layoutWarningMessageBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final LayoutAboutAppFeatureBinding layoutAboutAppFeatureBinding;
        public ViewHolder(LayoutAboutAppFeatureBinding layoutWarningMessageBinding) {
            super(layoutWarningMessageBinding.getRoot());
            this.layoutAboutAppFeatureBinding = layoutWarningMessageBinding;
        }
    }

    /**
     * Copies entries into the adapter's own list, so later changes to the caller's list are not
     * seen until setData is called again.
     */
    public void setData(LinkedList<FeatureViewModel> features) {
        this.features.clear();
        // Null or empty input leaves the adapter empty rather than failing.
        if (features != null && features.size() > 0) this.features.addAll(features);
        notifyDataSetChanged();
    }

    public void setPadding(int dp8) {
        this.dip_8 = dp8;
    }
}
