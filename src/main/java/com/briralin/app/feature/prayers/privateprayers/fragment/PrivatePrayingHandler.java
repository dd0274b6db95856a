/*
 * Feeds values to PrivatePrayingFragment handlers for arguments, title text, loading state, loaded
 * topics or a retry action. The index fixed at construction decides both the handler and the type
 * the value is cast to.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import com.briralin.model.arguments.prayer.PrayerArguments;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrivatePrayingHandler implements Function1 {
    public final int caseIndex;
    public final PrivatePrayingFragment fragment;

    public PrivatePrayingHandler(PrivatePrayingFragment privatePrayingFragment, int i) {
        this.caseIndex = i;
        this.fragment = privatePrayingFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // 0 expects PrayerArguments, 1 a String, 2 a Boolean and 3 a List; 4 and every other index
        // take a Function0.
        switch (this.caseIndex) {
            case 0:
                return PrivatePrayingFragment.onArgumentsReceived(this.fragment, (PrayerArguments) value);
            case 1:
                return PrivatePrayingFragment.onTitleChanged(this.fragment, (String) value);
            case 2:
                return PrivatePrayingFragment.onLoadingChanged(this.fragment, (Boolean) value);
            case 3:
                return PrivatePrayingFragment.onTopicsLoaded(this.fragment, (List) value);
            default:
                return PrivatePrayingFragment.onRetryAction(this.fragment, (Function0) value);
        }
    }
}
