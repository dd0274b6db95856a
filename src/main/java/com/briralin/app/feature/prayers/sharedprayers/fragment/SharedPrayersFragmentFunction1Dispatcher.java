/*
 * Serves four one-argument SharedPrayersFragment callbacks through one Function1 type. The id set
 * at construction picks the handler. invoke casts the untyped value to player state, a Function0,
 * paging data or a Boolean, passes it with the fragment, and returns the handler's result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import androidx.paging.PagingData;

import com.briralin.app.feature.prayers.player.PlayerInternalState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Invokes the one-argument lambda selected by lambdaId on the captured fragment. */
public final class SharedPrayersFragmentFunction1Dispatcher implements Function1 {
    public final int lambdaId;
    public final SharedPrayersFragment fragment;

    public SharedPrayersFragmentFunction1Dispatcher(SharedPrayersFragment sharedPrayersFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A value of the wrong type for the id throws ClassCastException. The Boolean is passed
        // boxed, so a null is not unboxed here.
        switch (this.lambdaId) {
            case 0:
                return SharedPrayersFragment.initializePlayer$lambda$2(this.fragment, (PlayerInternalState) obj);
            case 1:
                return SharedPrayersFragment.observePrayers$lambda$4$lambda$0(this.fragment, (Function0) obj);
            case 2:
                return SharedPrayersFragment.observePrayers$lambda$4$lambda$1(this.fragment, (PagingData) obj);
            // Any id outside 0 to 2 is handled as the onRefreshListener case.
            default:
                return SharedPrayersFragment.onRefreshListener$lambda$5(this.fragment, (Boolean) obj);
        }
    }
}
