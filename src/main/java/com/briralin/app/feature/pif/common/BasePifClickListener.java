/*
 * Routes clicks to one of two static button handlers on the bound base fragment and passes the
 * clicked View along; the $id chosen at construction picks the handler.
 */
package com.briralin.app.feature.pif.common;

import android.view.View;

public final class BasePifClickListener implements View.OnClickListener {
    public final int $id;
    public final BasePifFragment receiver;

    public BasePifClickListener(BasePifFragment basePifFragment, int i) {
        this.$id = i;
        this.receiver = basePifFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any id other than 0 runs the view-model button handler.
        switch (this.$id) {
            case 0:
                BasePifFragment.onViewCreatedButtonClick(this.receiver, view);
                return;
            default:
                BasePifFragment.onViewModelButtonClick(this.receiver, view);
                return;
        }
    }
}
