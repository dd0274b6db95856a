/*
 * Directs clicks to the bound MyPasswordFragment: variant 0 calls onForgotPasswordClicked and any
 * other variant calls onToolbarNavigationClicked. The clicked view is passed along.
 */
package com.briralin.app.feature.auth.signin;

import android.view.View;

public final class MyPasswordFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final MyPasswordFragment fragment;

    public MyPasswordFragmentClickListener(MyPasswordFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
        case 0:
            MyPasswordFragment.onForgotPasswordClicked(fragment, v);
            return;
        default:
            MyPasswordFragment.onToolbarNavigationClicked(fragment, v);
            return;
        }
    }
}
