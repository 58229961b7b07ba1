package com.lorrator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Collections;

/**
 * The app that this test run runs as: each surefire execution puts one app's
 * com/android/tools/test_config.properties on the class path, so every test runs once per app.
 */
final class App {
    private App() {
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    static String pkg() {
        return context().getPackageName();
    }

    /** A class of this app, by its name under the app's package ("MainActivity", "utils.Ad"). */
    static Class<?> cls(String name) throws ClassNotFoundException {
        return Class.forName(pkg() + "." + name);
    }

    static Intent intent(String name) {
        return new Intent().setClassName(context(), pkg() + "." + name);
    }

    static <T extends Activity> T start(String name) throws ClassNotFoundException {
        return open(intent(name));
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return App.<T>launch(intent).get();
    }

    /** Builds, starts and shows the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        // Frames run only as a test moves the clock on: the switch screen's flash restarts itself
        // at each end, which would keep an idle looper busy for ever.
        ShadowChoreographer.setPaused(true);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Moves the clock on one frame at a time, running animations and what is posted meanwhile. */
    static void play(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Taps layout_enable and lets the Tada animation end; returns the settings it starts for a result. */
    static ShadowActivity.IntentForResult tapEnable(Activity enableScreen) {
        click(enableScreen, "layout_enable");
        play(Duration.ofSeconds(3));
        // Started activities are kept newest first: the popup comes after the settings.
        shadowOf(enableScreen).getNextStartedActivityForResult();
        return shadowOf(enableScreen).getNextStartedActivityForResult();
    }

    static int id(String name) {
        return context().getResources().getIdentifier(name, "id", pkg());
    }

    static void click(Activity activity, String id) {
        activity.findViewById(id(id)).performClick();
    }

    /** Makes the host list an input method of this app's package among the enabled ones. */
    static void enableKeyboard() {
        InputMethodManager imm = (InputMethodManager) context().getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(pkg(), pkg() + ".Keyboard", "Keyboard", null)));
    }

    static Intent nextStarted() {
        return shadowOf(context()).getNextStartedActivity();
    }

    static String screen(Intent intent) {
        return intent.getComponent().getClassName().substring(pkg().length() + 1);
    }
}
