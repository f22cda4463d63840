/*
 * Wraps a single Toast.makeText(...).show() call so it can be posted as a Runnable, for example to
 * a Handler on the main thread.
 */
package com.selrovel.sdk.b;

import android.content.Context;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    private final Context context;
    private final String message;
    private final int duration;

    ToastRunnable(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, duration).show();
    }
}
