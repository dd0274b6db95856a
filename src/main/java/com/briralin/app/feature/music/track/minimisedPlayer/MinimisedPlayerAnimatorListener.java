/*
 * Bundles four ValueAnimator update callbacks into one class holding two untyped objects. On each
 * animation update, caseId picks a static method and first and second are cast to the types it
 * takes. Only case 0 targets the minimised player itself; the other cases call into an
 * image-loading helper and two Material component classes.
 */
package com.briralin.app.feature.music.track.minimisedPlayer;

import com.briralin.core_ui.image_loading.ImageViewExtensionFunctionsKt;

public final class MinimisedPlayerAnimatorListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int caseId;
    /**
     * Typed as Object so every case can share the two fields. Their real types depend on caseId
     * and are only checked by the casts in onAnimationUpdate.
     */
    public final Object first;
    public final Object second;

    public MinimisedPlayerAnimatorListener(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        // Case 0 needs ConstraintLayout.LayoutParams and MinimisedPlayerView, case 1 a Function0
        // and ImageView, case 2 an AppBarLayout and MaterialShapeDrawable, and any other value an
        // ExpandCollapseAnimationHelper and Rect. A wrong pairing throws ClassCastException on the
        // first update.
        switch (this.caseId) {
            case 0:
                MinimisedPlayerUIUpdateImpl.updateMarginOnAnimation$lambda$25$lambda$23((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) this.first, (MinimisedPlayerView) this.second, valueAnimator);
                return;
            case 1:
                ImageViewExtensionFunctionsKt.onResizeProgress$lambda$10$lambda$9((kotlin.jvm.functions.Function0) this.first, (android.widget.ImageView) this.second, valueAnimator);
                return;
            case 2:
                com.google.android.material.appbar.AppBarLayout.a((com.google.android.material.appbar.AppBarLayout) this.first, (com.google.android.material.shape.MaterialShapeDrawable) this.second, valueAnimator);
                return;
            default:
                com.google.android.material.internal.ExpandCollapseAnimationHelper.a((com.google.android.material.internal.ExpandCollapseAnimationHelper) this.first, (android.graphics.Rect) this.second, valueAnimator);
                return;
        }
    }
}
