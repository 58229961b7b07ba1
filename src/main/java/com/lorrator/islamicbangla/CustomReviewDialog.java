/*
 * Shows a rate-the-app dialog on every Nth construction until the user accepts. The counting
 * constructor reads the stored counter from MyPrefs. It calls show() when that counter is a
 * multiple of the given interval and the rated flag is unset, then increments the counter whether
 * or not it showed. show() leads to onCreate, which inflates the layout and sets the texts and
 * listeners. onClick then either opens the store page and records the rating, or just dismisses.
 */
package com.lorrator.islamicbangla;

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
    int currAdIndex;
    ArrayList<String> mApps = new ArrayList<>();
    Context mContext;
    Button mBtnNegative;
    Button mBtnPositive;
    Dialog mDialog;
    TextView mTextMsg;
    TextView mTextTitle;
    MyPrefs prefs;

    /**
     * Leaves prefs null, so a dialog built this way never updates the rated flag; onClick checks
     * for that.
     */
    public CustomReviewDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * numberCount must be nonzero because it is used as a modulus. The stored counter starts at 1,
     * so with an interval of 6 the calls that see counts 6, 12, 18 and so on show the dialog, and
     * the others only advance the counter.
     */
    public CustomReviewDialog(@NonNull Context context, int numberCount) {
        super(context);
        mContext = context;
        prefs = new MyPrefs(context);

        if (prefs.getCount() % numberCount == 0) {
            if (!prefs.isAppRated()) {
                try {
                    // Showing can fail if the context's window is gone; the failure is only logged
                    // and counting still goes ahead.
                    show();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        // Runs after the check, so the count tested is the one from before this construction.
        prefs.incrementCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_review_dialog);

        //Init views
        mTextTitle = findViewById(R.id.text_title);
        mTextMsg = findViewById(R.id.text_msg);
        mBtnPositive = findViewById(R.id.btn_positive);
        mBtnNegative = findViewById(R.id.btn_negative);

        // set the text
        mTextTitle.setText(TITLE_RATE_US);
        mTextMsg.setText(CONTENT_REVIEW);
        mBtnPositive.setText(TEXT_YES);
        mBtnNegative.setText(TEXT_NOT_NOW);

        //set the listener
        mBtnPositive.setOnClickListener(this);
        mBtnNegative.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.btn_positive:

                    // The cast requires an Activity context; with any other context the
                    // ClassCastException falls to the outer catch and the dialog stays open.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + ((Activity) mContext).getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        ((Activity) mContext).startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
                    }

                    // Marking the app rated stops all future showings, even when no store app
                    // could open the link.
                    if (prefs != null) {
                        prefs.isAppRated(true);
                    }
                    cancel();
                    break;

                case R.id.btn_negative:
                    // Declining leaves the rated flag unset, so the dialog comes back at the next
                    // multiple.
                    Toast.makeText(mContext, "Just to inform you, we are still in love with you :)", Toast.LENGTH_LONG).show();
                    cancel();
                    break;
            }
        } catch (RuntimeException e) {
            Log.d(TAG, e.toString());
        }
    }
}
