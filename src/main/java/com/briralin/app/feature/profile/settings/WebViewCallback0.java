/*
 * Wraps a WebViewFragment in a Kotlin no-argument function. Kind 0 returns the result of
 * handleBackPressed, and any other kind returns the result of hideLoadingIndicator on the nested
 * initViews class.
 */
package com.briralin.app.feature.profile.settings;

import kotlin.jvm.functions.Function0;

public final class WebViewCallback0 implements Function0 {
    public final int kind;
    public final WebViewFragment fragment;

    public WebViewCallback0(WebViewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return WebViewFragment.handleBackPressed(fragment);
            default:
                return WebViewFragment$initViews$1$1$2.hideLoadingIndicator(fragment);
        }
    }
}
