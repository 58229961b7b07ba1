/*
 * First-run screen that leads the user to enable this keyboard. Tapping the main layout plays a
 * short animation. When it ends, the system input-method settings open with request code 0, and a
 * broadcast to DialogReceiver brings AlertDialogActivity up on top. When settings return a
 * canceled result, onActivityResult scans the enabled input methods for this app's package. On a
 * match it moves on to KeyboardSwitchActivity and closes this screen.
 */
package com.lorrator.islamicbangla;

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

    private ImageView img;
    private Animation animationZoom;
    private ImageView imHand;
    TextView mtext1, mtext2;
    GifView gifView;
    /**
     * Counts back presses and is never reset, so after the first press any later press exits.
     */
    int backCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_keyboard_enable);
        gifView = findViewById(R.id.gifview);

        imHand = findViewById(R.id.act_keyboard_iv_hand);
        // Hidden until the user taps the layout.
        gifView.setVisibility(View.INVISIBLE);

        animationZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in);

        // Pulses the hand pointer after a two-second delay, many times over, as a hint to tap.
        YoYo.with(Techniques.Pulse).delay(2000).repeat(100).playOn(imHand);

        // Advances the shared review counter and may show the rating dialog.
        new CustomReviewDialog(this, 6);

        final RelativeLayout relativeLayout = findViewById(R.id.layout_enable);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gifView.setVisibility(View.VISIBLE);
                // The work starts in onEnd, so settings open only after the animation finishes,
                // not on the tap itself.
                YoYo.with(Techniques.Tada)
                        .onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {

                                // Request code 0 is the value onActivityResult checks for.
                                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);


                                // Names the receiver class directly, so the broadcast reaches
                                // DialogReceiver in this app.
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

    // Checking if keyboard is enabled in settings or not
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a canceled result from request 0 is handled; if the keyboard is still not enabled,
        // nothing happens and this screen stays.
        if ((requestCode == 0) && (resultCode == RESULT_CANCELED)) {
            InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            List<InputMethodInfo> enabledImes = imeManager.getEnabledInputMethodList();
            for (InputMethodInfo imeInfo : enabledImes) {
                String strPackageName = imeInfo.getPackageName();
                // Matching on the package name means any input method this app provides counts as
                // enabled.
                if (strPackageName.equals(this.getPackageName())) {
                    Intent intent = new Intent(this, KeyboardSwitchActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }

    }

}
