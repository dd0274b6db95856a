/*
 * General click listener that stores two untyped objects. Based on the int fixed at construction,
 * it casts them to the pair one static method expects and calls that method with the clicked view.
 * Only index 0 reaches this app's story viewer, passing the fragment and a story link; the other
 * indices call static methods on Snackbar, Balloon and two io.branch validator classes.
 */
package com.briralin.groups.ui.stories.viewer;

import android.content.Context;
import android.view.View;

import com.briralin.domain_groups.model.story.StoryLink;
import com.google.android.material.snackbar.Snackbar;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

import io.branch.referral.validators.IntegrationValidatorDialog;
import io.branch.referral.validators.IntegrationValidatorDialogRowItem;

public final class StoryViewerActionClickListener implements View.OnClickListener {
    // Selects which callback onClick() runs; the argument types depend on it
    public final int index;
    /**
     * Both fields are typed Object so they can carry any of the six argument pairs listed in
     * onClick(). A pair that does not match index throws ClassCastException when the view is
     * clicked.
     */
    public final Object first;
    public final Object second;

    public StoryViewerActionClickListener(final Object first, final Object second, final int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.index) {
            default: {
                IntegrationValidatorDialogRowItem.a((IntegrationValidatorDialogRowItem) this.first, (Context) this.second, view);
                return;
            }
            case 4: {
                IntegrationValidatorDialog.b((IntegrationValidatorDialog) this.first, (Context) this.second, view);
                return;
            }
            case 3: {
                Balloon.b((OnBalloonOverlayClickListener) this.first, (Balloon) this.second, view);
                return;
            }
            case 2: {
                Balloon.h((OnBalloonClickListener) this.first, (Balloon) this.second, view);
                return;
            }
            case 1: {
                Snackbar.A((Snackbar) this.first, (View.OnClickListener) this.second, view);
                return;
            }
            case 0: {
                StoryViewerFragment.onStoryLinkClicked((StoryViewerFragment) this.first, (StoryLink) this.second, view);
                return;
            }
        }
    }
}
