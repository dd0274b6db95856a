package com.briralin.app.feature.home;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int lambdaId;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int i) {
        this.lambdaId = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.lambdaId;
        Fragment fragment = this.fragment;
        // Ids 0 and 1 cast to UpdateBriralinFragment, and any other id casts to
        // UnsupportedDeeplinkFragment. The cast runs on every click, so a wrong pairing only shows
        // up when the view is tapped.
        switch (i) {
            case 0:
                UpdateBriralinFragment.initView$lambda$3((UpdateBriralinFragment) fragment, view);
                return;
            case 1:
                UpdateBriralinFragment.initView$lambda$4((UpdateBriralinFragment) fragment, view);
                return;
            default:
                UnsupportedDeeplinkFragment.initView$lambda$1((UnsupportedDeeplinkFragment) fragment, view);
                return;
        }
    }
}
