/*
 * Reaches this app's classes by name through App.cls, because each app has its own package. Each
 * switch must show and save its MyPrefs flag, and the key sounds entry must open
 * SoundSettingsActivity. Choosing a sound must store it, load an ad, show a toast and close the
 * list. AdClass must show its interstitial only after the looper runs.
 */
package com.lorrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Keyboard settings, the key sound list and its interstitial. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Each switch and the MyPrefs getter (and, with a boolean, setter) behind it. */
    private static final String[][] SWITCHES = {
            {"switch_key_sound", "isKeySoundEnable"},
            {"switch_key_vibrate", "isKeyVibrateEnable"},
            {"switch_suggestions", "isSuggestionsEnable"},
            {"switch_learn_new_word", "isLearnNewWordEnable"},
    };

    /**
     * Makes a new MyPrefs through its Context constructor on the application context, each time it
     * is called.
     */
    private static Object keyboardPrefs() throws Exception {
        return App.cls("urduKeyboard1.MyPrefs").getConstructor(Context.class).newInstance(App.context());
    }

    @Test
    public void eachSwitchShowsAndSavesItsPreference() throws Exception {
        Object prefs = keyboardPrefs();
        // All four flags are stored as false before the screen opens. Each switch must therefore
        // start unchecked, and a single click must turn its flag to true.
        for (String[] s : SWITCHES) {
            prefs.getClass().getMethod(s[1], boolean.class).invoke(prefs, false);
        }
        Activity settings = App.start("urduKeyboard1.SettingsActivity");

        for (String[] s : SWITCHES) {
            CompoundButton button = (CompoundButton) settings.findViewById(App.id(s[0]));
            assertFalse(s[0], button.isChecked());
            // The click toggles the switch, which fires onCheckedChanged and, through it, the
            // MyPrefs setter.
            button.performClick();
            assertEquals(s[0], true, prefs.getClass().getMethod(s[1]).invoke(prefs));
        }
    }

    @Test
    public void keySoundsOpensTheSoundList() throws Exception {
        App.click(App.start("urduKeyboard1.SettingsActivity"), "text_key_sounds");

        assertEquals("urduKeyboard1.SoundSettingsActivity", App.screen(App.nextStarted()));
    }

    @Test
    public void aSoundIsStoredWithAnAdLoadAndTheScreenCloses() throws Exception {
        Field ad = App.cls("utils.Ad").getField("ad");
        // Cleared so that the non-null check below shows the sound choice loaded a new ad.
        ad.set(null, null);
        AppCompatActivity sounds = App.start("urduKeyboard1.SoundSettingsActivity");
        assertTrue((sounds.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        App.click(sounds, "text_wood");

        Object prefs = keyboardPrefs();
        assertEquals("wood.mp3", prefs.getClass().getMethod("getKeySound").invoke(prefs));
        assertNotNull(ad.get(null));
        assertEquals("Key sound has been updated", ShadowToast.getTextOfLatestToast());
        assertTrue(sounds.isFinishing());
    }

    @Test
    public void adClassShowsItsAdOnceLoaded() throws Exception {
        Activity activity = App.start("urduKeyboard1.SettingsActivity");

        App.cls("utils.AdClass").getMethod("showInterstitialAd", Context.class).invoke(null, activity);
        // Nothing is shown during the call itself. Playing 100 ms of frames below runs what the
        // call posted, after which a dialog must be showing.
        assertNull(ShadowDialog.getLatestDialog());

        App.play(Duration.ofMillis(100));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
