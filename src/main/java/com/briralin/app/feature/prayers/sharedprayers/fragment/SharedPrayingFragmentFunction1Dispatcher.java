/*
 * Serves five one-argument bindPrayingViewModel handlers of SharedPrayingFragment through one
 * Function1 type. invoke casts the untyped value by id to a Function0, PrayerArguments, player
 * state, a Throwable or a Boolean. It passes that value with the fragment and returns the
 * handler's result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.briralin.app.feature.prayers.player.PlayerInternalState;
import com.briralin.model.arguments.prayer.PrayerArguments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Invokes the one-argument lambda selected by lambdaId on the captured fragment. */
public final class SharedPrayingFragmentFunction1Dispatcher implements Function1 {
    public final int lambdaId;
    public final SharedPrayingFragment fragment;

    public SharedPrayingFragmentFunction1Dispatcher(SharedPrayingFragment sharedPrayingFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each id is one below its handler's suffix, so id 2 calls bindPrayingViewModel$lambda$3.
        // A value of the wrong type for the id throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return SharedPrayingFragment.bindPrayingViewModel$lambda$1(this.fragment, (Function0) obj);
            case 1:
                return SharedPrayingFragment.bindPrayingViewModel$lambda$2(this.fragment, (PrayerArguments) obj);
            case 2:
                return SharedPrayingFragment.bindPrayingViewModel$lambda$3(this.fragment, (PlayerInternalState) obj);
            case 3:
                return SharedPrayingFragment.bindPrayingViewModel$lambda$4(this.fragment, (Throwable) obj);
            // Any id other than 0 to 3 is treated as the Boolean case, and the value is passed
            // boxed, so a null is not unboxed here.
            default:
                return SharedPrayingFragment.bindPrayingViewModel$lambda$5(this.fragment, (Boolean) obj);
        }
    }
}
