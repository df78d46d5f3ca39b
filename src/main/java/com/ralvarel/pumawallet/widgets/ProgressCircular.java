/*
 * A full-screen progress popup with a title and description, created and controlled through its
 * Builder. The Builder keeps the current ProgressCircular; build and setMessage replace it, and
 * the Builder's show, dismiss and isShowing act only once one exists. When a popup is already
 * showing, setMessage moves it to the new instance and rewrites its text, so the message changes
 * without reopening.
 */
package com.ralvarel.pumawallet.widgets;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.utils.AnimationUtilities;

public class ProgressCircular {

    protected Activity activity;
    /**
     * Null until show runs; each call to show replaces it.
     */
    protected PopupWindow popup;
    private final String title;
    private final String description;

    private ProgressCircular(Builder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.description = builder.description;
    }

    /**
     * Writes the stored title and description into the layout's title and description views.
     */
    protected void handleChildViews(View layout) {

        ((TextView) layout.findViewById(R.id.title)).setText(this.title);
        ((TextView) layout.findViewById(R.id.description)).setText(this.description);

    }

    /**
     * Does nothing if show() has not created the popup.
     */
    protected void hide() {
        if (this.popup != null) {
            this.popup.dismiss();
        }
    }

    public boolean isShowing() {
        if (this.popup != null) {

            return this.popup.isShowing();
        }

        return false;
    }

    /**
     * Each call inflates a new layout and creates a new popup, replacing the earlier reference.
     */
    public void show() {

        try {

            LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
            View layout = layoutInflater.inflate(R.layout.dialog_circular_progress, null);

            this.popup = new PopupWindow(this.activity);
            this.popup.setContentView(layout);

            handleChildViews(layout);
            this.popup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            this.popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // MATCH_PARENT in both directions with focus, so the popup covers the window and takes
            // input while shown.
            this.popup.setFocusable(true);

            this.popup.showAtLocation(layout, Gravity.CENTER, 0, 0);
            // The fade runs on root_view inside the layout after the popup is shown.
            AnimationUtilities.getInstance().setFade(layout.findViewById(R.id.root_view));

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    public static class Builder {

        Activity activity;

        private String title;
        private String description;

        /**
         * The instance that dismiss, isShowing and show act on; null until build or setMessage is
         * called.
         */
        ProgressCircular progressCircular;

        public Builder(Activity activity) {
            this.activity = activity;
        }


        public ProgressCircular build() {
            this.progressCircular = new ProgressCircular(this);
            return this.progressCircular;
        }

        public void dismiss() {
            if (this.progressCircular != null) {

                this.progressCircular.hide();
            }
        }

        public boolean isShowing() {
            if (this.progressCircular != null) {

                return this.progressCircular.isShowing();
            }
            return false;
        }

        /**
         * If the previous instance is showing, its popup moves to the new instance and its views
         * get the current title and description; otherwise the new text appears on the next show.
         */
        public Builder setMessage(String description) {
            this.description = description;
            ProgressCircular previous = this.progressCircular;
            this.progressCircular = new ProgressCircular(this);
            if (previous != null && previous.isShowing()) {
                this.progressCircular.popup = previous.popup;
                this.progressCircular.handleChildViews(previous.popup.getContentView());
            }
            return this;
        }

        /**
         * Only stores the title; it reaches an instance only when build or setMessage next creates
         * one.
         */
        public void setTitle(String title) {
            this.title = title;
        }


        public void show() {

            if (this.progressCircular != null) {

                this.progressCircular.show();
            }

        }

    }
}
