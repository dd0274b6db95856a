package com.briralin.core_ui.common_ui.extensions;

import android.animation.ValueAnimator;
import android.view.View;

/** Animator update listener that applies each animation frame to the captured view. */
public final class ViewFadeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewFadeAnimatorUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Runs on every animation frame, with the animator passed first and the captured view
        // second.
        ViewExtensionFunctionsKt.updateAlphaFromAnimator(animation, this.view);
    }
}
