/*
 * Holds typed references to the video screen's parts: the binding of the included navigation bar
 * and a YouTubePlayerView from the YouTube player library. The subclass constructor sets both
 * once. The inflate overloads load R.layout.layout_video_player, with the short ones forwarding
 * the default binding component, and bind wraps a root that is already inflated.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralvarel.pumawallet.R;

/**
 * Binding for layout_video_player: the YouTube player under the included navigation bar.
 */
public abstract class LayoutVideoPlayerBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view: the navbar's own fields are reached through it, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  /**
   * Set once from the view mapped to R.id.video_player.
   */
  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * The subclass passes 1 for _localFieldCount, which is the slot it uses to watch includedNavbar.
   */
  protected LayoutVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomNavbarBinding includedNavbar,
      YouTubePlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedNavbar = includedNavbar;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends the layout params, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, and inflateInternal returns the binding made for this layout.
    return ViewDataBinding.<LayoutVideoPlayerBinding>inflateInternal(inflater, R.layout.layout_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerBinding>inflateInternal(inflater, R.layout.layout_video_player, null, false, component);
  }

  public static LayoutVideoPlayerBinding bind(@NonNull View view) {
    // view should be the root of an inflated layout_video_player.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoPlayerBinding)bind(component, view, R.layout.layout_video_player);
  }
}
