/*
 * Main hub shown once the keyboard is enabled. onCreate loads a banner ad, plays entry animations,
 * advances the review counter and wires four buttons. One opens the system keyboard picker, one
 * opens SettingsActivity, one shares a store link and one opens a store developer page. The switch
 * button flashes in a loop: animateBtn starts a Flash run whose end reaches call, which calls
 * animateBtn again until onDestroy clears the view and stops the run. A receiver registered in
 * onCreate and removed in onDestroy shows a toast whenever the input method changes.
 */
package com.lorrator.islamicbangla;

import android.animation.Animator;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cunoraz.gifview.library.GifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorrator.islamicbangla.urduKeyboard1.SettingsActivity;

import java.util.ArrayList;

public class KeyboardSwitchActivity extends AppCompatActivity implements YoYo.AnimatorCallback {

    TextView mText, mtext1, mtext2;
    ImageView img;
    ImageView imHand;
    LinearLayout mLinearLayoutSwitchDetails, mLinearLayoutSwitchIcon, mLinearLayoutSwitch, mLinearLayoutSettings, mLinearLayoutThemes;
    InputMethodManager mInputMethodManager;
    int currAdIndex;

    LinearLayout mLinearLayoutMoreApps;
    /**
     * Static, so it is shared by all instances and stays true after this screen is gone; every
     * button click sets it.
     */
    public static Boolean ad = false;
    GifView gifView;
    YoYo.YoYoString mFlash;
    InputMethodChangeReceiver mInputMethodChangeReceiver;
    private Animation animationPopUp;
    private Animation animationZoom;
    ArrayList<String> mApps = new ArrayList<>();


    /**
     * Never reset, so after one warning press any later back press leaves.
     */
    int backCount = 0;
    int animType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_keyboad_switch);

        AdView adView = this.findViewById(R.id.ad_banner);
        AdRequest.Builder reqBuilder = new AdRequest.Builder();
        adView.loadAd(reqBuilder.build());

        imHand = findViewById(R.id.act_keyboard_switch_iv_hand);
        // Pulses the hand pointer as a hint toward the switch button.
        YoYo.with(Techniques.Pulse).repeat(100).delay(1000).playOn(imHand);


        mtext1 = findViewById(R.id.text1);

        mtext2 = findViewById(R.id.text2);

        img = findViewById(R.id.imageView2);

        // text1 is made visible before its zoom-in runs after a one-second delay.
        mtext1.setVisibility(View.VISIBLE);

        YoYo.with(Techniques.ZoomInLeft)
                .repeat(0)
                .pivot(0, 100)
                .delay(1000)
                .playOn(mtext1);

        YoYo.with(Techniques.ZoomInRight)
                .repeat(0)
                .pivot(100, 1)
                .delay(1000)
                .playOn(mtext2);

        YoYo.with(Techniques.Swing)
                .repeat(1)
                .delay(1000)
                .playOn(img);

        mLinearLayoutSwitch = findViewById(R.id.layout_switch);
        gifView = findViewById(R.id.gifview);
        gifView.setVisibility(View.INVISIBLE);

        mLinearLayoutSwitchDetails = findViewById(R.id.layout_switch_details);
        mLinearLayoutSwitchIcon = findViewById(R.id.layout_switch_icon);

        mLinearLayoutSettings = findViewById(R.id.keyboard_settings);
        mLinearLayoutThemes = findViewById(R.id.keyboard_themes);
        mLinearLayoutMoreApps = findViewById(R.id.more_apps);

        // Constructed only for its side effect on the review counter.
        new CustomReviewDialog(this, 6);
        // Starts the first flash; each later run is started from call.
        animateBtn();

        // The result is only logged and does not change the flow.
        if (isThisKeyboardSetAsDefaultIME(this)) {
            Log.d("TAG", "true");
        } else Log.d("TAG", "false");


        // Language Switch
        mLinearLayoutSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad = true;

                gifView.setVisibility(View.VISIBLE);
                // Opens the system dialog where the user picks the active keyboard; a change then
                // fires the registered receiver.
                showInputMethodPicker();

            }
        });

        mLinearLayoutSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad = true;
                Intent intent = new Intent(KeyboardSwitchActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        mLinearLayoutThemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad = true;


                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // Built from this app's own package name, so the shared link points at this app's
                // store listing.
                String shareBodyText = "Download soft keyboard from the below link : \n http://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                // A chooser lets the user pick which app receives the shared text.
                startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));

            }
        });

        mLinearLayoutMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad = true;

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // Without an app that handles the store URL, a toast is shown instead.
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Registered for as long as this screen lives.
        mInputMethodChangeReceiver = new InputMethodChangeReceiver();
        registerReceiver(mInputMethodChangeReceiver, new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED));

    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate; the inner receiver holds a reference to this
        // activity.
        unregisterReceiver(mInputMethodChangeReceiver);
        // Without the view, animateBtn starts no new run when the stopped flash ends.
        mLinearLayoutSwitch = null;
        // mFlash was set by animateBtn in onCreate, so it is non-null here only if layout_switch
        // was found.
        mFlash.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (backCount >= 1) {
            super.onBackPressed();
        } else {
            backCount++;
            Toast.makeText(this, "Press Back again", Toast.LENGTH_SHORT).show();
        }
    }

    // Restart the switch button animation each time it ends, until onDestroy
    @Override
    public void call(Animator animator) {
        animateBtn();
    }

    private void animateBtn() {
        // Null once the screen is destroyed, which ends the loop. animateBtn is called after the
        // views are looked up.
        if (mLinearLayoutSwitch != null) {
            // Each run lasts 3500 ms and reports its end to call on this activity, which starts
            // the next run.
            mFlash = YoYo.with(Techniques.Flash).onEnd(this).duration(3500).repeat(1).playOn(mLinearLayoutSwitch);
        }
    }

    private boolean isPackageInstalled(String packagename) {
        // found starts true and only the NameNotFoundException path clears it, so a null package
        // manager also yields true.
        boolean found = true;
        try {
            if (getPackageManager() != null) {
                getPackageManager().getPackageInfo(packagename, 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    private void showInputMethodPicker() {
        // Fetched again on each call from the application context; if the service is unavailable,
        // the picker is simply not shown.
        mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    // Keyboard Switch Receiver
    public class InputMethodChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {



            // Uses the outer activity's base context, reachable because the inner class is
            // non-static.
            Toast.makeText(KeyboardSwitchActivity.this.getBaseContext(), "changed", Toast.LENGTH_SHORT).show();


        }
    }

    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
        // The setting holds the default input method as a flattened component name, and it may be
        // empty or unset.
        String defaultInputMethod = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        return isThisKeyboardSetAsDefaultIME(defaultInputMethod, context.getPackageName());
    }

    public static boolean isThisKeyboardSetAsDefaultIME(String defaultInputMethod, String myPackageName) {
        // An empty or null setting means there is no default and yields false. For example, the
        // value "p.q/.Ime" unflattens to package "p.q", which is true only when myPackageName is
        // "p.q".
        if (!TextUtils.isEmpty(defaultInputMethod)) {
            ComponentName cn = ComponentName.unflattenFromString(defaultInputMethod);
            String defaultPackageName = cn.getPackageName();
            if (defaultPackageName.equals(myPackageName)) {
                return true;
            }
        }
        return false;
    }

}
