/*
 * Presents four DebugMenuFragment clear actions as one Kotlin no-argument function, chosen by the
 * kind given at construction. Kinds 0, 1 and 2 map directly, kind 3 or any other value runs
 * clearBibleReadingTutorialsSeenAction, and invoke returns the action's result unchanged.
 */
package com.briralin.app.feature.profile.settings.debug_menu;

import kotlin.jvm.functions.Function0;

public final class DebugMenuFragmentCallback1 implements Function0 {
    public final int kind;
    public final DebugMenuFragment fragment;

    public DebugMenuFragmentCallback1(DebugMenuFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DebugMenuFragment.clearBibleBookmarkAction(fragment);
            case 1:
                return DebugMenuFragment.clearBibleBookmarkCoachmarkSeenAction(fragment);
            case 2:
                return DebugMenuFragment.clearBibleTutorialsSeenAction(fragment);
            default:
                return DebugMenuFragment.clearBibleReadingTutorialsSeenAction(fragment);
        }
    }
}
