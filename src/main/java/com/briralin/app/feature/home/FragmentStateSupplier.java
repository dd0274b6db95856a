package com.briralin.app.feature.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentStateSupplier implements Function0 {
    public final int lambdaId;
    public final Fragment fragment;

    public FragmentStateSupplier(Fragment fragment, int i) {
        this.lambdaId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Fragment fragment = this.fragment;
        // Id 0 needs an UnsupportedDeeplinkFragment and every other id needs an
        // UpdateBriralinFragment. A mismatch throws when invoked, not when constructed.
        switch (i) {
            case 0:
                return UnsupportedDeeplinkFragment.initView$lambda$0((UnsupportedDeeplinkFragment) fragment);
            default:
                return UpdateBriralinFragment.initView$lambda$0((UpdateBriralinFragment) fragment);
        }
    }
}
