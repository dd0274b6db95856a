/*
 * Feeds each frame of a ValueAnimator into a height-update helper for one view group, using start
 * and end values fixed at construction.
 */
package com.briralin.core_ui.common_ui.extensions;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/** Animator update listener that applies each animation frame to the captured view group. */
public final class GroupScaleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startScale;
    public final float endScale;
    public final ViewGroup group;

    public GroupScaleAnimatorUpdateListener(ViewGroup viewGroup, float startScale, float endScale) {
        this.startScale = startScale;
        this.endScale = endScale;
        this.group = viewGroup;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Arguments go in the order start, end, group, animator, which differs from the
        // constructor's group-first order.
        ViewGroupExtensionsKt.updateHeightOnAnimation(
            this.startScale, this.endScale, this.group, animation
        );
    }
}
