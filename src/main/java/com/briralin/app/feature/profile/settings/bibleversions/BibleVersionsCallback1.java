/*
 * Dispatches one untyped value to a BibleVersionsFragment handler by kind. A BibleVersion goes to
 * onVersionSelected, a List to submitFilteredVersions, and a Function0 to invokeNavigationAction,
 * and the handler's return value comes back from invoke.
 */
package com.briralin.app.feature.profile.settings.bibleversions;

import com.briralin.domain.model.bible.BibleVersion;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BibleVersionsCallback1 implements Function1<Object, Object> {
    public final int kind;
    public final BibleVersionsFragment fragment;

    public BibleVersionsCallback1(BibleVersionsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type for the kind throws ClassCastException at the cast, before any
        // handler runs.
        switch (kind) {
            case 0:
                return BibleVersionsFragment.onVersionSelected(fragment, (BibleVersion) value);
            case 1:
                return BibleVersionsFragment.submitFilteredVersions(fragment, (List) value);
            default:
                return BibleVersionsFragment.invokeNavigationAction(fragment, (Function0) value);
        }
    }
}
