/*
 * Gives typed access to the inflated beta label layout, whose root is a single ImageView. Both
 * inflate overloads build the view tree and hand it to bind, which wraps it.
 */
package com.briralin.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BetaLabelBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;

    @NonNull
    public static BetaLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BetaLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is added further down, and only
        // when attachToParent is set.
        View root = inflater.inflate(com.briralin.core_ui.R.layout.beta_label, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    private BetaLabelBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static BetaLabelBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not an ImageView throws ClassCastException here.
        return new BetaLabelBinding((ImageView) rootView);
    }
}
