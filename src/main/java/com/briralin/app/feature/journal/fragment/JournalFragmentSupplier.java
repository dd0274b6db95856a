/*
 * Function0 adapter that holds a JournalFragment and routes invoke to one of eight no-argument
 * helpers. Ids 0 to 2 go to the helpers in JournalFragment$showTutorial$1, and the other ids go to
 * onCreate and onViewCreated helpers on JournalFragment itself.
 */
package com.briralin.app.feature.journal.fragment;

import kotlin.jvm.functions.Function0;

public final class JournalFragmentSupplier implements Function0 {
    public final int classId;
    public final JournalFragment fragment;

    public JournalFragmentSupplier(JournalFragment journalFragment, int i) {
        this.classId = i;
        this.fragment = journalFragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 6 each map to one case; 7 and every other value fall to
        // onViewCreated$lambda$24$lambda$11$lambda$10.
        switch (this.classId) {
            case 0:
                return JournalFragment$showTutorial$1.invoke$lambda$1$lambda$0(this.fragment);
            case 1:
                return JournalFragment$showTutorial$1.invoke$lambda$2(this.fragment);
            case 2:
                return JournalFragment$showTutorial$1.invoke$lambda$3(this.fragment);
            case 3:
                return JournalFragment.onCreate$lambda$1(this.fragment);
            case 4:
                return JournalFragment.onViewCreated$lambda$30(this.fragment);
            case 5:
                return JournalFragment.onViewCreated$lambda$24$lambda$11(this.fragment);
            case 6:
                return JournalFragment.onViewCreated$lambda$24$lambda$13(this.fragment);
            default:
                return JournalFragment.onViewCreated$lambda$24$lambda$11$lambda$10(this.fragment);
        }
    }
}
