/*
 * Hosts the video category screen. It creates the presenter, which starts loading at once, and a
 * category adapter that reads the presenter's arrays. As the presenter's service, it turns
 * presenter callbacks into UI work: the progress dialog, a refresh of the list, an error toast,
 * and navigation through FragmentHelper to the player or to a full category list. The list stays
 * empty until reloadAll runs after both requests succeed.
 */
package com.ralvarel.pumawallet.fragments.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentVideoSelectionBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.CommonUtils;

import java.util.LinkedList;

public class CryptoVideoSelectionFragment extends MainActivityInjectedFragment implements CryptoVideoSelectionPresenterService {

    // binders
    private FragmentVideoSelectionBinding binder;

    // presenter
    private CryptoVideoSelectionPresenter presenter;

    // adapters
    private CryptoVideoSelectionAdapter adapter;

    private void setupNavBar() {
        binder.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binder.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        binder.includedNavbar.navLeftContainer.setOnClickListener(view -> onBackPressed());
        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binder.includedNavbar.navTitle.setText(getString(R.string.VIDEOS));
        binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView() {
        // Uses the activity as the layout manager's context. The adapter field must already be
        // set, which onCreateView ensures.
        binder.videoSelectionRecyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        binder.videoSelectionRecyclerView.setAdapter(adapter);
    }

    @Override
    public void hideLoader() {
        hideProgressDialog();
    }

    @Override
    protected void initView(View view) {
        setupNavBar();
        setupRecyclerView();
    }

    @Override
    public void navigateToVideoPlayer(CryptoVideoData data) {
        FragmentHelper.addAndInitFragmentWithBackStack(new FragmentVideoPlayer(data), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    @Override
    public void navigateToViewAll(LinkedList<CryptoVideoData> videos, String categoryName) {
        // The view-all screen gets the already filtered list and this same presenter, so taps
        // there still open the player through this fragment.
        FragmentHelper.replaceAndInitFragmentWithBackStack(new CryptoVideoViewAllFragment(videos, categoryName, presenter), getFragmentContainerViewId(), mainActivity.getSupportFragmentManager());
    }

    @Override
    protected boolean onBackPressed() {
        mainActivity.getSupportFragmentManager().popBackStack();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_video_selection, container, false);
        // Order matters here. The presenter's constructor fires the category request, and the
        // adapter must be built from the presenter before initView attaches it to the list.
        presenter = new CryptoVideoSelectionPresenter(this, apiService);
        adapter = new CryptoVideoSelectionAdapter(presenter);

        binder.setLifecycleOwner(this);
        initView(binder.getRoot());

        return binder.getRoot();
    }

    @Override
    public void reloadAll() {
        // Rebinds every category row. Each bind builds a fresh nested adapter, so the new videos
        // show in all rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
        CommonUtils.getInstance().showToast(getBaseActivity(), "There was an error in processing your request. Please try again.");
        // After the toast, the screen is left through the activity's back handling, so a failed
        // load closes this screen rather than showing an empty list.
        mainActivity.onBackPressed();
    }

    @Override
    public void showLoader() {
        showProgressDialog();
    }
}
