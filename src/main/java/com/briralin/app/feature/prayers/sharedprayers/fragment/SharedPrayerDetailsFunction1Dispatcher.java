/*
 * Gathers ten one-argument SharedPrayerDetailsFragment callbacks behind one Function1 type. The
 * constructor fixes the fragment and a selector id. invoke casts the untyped argument to the type
 * the chosen handler takes: player state, details arguments, a Function0, a Throwable, a
 * SharedPrayer, paging data or a Boolean. It then calls the handler with the fragment and returns
 * the handler's result to the caller.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import androidx.paging.PagingData;

import com.briralin.app.feature.prayers.player.PlayerInternalState;
import com.briralin.model.arguments.prayer.SharedPrayerDetailsArguments;
import com.briralin.model.prayers.SharedPrayer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Invokes the one-argument lambda selected by lambdaId on the captured fragment. */
public final class SharedPrayerDetailsFunction1Dispatcher implements Function1 {
    public final int lambdaId;
    public final SharedPrayerDetailsFragment fragment;

    public SharedPrayerDetailsFunction1Dispatcher(SharedPrayerDetailsFragment sharedPrayerDetailsFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts before calling, so a value of the wrong type for the id throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return SharedPrayerDetailsFragment.initPlayer$lambda$4(this.fragment, (PlayerInternalState) obj);
            case 1:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$1$lambda$0(this.fragment, (SharedPrayerDetailsArguments) obj);
            case 2:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$2(this.fragment, (Function0) obj);
            case 3:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$3(this.fragment, (Throwable) obj);
            case 4:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$6(this.fragment, (SharedPrayer) obj);
            case 5:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$7(this.fragment, (PagingData) obj);
            case 6:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$8(this.fragment, (PagingData) obj);
            // From this case on, the Boolean is unboxed to a primitive, so a null argument throws
            // NullPointerException in cases 7, 8 and the default. In the earlier cases a null
            // passes through the cast unchanged.
            case 7:
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$5(this.fragment, ((Boolean) obj).booleanValue());
            case 8:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$0$lambda$10(this.fragment, booleanValue);
            // Any id above 8 or below 0 reaches this branch and calls
            // observeData$lambda$9$lambda$4$lambda$11.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                return SharedPrayerDetailsFragment.observeData$lambda$9$lambda$4$lambda$11(this.fragment, booleanValue2);
        }
    }
}
