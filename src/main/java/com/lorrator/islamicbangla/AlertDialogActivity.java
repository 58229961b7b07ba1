package com.lorrator.islamicbangla;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

/**
 * Small popup that DialogReceiver opens over the input method settings: tells the user to turn this
 * keyboard on in the list. Its button closes it.
 */
public class AlertDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_dialog);

        TextView textMessage = findViewById(R.id.text_message);
        textMessage.setText("Turn on " + getApplicationInfo().loadLabel(getPackageManager()) + " in the list");
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
