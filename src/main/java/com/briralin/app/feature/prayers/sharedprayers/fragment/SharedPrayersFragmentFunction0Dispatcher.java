/*
 * Bundles three no-argument SharedPrayersFragment callbacks, from initClickListeners, initAdapters
 * and initViews, into one Function0 type. invoke calls the one chosen by the constructor's id with
 * the fragment and returns its result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId on the captured fragment. */
public final class SharedPrayersFragmentFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final SharedPrayersFragment fragment;

    public SharedPrayersFragmentFunction0Dispatcher(SharedPrayersFragment sharedPrayersFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return SharedPrayersFragment.initClickListeners$lambda$7(this.fragment);
            case 1:
                return SharedPrayersFragment.initAdapters$lambda$1(this.fragment);
            // Ids other than 0 and 1 all reach initViews$lambda$0.
            default:
                return SharedPrayersFragment.initViews$lambda$0(this.fragment);
        }
    }
}
