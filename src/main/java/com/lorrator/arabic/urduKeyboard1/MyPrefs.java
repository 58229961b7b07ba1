/*
 * Keeps the keyboard's user settings in one private SharedPreferences file: last keyboard, theme,
 * text colour, font, feedback toggles and key sound. A MyPrefs is built from a Context. Getters
 * return a fixed default when a key was never written. Each setter writes through the single
 * editor made in the constructor and applies it at once, so a read right after a set already sees
 * the new value.
 */
package com.lorrator.arabic.urduKeyboard1;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPrefs {

    /**
     * Using its own file name keeps these keys apart from the utils MyPrefs store, which also has
     * a "count" key but saves it in "prefsFile".
     */
    private static final String FILE_NAME = "urdudictionary.com.devuser.mykeyboard.prefs";
    private static final String LAST_OPENED_KEYBOARD = "lastOpenedKeyboard";
    private static final String THEME_COUNT = "count";
    private static final String TEXT_COLOR = "textColor";
    private static final String FONT_NAME = "fontName";
    private static final String FONT_SIZE = "fontSize";
    private static final String IS_KEY_VIBRATE_ENABLE = "isKeyVibrateEnable";
    private static final String IS_LEARN_NEW_WORD_ENABLE = "isLearnNewWordEnable";
    private static final String IS_SUGGESTIONS_ENABLE = "isSuggestionsEnable";
    private static final String IS_KEY_SOUND_ENABLE = "isKeySoundEnable";
    private static final String SOUND_NAME = "soundName";
    private static final String TAG = MyPrefs.class.getName();

    private final String THEME = "theme";
    private final String IS_CUSTOM_THEME = "isCustomTheme";
    Context mContext;
    SharedPreferences mPreferences;
    SharedPreferences.Editor mEditor;

    /**
     * Opens the file in private mode and creates the one editor that every setter reuses; apply()
     * on it commits whatever puts are pending, so setters need no editor of their own.
     */
    public MyPrefs(Context context) {
        mContext = context;
        mPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    public void setLastOpenedKeyboard(String val) {
        mEditor.putString(LAST_OPENED_KEYBOARD, val);
        mEditor.apply();
    }

    public String getLastOpenedKeyboard() {
        // Falls back to "urdu" until setLastOpenedKeyboard has stored a value.
        return mPreferences.getString(LAST_OPENED_KEYBOARD, "urdu");
    }

    public void setTheme(String val) {
        mEditor.putString(THEME, val);
        mEditor.apply();
    }

    public String getTheme() {
        // The theme name defaults to "ic_1" when none is saved.
        return mPreferences.getString(THEME, "ic_1");
    }

    public void setThemeCount(int val) {
        mEditor.putInt(THEME_COUNT, val);
        mEditor.apply();
    }

    public int getThemeCount() {
        // Returns 0 until a count is stored.
        return mPreferences.getInt(THEME_COUNT, 0);
    }

    public void setTextColor(String val) {
        mEditor.putString(TEXT_COLOR, val);
        mEditor.apply();
    }

    /**
     * Reader and writer share a name: the no-argument form returns the flag (false by default),
     * and the boolean form stores it.
     */
    public boolean isCustomTheme() {
        return mPreferences.getBoolean(IS_CUSTOM_THEME, false);
    }

    public void isCustomTheme(boolean isCustomTheme) {
        mEditor.putBoolean(IS_CUSTOM_THEME, isCustomTheme);
        mEditor.apply();
    }

    public void setFontName(String val) {
        mEditor.putString(FONT_NAME, val);
        mEditor.apply();
    }

    public String getFontName() {
        // Null means no font has been chosen, so callers must handle it.
        return mPreferences.getString(FONT_NAME, null);
    }

    public void setFontSize(int val) {
        mEditor.putInt(FONT_SIZE, val);
        mEditor.apply();
    }

    public int getFontSize() {
        // The size defaults to 16 when unset.
        return mPreferences.getInt(FONT_SIZE, 16);
    }

    /**
     * Vibration, word learning, suggestions and key sound all default to enabled (true) until they
     * are switched off.
     */
    public boolean isKeyVibrateEnable() {
        return mPreferences.getBoolean(IS_KEY_VIBRATE_ENABLE, true);
    }

    public void isKeyVibrateEnable(boolean isEnable) {
        mEditor.putBoolean(IS_KEY_VIBRATE_ENABLE, isEnable);
        mEditor.apply();
    }

    public boolean isLearnNewWordEnable() {
        return mPreferences.getBoolean(IS_LEARN_NEW_WORD_ENABLE, true);
    }

    public void isLearnNewWordEnable(boolean isEnable) {
        mEditor.putBoolean(IS_LEARN_NEW_WORD_ENABLE, isEnable);
        mEditor.apply();
    }

    public boolean isSuggestionsEnable() {
        return mPreferences.getBoolean(IS_SUGGESTIONS_ENABLE, true);
    }

    public void isSuggestionsEnable(boolean isEnable) {
        mEditor.putBoolean(IS_SUGGESTIONS_ENABLE, isEnable);
        mEditor.apply();
    }

    public boolean isKeySoundEnable() {
        return mPreferences.getBoolean(IS_KEY_SOUND_ENABLE, true);
    }

    public void isKeySoundEnable(boolean isEnable) {
        mEditor.putBoolean(IS_KEY_SOUND_ENABLE, isEnable);
        mEditor.apply();
    }

    /**
     * Takes a file name such as "wood.mp3", which is the form SoundSettingsActivity stores.
     */
    public void setKeySound(String sound) {
        mEditor.putString(SOUND_NAME, sound);
        mEditor.apply();
    }

    public String getKeySound() {
        // Stays null until a sound is picked in SoundSettingsActivity.
        return mPreferences.getString(SOUND_NAME, null);
    }

}
