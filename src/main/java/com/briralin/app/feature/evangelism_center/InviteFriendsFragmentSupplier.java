/*
 * Exposes five no-argument actions of one EvangelismInviteFriendsFragment, chosen by the case
 * index fixed at construction. Close (0) and back (4) each navigate up through their own fragment
 * method. Index 1 requests the referral link, 3 refreshes it and 2 asks for contacts permission.
 */
package com.briralin.app.feature.evangelism_center;

import kotlin.jvm.functions.Function0;

public final class InviteFriendsFragmentSupplier implements Function0 {
    // Selects which fragment call invoke forwards to.
    public final int $caseIndex;
    public final EvangelismInviteFriendsFragment fragment;

    public InviteFriendsFragmentSupplier(EvangelismInviteFriendsFragment fragment, int caseIndex) {
        this.$caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return EvangelismInviteFriendsFragment.navigateUpOnClose(this.fragment);
            case 1:
                return EvangelismInviteFriendsFragment.requestReferralLink(this.fragment);
            case 2:
                return EvangelismInviteFriendsFragment.onRequestContactsPermission(this.fragment);
            case 3:
                return EvangelismInviteFriendsFragment.refreshReferralLink(this.fragment);
            // Index 4 and any unmatched value go to the back handler.
            default:
                return EvangelismInviteFriendsFragment.navigateUpOnBack(this.fragment);
        }
    }
}
