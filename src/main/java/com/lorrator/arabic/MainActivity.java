/*
 * Entry screen that only routes. It counts the launch toward the review dialog and sets the
 * default font. It then checks whether any enabled input method belongs to this package and starts
 * KeyboardSwitchActivity if so, or KeyboardEnableActivity if not. It finishes itself so it leaves
 * the back stack.
 */
package com.lorrator.arabic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrator.arabic.utils.FontsOverride;

import java.util.List;

public class MainActivity extends Activity {
    InputMethodManager mInputMethodManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);


        new CustomReviewDialog(this, 6);
        FontsOverride.setDefaultFont(getApplicationContext(), "DEFAULT", "fonts/simpo.ttf");

        Intent intent;
        if (!isKeyboardEnable()) {
            intent = new Intent(this, KeyboardEnableActivity.class);
        } else {
            intent = new Intent(this, KeyboardSwitchActivity.class);
        }
        // finish only marks this activity to close once onCreate returns, so the startActivity
        // after it still runs.
        finish();
        startActivity(intent);
    }

    String mPackageLocal;

    /**
     * Checks enabled, not default: true as soon as any enabled input method comes from this
     * package, false for an empty list.
     */
    public boolean isKeyboardEnable() {
        mPackageLocal = getPackageName();
        mInputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        List<InputMethodInfo> mInputMethodProperties = mInputMethodManager.getEnabledInputMethodList();

        for (InputMethodInfo inputMethod : mInputMethodProperties) {
            String mPackage = inputMethod.getPackageName();
            if (mPackage.equals(mPackageLocal)) {
                return true;
            }
        }
        return false;
    }
}
