/*
 * Shows the About menu as a vertical list and routes each tapped row to its screen. onCreateView
 * inflates the layout and sets up the toolbar, and then onActivityCreated wires the back arrow and
 * builds the list. setAboutRecycler fills aboutList with three fixed rows, plus two more outside
 * white-label builds. The touch listener maps a tapped row back to an action by comparing its
 * title with the same string resources. An action either pushes AboutAppFragment or FaqFragment,
 * pushes a WebViewFragment configured through its arguments, or hands a URL to an external viewer
 * through an implicit intent.
 */
package com.ralvarel.pumawallet.fragments.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.AboutAdapter;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentAboutBinding;
import com.ralvarel.pumawallet.fragments.WebViewFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.LocalListItem;
import com.ralvarel.pumawallet.services.AuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;
import com.ralvarel.pumawallet.widgets.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends MainActivityInjectedFragment {

    private FragmentAboutBinding binder;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Backing list shared by the adapter and the click handler. Positions reported by the touch
     * listener index into it, so both must see the same contents.
     */
    private final List<LocalListItem> aboutList = new ArrayList<>();

    /**
     * Prefers the URL from remote configuration and falls back to the built-in default when that
     * value is null or empty. The URL is then opened outside this app by whatever activity handles
     * ACTION_VIEW for it.
     */
    private void aboutRalvaRelAction() {
        String aboutRalvaRelUrl = FirebaseRemoteConfigService.getInstance().getAboutRalvaRelUrl();
        if (TextUtils.isEmpty(aboutRalvaRelUrl)) {
            aboutRalvaRelUrl = FirebaseRemoteConfigService.getInstance().getDefaultAboutRalvaRelUrl();
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(aboutRalvaRelUrl));
        startActivity(intent);
    }

    /**
     * A null or empty title and the icon value -1 act as "not set" markers, so the item keeps its
     * own defaults for them.
     */
    private LocalListItem createListItem(String title, int icon, Boolean isArrow) {
        LocalListItem item = new LocalListItem();
        if (!TextUtils.isEmpty(title)) {
            item.setTitle(title);
        }

        if (icon != -1) {
            item.setIcon(icon);
        }

        item.setShowNextArrow(isArrow);

        return item;
    }

    private void navigateTo(BaseFragment baseFragment) {
        FragmentHelper.replaceAndInitFragmentWithBackStack(baseFragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    /**
     * These keys must match the ones WebViewFragment.onCreate checks. The page URL comes from
     * remote configuration, and the subtitle is the gdpr_compliant string.
     */
    private void privacyPolicyAction() {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FILE_PATH", FirebaseRemoteConfigService.getInstance().getPrivacyPolicy());
        bundle.putString("SCREEN_TITLE", getString(R.string.privacy_policy));
        bundle.putString("SCREEN_SUBTITLE", getString(R.string.gdpr_compliant));
        navigateWithBundle(webViewFragment, bundle);
    }

    private void setAboutRecycler() {
        // Cleared first so that calling this again, for example when the view is rebuilt, does not
        // add the rows twice.
        aboutList.clear();
        aboutList.add(createListItem(getString(R.string.about_app), R.drawable.ic_about_about_app, true));
        aboutList.add(createListItem(getString(R.string.terms_and_conditions), R.drawable.ic_about_term_n_condition, true));
        aboutList.add(createListItem(getString(R.string.privacy_policy), R.drawable.ic_about_privacypolicy, true));

        // White-label builds hide the RalvaRel and FAQ entries, so row positions differ between
        // builds and clicks are matched by title.
        if (!AuthService.getInstance().isWhiteLabel()) {
            aboutList.add(createListItem(getString(R.string.about_ralvarel), R.drawable.ic_about_ralvarel, true));
        }

        if (!AuthService.getInstance().isWhiteLabel()) {
            aboutList.add(createListItem(getString(R.string.faq), R.drawable.ic_about_faq, true));
        }

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binder.aboutRecyclerView.setLayoutManager(mLinearLayoutManager);
        binder.aboutRecyclerView.setAdapter(new AboutAdapter(getContext(), aboutList));
        // The handler compares the tapped row's title with each string resource in turn, and the
        // first match decides the action; a title that matches none does nothing. For example, in
        // a white-label build position 2 holds the privacy policy row, so it fails the first two
        // tests and matches the third.
        binder.aboutRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (v, position) -> {
            MainActivityInjectedFragment mainActivityInjectedFragment;

            if (aboutList.get(position).getTitle().equals(getResources().getString(R.string.about_app))) {
                mainActivityInjectedFragment = new AboutAppFragment();
                navigateTo(mainActivityInjectedFragment);
            } else if (aboutList.get(position).getTitle().equals(getResources().getString(R.string.terms_and_conditions))) {
                termsAndConditionsAction();
            } else if (aboutList.get(position).getTitle().equals(getResources().getString(R.string.privacy_policy))) {
                privacyPolicyAction();
            } else if (aboutList.get(position).getTitle().equals(getResources().getString(R.string.about_ralvarel))) {
                aboutRalvaRelAction();
            } else if (aboutList.get(position).getTitle().equals(getResources().getString(R.string.faq))) {
                mainActivityInjectedFragment = new FaqFragment();
                navigateTo(mainActivityInjectedFragment);
            }
        }));
    }

    /**
     * Uses terms_of_use as both the toolbar title and the subtitle, and reads the page URL from
     * remote configuration.
     */
    private void termsAndConditionsAction() {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("FILE_PATH", FirebaseRemoteConfigService.getInstance().getTermsAndConditions());
        bundle.putString("SCREEN_TITLE", getString(R.string.terms_of_use));
        bundle.putString("SCREEN_SUBTITLE", getString(R.string.terms_of_use));
        navigateWithBundle(webViewFragment, bundle);
    }

    @Override
    protected void initView(View view) {
        binder.navbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.navbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.navbar.icAppLogo.setVisibility(View.GONE);
        binder.navbar.navTitle.setVisibility(View.VISIBLE);
        binder.navbar.navTitle.setText(getString(R.string.about));

    }

    /**
     * Arguments are attached before the transaction so the target's onCreate can read them. The
     * fragment is then passed to the same helper and container that navigateTo uses.
     */
    public void navigateWithBundle(BaseFragment baseFragment, Bundle bundle) {
        baseFragment.setArguments(bundle);
        FragmentHelper.replaceAndInitFragmentWithBackStack(baseFragment, getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binder.navbar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());

        // The list is built here, once the view and the activity exist, because the adapter and
        // the click handler need getContext and getResources.
        setAboutRecycler();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        View parentView = binder.getRoot();
        initView(parentView);

        return parentView;
    }
}
