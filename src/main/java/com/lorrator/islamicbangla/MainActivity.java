/*
 * Launch router with no lasting screen of its own. It starts analytics, advances the review
 * counter and overrides the default font from an asset. It then checks whether this app's keyboard
 * is among the enabled input methods, opens KeyboardEnableActivity or KeyboardSwitchActivity to
 * match, and closes itself.
 */
package com.lorrator.islamicbangla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorrator.islamicbangla.utils.FontsOverride;

import java.util.List;

public class MainActivity extends Activity {

    InputMethodManager mInputMethodManager;
    private FirebaseAnalytics mFirebaseAnalytics;
    String mPackageLocal;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The next screen in the chain also constructs one, so a launch that goes on to either
        // screen advances the counter by two.
        new CustomReviewDialog(this, 6);


        FontsOverride.setDefaultFont(getApplicationContext(), "DEFAULT", "fonts/simpo.ttf");

        Intent intent;

        if (!isKeyboardEnable())
            intent = new Intent(MainActivity.this, KeyboardEnableActivity.class);
        else
            intent = new Intent(MainActivity.this, KeyboardSwitchActivity.class);

        // finish() only schedules the close, so startActivity on the next line still runs from
        // this activity.
        finish();
        startActivity(intent);
    }

    // Check if the keyboard is enabled
    public boolean isKeyboardEnable() {

        mPackageLocal = getPackageName();

        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Stays false when the enabled list has no entry for this package, including when the list
        // is empty.
        boolean bRet = false;
        List<InputMethodInfo> enabledImes = mInputMethodManager.getEnabledInputMethodList();
        for (InputMethodInfo imeInfo : enabledImes) {
            String strPackageName = imeInfo.getPackageName();
            if (strPackageName.equals(mPackageLocal)) {
                bRet = true;
                break;
            }
        }

        return bRet;
    }
}
