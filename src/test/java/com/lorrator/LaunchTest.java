/*
 * Starts MainActivity with and without this package's keyboard in the enabled list and checks
 * which screen it starts before finishing. The font replacement writes a static Typeface field
 * that outlives a single test, so that field is put back after each one.
 */
package com.lorrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The launcher routes to the enable or the switch screen and sets the app's font. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * JUnit builds a new instance for each test, so this value is read before MainActivity can
     * replace the font.
     */
    private final Typeface mDefault = Typeface.DEFAULT;

    @After
    public void restoreDefaultFont() throws Exception {
        Field field = Typeface.class.getDeclaredField("DEFAULT");
        field.setAccessible(true);
        field.set(null, mDefault);
    }

    @Test
    public void withoutKeyboardOpensEnableScreenAndSetsFont() throws Exception {
        Activity main = App.start("MainActivity");

        assertEquals("KeyboardEnableActivity", App.screen(App.nextStarted()));
        assertTrue(main.isFinishing());
        // The expected family name is the asset path that was handed to createFromAsset.
        assertEquals("fonts/simpo.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
    }

    @Test
    public void withKeyboardEnabledOpensSwitchScreen() throws Exception {
        App.enableKeyboard();
        Activity main = App.start("MainActivity");

        assertEquals("KeyboardSwitchActivity", App.screen(App.nextStarted()));
        assertTrue(main.isFinishing());
    }
}
