/*
 * Shares one Function0 type among static handlers of three different classes. It holds the target
 * as a plain Object and casts it to the class the id requires just before the call.
 */
package com.briralin.app.feature.prayers.sharedprayers.fragment;

import com.briralin.model.prayers.SharedPrayerType;

import kotlin.jvm.functions.Function0;

/* Invokes the no-argument lambda selected by lambdaId on the captured target. */
public final class SharedPrayerFragmentFunction0Dispatcher implements Function0 {
    public final int lambdaId;
    public final Object target;

    public SharedPrayerFragmentFunction0Dispatcher(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 needs a RecordAudioPermissionBottomSheetDialog, id 1 a SentToFragment and any other
        // id a SharedPrayerType. A target of another type throws ClassCastException only when
        // invoke runs, not at construction.
        switch (this.lambdaId) {
            case 0:
                return RecordAudioPermissionBottomSheetDialog.navigateToSharedPraying$lambda$4((RecordAudioPermissionBottomSheetDialog) this.target);
            case 1:
                return SentToFragment.provideAdapter$lambda$3((SentToFragment) this.target);
            default:
                return SharedPrayerTypeBottomSheetDialog.buildRecordAudioPermissionDirections$lambda$0((SharedPrayerType) this.target);
        }
    }
}
