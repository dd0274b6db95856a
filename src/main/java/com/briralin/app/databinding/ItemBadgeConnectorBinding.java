/*
 * Wraps a layout whose whole tree is one ImageView, so binding needs no lookups: the root is cast
 * and reused as the only field. Both inflate overloads delegate to bind.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralin.app.R;

public final class ItemBadgeConnectorBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final ImageView badgeConnectorIv;

    private ItemBadgeConnectorBinding(@NonNull ImageView rootView,
            @NonNull ImageView badgeConnectorIv) {
        this.rootView = rootView;
        this.badgeConnectorIv = badgeConnectorIv;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeConnectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgeConnectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_badge_connector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeConnectorBinding bind(@NonNull View rootView) {
        // Replaces the id lookups that other bindings do, so a null root fails here with the
        // message rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is anything other than an ImageView.
        ImageView badgeConnectorIv = (ImageView) rootView;

        return new ItemBadgeConnectorBinding((ImageView) rootView, badgeConnectorIv);
    }
}
