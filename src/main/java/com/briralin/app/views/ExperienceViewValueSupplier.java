/*
 * Supplies one of six animators for PrayingExperienceView, picked by variant. Variants 0 and 1
 * give the left and right dot praying animators, 2 and 3 the left and right idle animators, 4 the
 * left boom animator, and any other value the right boom animator. Each invoke calls the factory
 * again.
 */
package com.briralin.app.views;

import kotlin.jvm.functions.Function0;

public final class ExperienceViewValueSupplier implements Function0 {
    public final int variant;
    public final PrayingExperienceView view;

    public ExperienceViewValueSupplier(PrayingExperienceView prayingExperienceView, int variant) {
        this.variant = variant;
        this.view = prayingExperienceView;
    }

    /**
     * Up to 4, even variants are the left side and odd the right. Any value of 5 or more, or any
     * negative value, yields the right boom animator.
     */
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PrayingExperienceView.createLeftDotPrayingAnimator(this.view);
            case 1:
                return PrayingExperienceView.createRightDotPrayingAnimator(this.view);
            case 2:
                return PrayingExperienceView.createLeftDotIdleAnimator(this.view);
            case 3:
                return PrayingExperienceView.createRightDotIdleAnimator(this.view);
            case 4:
                return PrayingExperienceView.createLeftBoomAnimator(this.view);
            default:
                return PrayingExperienceView.createRightBoomAnimator(this.view);
        }
    }
}
