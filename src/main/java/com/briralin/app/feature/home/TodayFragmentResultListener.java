/*
 * Forwards each fragment result to a static TodayFragment helper, passing the bundle first and the
 * request key second, which is the reverse of the callback's own order.
 */
package com.briralin.app.feature.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class TodayFragmentResultListener implements FragmentResultListener {
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        TodayFragment.onCreate$lambda$0(bundle, str);
    }
}
