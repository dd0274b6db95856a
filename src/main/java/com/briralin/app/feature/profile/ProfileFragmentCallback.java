/*
 * Turns a one-argument Kotlin function call into a call on one of eight static ProfileFragment
 * methods. The stored fragment is passed first, followed by the argument cast to the type that
 * method takes.
 */
package com.briralin.app.feature.profile;

import android.view.View;

import com.briralin.model.user.UserStats;

import kotlin.jvm.functions.Function1;

public final class ProfileFragmentCallback implements Function1 {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileFragmentCallback(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // Kinds 0, 1, 6 and the default expect an Integer, 2 and 4 a Boolean, 3 a UserStats and 5
        // a View. Passing another type throws ClassCastException. Any kind above 6 or below 0
        // reaches onLongestStreakChanged, so a mistyped kind still needs an Integer.
        switch (kind) {
            case 0:
                return ProfileFragment.onDailyWorshipsChanged(this.fragment, (Integer) p0);
            case 1:
                return ProfileFragment.onReferredUsersChanged(this.fragment, (Integer) p0);
            case 2:
                return ProfileFragment.onErrorChanged(this.fragment, (Boolean) p0);
            case 3:
                return ProfileFragment.onUserStatsChanged(this.fragment, (UserStats) p0);
            case 4:
                return ProfileFragment.onProfileEditedChanged(this.fragment, (Boolean) p0);
            case 5:
                return ProfileFragment.onProfileClicked(this.fragment, (View) p0);
            case 6:
                return ProfileFragment.onCurrentStreakChanged(this.fragment, (Integer) p0);
            default:
                return ProfileFragment.onLongestStreakChanged(this.fragment, (Integer) p0);
        }
    }
}
