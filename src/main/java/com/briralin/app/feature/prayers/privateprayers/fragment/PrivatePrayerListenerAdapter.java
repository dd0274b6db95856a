/*
 * Implements two callback interfaces for two different fragments: a fragment result goes to
 * PrivatePrayersFragment and a prayer lock to PrivatePrayingFragment.
 */
package com.briralin.app.feature.prayers.privateprayers.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.briralin.app.views.PrayingExperienceView;

public final class PrivatePrayerListenerAdapter implements FragmentResultListener, PrayingExperienceView.OnPrayerLock {
    /**
     * Each method casts this plain Fragment differently, so an instance built around one fragment
     * type can serve only the matching method.
     */
    public final Fragment fragment;

    public PrivatePrayerListenerAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        PrivatePrayersFragment.onPrayerResult((PrivatePrayersFragment) this.fragment, requestKey, result);
    }

    @Override
    public void invoke() {
        PrivatePrayingFragment.onPrayerLock((PrivatePrayingFragment) this.fragment);
    }
}
