/*
 * Captures a view and its timing parameters so a skeleton fade can be started later through a
 * no-argument Kotlin function. invoke reads the fields into locals and returns whatever the
 * selected helper returns.
 */
package com.briralin.core_ui.common_ui.extensions;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Function0 that starts one of two view animations with the captured parameters, selected by {@code kind}. */
public final class ViewAnimationFunction0Adapter implements Function0 {
    public final int kind;
    public final View view;
    public final long offset;
    public final float ratio;
    public final long duration;

    public ViewAnimationFunction0Adapter(View view, long offset, float ratio, long duration, int kind) {
        this.kind = kind;
        this.view = view;
        this.offset = offset;
        this.ratio = ratio;
        this.duration = duration;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        float ratio = this.ratio;
        long duration = this.duration;
        View view = this.view;
        long offset = this.offset;
        // Kind 0 fades out and any other kind posts a fade-in. Both helpers receive view, ratio,
        // offset, duration, an order unlike the constructor's view, offset, ratio, duration.
        switch (kind) {
            case 0: {
                return ViewExtensionFunctionsKt.fadeOutSkeleton(view, ratio, offset, duration);
            }
            default: {
                return ViewExtensionFunctionsKt.postSkeletonFadeIn(view, ratio, offset, duration);
            }
        }
    }
}
