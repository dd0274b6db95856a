/*
 * Turns a fragment into a two-argument function taking a String and a Bundle. Each call forwards
 * them, with the fragment, to a result helper of one of the two tree completion screens.
 */
package com.briralin.app.feature.dailyworship.completion;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;

// Runs one of several result handlers, picked by switching_field.
public final class TreeCompletedDailyWorshipBundleHandler implements Function2 {
    public final int switching_field;
    /**
     * Typed as a plain Fragment and cast per branch. Case 0 needs a
     * TreeCompletedDailyWorshipFragment and any other number a
     * TreeCompletedDailyWorshipStoreFrontFragment, or invoke throws ClassCastException.
     */
    public final Fragment fragment;

    public TreeCompletedDailyWorshipBundleHandler(Fragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return TreeCompletedDailyWorshipFragment.onArgumentsLoaded$lambda$3$lambda$2((TreeCompletedDailyWorshipFragment) this.fragment, (String) obj, (Bundle) obj2);
            default:
                return TreeCompletedDailyWorshipStoreFrontFragment.onArgumentsLoaded$lambda$15$lambda$9((TreeCompletedDailyWorshipStoreFrontFragment) this.fragment, (String) obj, (Bundle) obj2);
        }
    }
}
