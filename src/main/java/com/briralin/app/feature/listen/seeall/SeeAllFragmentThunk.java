/*
 * Wraps two argument-free ListenSeeAllFragment actions, swipe refresh and back handling, as one
 * Function0 whose fixed case number chooses the action; every call returns Unit.
 */
package com.briralin.app.feature.listen.seeall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that forwards to one of {@link ListenSeeAllFragment}'s handlers, chosen by
 * {@code caseIndex}.
 */
public final class SeeAllFragmentThunk implements Function0 {

    public final int caseIndex;
    public final ListenSeeAllFragment fragment;

    public SeeAllFragmentThunk(ListenSeeAllFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects refresh; 1 and every other value, negatives included, run the back
        // handler.
        switch (caseIndex) {
            case 0:
                fragment.refreshOnSwipe();
                return Unit.INSTANCE;
            default:
                fragment.handleBackPress();
                return Unit.INSTANCE;
        }
    }
}
