package com.lorrator.islamicbangla.inputMethod;

import android.graphics.drawable.Drawable;

/**
 * An interface that allows the developer to create a settings activity
 * for the input method.
 */
public interface InputMethodSettingsInterface {

    /**
     * Set the title string to be used for the Input Method setting page. For
     * example, this may be something like "{IME} Settings".
     *
     * @param title The title string to be used.
     */
    void setInputMethodSettingsCategoryTitle(CharSequence title);

    /**
     * Set the title string to be used for the Input Method setting page. For
     * example, this may be something like "{IME} Settings".
     *
     * @param titleResId The title string resource id to be used.
     */
    void setInputMethodSettingsCategoryTitle(int titleResId);

    /**
     * Set the title string to be used for the subtype settings page.
     *
     * @param title The title string to be used.
     */
    void setSubtypeEnablerTitle(CharSequence title);

    /**
     * Set the title string to be used for the subtype settings page.
     *
     * @param titleResId The resource id of the title string to be used.
     */
    void setSubtypeEnablerTitle(int titleResId);

    /**
     * Set the icon to be used for the subtype settings page.
     *
     * @param icon The drawable icon to be used.
     */
    void setSubtypeEnablerIcon(Drawable icon);

    /**
     * Set the icon to be used for the subtype settings page.
     *
     * @param iconResId The drawable icon resource id to be used.
     */
    void setSubtypeEnablerIcon(int iconResId);

}
