/*
 * Answers lifecycle questions about a BaseActivity. It compares the current Lifecycle state
 * against INITIALIZED and RESUMED and combines that with isFinishing and isDestroyed. The public
 * checks are built from the private and package-level ones.
 */
package com.ralvarel.pumawallet.helpers;

import androidx.lifecycle.Lifecycle;

import com.ralvarel.pumawallet.base.BaseActivity;

/**
 * A helper class that checks the state of a BaseActivity
 */
public class ActivityStateHelper {

    public static ActivityStateHelper instance;

    /**
     * Returns the static field when it is set; otherwise each call builds a new helper, which
     * behaves the same because the helper holds no per-instance state.
     */
    public static ActivityStateHelper getInstance() {
        return instance != null ? instance : new ActivityStateHelper();
    }

    /**
     * True for every state except DESTROYED, since INITIALIZED is the lowest state above it.
     */
    private boolean isActivityInitialized(BaseActivity activity) {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED);
    }

    /**
     * Paused here means any state below RESUMED, including STARTED and CREATED; the activity must
     * be non-null.
     */
    private boolean isActivityPaused(BaseActivity activity) {
        return !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    boolean isActivityAlive(BaseActivity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public boolean isActivityAliveAndNotResumed(BaseActivity activity) {
        return activity != null && isActivityAlive(activity) && isActivityInitialized(activity) && !isActivityResumed(activity);
    }

    boolean isActivityResumed(BaseActivity activity) {
        return activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public boolean isActivityOnPause(BaseActivity activity) {
        return isActivityPaused(activity);
    }

}
