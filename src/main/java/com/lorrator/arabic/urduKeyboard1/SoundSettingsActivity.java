/*
 * Lets the user choose a key-press sound from seven labelled text views. onCreate binds each view
 * and registers the activity as its click listener. onClick then calls the interstitial ad helper
 * and maps the tapped view's id to an mp3 file name. It saves that name through
 * MyPrefs.setKeySound, shows a confirmation toast and closes the screen. The stored name is what
 * MyPrefs.getKeySound later returns.
 */
package com.lorrator.arabic.urduKeyboard1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrator.arabic.R;
import com.lorrator.arabic.utils.Ad;

public class SoundSettingsActivity extends AppCompatActivity implements View.OnClickListener {
    TextView mTextSamsung, mTextAndroid, mTextIphone, mTextWood, mTextWater, mTextHard, mTextTypeWritter;
    MyPrefs mPrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_settings);


        // Shows the Up arrow in the action bar, which requires the activity's theme to provide a
        // support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Prefs are created before any listener is attached, so onClick can always use them.
        mPrefs = new MyPrefs(this);
        mTextSamsung = findViewById(R.id.text_samsung);
        mTextAndroid = findViewById(R.id.text_android);
        mTextIphone = findViewById(R.id.text_iphone);
        mTextWood = findViewById(R.id.text_wood);
        mTextWater = findViewById(R.id.text_water);
        mTextHard = findViewById(R.id.text_hard);
        mTextTypeWritter = findViewById(R.id.text_typewriter);

        // Only these seven views get this listener, so every click that reaches onClick carries
        // one of the ids in its switch.
        mTextSamsung.setOnClickListener(this);
        mTextAndroid.setOnClickListener(this);
        mTextIphone.setOnClickListener(this);
        mTextWood.setOnClickListener(this);
        mTextWater.setOnClickListener(this);
        mTextHard.setOnClickListener(this);
        mTextTypeWritter.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Ad.showInterstitial runs on every choice, before the preference is written.
        Ad.showInterstitial(this);

        // Tapping R.id.text_wood, for example, stores "wood.mp3", and the next getKeySound call
        // returns it.
        switch (view.getId()) {
            case R.id.text_samsung:
                mPrefs.setKeySound("samsung.mp3");
                break;
            case R.id.text_android:
                mPrefs.setKeySound("android.mp3");
                break;
            case R.id.text_iphone:
                mPrefs.setKeySound("iphone.mp3");
                break;
            case R.id.text_wood:
                mPrefs.setKeySound("wood.mp3");
                break;
            case R.id.text_water:
                mPrefs.setKeySound("water.mp3");
                break;
            case R.id.text_hard:
                mPrefs.setKeySound("hard.mp3");
                break;
            case R.id.text_typewriter:
                mPrefs.setKeySound("typewriter.mp3");
                break;
        }
        // The toast and finish() run after every case, so one tap both confirms the choice and
        // leaves this screen.
        Toast.makeText(this, "Key sound has been updated", Toast.LENGTH_SHORT).show();
        finish();

    }
}
