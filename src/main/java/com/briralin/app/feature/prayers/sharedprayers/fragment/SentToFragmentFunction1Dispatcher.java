/*
 * Gives SentToFragment a single Function1 type for five callbacks. The constructor fixes the
 * fragment and a selector id. invoke casts its untyped argument to the type the chosen handler
 * expects, calls it with the fragment and returns that handler's result.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import androidx.paging.PagingData;

import com.briralin.model.arguments.prayer.SentToArguments;

import kotlin.jvm.functions.Function1;

/* Invokes the one-argument lambda selected by lambdaId on the captured fragment. */
public final class SentToFragmentFunction1Dispatcher implements Function1 {
    public final int lambdaId;
    public final SentToFragment fragment;

    public SentToFragmentFunction1Dispatcher(SentToFragment sentToFragment, int i) {
        this.lambdaId = i;
        this.fragment = sentToFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return SentToFragment.onViewCreated$lambda$1(this.fragment, (SentToArguments) obj);
            case 1:
                return SentToFragment.observeData$lambda$8$lambda$5(this.fragment, (Throwable) obj);
            case 2:
                return SentToFragment.observeData$lambda$8$lambda$6(this.fragment, (PagingData) obj);
            case 3:
                return SentToFragment.observeData$lambda$8$lambda$7(this.fragment, (Boolean) obj);
            // Ids 4 and above, and any negative id, reach this Boolean handler.
            default:
                return SentToFragment.observeData$lambda$8$lambda$4(this.fragment, (Boolean) obj);
        }
    }
}
