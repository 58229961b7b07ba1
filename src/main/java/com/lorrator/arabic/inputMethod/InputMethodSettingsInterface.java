package com.lorrator.arabic.inputMethod;

import android.graphics.drawable.Drawable;

/**
 * Implemented by settings screens so the category title, subtype enabler title and icon can each
 * be given as a resource id or as a direct value.
 */
public interface InputMethodSettingsInterface {
    /**
     * Title of input method category that is displayed in System Input & Method Settings, etc.
     */
    void setInputMethodSettingsCategoryTitle(int resId);

    void setInputMethodSettingsCategoryTitle(CharSequence title);

    /**
     * Title of subtype enabler that is displayed in System Input & Method Settings, etc.
     */
    void setSubtypeEnablerTitle(int resId);

    void setSubtypeEnablerTitle(CharSequence title);

    /**
     * Icon of subtype enabler that is displayed in System Input & Method Settings, etc.
     */
    void setSubtypeEnablerIcon(int resId);

    void setSubtypeEnablerIcon(Drawable drawable);
}
