/*
 * Lets the user pick a key click sound from seven text labels and saves the choice in the keyboard
 * settings through MyPrefs. Tapping any label runs onClick. It starts an interstitial ad load,
 * stores the matching mp3 file name, shows a confirmation toast and closes the screen, so one tap
 * makes one choice.
 */
package com.lorrator.islamicbangla.urduKeyboard1;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrator.islamicbangla.R;
import com.lorrator.islamicbangla.utils.Ad;

public class SoundSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    TextView mTextSamsung, mTextAndroid, mTextIphone, mTextWood, mTextWater, mTextHard, mTextTypeWritter;
    MyPrefs mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound_settings);

        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Resolves to the MyPrefs in this package, so the sound goes to the keyboard settings
        // file, not to the rating counter file.
        mPrefs = new MyPrefs(this);

        mTextSamsung = findViewById(R.id.text_samsung);
        mTextAndroid = findViewById(R.id.text_android);

        mTextIphone = findViewById(R.id.text_iphone);

        mTextWood = findViewById(R.id.text_wood);
        mTextWater = findViewById(R.id.text_water);
        mTextHard = findViewById(R.id.text_hard);
        mTextTypeWritter = findViewById(R.id.text_typewriter);

        // All seven labels share this listener, so onClick tells them apart by view id.
        mTextSamsung.setOnClickListener(this);
        mTextAndroid.setOnClickListener(this);
        mTextIphone.setOnClickListener(this);
        mTextWood.setOnClickListener(this);
        mTextWater.setOnClickListener(this);
        mTextHard.setOnClickListener(this);
        mTextTypeWritter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs before the switch on every tap; it only builds an ad and starts loading it.
        Ad.showInterstitial(this);
        // Tapping text_wood, for example, stores "wood.mp3". An id that matches no case leaves the
        // setting unchanged, but the toast and finish still run.
        switch (v.getId()) {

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

        Toast.makeText(this, "Key sound has been updated", Toast.LENGTH_SHORT).show();
        // Returns to the previous screen after a single choice.
        finish();

    }
}
