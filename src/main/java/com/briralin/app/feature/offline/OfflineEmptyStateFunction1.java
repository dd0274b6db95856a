/*
 * Function1 for an OfflineEmptyStateFragment that passes the fragment and the argument to one of
 * three static methods chosen by caseId.
 */
package com.briralin.app.feature.offline;

public final class OfflineEmptyStateFunction1 implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final OfflineEmptyStateFragment fragment;

    public OfflineEmptyStateFunction1(OfflineEmptyStateFragment offlineEmptyStateFragment, int i) {
        this.caseId = i;
        this.fragment = offlineEmptyStateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 takes a Boolean for observeConnectionChanges$lambda$4. Case 1 and every other
        // value take a View, split between onViewCreated$lambda$3 and onViewCreated$lambda$2.
        switch (this.caseId) {
            case 0:
                return OfflineEmptyStateFragment.observeConnectionChanges$lambda$4(this.fragment, (Boolean) obj);
            case 1:
                return OfflineEmptyStateFragment.onViewCreated$lambda$3(this.fragment, (android.view.View) obj);
            default:
                return OfflineEmptyStateFragment.onViewCreated$lambda$2(this.fragment, (android.view.View) obj);
        }
    }
}
