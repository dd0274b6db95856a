/*
 * Turns a TreeCompletionFragment into a Runnable that triggers one of three fragment helpers,
 * chosen by a case number fixed at construction.
 */
package com.briralin.app.feature.dailyworship.completion;

// Runs one of several lambda bodies, picked by switching_field.
public final class TreeCompletionRunnable implements Runnable {
    public final int switching_field;
    public final TreeCompletionFragment fragment;

    public TreeCompletionRunnable(TreeCompletionFragment treeCompletionFragment, int i) {
        this.switching_field = i;
        this.fragment = treeCompletionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 0 runs an arguments-loaded helper and 1 the current-progress animation helper; 2 or
        // any unmatched number runs a setUpListeners helper.
        switch (this.switching_field) {
            case 0:
                TreeCompletionFragment.onArgumentsLoaded$lambda$20$lambda$15(this.fragment);
                break;
            case 1:
                TreeCompletionFragment.playAnimationForCurrentProgress$lambda$5(this.fragment);
                break;
            default:
                TreeCompletionFragment.setUpListeners$lambda$10(this.fragment);
                break;
        }
    }
}
