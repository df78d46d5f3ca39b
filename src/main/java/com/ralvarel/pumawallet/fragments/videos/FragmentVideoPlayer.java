/*
 * Plays one video in a YouTube player view that goes into full screen as soon as the view is
 * built. The video comes from the constructor or, after recreation, from the fragment arguments.
 * Its ID is cut from the video URL once the player is ready. Leaving full screen, tapping the nav
 * arrow and pressing back all end in onBackPressed, which releases the player and pops the back
 * stack.
 */
package com.ralvarel.pumawallet.fragments.videos;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.LayoutVideoPlayerBinding;

public class FragmentVideoPlayer extends MainActivityInjectedFragment {

    private CryptoVideoData video;

    // binders
    private LayoutVideoPlayerBinding binding;

    // player
    private YouTubePlayerView player;

    public FragmentVideoPlayer(CryptoVideoData video) {
        this.video = video;
        Bundle arguments = new Bundle();
        // Saving the video in the arguments lets onCreate read it back whichever constructor made
        // the fragment. CryptoVideoData must be Serializable for this call.
        arguments.putSerializable("VIDEO", video);
        setArguments(arguments);
    }

    /**
     * Used when the system restores the screen; onCreate then takes the video from the arguments.
     */
    public FragmentVideoPlayer() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor only works when the system restores saved ones.
        video = (CryptoVideoData) requireArguments().getSerializable("VIDEO");
    }

    private String getVideoID() {
        // Takes the "v" query parameter as the video ID. For example, ".../watch?v=abc&t=10"
        // gives "abc". A short link with no "v", such as ".../abc", gives its last path segment.
        Uri uri = Uri.parse(video.getVideoUrl());
        String id = uri.getQueryParameter("v");
        return id != null ? id : uri.getLastPathSegment();
    }

    private void setupNavBar() {
        binding.includedNavbar.icNavLeft.setImageResource(R.drawable.ic_left_arrow_white);
        binding.includedNavbar.navLeftContainer.setVisibility(View.VISIBLE);
        binding.includedNavbar.navLeftContainer.setOnClickListener(view -> onBackPressed());
        binding.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binding.includedNavbar.navTitle.setText(getString(R.string.VIDEOS));
        binding.includedNavbar.navTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(View view) {
        // Full screen is entered right away, so exiting it is treated as leaving the screen.
        player.enterFullScreen();
        player.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                // Ignored
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                onBackPressed();
            }
        });

        setupNavBar();
    }

    @Override
    protected boolean onBackPressed() {
        // Releases the player before the fragment is popped from the back stack.
        player.release();
        mainActivity.getSupportFragmentManager().popBackStack();
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_video_player, container, false);
        // player must be set before initView, which enters full screen and adds the listener on
        // it.
        player = binding.videoPlayer;
        // The video loads from zero seconds once the player reports ready, which can be after
        // onCreateView returns.
        player.getYouTubePlayerWhenReady((YouTubePlayer ytPlayer) -> ytPlayer.loadVideo(getVideoID(), 0f));

        initView(binding.getRoot());

        return binding.getRoot();
    }
}
