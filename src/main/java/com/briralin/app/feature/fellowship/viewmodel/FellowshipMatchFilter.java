/*
 * Turns a captured Fellowship into a Kotlin Function1 that compares it with the Fellowship passed
 * in. It uses one of three static comparisons chosen by the constructor's selector and returns the
 * outcome boxed. FellowshipFilterPredicate casts its stored function to this type for its
 * selectors 1, 2 and 5.
 */
package com.briralin.app.feature.fellowship.viewmodel;

import com.briralin.model.fellowship.Fellowship;

import kotlin.jvm.functions.Function1;

public final class FellowshipMatchFilter implements Function1 {
    public final int classId;
    public final Fellowship fellowship;

    public FellowshipMatchFilter(Fellowship fellowship, int i) {
        this.classId = i;
        this.fellowship = fellowship;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean isSameFellowship;
        switch (this.classId) {
            case 0:
                isSameFellowship = FellowshipViewModel.isSameFellowship(this.fellowship, (Fellowship) obj);
                break;
            case 1:
                isSameFellowship = SendPrayerViewModel.isSameFellowshipUser(this.fellowship, (Fellowship) obj);
                break;
            default:
                isSameFellowship = SendPrayerViewModel.matchesFellowshipContact(this.fellowship, (Fellowship) obj);
                break;
        }
        // Boolean.valueOf boxes the primitive so the result fits Function1's Object return type,
        // yielding the shared Boolean.TRUE or Boolean.FALSE.
        return Boolean.valueOf(isSameFellowship);
    }
}
