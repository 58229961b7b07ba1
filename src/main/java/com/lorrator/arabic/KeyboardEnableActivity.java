/*
 * Full-screen screen that guides the user to enable this app's keyboard. Tapping the layout plays
 * a Tada animation. When it ends, the system input-method settings open for a result and a
 * broadcast to DialogReceiver opens AlertDialogActivity. On return from settings, onActivityResult
 * looks through the enabled input methods. If one belongs to this package, it hands over to
 * KeyboardSwitchActivity and finishes. Launching this screen also counts toward the review dialog.
 */
package com.lorrator.arabic;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cunoraz.gifview.library.GifView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

public class KeyboardEnableActivity extends AppCompatActivity {


    TextView     mtext1, mtext2;
    GifView gifView;
    private Animation animationZoom;
    private ImageView img, imHand;
    int backCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the framework throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_keyboard_enable);

        gifView = findViewById(R.id.gifview);
        imHand = findViewById(R.id.act_keyboard_iv_hand);
        gifView.setVisibility(View.INVISIBLE);
        //playing animation on the image view
        animationZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        // The hand pulses after a 2 s delay, repeated 100 times.
        YoYo.with(Techniques.Pulse).delay(2000).repeat(100).playOn(imHand);
        // No reference is kept because the constructor itself decides whether to show the dialog
        // and advances the launch count.
        new CustomReviewDialog(this, 6);

        final RelativeLayout relativeLayout = findViewById(R.id.layout_enable);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifView.setVisibility(View.VISIBLE);

                YoYo.with(Techniques.Tada).
                        onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                // Request code 0 is the one onActivityResult matches.
                                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                                // The explicit class target is what delivers this broadcast to
                                // DialogReceiver; the action string is only attached.
                                Intent intent = new Intent(getApplicationContext(), DialogReceiver.class);
                                intent.setAction("com.receiver.dialog");
                                sendBroadcast(intent);
                            }
                        })
                        .duration(700)
                        .repeat(1)
                        .playOn(relativeLayout);
            }
        });
        mtext1 = findViewById(R.id.text1);
        mtext2 = findViewById(R.id.text2);
        YoYo.with(Techniques.ZoomInLeft).
                repeat(0).pivot(0, 100).delay(1000)
                .playOn(mtext1);
        YoYo.with(Techniques.ZoomInRight).
                repeat(0).pivot(100, 1).delay(1000)
                .playOn(mtext2);
    }


    @Override
    public void onBackPressed() {

        // backCount is never reset, so the first press only warns and any later press leaves.
        if (backCount >= 1) {
            super.onBackPressed();
        } else {
            backCount++;
            Toast.makeText(this, "Press Back again", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen returns RESULT_CANCELED when it sets no result, which is the only
        // case handled here.
        if (requestCode == 0 && resultCode == RESULT_CANCELED) {

            InputMethodManager imManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            List<InputMethodInfo> mInputMethodProperties = imManager.getEnabledInputMethodList();

            for (InputMethodInfo inputMethod : mInputMethodProperties) {
                String mPackage = inputMethod.getPackageName();
                // Matches on package only, so any enabled input method from this app counts.
                if (mPackage.equals(getPackageName())) {
                    Intent intent = new Intent(this, KeyboardSwitchActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

        }
    }


}
