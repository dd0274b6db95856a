/*
 * Adapts two ListenSeeAllFragment handlers to one single-argument function: the stored case number
 * picks the handler, the argument is passed on, and Unit is returned whatever the handler does.
 */
package com.briralin.app.feature.listen.seeall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that forwards its argument to one of {@link ListenSeeAllFragment}'s handlers,
 * chosen by {@code caseIndex}.
 */
public final class SeeAllFragmentFunction implements Function1 {

    public final int caseIndex;
    public final ListenSeeAllFragment fragment;

    public SeeAllFragmentFunction(ListenSeeAllFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (caseIndex) {
            case 0:
                // The Boolean cast throws ClassCastException for any other argument type; null
                // passes through unchanged.
                fragment.showErrorAnnouncement((Boolean) p1);
                return Unit.INSTANCE;
            default:
                fragment.setUpViewCreated(p1);
                return Unit.INSTANCE;
        }
    }
}
