/*
 * Dispatches a click to TreeWelcomeFragment's continue, skip or back handler, chosen by the id
 * stored at construction, passing the stored fragment and the clicked view.
 */
package com.briralin.app.feature.auth.signup;

import android.view.View;

public final class TreeWelcomeClickListener implements View.OnClickListener {
    public final int id;
    public final TreeWelcomeFragment fragment;

    public TreeWelcomeClickListener(TreeWelcomeFragment treeWelcomeFragment, int i) {
        this.id = i;
        this.fragment = treeWelcomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 are continue and skip; 2 and any other id, including negatives, go to back.
        switch (this.id) {
            case 0:
                TreeWelcomeFragment.onContinueClicked(this.fragment, view);
                return;
            case 1:
                TreeWelcomeFragment.onSkipClicked(this.fragment, view);
                return;
            default:
                TreeWelcomeFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
