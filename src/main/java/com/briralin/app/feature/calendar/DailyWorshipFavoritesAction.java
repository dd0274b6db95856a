/*
 * Wraps a DailyWorshipFavoritesFragment as a no-argument Kotlin function returning one of two
 * fragment lookups, its nav controller or its items adapter, chosen by the kind fixed at
 * construction.
 */
package com.briralin.app.feature.calendar;

import kotlin.jvm.functions.Function0;

public final class DailyWorshipFavoritesAction implements Function0 {
    public final DailyWorshipFavoritesFragment fragment;
    // Selects which fragment lookup invoke() runs.
    public final int kind;

    public DailyWorshipFavoritesAction(DailyWorshipFavoritesFragment favoritesFragment, int i) {
        this.kind = i;
        this.fragment = favoritesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DailyWorshipFavoritesFragment.lookupNavController(this.fragment);
            // Every kind except 0 returns the items adapter.
            default:
                return DailyWorshipFavoritesFragment.lookupItemsAdapter(this.fragment);
        }
    }
}
