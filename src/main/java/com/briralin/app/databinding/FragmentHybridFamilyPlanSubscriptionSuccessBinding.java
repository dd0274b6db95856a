/*
 * Binds the seven views with ids in the family plan subscription success layout to public fields.
 * inflate builds the tree from R.layout.fragment_hybrid_family_plan_subscription_success and hands
 * its root to bind. bind finds each child in a fixed order and throws on the first one that is
 * absent, so a returned binding has every field non-null and a ConstraintLayout root.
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

public final class FragmentHybridFamilyPlanSubscriptionSuccessBinding implements ViewBinding {
    /**
     * Only getRoot exposes the root; it holds the view passed to bind after the ConstraintLayout
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button familyPlanSubscriptionSuccessCtaAddMembers;

    @NonNull
    public final Button familyPlanSubscriptionSuccessCtaDismiss;

    @NonNull
    public final TextView familyPlanSubscriptionSuccessSubheaderTv;

    @NonNull
    public final TextView familyPlanSubscriptionSuccessTitle;

    /**
     * The ids guideline_end and guideline_start are looked up only under this binding's root, so
     * the same ids used in another layout never resolve to these views.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView imageIv;

    /**
     * Private, so every instance passes through bind's null checks first; the constructor does no
     * work beyond storing the references.
     */
    private FragmentHybridFamilyPlanSubscriptionSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button familyPlanSubscriptionSuccessCtaAddMembers,
            @NonNull Button familyPlanSubscriptionSuccessCtaDismiss,
            @NonNull TextView familyPlanSubscriptionSuccessSubheaderTv,
            @NonNull TextView familyPlanSubscriptionSuccessTitle, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ImageView imageIv) {
        this.rootView = rootView;
        this.familyPlanSubscriptionSuccessCtaAddMembers = familyPlanSubscriptionSuccessCtaAddMembers;
        this.familyPlanSubscriptionSuccessCtaDismiss = familyPlanSubscriptionSuccessCtaDismiss;
        this.familyPlanSubscriptionSuccessSubheaderTv = familyPlanSubscriptionSuccessSubheaderTv;
        this.familyPlanSubscriptionSuccessTitle = familyPlanSubscriptionSuccessTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageIv = imageIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHybridFamilyPlanSubscriptionSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which keeps the null parent from ever reaching addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHybridFamilyPlanSubscriptionSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the inflated root. Passing false keeps
        // inflate returning that root instead of parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.fragment_hybrid_family_plan_subscription_success, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // pass a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout
     * and it contains all seven ids.
     */
    @NonNull
    public static FragmentHybridFamilyPlanSubscriptionSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing from the layout.
        int id;
        missingId: {
            // Lookups run in this order, and the first failure ends the block. With both
            // familyPlanSubscriptionSuccessTitle and imageIv missing, only the title id is
            // reported, because its step runs earlier.
            id = R.id.familyPlanSubscriptionSuccessCtaAddMembers;
            Button familyPlanSubscriptionSuccessCtaAddMembers = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanSubscriptionSuccessCtaAddMembers == null) {
                break missingId;
            }

            id = R.id.familyPlanSubscriptionSuccessCtaDismiss;
            Button familyPlanSubscriptionSuccessCtaDismiss = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanSubscriptionSuccessCtaDismiss == null) {
                break missingId;
            }

            id = R.id.familyPlanSubscriptionSuccessSubheaderTv;
            TextView familyPlanSubscriptionSuccessSubheaderTv = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanSubscriptionSuccessSubheaderTv == null) {
                break missingId;
            }

            id = R.id.familyPlanSubscriptionSuccessTitle;
            TextView familyPlanSubscriptionSuccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanSubscriptionSuccessTitle == null) {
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

            id = R.id.imageIv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            // Runs only if no lookup broke out. A root that is not a ConstraintLayout then fails
            // this cast with ClassCastException, not with the missing-view message.
            return new FragmentHybridFamilyPlanSubscriptionSuccessBinding((ConstraintLayout) rootView,
                    familyPlanSubscriptionSuccessCtaAddMembers, familyPlanSubscriptionSuccessCtaDismiss,
                    familyPlanSubscriptionSuccessSubheaderTv, familyPlanSubscriptionSuccessTitle, guidelineEnd,
                    guidelineStart, imageIv);
        }
        // For example, a layout without imageIv gives "Missing required view with ID:
        // com.briralin.app:id/imageIv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
