/*
 * Offers six fixed themes, each tied to a style resource id, marks the one matching the stored
 * theme and applies a newly tapped one by restarting the app. onCreate reads the stored theme id
 * into selectedTheme and builds the list before onCreateView binds it to the adapter. A tap on a
 * theme whose id differs from selectedTheme stores the new id, updates the marks and relaunches
 * the app's task.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.LocalListAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSettingsThemeBinding;
import com.ralvarel.pumawallet.enums.MethodEnum;
import com.ralvarel.pumawallet.enums.ScreenEnum;
import com.ralvarel.pumawallet.interfaces.OnLocalItemClickListner;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsThemeFragment extends MainActivityInjectedFragment implements OnLocalItemClickListner {

    private FragmentSettingsThemeBinding binder;

    private List<LocalListItem> themesList;
    private LocalListAdapter themesListAdapter;
    /**
     * Style resource id of the active theme, read from preferences in onCreate and replaced when a
     * different theme is tapped.
     */
    private Integer selectedTheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themesList = new ArrayList<>();
        selectedTheme = PreferencesManagerUtils.getTheme();
        setThemesList();
    }

    /**
     * Items appear in the order added, and each is marked when its style id equals selectedTheme.
     * Comparing the Integer with an int style id unboxes it, so the match is by value.
     */
    private void setThemesList() {
        LocalListItem ralvarel = new LocalListItem();
        ralvarel.setTitle("Ralvarel");
        ralvarel.setThemeId(R.style.Default);
        ralvarel.setSelected(selectedTheme == R.style.Default);
        themesList.add(ralvarel);
        LocalListItem drCrypto = new LocalListItem();
        drCrypto.setTitle("Dr.Crypto");
        drCrypto.setThemeId(R.style.drCrypto);
        drCrypto.setSelected(selectedTheme == R.style.drCrypto);
        themesList.add(drCrypto);
        LocalListItem dok = new LocalListItem();
        dok.setTitle("Dok");
        dok.setThemeId(R.style.Dok);
        dok.setSelected(selectedTheme == R.style.Dok);
        themesList.add(dok);
        LocalListItem mrCrypto = new LocalListItem();
        mrCrypto.setTitle("Mr.Crypto");
        mrCrypto.setThemeId(R.style.MrCrypto);
        mrCrypto.setSelected(selectedTheme == R.style.MrCrypto);
        themesList.add(mrCrypto);
        LocalListItem magnito = new LocalListItem();
        magnito.setTitle("Magnito");
        magnito.setThemeId(R.style.Magnito);
        magnito.setSelected(selectedTheme == R.style.Magnito);
        themesList.add(magnito);
        LocalListItem aWallet = new LocalListItem();
        aWallet.setTitle("aWallet");
        aWallet.setThemeId(R.style.aWallet);
        aWallet.setSelected(selectedTheme == R.style.aWallet);
        themesList.add(aWallet);
    }

    /**
     * The new id is stored before the restart, since nothing after System.exit runs.
     */
    private void updateTheme(LocalListItem selectedItem) {
        selectedTheme = selectedItem.getThemeId();
        PreferencesManagerUtils.setTheme(selectedItem.getThemeId());
        for (LocalListItem themeListItem : themesList) {
            // Marks exactly the items carrying the tapped theme id and clears the rest, then the
            // adapter is notified to redraw.
            themeListItem.setSelected(themeListItem.getThemeId() == selectedItem.getThemeId());
        }
        themesListAdapter.notifyDataSetChanged();

        // Restart the app so the new theme is applied
        Activity activity = getBaseActivity();
        // Without an activity the choice is stored and marked, but the app is not restarted.
        if (activity != null) {
            Intent mStartActivity = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
            // The restart intent clears the existing task, and ending the process means the
            // relaunched app starts in a new process.
            Intent mIntent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
            activity.startActivity(mIntent);
            System.exit(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_theme, container, false);
        View mView = binder.getRoot();
        initView(mView);
        return mView;
    }

    @Override
    protected void initView(View mView) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(R.string.theme);
        themesListAdapter = new LocalListAdapter(themesList, mainActivity, ScreenEnum.THEME, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        // DividerItemDecoration.VERTICAL equals LinearLayoutManager.VERTICAL, so the list and its
        // dividers both run vertically.
        mLinearLayoutManager.setOrientation(DividerItemDecoration.VERTICAL);
        binder.themeTypeList.setLayoutManager(mLinearLayoutManager);
        binder.themeTypeList.addItemDecoration(new DividerItemDecoration(binder.themeTypeList.getContext(),
                mLinearLayoutManager.getOrientation()));
        binder.themeTypeList.setAdapter(themesListAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binder is assigned in onCreateView, which precedes onActivityCreated, so the back arrow
        // listener can be set here.
        binder.navbar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public void onClick(LocalListItem localListItem, MethodEnum method) {
        // Objects.equals compares the boxed ids by value. Tapping the active theme does nothing,
        // and any other theme triggers updateTheme.
        if (!Objects.equals(selectedTheme, localListItem.getThemeId())) {
            updateTheme(localListItem);
        }
    }
}
