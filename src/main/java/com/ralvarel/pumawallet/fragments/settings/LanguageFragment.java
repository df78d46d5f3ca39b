/*
 * Shows the two supported app languages, English and Japanese, as a selectable list and switches
 * the app to the chosen one. The list is built from hard-coded entries and marked against the
 * current app locale, then handed to a LocalListAdapter that calls back into onClick. A tap
 * updates the selection flags, writes the new locale into the activity's base context and restarts
 * the whole app process, so every screen reloads in the new language.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.LocalListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentLanguageBinding;
import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.interfaces.OnLocalItemClickListner;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LanguageProviderUtils;
import com.ralvarel.pumawallet.utils.intercom.IntercomUtils;

import java.util.ArrayList;
import java.util.List;

public class LanguageFragment extends MainActivityInjectedFragment implements OnLocalItemClickListner {

    private FragmentLanguageBinding binder;
    /**
     * Shared with the adapter. The adapter reads the same objects whose selected flags
     * updateOnLanguageChange later changes.
     */
    private final List<LocalListItem> mList = new ArrayList<>();
    private LocalListAdapter mLocalListAdapter;

    /**
     * Appends to mList rather than replacing it, and returns that same list. The locale comparison
     * ignores case, so a locale of "EN" still marks English as selected.
     */
    private List<LocalListItem> getLangDataList() {
        String selectedLocale = LanguageProviderUtils.getInstance().getAppLocale();
        LocalListItem localCurrencyItemEnglish = new LocalListItem();
        localCurrencyItemEnglish.setTitle(getString(R.string.english));
        localCurrencyItemEnglish.setIcon(R.drawable.ic_usa_flag);
        localCurrencyItemEnglish.setSymbol("en");
        localCurrencyItemEnglish.setSelected(selectedLocale.equalsIgnoreCase("en"));
        mList.add(localCurrencyItemEnglish);

        LocalListItem localCurrencyItemJapanese = new LocalListItem();
        localCurrencyItemJapanese.setTitle(getString(R.string.japanese));
        localCurrencyItemJapanese.setIcon(R.drawable.ic_japan_flag);
        localCurrencyItemJapanese.setSymbol("ja");
        localCurrencyItemJapanese.setSelected(selectedLocale.equalsIgnoreCase("ja"));
        mList.add(localCurrencyItemJapanese);

        return mList;
    }

    /**
     * Relaunches the app's launcher activity in a cleared task, then kills the current process. If
     * the activity is null, nothing happens and the locale change waits for a later restart.
     */
    private void restartAppAndSetLocale(){

        Activity activity = getBaseActivity();

        if (activity != null) {
            // Looks up the package's own launch intent to get the component that
            // makeRestartActivityTask restarts.
            Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            activity.startActivity(Intent.makeRestartActivityTask(mStartActivity.getComponent()));
            // Exits after scheduling the restart, so the new process starts fresh with the updated
            // locale.
            System.exit(0);
        }
    }


    /**
     * Only the item whose symbol matches the tapped one ignoring case stays selected. For example,
     * tapping "ja" sets English false and Japanese true.
     */
    private void updateOnLanguageChange(LocalListItem localListItem) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelected(mList.get(i).getSymbol().equalsIgnoreCase(localListItem.getSymbol()));
        }

        // Redraws the list so the new check mark shows before the process exits.
        mLocalListAdapter.notifyDataSetChanged();

        // Must run before the restart so the chosen locale is already persisted or applied when
        // the app comes back.
        CommonUtils.getInstance().updateBaseContextLocale(mainActivity,localListItem.getSymbol());

        // Reboot the app for changes to take effect.
        restartAppAndSetLocale();
    }

    @Override
    protected void initView(View inflatedView) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.language));

        // The adapter gets the list built above and this fragment as its click listener, and is
        // tagged with the LANGUAGE screen type.
        mLocalListAdapter = new LocalListAdapter(getLangDataList(), mainActivity, ScreenEnum.LANGUAGE, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binder.languageTypeList.setLayoutManager(layoutManager);
        // Adds a divider between rows, following the layout manager's vertical orientation.
        binder.languageTypeList.addItemDecoration(new DividerItemDecoration(binder.languageTypeList.getContext(),
                layoutManager.getOrientation()));
        binder.languageTypeList.setAdapter(mLocalListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The back arrow is wired here, after the view exists, and delegates to the activity's
        // back handling.
        binder.navbar.navLeftContainer.setOnClickListener(view -> {
            mainActivity.onBackPressed();
        });
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(LocalListItem localListModel, MethodEnum methodEnum) {
        // The symbol is upper-cased and appended with no separator, so "ja" is logged as
        // "SETTINGS_LANGUAGE_SELECTEDJA". This runs before the guard below.
        IntercomUtils.getInstance().sendInAppLocationEvent("SETTINGS_LANGUAGE_SELECTED" + localListModel.getSymbol().toUpperCase());

        // A switch happens only when the list has entries and the tapped item has a non-empty
        // symbol.
        if (mList != null && mList.size() > 0 && !TextUtils.isEmpty(localListModel.getSymbol())) {
            updateOnLanguageChange(localListModel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. initView runs immediately because it needs
        // the binding's views.
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
        View rootView = binder.getRoot();
        initView(rootView);
        return rootView;
    }
}
