/*
 * Adapts a CountryCodeSelectionFragment into a one-argument Kotlin function whose argument is read
 * as a Country when type is 0 and as an Integer position for any other type, then forwarded to the
 * matching static fragment method.
 */
package com.briralin.app.feature.countryselection;

import com.briralin.model.auth.Country;

import kotlin.jvm.functions.Function1;

public final class CountrySelectionFunction1 implements Function1 {
    // Selects which fragment callback invoke() runs.
    public final int type;
    public final CountryCodeSelectionFragment fragment;

    public CountrySelectionFunction1(CountryCodeSelectionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch (type) {
            case 0:
                return CountryCodeSelectionFragment.onCountrySelected(fragment, (Country) param);
            default:
                {
                    // Unboxing a null argument throws NullPointerException, and a non-Integer
                    // argument throws ClassCastException, before onPositionSelected runs.
                    int intValue = (Integer) param;
                    return CountryCodeSelectionFragment.onPositionSelected(fragment, intValue);
                }
        }
    }
}
