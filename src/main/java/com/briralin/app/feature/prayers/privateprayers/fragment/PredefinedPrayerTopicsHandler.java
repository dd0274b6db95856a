/*
 * Adapts one-argument callbacks to PredefinedPrayerTopicsFragment, sending either a retry action
 * or the loaded topic list according to the constructor index.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PredefinedPrayerTopicsHandler implements Function1 {
    public final int caseIndex;
    public final PredefinedPrayerTopicsFragment fragment;

    public PredefinedPrayerTopicsHandler(PredefinedPrayerTopicsFragment predefinedPrayerTopicsFragment, int i) {
        this.caseIndex = i;
        this.fragment = predefinedPrayerTopicsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                return PredefinedPrayerTopicsFragment.onRetryAction(this.fragment, (Function0) value);
            default:
                // Unlike the paged screens, topics arrive here as a plain List; any index but 0
                // lands here.
                return PredefinedPrayerTopicsFragment.onTopicsLoaded(this.fragment, (List) value);
        }
    }
}
