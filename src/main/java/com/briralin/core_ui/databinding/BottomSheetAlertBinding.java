/*
 * Binds the alert bottom-sheet layout: a ConstraintLayout root with two buttons and two text
 * views. inflate creates the tree detached, adds it to the parent only on request, then calls
 * bind. bind looks up each child by id in a fixed order and throws at the first one that is
 * absent, naming its resource, so a returned binding has all four fields set.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAlertBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final Button positiveBtn;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static BottomSheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container layout params are applied, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the add below is explicit; if attachToParent is true with a
        // null parent, that add throws NullPointerException.
        View root = inflater.inflate(com.briralin.core_ui.R.layout.bottom_sheet_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetAlertBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
            @NonNull TextView messageTv, @NonNull Button positiveBtn, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.messageTv = messageTv;
        this.positiveBtn = positiveBtn;
        this.titleTv = titleTv;
    }

    @NonNull
    public static BottomSheetAlertBinding bind(@NonNull View rootView) {

        // id is updated before each lookup, so after an early exit from the block it still holds
        // the id that was not found.
        int id;
        missingId: {
            id = com.briralin.core_ui.R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.messageTv;
            TextView messageTv = ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.positiveBtn;
            Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (positiveBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new BottomSheetAlertBinding((ConstraintLayout) rootView, cancelBtn, messageTv, positiveBtn,
                    titleTv);
        }
        // For example, if messageTv is absent, id is R.id.messageTv and the message ends with that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
