/*
 * Holds one binding for the video cell layout in a package-visible field.
 */
package com.ralvarel.pumawallet.fragments.videos;

import com.ralvarel.pumawallet.databinding.LayoutVideoCategoryCellBinding;

public class VideoCategoryCell {
    LayoutVideoCategoryCellBinding binder;
}
