/*
 * Wraps a CountryCodeSelectionFragment and a type code into a no-argument Kotlin function, so one
 * class can stand for either adapter creation or upward navigation; invoke() forwards the stored
 * fragment to the static fragment method that type selects.
 */
package com.briralin.app.feature.countryselection;

import kotlin.jvm.functions.Function0;

public final class CountrySelectionFunction0 implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CountryCodeSelectionFragment fragment;

    public CountrySelectionFunction0(CountryCodeSelectionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds the adapter; every other value, including negatives, navigates up.
        switch (type) {
            case 0:
                return CountryCodeSelectionFragment.createAdapter(fragment);
            default:
                return CountryCodeSelectionFragment.navigateUp(fragment);
        }
    }
}
