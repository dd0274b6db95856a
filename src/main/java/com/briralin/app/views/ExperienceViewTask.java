/*
 * Runnable that runs one PrayingExperienceView step on its host. Variants 0 and 1 record the left
 * and right dot origins, and any other value hides the lock praying view.
 */
package com.briralin.app.views;

public final class ExperienceViewTask implements Runnable {
    public final int variant;
    public final PrayingExperienceView view;

    public ExperienceViewTask(PrayingExperienceView prayingExperienceView, int variant) {
        this.variant = variant;
        this.view = prayingExperienceView;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                PrayingExperienceView.captureLeftDotOrigin(this.view);
                return;
            case 1:
                PrayingExperienceView.captureRightDotOrigin(this.view);
                return;
            default:
                PrayingExperienceView.hideLockPrayingView(this.view);
        }
    }
}
