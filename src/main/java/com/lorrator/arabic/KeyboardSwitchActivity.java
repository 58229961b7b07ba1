/*
 * Main screen once the keyboard is enabled. It loads a banner ad, plays intro animations and
 * counts the launch toward the review dialog. It keeps the switch button flashing by restarting a
 * Flash animation from its own end callback until onDestroy breaks the loop. Four buttons open the
 * input-method picker, the keyboard settings, a share chooser and the developer's store page, and
 * each sets the static ad flag. A receiver for input-method changes is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.lorrator.arabic;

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
import com.lorrator.arabic.urduKeyboard1.SettingsActivity;

import java.util.ArrayList;

public class KeyboardSwitchActivity extends AppCompatActivity implements YoYo.AnimatorCallback {
    /**
     * Static, so it outlives this activity; each of the four click handlers sets it to true, and
     * nothing in this class reads or clears it.
     */
    public static Boolean ad = false;
    LinearLayout mLinearLayoutSwitchIcon;
    LinearLayout mLinearLayoutSwitchDetails;
    LinearLayout mLinearLayoutSwitch;
    LinearLayout mLinearLayoutSettings;
    LinearLayout mLinearLayoutThemes;
    LinearLayout mLinearLayoutMoreApps;
    TextView mtext1, mtext2;
    TextView mText;
    InputMethodManager mInputMethodManager;
    ArrayList<String> mApps = new ArrayList<>();
    int currAdIndex;
    int backCount = 0;

    int animType = 0;

    GifView gifView;
    InputMethodChangeReceiver mInputMethodChangeReceiver;
    /**
     * Replaced on every restart of the loop, so onDestroy stops the latest run.
     */
    YoYo.YoYoString mFlash;
    private Animation animationZoom, animationPopUp;
    ImageView img, imHand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_keyboad_switch);

        AdView adView = findViewById(R.id.ad_banner);
        AdRequest.Builder reqBuilder = new AdRequest.Builder();
        // Requests a banner with a default request as soon as the layout is set.
        adView.loadAd(reqBuilder.build());


        imHand = findViewById(R.id.act_keyboard_switch_iv_hand);
        // The hand pulses after a 1 s delay, repeated 100 times.
        YoYo.with(Techniques.Pulse).repeat(100).delay(1000).playOn(imHand);

        mtext1 = findViewById(R.id.text1);
        mtext2 = findViewById(R.id.text2);
        img = findViewById(R.id.imageView2);

        mtext1.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.ZoomInLeft).
                repeat(0).pivot(0, 100).delay(1000)
                .playOn(mtext1);
        YoYo.with(Techniques.ZoomInRight).
                repeat(0).pivot(100, 1).delay(1000)
                .playOn(mtext2);

        YoYo.with(Techniques.Swing).
                repeat(1).delay(1000)
                .playOn(img);


        mLinearLayoutSwitch = findViewById(R.id.layout_switch);
        gifView = findViewById(R.id.gifview);
        gifView.setVisibility(View.INVISIBLE);
        mLinearLayoutSwitchDetails = findViewById(R.id.layout_switch_details);
        mLinearLayoutSwitchIcon = findViewById(R.id.layout_switch_icon);
        mLinearLayoutSettings = findViewById(R.id.keyboard_settings);
        mLinearLayoutThemes = findViewById(R.id.keyboard_themes);
        mLinearLayoutMoreApps = findViewById(R.id.more_apps);

        new CustomReviewDialog(this, 6);
        // mLinearLayoutSwitch is assigned above, so this call starts the flash loop instead of
        // doing nothing.
        animateBtn();

        // Only logs which case applies; the result changes no behaviour here.
        if (isThisKeyboardSetAsDefaultIME(this)) {
            Log.d("TAG", "true");
        } else {
            Log.d("TAG", "false");

        }

        mLinearLayoutSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad = true;
                gifView.setVisibility(View.VISIBLE);

                // Opens the system dialog for choosing the active input method; the gif stays
                // visible from here on.
                showInputMethodPicker();
            }

        });

        mLinearLayoutSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad = true;
                Intent intent = new Intent(KeyboardSwitchActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });


        mLinearLayoutThemes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad = true;
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The link points at this package's store page, and the chooser lets the user pick
                // any app that accepts plain text.
                String shareBodyText = "Download soft keyboard from the below link : \n http://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject here");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
                startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
            }
        });

        mLinearLayoutMoreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad = true;
                Uri uri = Uri.parse("https://play.google.com/store/apps" +
                        "/developer?id=Sample%20Studio&hl=en");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // With no app able to view the URL, startActivity throws
                    // ActivityNotFoundException, which becomes a toast.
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

    /**
     * Only shows a toast; onCreate registers it and onDestroy unregisters it.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Uses the outer activity's base context rather than the context passed to the
            // receiver.
            Toast.makeText(KeyboardSwitchActivity.this.getBaseContext(), "changed", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered when the activity is
        // destroyed is reported as leaked.
        unregisterReceiver(mInputMethodChangeReceiver);
        // Without the view, animateBtn starts no new run when the stopped flash ends.
        mLinearLayoutSwitch = null;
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


    /**
     * Invoked at the end of each Flash run, restarting it, so the switch button flashes until
     * the activity is destroyed.
     */
    @Override
    public void call(Animator animator) {
        animateBtn();
    }

    private void animateBtn() {
        if (null != mLinearLayoutSwitch) {


            // Each call chains the next through onEnd, so this starts a 3.5 s loop that onDestroy ends.
            mFlash = YoYo.with(Techniques.Flash)
                    .onEnd(KeyboardSwitchActivity.this)
                    .duration(3500)
                    .repeat(1)
                    .playOn(mLinearLayoutSwitch);
        }

    }

    /**
     * Reports true when getPackageInfo finds the package with no extra flags, and false when it
     * throws NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        boolean installed = false;
        try {
            if (pm != null) {
                pm.getPackageInfo(packagename, 0);
            }
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    private void showInputMethodPicker() {
        // Looked up from the application context on each tap; if the service is null, the picker
        // is skipped without notice.
        mInputMethodManager = (InputMethodManager)
                getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.showInputMethodPicker();
        }
    }

    /**
     * The secure setting holds the default input method as a flattened component name, package and
     * class joined by '/'.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String defaultIME = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return isThisKeyboardSetAsDefaultIME(defaultIME, context.getPackageName());
    }

    /**
     * A null or empty setting gives false. Otherwise the text is split at '/', so "p.q/.Ime"
     * yields package p.q, and the result is true only when that equals myPackageName.
     */
    public static boolean isThisKeyboardSetAsDefaultIME(String defaultIME, String myPackageName) {
        if (!TextUtils.isEmpty(defaultIME)) {
            ComponentName defaultInputMethod = ComponentName.unflattenFromString(defaultIME);
            return defaultInputMethod.getPackageName().equals(myPackageName);
        }
        return false;
    }

}
