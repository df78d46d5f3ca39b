package com.ralvarel.pumawallet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not a test of the suite: the host's part of starting the app as a
 * user does. Robolectric creates MainApplication from the manifest; AppHost starts the local
 * server and launches the activity that the launcher intent resolves to, following the activities
 * the app starts until it settles; this saves a screenshot of the window to
 * target/start-screen.png and prints what is on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity top = AppHost.launch();
        View screen = AppHost.screen();
        System.out.println("== " + top.getClass().getSimpleName()
                + (screen == top.getWindow().getDecorView() ? "" : " (dialog on top)"));
        print(screen);
        File png = new File("target/start-screen.png");
        // At least 1×1, since createBitmap rejects a zero size, e.g. for a window not laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // Views that are not visible are not printed, and neither are their subtrees.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        // A text view with empty text is printed only if clickable, as a plain control.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isClickable() ? "[control] " : "[text]    ")
                    + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        } else if (view.isClickable()) {
            System.out.println("[control] " + view.getClass().getSimpleName() + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Ids with no resource name, such as generated ones, print as hex.
     */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
