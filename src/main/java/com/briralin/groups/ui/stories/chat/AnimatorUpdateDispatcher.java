/*
 * Implements Android's ValueAnimator update listener so that one class can drive four different
 * animated targets. On each frame, onAnimationUpdate forwards the animator to a static method
 * chosen by the mode, together with the target cast to the type that method needs. The method can
 * read the current animated value from the animator.
 */
package com.briralin.groups.ui.stories.chat;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.briralin.groups.ui.stories.typepicker.StoryTypeViewHolder;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which animation target this instance forwards to.
    public final int mode;
    /**
     * Its runtime type must match the mode: StoryChatPromptView for 0, StoryTypeViewHolder for 1,
     * ClippableRoundedCornerLayout for 2 and DrawerLayout otherwise.
     */
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This switch runs on every animation frame. A target of the wrong type throws
        // ClassCastException on the first frame, not at construction.
        switch (mode) {
            case 0:
                StoryChatPromptView.onPromptAnimationUpdate((StoryChatPromptView) this.target, valueAnimator);
                return;
            case 1:
                StoryTypeViewHolder.onAnimatedMarginsUpdate((StoryTypeViewHolder) this.target, valueAnimator);
                return;
            case 2:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            default:
                DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
                return;
        }
    }
}
