/*
 * Shows a rate-us dialog. When the dialog is built with a counter, it appears only on some calls
 * and stops for good once the user taps the positive button. The two-argument constructor reads a
 * call counter and a rated flag from the utils MyPrefs file, calls show when due, then increments
 * the counter. Showing the dialog runs onCreate, which inflates the layout and wires both buttons
 * to onClick. The positive button opens the app's Play Store page and records the app as rated.
 * The negative button only shows a toast, so the dialog returns at the next due call.
 */
package com.lorrator.islamicbangla.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrator.islamicbangla.R;

import java.util.ArrayList;

public class CustomReviewDialog extends Dialog implements View.OnClickListener {

    private static String TAG = CustomReviewDialog.class.getName();

    private static String TITLE_RATE_US = "Rate Us !!",
            TEXT_LOVE_YOU = "Love you too",
            TITLE_THANK_YOU = "Thank You !",
            CONTENT_REVIEW = "Since we have your attention now, would you please review on our app :)",
            CONTENT_THANK_YOU = "We are just here to inform you that we are in love with you :p",
            BLUSHED_MSG = "I am blushed :p",
            OH_SHIT_MSG = "Oh shit ! I knew it, I knew it..",
            TEXT_YES = "Yess !",
            TEXT_NOT_NOW = "Not Now",
            TEXT_BF = "I have a BF";

    Context mContext;

    TextView mTextTitle, mTextMsg;
    Button mBtnPositive, mBtnNegative;

    ArrayList<String> mApps = new ArrayList<>();

    Dialog mDialog;

    int currAdIndex;


    MyPrefs prefs;

    /**
     * With this constructor prefs stays null, so the dialog never shows itself and a positive tap
     * records nothing.
     */
    public CustomReviewDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public CustomReviewDialog(@NonNull Context context, int numberCount) {
        super(context);
        mContext = context;

        // Example with numberCount 3: the stored counter starts at 1, so successive calls see 1,
        // 2, 3, 4, 5, 6 and the dialog appears on the third and sixth. numberCount must be
        // nonzero; zero makes the modulo throw ArithmeticException before the counter is touched.
        prefs = new MyPrefs(context);

        // Show the dialog on every numberCount-th call until the app has been rated
        if (prefs.getCount() % numberCount == 0 && !prefs.isAppRated()) {
            try {
                // Any failure to show is logged, and the counter still advances below.
                show();
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }

        // Incremented after the check, so each test uses the value from before this call.
        prefs.incrementCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_review_dialog);

        mTextTitle = findViewById(R.id.text_title);
        mTextMsg = findViewById(R.id.text_msg);

        mBtnPositive = findViewById(R.id.btn_positive);
        mBtnNegative = findViewById(R.id.btn_negative);

        mTextTitle.setText(TITLE_RATE_US);
        mTextMsg.setText(CONTENT_REVIEW);

        mBtnPositive.setText(TEXT_YES);
        mBtnNegative.setText(TEXT_NOT_NOW);

        mBtnPositive.setOnClickListener(this);
        mBtnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {

            switch (v.getId()) {
                case R.id.btn_positive:


                    // Casting mContext to Activity throws ClassCastException for other contexts.
                    // The outer catch logs it, and cancel is skipped, so the dialog stays open.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + ((Activity) mContext).getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        ((Activity) mContext).startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
                    }

                    if (prefs != null) {
                        // Marked rated even when no store app was found, so the counting
                        // constructor will not show the dialog again.
                        prefs.isAppRated(true);
                    }
                    cancel();
                    break;

                case R.id.btn_negative:
                    // Leaves the rated flag unset, so the dialog can come back.
                    Toast.makeText(mContext, "Just to inform you, we are still in love with you :)", Toast.LENGTH_LONG).show();
                    cancel();
                    break;
            }
        } catch (RuntimeException e) {
            Log.d(TAG, e.toString());
        }
    }
}
