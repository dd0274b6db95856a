/*
 * Packs nine no-argument SharedPrayerDetailsFragment callbacks into one Function0 type. The
 * constructor stores the fragment and a selector id. invoke calls the matching static handler with
 * the fragment and returns its result unchanged. The handlers come from initNavController,
 * makeNavigationsEventColectors, setUp, the _init_ group and initPlayer.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId on the captured fragment. */
public final class SharedPrayerDetailsFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final SharedPrayerDetailsFragment fragment;

    public SharedPrayerDetailsFunction0Dispatcher(SharedPrayerDetailsFragment sharedPrayerDetailsFragment, int i) {
        this.lambdaId = i;
        this.fragment = sharedPrayerDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 3 through 7 map to _init_$lambda$9 down to _init_$lambda$5, in reverse order. Ids
        // above 7 or below 0 run initPlayer$lambda$3.
        switch (this.lambdaId) {
            case 0:
                return SharedPrayerDetailsFragment.initNavController$lambda$3(this.fragment);
            case 1:
                return SharedPrayerDetailsFragment.makeNavigationsEventColectors$lambda$12(this.fragment);
            case 2:
                return SharedPrayerDetailsFragment.setUp$lambda$17$lambda$16(this.fragment);
            case 3:
                return SharedPrayerDetailsFragment._init_$lambda$9(this.fragment);
            case 4:
                return SharedPrayerDetailsFragment._init_$lambda$8(this.fragment);
            case 5:
                return SharedPrayerDetailsFragment._init_$lambda$7(this.fragment);
            case 6:
                return SharedPrayerDetailsFragment._init_$lambda$6(this.fragment);
            case 7:
                return SharedPrayerDetailsFragment._init_$lambda$5(this.fragment);
            default:
                return SharedPrayerDetailsFragment.initPlayer$lambda$3(this.fragment);
        }
    }
}
