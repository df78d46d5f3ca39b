// Stand-in for SwipeRevealLayout's ViewBinderHelper (com.chauthai.swipereveallayout): keeps each row's open state and drag lock by id.
package com.chauthai.swipereveallayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Rows of a recycled list keep their own swipe state under their id, whichever view shows them. */
public class ViewBinderHelper {

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    /**
     * Memory only; the library's class can also save these states to a Bundle and restore them.
     */
    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> locked = new HashSet<>();

    public void bind(SwipeRevealLayout layout, String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.stateListener = null;
        Boolean open = openStates.get(id);
        if (open != null && open) layout.open(false);
        else layout.close(false);
        layout.stateListener = (l, opened) -> openStates.put(id, opened);
        if (locked.contains(id)) layout.setLockDrag(true);
    }

    public void lockSwipe(String... ids) {
        setLock(true, ids);
    }

    public void unlockSwipe(String... ids) {
        setLock(false, ids);
    }

    private void setLock(boolean lock, String... ids) {
        if (lock) locked.addAll(Arrays.asList(ids));
        else locked.removeAll(Arrays.asList(ids));
        for (String id : ids) {
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(lock);
        }
    }
}
