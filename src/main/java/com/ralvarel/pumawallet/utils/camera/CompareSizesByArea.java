package com.ralvarel.pumawallet.utils.camera;

import android.util.Size;

import java.util.Comparator;

/**
 * Compares two sizes based on their areas.
 */
public class CompareSizesByArea implements Comparator<Size> {

    /**
     * Casting to long keeps the area product from overflowing int; for example, 50000 by 50000 is
     * 2.5e9.
     */
    @Override
    public int compare(Size lhs, Size rhs) {
        // We cast here to ensure the multiplications won't overflow
        return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                (long) rhs.getWidth() * rhs.getHeight());
    }
}
