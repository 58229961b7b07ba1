/*
 * Drives KeyboardEnableActivity through the App helpers. Tapping enable must start the input
 * method settings for a result and, through DialogReceiver, the popup. A result coming back from
 * the settings must start the switch screen and close this one only once an input method of this
 * package is enabled. Back must be pressed twice to leave.
 */
package com.lorrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The enable screen sends the user to the input method settings and moves on once enabled. */
@RunWith(RobolectricTestRunner.class)
public class EnableTest {

    @Test
    public void tapOpensSettingsAndThePopupThatClosesItself() throws Exception {
        Activity activity = App.start("KeyboardEnableActivity");
        ShadowActivity.IntentForResult settings = App.tapEnable(activity);

        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);

        // DialogReceiver, reached through the manifest, opens the popup.
        Intent popup = App.nextStarted();
        assertEquals("AlertDialogActivity", App.screen(popup));
        Activity dialog = App.open(popup);
        // This is the same label AlertDialogActivity builds its message from, so the popup's text
        // must contain it.
        String label = App.context().getApplicationInfo().loadLabel(App.context().getPackageManager()).toString();
        assertTrue(((TextView) dialog.findViewById(App.id("text_message"))).getText().toString().contains(label));
        App.click(dialog, "btn_ok");
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void backFromSettingsMovesOnOnlyWhenEnabled() throws Exception {
        Activity activity = App.start("KeyboardEnableActivity");
        ShadowActivity.IntentForResult settings = App.tapEnable(activity);
        // tapEnable leaves the popup's intent queued. Clearing it means the null check below sees
        // only what the returned result itself starts.
        shadowOf(App.context()).clearNextStartedActivities();

        // Both results are RESULT_CANCELED, so only the enableKeyboard call differs between the
        // two tries. The screen has to decide from the enabled list, not from the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertNull(App.nextStarted());
        assertFalse(activity.isFinishing());

        App.enableKeyboard();
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("KeyboardSwitchActivity", App.screen(App.nextStarted()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesOnTheSecondPress() throws Exception {
        Activity activity = App.start("KeyboardEnableActivity");

        // The first press only warns; the second press, with nothing in between, finishes the
        // screen.
        activity.onBackPressed();
        assertEquals("Press Back again", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
