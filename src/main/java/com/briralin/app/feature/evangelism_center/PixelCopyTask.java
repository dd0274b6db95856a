/*
 * Listens for the end of a PixelCopy request and passes the copy result code to one of two
 * handlers. The handler also gets the destination bitmap and the values captured when the copy
 * started. The tree fragment path captures a Context and a FragmentActivity for sharing, while the
 * other path captures a callback and a list. Three Object fields hold these values under shared
 * names, and the constructor used fixes both the case and their types.
 */
package com.briralin.app.feature.evangelism_center;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PixelCopyTask implements PixelCopy.OnPixelCopyFinishedListener {
    // Selects which target onPixelCopyFinished forwards to.
    public final int $caseIndex;
    public final Object owner;
    public final Object contextOrCallback;
    public final Object activityOrList;
    public final Bitmap bitmap;

    public PixelCopyTask(EvangelismTreeFragment evangelismTreeFragment, Context context, FragmentActivity fragmentActivity, Bitmap bitmap) {
        this.$caseIndex = 0;
        this.owner = evangelismTreeFragment;
        this.contextOrCallback = context;
        this.activityOrList = fragmentActivity;
        this.bitmap = bitmap;
    }

    public PixelCopyTask(sprig.h.k owner, Function2 callback, Bitmap bitmap, List list) {
        this.$caseIndex = 1;
        this.owner = owner;
        this.contextOrCallback = callback;
        this.bitmap = bitmap;
        this.activityOrList = list;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        switch (this.$caseIndex) {
            case 0:
                EvangelismTreeFragment.shareBitmap((EvangelismTreeFragment) this.owner, (Context) this.contextOrCallback, (FragmentActivity) this.activityOrList, this.bitmap, copyResult);
                return;
            default:
                sprig.h.k handler = (sprig.h.k) this.owner;
                Function2 callback = (Function2) this.contextOrCallback;
                List list = (List) this.activityOrList;
                sprig.h.k.a(handler, callback, this.bitmap, list, copyResult);
                return;
        }
    }
}
