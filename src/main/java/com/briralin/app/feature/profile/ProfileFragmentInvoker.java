/*
 * Lets a no-argument Kotlin function trigger one of two static ProfileFragment methods for the
 * stored fragment and returns that method's result.
 */
package com.briralin.app.feature.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileFragmentInvoker implements Function0 {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileFragmentInvoker(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls onSendPrayerFromSpreadLove; any other value calls
        // onSendPrayerFromRewards.
        switch (kind) {
            case 0:
                return ProfileFragment.onSendPrayerFromSpreadLove(this.fragment);
            default:
                return ProfileFragment.onSendPrayerFromRewards(this.fragment);
        }
    }
}
