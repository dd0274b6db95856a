/*
 * Serves as a click listener for the tree completion screens, forwarding each clicked View with a
 * captured object to one of three static handlers chosen by a case number.
 */
package com.briralin.app.feature.dailyworship.completion;

import android.view.View;

// Runs one of several click handlers, picked by switching_field; target is the captured value.
public final class TreeCompletedDailyWorshipClickListener implements View.OnClickListener {
    public final int switching_field;
    /**
     * Case 0 needs a ButtonTitlesAndActions, case 1 a TreeCompletedDailyWorshipFragment, and any
     * other number a store front fragment; a mismatch throws at click time.
     */
    public final Object target;

    public TreeCompletedDailyWorshipClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                TreeCompletedDailyWorshipFragment.setUpListeners$lambda$17$lambda$16((TreeCompletedDailyWorshipFragment.ButtonTitlesAndActions) this.target, view);
                return;
            case 1:
                TreeCompletedDailyWorshipFragment.setUpListeners$lambda$7((TreeCompletedDailyWorshipFragment) this.target, view);
                return;
            default:
                TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$14$lambda$8((TreeCompletedDailyWorshipStoreFrontFragment) this.target, view);
                return;
        }
    }
}
