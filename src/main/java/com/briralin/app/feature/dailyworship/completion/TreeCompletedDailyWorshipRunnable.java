/*
 * Packs a TreeCompletedDailyWorshipFragment and a case number into a Runnable, letting any API
 * that takes a Runnable trigger one of three fragment helpers.
 */
package com.briralin.app.feature.dailyworship.completion;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletedDailyWorshipRunnable implements Runnable {
    public final int switching_field;
    public final TreeCompletedDailyWorshipFragment fragment;

    public TreeCompletedDailyWorshipRunnable(TreeCompletedDailyWorshipFragment treeCompletedDailyWorshipFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletedDailyWorshipFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 0 and the default both run onArgumentsLoaded helpers, but different ones. Case 1
        // runs a setUpListeners helper, and any number other than 0 or 1 reaches the default.
        switch (this.switching_field) {
            case 0:
                TreeCompletedDailyWorshipFragment.onArgumentsLoaded$lambda$2(this.fragment);
                break;
            case 1:
                TreeCompletedDailyWorshipFragment.setUpListeners$lambda$12(this.fragment);
                break;
            default:
                TreeCompletedDailyWorshipFragment.onArgumentsLoaded$lambda$4(this.fragment);
                break;
        }
    }
}
