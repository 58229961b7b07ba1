package com.lorrator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * Not a test: the README's start command. Starts the app as Android would, from its launcher, and
 * follows the screens a user goes through, printing each one's name and writing a PNG of it to
 * target/screens/PACKAGE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int mScreens;

    private Activity show(Intent intent) throws Exception {
        Activity activity = App.open(intent);
        App.play(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + App.pkg(), ++mScreens + "-" + App.screen(intent) + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(App.pkg() + ": " + App.screen(intent) + " -> " + png);
        return activity;
    }

    @Test
    public void start() throws Exception {
        Intent launcher = App.context().getPackageManager().getLaunchIntentForPackage(App.pkg());
        show(launcher);
        Activity enable = show(App.nextStarted());

        ShadowActivity.IntentForResult settings = App.tapEnable(enable);
        show(App.nextStarted());
        System.out.println(App.pkg() + ": (system) " + App.nextStarted().getAction());

        // The user turns the keyboard on in the settings and comes back.
        App.enableKeyboard();
        shadowOf(enable).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Activity switcher = show(App.nextStarted());

        App.click(switcher, "keyboard_settings");
        Activity keyboardSettings = show(App.nextStarted());
        App.click(keyboardSettings, "text_key_sounds");
        show(App.nextStarted());
    }
}
