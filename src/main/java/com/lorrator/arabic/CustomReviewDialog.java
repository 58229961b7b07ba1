/*
 * Shows a "rate us" dialog on a launch schedule kept in MyPrefs. The two-argument constructor
 * reads the stored launch count. It shows the dialog when that count is a multiple of numberCount
 * and the app is not yet rated, then stores the count plus one. Showing the dialog runs onCreate,
 * which builds the views and routes both buttons to onClick. "Not Now" cancels the dialog with a
 * toast. "Yess !" opens the store page for the host package, records the rating and cancels the
 * dialog.
 */
package com.lorrator.arabic;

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

    Dialog mDialog;
    Context mContext;
    TextView mTextTitle;
    TextView mTextMsg;
    Button mBtnPositive;
    Button mBtnNegative;
    MyPrefs prefs;
    int currAdIndex;
    ArrayList<String> mApps = new ArrayList<>();


    /**
     * Leaves prefs null, so a positive click on a dialog built this way opens the store but
     * records no rating.
     */
    public CustomReviewDialog(@NonNull Context context) {
        super (context);
        mContext = context;
    }

    /**
     * With numberCount 6, the first call reads the default count 1, skips the dialog and stores 2;
     * calls that read 6, 12, 18 and so on show it. A numberCount of zero makes the modulo throw
     * ArithmeticException.
     */
    public CustomReviewDialog(@NonNull Context context, int numberCount) {
        super(context);
        mContext = context;
        prefs = new MyPrefs(context);

        if (prefs.getCount() % numberCount == 0) {
            if (!prefs.isAppRated()) {
                try {
                    // Any exception from showing is only logged, so the host screen keeps
                    // starting.
                    show();
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
        }
        // Incremented after the check, so the value compared is the one read before this call.
        prefs.incrementCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_review_dialog);

        mTextTitle = findViewById(R.id.text_title);
        mTextMsg = findViewById(R.id.text_msg);
        mBtnPositive = findViewById(R.id.btn_positive);
        mBtnNegative = findViewById(R.id.btn_negative);

        // Overwrites the layout's texts with the rate prompt and button labels.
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
            // The outer catch logs any RuntimeException raised while handling a click, including a
            // ClassCastException from casting mContext to Activity.
            switch (v.getId()) {
                case R.id.btn_negative:
                    Toast.makeText(mContext, "Just to inform you, we are still in love with you :)",
                            Toast.LENGTH_LONG).show();
                    this.cancel();
                    break;
                case R.id.btn_positive:
                    // The store URL is built from the host package name, so it points at whichever
                    // app runs this dialog.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                            + ((Activity) mContext).getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        ((Activity) mContext).startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, " unable to find market app",
                                Toast.LENGTH_LONG).show();
                    }

                    // Set even when no market app was found, so from then on the constructor no
                    // longer shows the dialog.
                    if (prefs != null) {
                        prefs.isAppRated(true);
                    }
                    this.cancel();
                    break;
            }
        } catch (RuntimeException e) {
            Log.d(TAG, e.toString());
        }



    }

}
