/*
 * Starts AlertDialogActivity whenever a broadcast arrives, adding FLAG_ACTIVITY_NEW_TASK because a
 * receiver's context is not an activity and cannot start one without it.
 */
package com.lorrator.islamicbangla;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DialogReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent startIntent = new Intent(context, AlertDialogActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startIntent);
    }
}
