/*
 * Shows the keyboard settings. onCreate finds the four switches and the key sound entry and sets
 * each switch from the matching flag in a new MyPrefs. Only after that does it register this
 * activity as the shared listener. Each later toggle goes straight to the MyPrefs setter picked by
 * the switch's view id, and tapping the key sound entry starts SoundSettingsActivity.
 */
package com.lorrator.islamicbangla.urduKeyboard1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lorrator.islamicbangla.R;

/**
 * Keyboard settings: a switch for each of key sound, key vibration, suggestions and learning new
 * words, shown from and saved to MyPrefs, and an entry that opens the key sound list.
 */
public class SettingsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Assigned from the layout in onCreate and null before it runs.
     */
    Switch mSwitchKeySound, mSwitchKeyVibrate, mSwitchSuggestions, mSwitchLearnNewWord;
    TextView mTextKeySounds;
    /**
     * One instance per screen, made in onCreate; it supplies the starting switch states and
     * receives every later change.
     */
    MyPrefs mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        mPrefs = new MyPrefs(this);
        mSwitchKeySound = findViewById(R.id.switch_key_sound);
        mSwitchKeyVibrate = findViewById(R.id.switch_key_vibrate);
        mSwitchSuggestions = findViewById(R.id.switch_suggestions);
        mSwitchLearnNewWord = findViewById(R.id.switch_learn_new_word);
        mTextKeySounds = findViewById(R.id.text_key_sounds);

        // Checked before the listener is set, so showing a value does not save it again.
        mSwitchKeySound.setChecked(mPrefs.isKeySoundEnable());
        mSwitchKeyVibrate.setChecked(mPrefs.isKeyVibrateEnable());
        mSwitchSuggestions.setChecked(mPrefs.isSuggestionsEnable());
        mSwitchLearnNewWord.setChecked(mPrefs.isLearnNewWordEnable());

        mSwitchKeySound.setOnCheckedChangeListener(this);
        mSwitchKeyVibrate.setOnCheckedChangeListener(this);
        mSwitchSuggestions.setOnCheckedChangeListener(this);
        mSwitchLearnNewWord.setOnCheckedChangeListener(this);
        mTextKeySounds.setOnClickListener(this);
    }

    /**
     * Calling a MyPrefs method with a boolean stores the new value. The switch's view id chooses
     * the method, and an id matching none of the four cases changes nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_key_sound:
                mPrefs.isKeySoundEnable(isChecked);
                break;
            case R.id.switch_key_vibrate:
                mPrefs.isKeyVibrateEnable(isChecked);
                break;
            case R.id.switch_suggestions:
                mPrefs.isSuggestionsEnable(isChecked);
                break;
            case R.id.switch_learn_new_word:
                mPrefs.isLearnNewWordEnable(isChecked);
                break;
        }
    }

    /**
     * mTextKeySounds is the only view given this listener, so any click here opens the sound list.
     * This screen is not finished and stays underneath.
     */
    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, SoundSettingsActivity.class));
    }
}
