/*
 * Binds the image picker choice bottom sheet: a LinearLayout root with four buttons and a divider.
 * inflate creates the layout detached, adds it to the parent only on request, and always finishes
 * in bind. bind resolves the five children by id in field order, and a missing one aborts with an
 * exception naming it, so no binding is built with a null field.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetImagePickerChoiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button deletePhotoBtn;

    /**
     * Declared as a plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View deletePhotoDivider;

    @NonNull
    public final Button pickFromGalleryPhotoBtn;

    @NonNull
    public final Button takePhotoBtn;

    @NonNull
    public static BottomSheetImagePickerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetImagePickerChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the right layout params without adding
        // the view.
        View root = inflater.inflate(com.briralin.core_ui.R.layout.bottom_sheet_image_picker_choice, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null one with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BottomSheetImagePickerChoiceBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button deletePhotoBtn, @NonNull View deletePhotoDivider, @NonNull Button pickFromGalleryPhotoBtn,
            @NonNull Button takePhotoBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.deletePhotoBtn = deletePhotoBtn;
        this.deletePhotoDivider = deletePhotoDivider;
        this.pickFromGalleryPhotoBtn = pickFromGalleryPhotoBtn;
        this.takePhotoBtn = takePhotoBtn;
    }

    @NonNull
    public static BottomSheetImagePickerChoiceBinding bind(@NonNull View rootView) {

        // Tracks the id being looked up, so the code after the labeled break can report which view
        // was absent.
        int id;
        missingId: {
            id = com.briralin.core_ui.R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.deletePhotoBtn;
            Button deletePhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (deletePhotoBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.deletePhotoDivider;
            View deletePhotoDivider = ViewBindings.findChildViewById(rootView, id);
            if (deletePhotoDivider == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.pickFromGalleryPhotoBtn;
            Button pickFromGalleryPhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (pickFromGalleryPhotoBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.takePhotoBtn;
            Button takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoBtn == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a LinearLayout.
            return new BottomSheetImagePickerChoiceBinding((LinearLayout) rootView, cancelBtn, deletePhotoBtn,
                    deletePhotoDivider, pickFromGalleryPhotoBtn, takePhotoBtn);
        }
        // For example, if cancelBtn and deletePhotoBtn are present but deletePhotoDivider is
        // missing, id is R.id.deletePhotoDivider and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
