/*
 * Wraps a BibleVersionsFragment in a Kotlin no-argument function whose kind, set once at
 * construction, chooses the call. Kind 0 runs createAdapter and every other kind runs
 * navigateToWebView, and the result of that call is returned.
 */
package com.briralin.app.feature.profile.settings.bibleversions;

import kotlin.jvm.functions.Function0;

public final class BibleVersionsCallback0 implements Function0 {
    public final int kind;
    public final BibleVersionsFragment fragment;

    public BibleVersionsCallback0(BibleVersionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BibleVersionsFragment.createAdapter(fragment);
            default:
                return BibleVersionsFragment.navigateToWebView(fragment);
        }
    }
}
