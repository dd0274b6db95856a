/*
 * Turns a TreeCompletedDailyWorshipStoreFrontFragment into a Runnable that runs one of three
 * fragment helpers, chosen by a case number. Two come from the arguments-loaded flow and one from
 * animation completion.
 */
package com.briralin.app.feature.dailyworship.completion;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletedDailyWorshipStoreFrontRunnable implements Runnable {
    public final int switching_field;
    public final TreeCompletedDailyWorshipStoreFrontFragment fragment;

    public TreeCompletedDailyWorshipStoreFrontRunnable(TreeCompletedDailyWorshipStoreFrontFragment treeCompletedDailyWorshipStoreFrontFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletedDailyWorshipStoreFrontFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 and 1 are matched explicitly; 2 and every other number run
        // onArgumentsLoaded$lambda$15$lambda$10. The helper runs on whatever thread calls run.
        switch (this.switching_field) {
            case 0:
                TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$21(this.fragment);
                break;
            case 1:
                TreeCompletedDailyWorshipStoreFrontFragment.onAnimationComplete$lambda$11(this.fragment);
                break;
            default:
                TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$15$lambda$10(this.fragment);
                break;
        }
    }
}
