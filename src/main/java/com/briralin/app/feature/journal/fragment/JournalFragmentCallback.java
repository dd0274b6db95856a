/*
 * Function1 adapter over four JournalFragment callbacks. Each callback gets the stored fragment
 * plus the argument, cast to the type its id expects.
 */
package com.briralin.app.feature.journal.fragment;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JournalFragmentCallback implements Function1 {
    public final int classId;
    public final JournalFragment fragment;

    public JournalFragmentCallback(JournalFragment journalFragment, int i) {
        this.classId = i;
        this.fragment = journalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a Function0, ids 1 and 2 a Boolean, and any other id a View; passing any
        // other type throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return JournalFragment.logNavigation$lambda$30(this.fragment, (Function0) obj);
            case 1:
                return JournalFragment.onCreate$lambda$2(this.fragment, (Boolean) obj);
            case 2:
                return JournalFragment.onViewCreated$lambda$24$lambda$11$lambda$7(this.fragment, (Boolean) obj);
            default:
                return JournalFragment.onViewCreated$lambda$24$lambda$11$lambda$9$lambda$8(this.fragment, (View) obj);
        }
    }
}
