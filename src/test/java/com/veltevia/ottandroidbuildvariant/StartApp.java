/*
 * Walks the app from its launcher screen through every activity it starts in turn. For each screen
 * it prints the visible texts and saves a PNG of the window. The walk ends when a screen starts
 * nothing within 5 s.
 */
package com.veltevia.ottandroidbuildvariant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): launches the manifest's launcher against the backend stand-in, follows the
 * screens it opens, prints each screen's visible texts and writes its screenshot under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws IOException {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Screens are numbered from 1 so the files sort in visit order, for example
        // 1-SplashActivity.png then 2-HomeActivity.png.
        for (int n = 1; screen != null; n++) {
            idle(3000);
            show(n, screen);
            Intent next = nextStarted(screen, 5000);
            screen = next == null ? null : open(next);
        }
    }

    private static void show(int n, Activity screen) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + visibleTexts(root));
        // Uses the decor view's laid-out size. NATIVE graphics mode is what lets draw produce real
        // pixels in the bitmap.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
