package com.selrovel.sdk.b;

import android.content.Context;
import android.widget.Toast;

class b implements Runnable {
    private final Context a;
    private final String b;
    private final int c;

    b(Context context, String message, int duration) {
        this.a = context;
        this.b = message;
        this.c = duration;
    }

    @Override
    public void run() {
        Toast.makeText(a, b, c).show();
    }
}
