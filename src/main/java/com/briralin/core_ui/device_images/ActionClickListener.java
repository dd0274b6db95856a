/*
 * Routes a click to one of two static handlers chosen by type, passing along the objects captured
 * at construction and the clicked view. Type 0 starts the gallery pick in PhotoPickerService, and
 * every other value goes to the story viewer's popup action.
 */
package com.briralin.core_ui.device_images;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.briralin.domain_groups.model.story.Story;
import com.briralin.groups.ui.stories.viewer.StoryViewerFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;

    public final Object firstArgument;

    public final Object secondArgument;

    public final Fragment fragment;

    // Selects which click action this listener performs.
    public final int type;

    /**
     * The fields are untyped, so the caller must supply objects matching the type. For 0 these are
     * a PhotoPickerService, a Function0 and a BottomSheetDialog; otherwise they are a PopupWindow,
     * a StoryViewerFragment, a String and a Story, or onClick throws ClassCastException.
     */
    public ActionClickListener(Object target, Fragment fragment, Object firstArgument, Object secondArgument, int type) {
        this.target = target;
        this.fragment = fragment;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PhotoPickerService photoPickerService = (PhotoPickerService) this.target;
                Function0 function0 = (Function0) this.firstArgument;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.secondArgument;
                PhotoPickerService.onPickFromGalleryClick(photoPickerService, this.fragment, function0, bottomSheetDialog, view);
                return;
            default:
                // Here fragment is cast to StoryViewerFragment, unlike case 0, which passes it on
                // as a plain Fragment.
                StoryViewerFragment.onPopupActionClick((PopupWindow) this.target, (StoryViewerFragment) this.fragment, (String) this.firstArgument, (Story) this.secondArgument, view);
                return;
        }
    }
}
