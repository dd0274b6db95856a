/*
 * Binds a completed-experience panel that holds an experience prompt, a rating bar, a
 * ConstraintLayout Group and a thank-you prompt. inflate adds the layout's views to the supplied
 * parent and binds against that parent, so the parent becomes the root. bind resolves the four IDs
 * in order and throws a NullPointerException naming the first missing ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewCompletedExperienceBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView experiencePromptTv;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references together; it still
     * needs its own ID in the layout for bind to succeed.
     */
    @NonNull
    public final Group ratingGroup;

    @NonNull
    public final TextView thankYouPromptTv;

    private ViewCompletedExperienceBinding(@NonNull View rootView,
            @NonNull TextView experiencePromptTv, @NonNull AppCompatRatingBar ratingBar,
            @NonNull Group ratingGroup, @NonNull TextView thankYouPromptTv) {
        this.rootView = rootView;
        this.experiencePromptTv = experiencePromptTv;
        this.ratingBar = ratingBar;
        this.ratingGroup = ratingGroup;
        this.thankYouPromptTv = thankYouPromptTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCompletedExperienceBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
        throw new NullPointerException("parent");
    }
        // This call attaches the views to parent, so bind is given parent rather than the
        // inflater's result.
        inflater.inflate(R.layout.view_completed_experience, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCompletedExperienceBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup skips the remaining lookups and the constructor, leaving id on
        // the ID that failed.
        missingId: {
            id = R.id.experiencePromptTv;
            TextView experiencePromptTv = ViewBindings.findChildViewById(rootView, id);
            if (experiencePromptTv == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ratingGroup;
            Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
            if (ratingGroup == null) {
                break missingId;
            }

            id = R.id.thankYouPromptTv;
            TextView thankYouPromptTv = ViewBindings.findChildViewById(rootView, id);
            if (thankYouPromptTv == null) {
                break missingId;
            }

            return new ViewCompletedExperienceBinding(rootView, experiencePromptTv, ratingBar,
                    ratingGroup, thankYouPromptTv);
        }
        // Example: a layout lacking thankYouPromptTv passes the first three lookups, then fails
        // with a message ending in id/thankYouPromptTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
