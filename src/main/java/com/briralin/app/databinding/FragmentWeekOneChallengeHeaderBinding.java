/*
 * Gives typed access to the week-one challenge header layout, including a nested binding for its
 * progress child. Both inflate overloads end in bind. bind looks up six required children in a
 * fixed order and throws a NullPointerException naming the first absent id. The progress child is
 * bound through ItemGrowthChallengeProgressBinding, so its inner views are reached through a
 * second-level object rather than as plain fields here.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentWeekOneChallengeHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView leafIv;

    /**
     * A nested binding rather than a View, wrapping the progress child; the included layout's own
     * views are reached through this object.
     */
    @NonNull
    public final ItemGrowthChallengeProgressBinding progress;

    @NonNull
    public final TextView titleTv;

    private FragmentWeekOneChallengeHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView contentTv, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ImageView leafIv,
            @NonNull ItemGrowthChallengeProgressBinding progress, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.leafIv = leafIv;
        this.progress = progress;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentWeekOneChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches during inflation. If attachToParent is true the parent must be non-null, or
     * addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentWeekOneChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_week_one_challenge_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast when constructing throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentWeekOneChallengeHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.leafIv;
            ImageView leafIv = ViewBindings.findChildViewById(rootView, id);
            if (leafIv == null) {
                break missingId;
            }

            // Fetched as a plain View because only its presence matters here; its contents are
            // checked by the nested bind on the next step.
            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates unchanged and does not pass through
            // the missingId break below.
            ItemGrowthChallengeProgressBinding binding_progress = ItemGrowthChallengeProgressBinding.bind(progress);

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new FragmentWeekOneChallengeHeaderBinding((ConstraintLayout) rootView, contentTv,
                    guidelineEnd, guidelineStart, leafIv, binding_progress, titleTv);
        }
        // id holds the first missing id. If leafIv is absent, the progress and titleTv lookups
        // never run and the message names leafIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
