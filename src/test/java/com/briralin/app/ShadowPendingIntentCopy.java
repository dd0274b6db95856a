package com.briralin.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * PendingIntent.getBroadcast as Android does it: the system keeps a copy of the intent, so the app's
 * later changes to its own intent (the reminders' scheduler reuses one for each weekday) don't reach
 * a PendingIntent made before; Robolectric's keeps the app's object, so every day's alarm took the
 * last day's extras.
 */
@Implements(PendingIntent.class)
public class ShadowPendingIntentCopy extends ShadowPendingIntent {
    @Implementation
    protected static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        return ShadowPendingIntent.getBroadcast(context, requestCode, new Intent(intent), flags);
    }
}
