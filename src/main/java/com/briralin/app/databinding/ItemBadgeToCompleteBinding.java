/*
 * Binds a layout whose root FrameLayout is itself the badge container and holds one required goal
 * text view. Both inflate overloads delegate to bind. bind casts the root and looks up that single
 * child, throwing a NullPointerException that names goalTv when it is absent.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ItemBadgeToCompleteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root, not a separate child.
     */
    @NonNull
    public final FrameLayout badgeFl;

    @NonNull
    public final TextView goalTv;

    private ItemBadgeToCompleteBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout badgeFl, @NonNull TextView goalTv) {
        this.rootView = rootView;
        this.badgeFl = badgeFl;
        this.goalTv = goalTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBadgeToCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBadgeToCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; if attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_badge_to_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBadgeToCompleteBinding bind(@NonNull View rootView) {
        // Cast instead of looked up because findChildViewById searches only below the given view.
        // A root that is not a FrameLayout throws ClassCastException here, before the goalTv
        // check.
        FrameLayout badgeFl = (FrameLayout) rootView;

        int id = R.id.goalTv;
        TextView goalTv = ViewBindings.findChildViewById(rootView, id);
        if (goalTv == null) {
          // With a single child there is no labelled block, so the message is built directly from
          // goalTv's resource name.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemBadgeToCompleteBinding((FrameLayout) rootView, badgeFl, goalTv);
    }
}
