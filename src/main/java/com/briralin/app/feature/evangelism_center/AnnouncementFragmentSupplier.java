/*
 * Wraps one of two no-argument actions on an announcement fragment as a Kotlin Function0, so the
 * fragment can be handed out as a callback. The case index fixed at construction picks
 * navigateBack for 0 and openEvangelismCenter for anything else.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function0;

public final class AnnouncementFragmentSupplier implements Function0 {
    // Selects which fragment call invoke forwards to.
    public final int $caseIndex;
    public final EvangelismCenterAnnouncementFragment fragment;

    public AnnouncementFragmentSupplier(EvangelismCenterAnnouncementFragment fragment, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismCenterAnnouncementFragment.navigateBack(this.fragment);
            // Any index other than 0, including negative ones, opens the evangelism center.
            default:
                return EvangelismCenterAnnouncementFragment.openEvangelismCenter(this.fragment);
        }
    }
}
