/*
 * Wraps a BibleReferenceInfo as a no-argument Kotlin function. Calling it builds a fragment
 * through one of two static factories on BibleHubContentContainerFragment, picked by the id given
 * at construction.
 */
package com.briralin.app.feature.bible_hub;

import com.briralin.domain.model.bible.BibleReferenceInfo;

import kotlin.jvm.functions.Function0;

public final class BibleReferenceInfoAction implements Function0 {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final BibleReferenceInfo info;

    public BibleReferenceInfoAction(BibleReferenceInfo bibleReferenceInfo, int i) {
        this.actionId = i;
        this.info = bibleReferenceInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 selects the annotations factory; every other value, not just 1, yields the
        // private-notes one.
        switch (this.actionId) {
            case 0:
                return BibleHubContentContainerFragment.createAnnotationsFragment$lambda$0(this.info);
            default:
                return BibleHubContentContainerFragment.createPrivateNotesFragment$lambda$1(this.info);
        }
    }
}
