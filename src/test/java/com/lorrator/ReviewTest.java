/*
 * Checks the rate prompt by opening the enable and the switch screens alternately, so both screens
 * add to one count. The prompt must appear on every sixth opening, and Not Now must close it with
 * a toast. Yes must open this app's store page, and none of the next twelve openings may show the
 * prompt.
 */
package com.lorrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rate prompt that the screens share one count for. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    /**
     * Counts openings within this test: odd counts open the enable screen and even counts the
     * switch screen. For example, openings 1 to 6 go enable, switch, enable, switch, enable,
     * switch, so the sixth lands on the switch screen.
     */
    private int mOpenings;

    /** Opens the enable and the switch screen in turn; returns the prompt if that opening showed it. */
    private Dialog openScreen() throws Exception {
        // Cleared first so that a dialog left over from an earlier opening is not taken for this
        // opening's prompt.
        ShadowDialog.reset();
        App.start(++mOpenings % 2 == 0 ? "KeyboardSwitchActivity" : "KeyboardEnableActivity");
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static Button button(Dialog prompt, String id) {
        return (Button) prompt.findViewById(App.id(id));
    }

    @Test
    public void showsAtEverySixthOpeningAndNotNowCloses() throws Exception {
        for (int opening = 1; opening <= 12; opening++) {
            Dialog prompt = openScreen();
            // True only for openings 6 and 12 of the twelve.
            assertEquals("opening " + opening, opening % 6 == 0, prompt != null);
            if (prompt != null) {
                Button notNow = button(prompt, "btn_negative");
                assertEquals("Not Now", notNow.getText().toString());
                notNow.performClick();
                assertFalse(prompt.isShowing());
                assertNotNull(ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void yesOpensTheStorePageAndEndsThePrompt() throws Exception {
        Dialog prompt = null;
        while (prompt == null) {
            prompt = openScreen();
        }
        Button yes = button(prompt, "btn_positive");
        assertEquals("Yess !", yes.getText().toString());

        yes.performClick();

        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + App.pkg()),
                App.nextStarted().getData());
        assertFalse(prompt.isShowing());
        // Twelve openings span two full cycles of six, so any prompt still due on a sixth opening
        // would show up here.
        for (int opening = 0; opening < 12; opening++) {
            assertNull(openScreen());
        }
    }
}
