/*
 * Gives typed, non-null access to the ten views with ids in the family plan welcome layout,
 * including verseView, a nested ConstraintLayout. inflate builds
 * R.layout.fragment_hybrid_family_plan_welcome and passes the root to bind. bind finds every child
 * in a fixed order and throws on the first one that is missing, so each field of a built binding
 * is set.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanMemberProfilePicturesView;

public final class FragmentHybridFamilyPlanWelcomeBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final Button ctaBtn;

    /**
     * The id matches a field in another layout's binding, but bind resolves it only under this
     * root, so the two fields never hold the same view.
     */
    @NonNull
    public final HybridFamilyPlanMemberProfilePicturesView familyPlanManagementMemberProfilePictures;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView verse;

    @NonNull
    public final TextView verseText;

    /**
     * A ConstraintLayout inside the root, exposed as a public field and found by id like the other
     * children, unlike rootView, which is not looked up at all.
     */
    @NonNull
    public final ConstraintLayout verseView;

    /**
     * Private, so instances exist only after bind has confirmed all ten lookups; the constructor
     * just stores them.
     */
    private FragmentHybridFamilyPlanWelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull Button ctaBtn,
            @NonNull HybridFamilyPlanMemberProfilePicturesView familyPlanManagementMemberProfilePictures,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull TextView subtitleTv, @NonNull TextView titleTv, @NonNull TextView verse,
            @NonNull TextView verseText, @NonNull ConstraintLayout verseView) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.ctaBtn = ctaBtn;
        this.familyPlanManagementMemberProfilePictures = familyPlanManagementMemberProfilePictures;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.verse = verse;
        this.verseText = verseText;
        this.verseView = verseView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHybridFamilyPlanWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root has no parent and no container
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHybridFamilyPlanWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than
        // parent; parent is used only to build that root's layout params.
        View root = inflater.inflate(R.layout.fragment_hybrid_family_plan_welcome, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout containing all ten ids, whether it came
     * from inflate or from elsewhere.
     */
    @NonNull
    public static FragmentHybridFamilyPlanWelcomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing from the layout.
        int id;
        missingId: {
            // Assigning id before each lookup lets the failure path report exactly the view that
            // broke the chain. Later steps are skipped, so with both closeBtn and verseView
            // missing, only closeBtn is named.
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.ctaBtn;
            Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
            if (ctaBtn == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementMemberProfilePictures;
            HybridFamilyPlanMemberProfilePicturesView familyPlanManagementMemberProfilePictures = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementMemberProfilePictures == null) {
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

            id = R.id.subtitleTv;
            TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.verse;
            TextView verse = ViewBindings.findChildViewById(rootView, id);
            if (verse == null) {
                break missingId;
            }

            id = R.id.verseText;
            TextView verseText = ViewBindings.findChildViewById(rootView, id);
            if (verseText == null) {
                break missingId;
            }

            id = R.id.verseView;
            // Looked up with the same call as the leaf views. A view with this id that is not a
            // ConstraintLayout fails the cast at this assignment instead of causing a break.
            ConstraintLayout verseView = ViewBindings.findChildViewById(rootView, id);
            if (verseView == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root cast here throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new FragmentHybridFamilyPlanWelcomeBinding((ConstraintLayout) rootView, closeBtn,
                    ctaBtn, familyPlanManagementMemberProfilePictures, guidelineEnd, guidelineStart,
                    subtitleTv, titleTv, verse, verseText, verseView);
        }
        // For example, a layout without closeBtn yields "Missing required view with ID:
        // com.briralin.app:id/closeBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
