/*
 * Shows every video of one category in a vertical list, with the category name as the nav bar
 * title. It receives the filtered list and the video presenter from the selection screen and hands
 * both to CryptoVideosViewAllAdapter. Taps in that adapter go back through the presenter to the
 * player. The back button pops the fragment back stack.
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
import com.ralvarel.pumawallet.databinding.LayoutVideoViewAllBinding;

import java.util.LinkedList;

public class CryptoVideoViewAllFragment extends MainActivityInjectedFragment {

    /**
     * Kept as given. The screen shows exactly this list and does not reload it.
     */
    private final LinkedList<CryptoVideoData> videoData;
    private final String categoryName;
    private final CryptoVideoSelectionPresenter presenter;

    // binder
    private LayoutVideoViewAllBinding binding;

    public CryptoVideoViewAllFragment(LinkedList<CryptoVideoData> videoData, String categoryName, CryptoVideoSelectionPresenter presenter) {
        this.videoData = videoData;
        this.categoryName = categoryName;
        this.presenter = presenter;
    }

    /**
     * Used by the fragment manager when it re-creates the fragment; the list is then empty.
     */
    public CryptoVideoViewAllFragment() {
        this(new LinkedList<>(), "", null);
    }

    private void setupNavBar() {
        binding.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        binding.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binding.includedNavbar.navLeftContainer.setOnClickListener(view -> onBackPressed());
        binding.includedNavbar.icAppLogo.setVisibility(View.GONE);
        // The title is the category name, which is empty when the no-argument constructor was
        // used.
        binding.includedNavbar.navTitle.setText(categoryName);
        binding.includedNavbar.navTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(View view) {
        setupNavBar();

        // The presenter is passed on only for cell taps. The list itself comes from videoData.
        binding.videosRecyclerView.setAdapter(new CryptoVideosViewAllAdapter(videoData, presenter));
        binding.videosRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected boolean onBackPressed() {
        mainActivity.getSupportFragmentManager().popBackStack();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_view_all, container, false);

        // initView runs before the lifecycle owner is set. It only uses binding, which is assigned
        // just above.
        initView(binding.getRoot());
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }
}
