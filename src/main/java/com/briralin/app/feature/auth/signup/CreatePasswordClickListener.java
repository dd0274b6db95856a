/*
 * Turns a click into a call on CreatePasswordFragment: the id given at construction picks the
 * continue or back handler, which receives the stored fragment and the clicked view.
 */
package com.briralin.app.feature.auth.signup;

import android.view.View;

public final class CreatePasswordClickListener implements View.OnClickListener {
    public final int id;
    public final CreatePasswordFragment fragment;

    public CreatePasswordClickListener(CreatePasswordFragment createPasswordFragment, int i) {
        this.id = i;
        this.fragment = createPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 reaches the continue handler; ids 1 and above, and negatives, all go to back.
        switch (this.id) {
            case 0:
                CreatePasswordFragment.onContinueClicked(this.fragment, view);
                return;
            default:
                CreatePasswordFragment.onBackClicked(this.fragment, view);
                return;
        }
    }
}
