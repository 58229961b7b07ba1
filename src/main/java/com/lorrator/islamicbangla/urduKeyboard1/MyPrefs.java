/*
 * Stores the keyboard's user settings (last opened keyboard, theme, custom-theme flag, text color,
 * font, key sound, and the vibrate, learn-word, suggestion and sound toggles) in one private
 * SharedPreferences file. Each instance opens that file once in its constructor and keeps a single
 * Editor. Every setter puts one value and calls apply, so later getters see the change at once
 * while the disk write happens in the background. Getters return a default when a key was never
 * written. Each boolean setting uses an overload pair: the no-argument form reads and the
 * boolean-argument form writes.
 */
package com.lorrator.islamicbangla.urduKeyboard1;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPrefs {

    private static final String TAG = MyPrefs.class.getName();

    /**
     * Every instance, whichever Context of the app builds it, reads and writes this same file.
     */
    private static final String FILE_NAME = "urdudictionary.com.devuser.mykeyboard.prefs";

    private static final String LAST_OPENED_KEYBOARD = "lastOpenedKeyboard";

    private static final String THEME_COUNT = "count";

    private final String THEME = "theme";
    private final String IS_CUSTOM_THEME = "isCustomTheme";

    private static final String TEXT_COLOR = "textColor";
    private static final String FONT_NAME = "fontName";
    private static final String FONT_SIZE = "fontSize";

    private static final String IS_KEY_VIBRATE_ENABLE = "isKeyVibrateEnable";
    private static final String IS_LEARN_NEW_WORD_ENABLE = "isLearnNewWordEnable";
    private static final String IS_SUGGESTIONS_ENABLE = "isSuggestionsEnable";
    private static final String IS_KEY_SOUND_ENABLE = "isKeySoundEnable";

    private static final String SOUND_NAME = "soundName";


    Context mContext;
    SharedPreferences mPreferences;
    SharedPreferences.Editor mEditor;

    public MyPrefs(Context context) {

        this.mContext = context;
        mPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // All setters share this one editor; each applies right after its put, so no change is
        // left pending between calls.
        mEditor = mPreferences.edit();

    }

    public void setLastOpenedKeyboard(String keyboard) {
        mEditor.putString(LAST_OPENED_KEYBOARD, keyboard);
        mEditor.apply();
    }

    public String getLastOpenedKeyboard() {
        // Returns "urdu" until a keyboard has been stored.
        return mPreferences.getString(LAST_OPENED_KEYBOARD, "urdu");
    }

    public void setTheme(String type) {
        mEditor.putString(THEME, type);
        mEditor.apply();
    }

    public String getTheme() {
        // Returns "ic_1" until a theme has been stored.
        return mPreferences.getString(THEME, "ic_1");
    }


    public void setThemeCount(int count) {
        mEditor.putInt(THEME_COUNT, count);
        mEditor.apply();
    }

    public int getThemeCount() {
        return mPreferences.getInt(THEME_COUNT, 0);
    }


    public void setTextColor(String option) {
        mEditor.putString(TEXT_COLOR, option);
        mEditor.apply();
    }

    public boolean isCustomTheme() {
        return mPreferences.getBoolean(IS_CUSTOM_THEME, false);
    }

    public void isCustomTheme(boolean isCustomTheme) {
        mEditor.putBoolean(IS_CUSTOM_THEME, isCustomTheme);
        mEditor.apply();

    }

    public void setFontName(String fontName) {
        mEditor.putString(FONT_NAME, fontName);
        mEditor.apply();
    }

    public String getFontName() {
        // Returns null until a font is chosen, so callers must handle null.
        return mPreferences.getString(FONT_NAME, null);
    }

    public void setFontSize(int fontSize) {
        mEditor.putInt(FONT_SIZE, fontSize);
        mEditor.apply();
    }

    public int getFontSize() {
        // Returns 16 when no size has been stored.
        return mPreferences.getInt(FONT_SIZE, 16);
    }


    public boolean isKeyVibrateEnable() {
        // This toggle and the three below default to true, so each feature starts on before the
        // user changes it.
        return mPreferences.getBoolean(IS_KEY_VIBRATE_ENABLE, true);
    }

    public void isKeyVibrateEnable(boolean isKeyVibrateEnable) {
        mEditor.putBoolean(IS_KEY_VIBRATE_ENABLE, isKeyVibrateEnable);
        mEditor.apply();

    }

    public boolean isLearnNewWordEnable() {
        return mPreferences.getBoolean(IS_LEARN_NEW_WORD_ENABLE, true);
    }

    public void isLearnNewWordEnable(boolean isLearnNewWordEnable) {
        mEditor.putBoolean(IS_LEARN_NEW_WORD_ENABLE, isLearnNewWordEnable);
        mEditor.apply();

    }

    public boolean isSuggestionsEnable() {
        return mPreferences.getBoolean(IS_SUGGESTIONS_ENABLE, true);
    }

    public void isSuggestionsEnable(boolean isSuggestionsEnable) {
        mEditor.putBoolean(IS_SUGGESTIONS_ENABLE, isSuggestionsEnable);
        mEditor.apply();

    }

    public boolean isKeySoundEnable() {
        return mPreferences.getBoolean(IS_KEY_SOUND_ENABLE, true);
    }

    public void isKeySoundEnable(boolean isKeySoundEnable) {
        mEditor.putBoolean(IS_KEY_SOUND_ENABLE, isKeySoundEnable);
        mEditor.apply();

    }

    /**
     * SoundSettingsActivity stores a file name here, for example "wood.mp3".
     */
    public void setKeySound(String soundName) {
        mEditor.putString(SOUND_NAME, soundName);
        mEditor.apply();
    }

    public String getKeySound() {
        // Returns null until a sound has been picked.
        return mPreferences.getString(SOUND_NAME, null);
    }


}
