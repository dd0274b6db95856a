/*
 * Forwards a global layout callback to one of two static handlers chosen by type, passing the
 * target and view given at construction.
 */
package com.briralin.core_ui.image_loading;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.google.firebase.perf.util.FirstDrawDoneListener;

import java.util.Collection;

public final class ImageLoadingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Object target;
    public final View view;

    // Selects which layout action this listener performs.
    public final int type;

    public ImageLoadingLayoutListener(Object target, View view, int type) {
        this.type = type;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                // Case 0 expects target to be a Collection and view to be an ImageView; any other
                // objects throw ClassCastException here.
                GlideImageLoader.invokePostLayoutOperations((Collection) this.target, (ImageView) this.view);
                return;
            default:
                // Every type other than 0 lands here, handing the target and the view to
                // FirstDrawDoneListener.a.
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.target, this.view);
                return;
        }
    }
}
