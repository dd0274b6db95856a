/*
 * Implements the tab-selected callback for four unrelated owners: a
 * DailyWorshipCarouselViewHolder, a ListenContainerFragment, a PrayersFragment and a TabMediator.
 * The id set at construction says which owner applies. onTabSelected casts target to that owner
 * and passes on the selected index unchanged.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui;

import com.briralin.app.feature.listen.ListenContainerFragment;
import com.briralin.app.feature.prayers.PrayersFragment;
import com.briralin.core_ui.common_ui.tabs.TabAdapter;
import com.briralin.core_ui.common_ui.tabs.TabMediator;

public final class DailyWorshipTabSelectedListener implements TabAdapter.OnTabSelectedListener {
    public final int lambdaId;
    /**
     * Its type must agree with the id, with ids 0 to 2 matching the owners in the order listed and
     * any other id needing a TabMediator. A mismatch throws on the first tab selection.
     */
    public final Object target;

    public DailyWorshipTabSelectedListener(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // com.briralin.core_ui.common_ui.tabs.TabAdapter.OnTabSelectedListener
    public final void onTabSelected(int i) {
        switch (this.lambdaId) {
            case 0:
                DailyWorshipCarouselViewHolder.onTabsReady$lambda$0((DailyWorshipCarouselViewHolder) this.target, i);
                return;
            case 1:
                ListenContainerFragment.darkenLayer$lambda$1((ListenContainerFragment) this.target, i);
                return;
            case 2:
                PrayersFragment.setListeners$lambda$1((PrayersFragment) this.target, i);
                return;
            default:
                TabMediator.updateTabsSelection$lambda$5$lambda$4((TabMediator) this.target, i);
                return;
        }
    }
}
