/*
 * Connects LostStreakTreeFragment's two fragment-result handlers through one
 * FragmentResultListener class. The selector picks onLostStreakResult for 0 or onSubscribeResult
 * for any other value. Both handlers receive the request key and the result Bundle as the fragment
 * manager delivers them.
 */
package com.briralin.app.feature.gamification.loststreak;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class LostStreakResultListener implements FragmentResultListener {
    public final int classId;
    public final LostStreakTreeFragment fragment;

    public LostStreakResultListener(LostStreakTreeFragment lostStreakTreeFragment, int i) {
        this.classId = i;
        this.fragment = lostStreakTreeFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.classId) {
            case 0:
                LostStreakTreeFragment.onLostStreakResult(this.fragment, str, bundle);
                return;
            default:
                LostStreakTreeFragment.onSubscribeResult(this.fragment, str, bundle);
                return;
        }
    }
}
