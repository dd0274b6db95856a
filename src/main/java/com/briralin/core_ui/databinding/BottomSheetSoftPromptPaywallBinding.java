/*
 * Binds the soft-prompt paywall bottom sheet: a ConstraintLayout root with three image views, five
 * text views, a MaterialButton call to action and a dismiss button. Both inflate overloads end in
 * bind; the longer one inflates without attaching and adds to the parent only on request. bind
 * resolves the ten children in a fixed order and throws at the first missing one, naming its
 * resource, so a returned binding is complete.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetSoftPromptPaywallBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookOpenIv;

    @NonNull
    public final ImageView boxArchiveIv;

    /**
     * Typed as MaterialButton, so bind throws ClassCastException if this id holds a plain Button.
     */
    @NonNull
    public final MaterialButton ctaBtn;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView devotionalsTv;

    /**
     * Typed only as Button, so any Button subclass is accepted here.
     */
    @NonNull
    public final Button dismissBtn;

    @NonNull
    public final TextView libraryTv;

    @NonNull
    public final ImageView prayersIv;

    @NonNull
    public final TextView prayersTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public static BottomSheetSoftPromptPaywallBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetSoftPromptPaywallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the tree detached even when a parent is given; the parent only
        // shapes layout params.
        View root = inflater.inflate(com.briralin.core_ui.R.layout.bottom_sheet_soft_prompt_paywall, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private; only bind creates instances, and only after every argument has been found.
     */
    private BottomSheetSoftPromptPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookOpenIv,
            @NonNull ImageView boxArchiveIv, @NonNull MaterialButton ctaBtn, @NonNull TextView descriptionTv,
            @NonNull TextView devotionalsTv, @NonNull Button dismissBtn, @NonNull TextView libraryTv,
            @NonNull ImageView prayersIv, @NonNull TextView prayersTv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bookOpenIv = bookOpenIv;
        this.boxArchiveIv = boxArchiveIv;
        this.ctaBtn = ctaBtn;
        this.descriptionTv = descriptionTv;
        this.devotionalsTv = devotionalsTv;
        this.dismissBtn = dismissBtn;
        this.libraryTv = libraryTv;
        this.prayersIv = prayersIv;
        this.prayersTv = prayersTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static BottomSheetSoftPromptPaywallBinding bind(@NonNull View rootView) {

        // Holds the current lookup's id so the code after the labeled block can name the view that
        // was not found.
        int id;
        missingId: {
            id = com.briralin.core_ui.R.id.bookOpenIv;
            ImageView bookOpenIv = ViewBindings.findChildViewById(rootView, id);
            if (bookOpenIv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.boxArchiveIv;
            ImageView boxArchiveIv = ViewBindings.findChildViewById(rootView, id);
            if (boxArchiveIv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.ctaBtn;
            MaterialButton ctaBtn = ViewBindings.findChildViewById(rootView, id);
            if (ctaBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.devotionalsTv;
            TextView devotionalsTv = ViewBindings.findChildViewById(rootView, id);
            if (devotionalsTv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.dismissBtn;
            Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.libraryTv;
            TextView libraryTv = ViewBindings.findChildViewById(rootView, id);
            if (libraryTv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.prayersIv;
            ImageView prayersIv = ViewBindings.findChildViewById(rootView, id);
            if (prayersIv == null) {
                break missingId;
            }

            id = com.briralin.core_ui.R.id.prayersTv;
            TextView prayersTv = ViewBindings.findChildViewById(rootView, id);
            if (prayersTv == null) {
                break missingId;
            }

            // titleTv is the last lookup; getting past it means all ten children were found.
            id = com.briralin.core_ui.R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout root is a
            // ConstraintLayout.
            return new BottomSheetSoftPromptPaywallBinding((ConstraintLayout) rootView, bookOpenIv, boxArchiveIv,
                    ctaBtn, descriptionTv, devotionalsTv, dismissBtn, libraryTv, prayersIv, prayersTv, titleTv);
        }
        // Example: if the first six views are present and libraryTv is missing, id equals
        // R.id.libraryTv and the message ends with that name; the views already found are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
