/*
 * A rate-the-app dialog that links to the Play Store. The two-argument constructor decides whether
 * to show it from the launch count and rated flag in the utils MyPrefs, and it bumps the count
 * each time it is built. onCreate runs when show() first displays the dialog; it fills in the
 * fixed texts and wires both buttons to onClick. The positive button opens the store page and
 * marks the app rated, so later constructions no longer show it. The negative button only shows a
 * toast and dismisses.
 */
package com.lorrator.arabic.utils;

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

import com.lorrator.arabic.R;

import java.util.ArrayList;

public class CustomReviewDialog extends Dialog implements View.OnClickListener {
    private static String TAG = CustomReviewDialog.class.getName();
    private static String TITLE_RATE_US = "Rate Us !!";
    private static String TEXT_LOVE_YOU = "Love you too";
    private static String TITLE_THANK_YOU = "Thank You !";
    private static String CONTENT_REVIEW = "Since we have your attention now, would you please review on our app :)";
    private static String CONTENT_THANK_YOU = "We are just here to inform you that we are in love with you :p";
    private static String BLUSHED_MSG = "I am blushed :p";
    private static String OH_SHIT_MSG = "Oh shit ! I knew it, I knew it..";
    private static String TEXT_YES = "Yess !";
    private static String TEXT_NOT_NOW = "Not Now";
    private static String TEXT_BF = "I have a BF";
    TextView mTextTitle, mTextMsg;
    Button mBtnPositive, mBtnNegative;
    Context mContext;
    Dialog mDialog;
    MyPrefs prefs;
    int currAdIndex;
    ArrayList<String> mApps = new ArrayList<>();

    /**
     * This form loads no prefs and decides nothing about showing, so the caller must call show().
     * Because prefs stays null, the positive button cannot record a rating.
     */
    public CustomReviewDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;

    }

    public CustomReviewDialog(@NonNull Context context, int NthTime) {
        super(context);
        this.mContext = context;
        prefs = new MyPrefs(context);
        // getCount starts at 1, so with NthTime 3 the dialog appears at counts 3, 6, 9 and so on.
        // NthTime 1 shows it every time, and NthTime 0 throws ArithmeticException here, outside
        // the try.
        if (prefs.getCount() % NthTime == 0 && !prefs.isAppRated()) {
            try {
                // Any exception from show() is only logged, so construction still finishes and the
                // count is still incremented.
                show();
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        // Incrementing after the check means the count tested is the value from before this
        // construction.
        prefs.incrementCount();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView for the no-title feature to take effect.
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
                    // The cast needs mContext to be an Activity; otherwise the ClassCastException
                    // falls to the outer catch and is only logged, and the dialog stays open.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                            + ((Activity) mContext).getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        ((Activity) mContext).startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                    // The app is marked rated even when no store app was found, so the dialog
                    // stops showing either way.
                    if (prefs != null) prefs.isAppRated(true);
                    cancel();
                    break;
                case R.id.btn_negative:
                    Toast.makeText(mContext, "Just to inform you, we are still in love with you :)", Toast.LENGTH_LONG).show();
                    cancel();
                    break;

            }
        } catch (RuntimeException e) {
            Log.d(TAG, e.toString());
        }

    }
}
