/*
 * Supplies the passage reading screen's no-argument actions as Kotlin Function0 values. These
 * cover loading-indicator cleanup, note and settings dismissal, retry, scrolling, close and
 * continue. The same class also covers the intro dialog's dismissal. Each invoke forwards to one
 * static handler and returns its result.
 */
package com.briralin.app.feature.dailyworship.passage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class PassageReadingSuppliers implements Function0 {
    // Selects which fragment callback this instance forwards to.
    public final int variant;
    /**
     * Base Fragment type because cases 0 to 9 cast to PassageReadingFragment and the default to
     * PassageIntroDialogFragment. The stored fragment must match the variant, or the cast throws
     * ClassCastException.
     */
    public final Fragment fragment;

    public PassageReadingSuppliers(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Cases 0 and 1 call into PassageReadingFragment$navigateToBibleHub$1, not the
                // fragment class itself, passing the fragment as the argument.
                return PassageReadingFragment$navigateToBibleHub$1.hideLoadingIndicator((PassageReadingFragment) fragment);
            case 1:
                return PassageReadingFragment$navigateToBibleHub$1.hideLoadingIndicatorAlt((PassageReadingFragment) fragment);
            case 2:
                return PassageReadingFragment.onDismissNote((PassageReadingFragment) fragment);
            case 3:
                return PassageReadingFragment.onNoteDialogClosed((PassageReadingFragment) fragment);
            case 4:
                return PassageReadingFragment.onRetryClicked((PassageReadingFragment) fragment);
            case 5:
                return PassageReadingFragment.onScrollToTop((PassageReadingFragment) fragment);
            case 6:
                return PassageReadingFragment.onCloseClicked((PassageReadingFragment) fragment);
            case 7:
                return PassageReadingFragment.onContinueClicked((PassageReadingFragment) fragment);
            case 8:
                return PassageReadingFragment.onSettingsDismissed((PassageReadingFragment) fragment);
            case 9:
                return PassageReadingFragment.onBibleHubOpened((PassageReadingFragment) fragment);
            default:
                // 10 and any unlisted variant run the intro dialog's dismissal handler.
                return PassageIntroDialogFragment.onDismissed((PassageIntroDialogFragment) fragment);
        }
    }
}
