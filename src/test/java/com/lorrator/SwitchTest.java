/*
 * Covers KeyboardSwitchActivity: its switch button and the buttons that open settings, sharing and
 * the store. It also covers the receiver for input method changes, the switch button's flashing
 * after destroy, the default-keyboard check and the double Back press. PickerShadow, installed for
 * every test here through @Config, replaces the shadow of the input method manager so that a
 * picker request is counted instead of shown. Screens that must later be destroyed are started
 * with App.launch, which keeps their controller.
 */
package com.lorrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

/** The switch screen and what its buttons open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SwitchTest.PickerShadow.class)
public class SwitchTest {

    /** The host's input method manager, which also counts requests for the picker. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * This count is static, so it outlives any one screen or test. The test that reads it
         * resets it to 0 just before the click, so only that click's requests are counted.
         */
        static int sPickerRequests;

        /**
         * Replaces the framework method's body, so no picker window opens under test.
         */
        @Implementation
        protected void showInputMethodPicker() {
            sPickerRequests++;
        }
    }

    @Test
    public void switchShowsGifAndThePicker() throws Exception {
        Activity activity = App.start("KeyboardSwitchActivity");
        View gif = activity.findViewById(App.id("gifview"));
        // The GIF view stays hidden until the switch button is tapped.
        assertEquals(View.INVISIBLE, gif.getVisibility());
        PickerShadow.sPickerRequests = 0;

        App.click(activity, "layout_switch");

        assertEquals(View.VISIBLE, gif.getVisibility());
        assertEquals(1, PickerShadow.sPickerRequests);
    }

    @Test
    public void settingsOpensKeyboardSettings() throws Exception {
        App.click(App.start("KeyboardSwitchActivity"), "keyboard_settings");

        assertEquals("urduKeyboard1.SettingsActivity", App.screen(App.nextStarted()));
    }

    @Test
    public void themesSharesTheStoreLinkOfThisApp() throws Exception {
        App.click(App.start("KeyboardSwitchActivity"), "keyboard_themes");

        Intent chooser = App.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Sharing Option", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=" + App.pkg()));
    }

    @Test
    public void moreAppsOpensTheStoreOrToastsWithoutOne() throws Exception {
        Activity activity = App.start("KeyboardSwitchActivity");

        App.click(activity, "more_apps");
        Intent store = App.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/developer?id="));
        // No toast yet, because the first start succeeded.
        assertNull(ShadowToast.getTextOfLatestToast());

        // From here Robolectric throws ActivityNotFoundException for intents that no installed
        // activity handles. Nothing here handles the store link, so the next click takes the
        // failure path.
        shadowOf(App.context()).checkActivities(true);
        App.click(activity, "more_apps");
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inputMethodChangeToastsWhileTheScreenLives() throws Exception {
        ActivityController<Activity> screen = App.launch(App.intent("KeyboardSwitchActivity"));

        App.context().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        // Broadcast delivery is posted to the main looper, so the clock must move on before the
        // toast exists.
        App.play(Duration.ofMillis(100));
        assertEquals("changed", ShadowToast.getTextOfLatestToast());

        screen.destroy();
        // Cleared so that a null result below reflects only the broadcast sent after destroy.
        ShadowToast.reset();
        App.context().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        App.play(Duration.ofMillis(100));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchButtonStopsFlashingOnceTheScreenIsDestroyed() throws Exception {
        ActivityController<Activity> screen = App.launch(App.intent("KeyboardSwitchActivity"));
        View button = screen.get().findViewById(App.id("layout_switch"));

        screen.destroy();
        // Fifty steps of 100 ms cover five seconds. App.launch pauses the Choreographer, so
        // animation frames run only inside play, and any flash still scheduled would move the
        // alpha away from 1 within this span.
        for (int frame = 0; frame < 50; frame++) {
            App.play(Duration.ofMillis(100));
            assertEquals(1f, button.getAlpha(), 0.01f);
        }
    }

    @Test
    public void defaultKeyboardIsThisPackageOnly() throws Exception {
        Context context = App.context();
        Method isDefault = App.cls("KeyboardSwitchActivity")
                .getMethod("isThisKeyboardSetAsDefaultIME", Context.class);

        // Settings.Secure holds a component name, and a value naming this package must count as
        // the default.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                App.pkg() + "/.Keyboard");
        assertTrue((Boolean) isDefault.invoke(null, context));

        // The same class name under another package must not count.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.example.other/.Keyboard");
        assertFalse((Boolean) isDefault.invoke(null, context));

        // An empty value must also give false.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "");
        assertFalse((Boolean) isDefault.invoke(null, context));
    }

    @Test
    public void backLeavesOnTheSecondPress() throws Exception {
        Activity activity = App.start("KeyboardSwitchActivity");

        // The first press only shows the warning toast, and the screen stays open.
        activity.onBackPressed();
        assertEquals("Press Back again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
