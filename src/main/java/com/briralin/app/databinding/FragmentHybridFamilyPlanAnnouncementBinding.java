/*
 * Binds the fragment_hybrid_family_plan_announcement layout to typed fields: an image button, an
 * image, two buttons, a plan selection container, two text views and two guidelines. Both inflate
 * overloads inflate the layout and forward its root to bind. bind looks up each child by ID in the
 * same order as the fields and constructs the binding only when all nine are found. The first
 * missing ID ends the search and becomes the NullPointerException message. The fields are final
 * and set once in the constructor.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.selection.HybridPlanSelectionContainer;
import com.google.android.material.button.MaterialButton;

public final class FragmentHybridFamilyPlanAnnouncementBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind supplies it by casting the view it was given, so it is that exact
     * view rather than a child found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton familyPlanAnnouncementBackAction;

    @NonNull
    public final ImageView familyPlanAnnouncementHero;

    @NonNull
    public final Button familyPlanAnnouncementHowItWorksCta;

    /**
     * The view under this ID must be a HybridPlanSelectionContainer. findChildViewById has a
     * generic return, so a view of another class makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final HybridPlanSelectionContainer familyPlanAnnouncementPlanCardContainer;

    @NonNull
    public final MaterialButton familyPlanAnnouncementSubscribeCta;

    @NonNull
    public final TextView familyPlanAnnouncementSubtitle;

    @NonNull
    public final TextView familyPlanAnnouncementTitle;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Private, so instances come only from bind, which passes the nine views it found plus the
     * cast root, all non-null.
     */
    private FragmentHybridFamilyPlanAnnouncementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton familyPlanAnnouncementBackAction,
            @NonNull ImageView familyPlanAnnouncementHero,
            @NonNull Button familyPlanAnnouncementHowItWorksCta,
            @NonNull HybridPlanSelectionContainer familyPlanAnnouncementPlanCardContainer,
            @NonNull MaterialButton familyPlanAnnouncementSubscribeCta,
            @NonNull TextView familyPlanAnnouncementSubtitle,
            @NonNull TextView familyPlanAnnouncementTitle, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart) {
        this.rootView = rootView;
        this.familyPlanAnnouncementBackAction = familyPlanAnnouncementBackAction;
        this.familyPlanAnnouncementHero = familyPlanAnnouncementHero;
        this.familyPlanAnnouncementHowItWorksCta = familyPlanAnnouncementHowItWorksCta;
        this.familyPlanAnnouncementPlanCardContainer = familyPlanAnnouncementPlanCardContainer;
        this.familyPlanAnnouncementSubscribeCta = familyPlanAnnouncementSubscribeCta;
        this.familyPlanAnnouncementSubtitle = familyPlanAnnouncementSubtitle;
        this.familyPlanAnnouncementTitle = familyPlanAnnouncementTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHybridFamilyPlanAnnouncementBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHybridFamilyPlanAnnouncementBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a given parent only shapes the root's layout
        // parameters, and the boolean below decides whether the root is attached.
        View root = inflater.inflate(R.layout.fragment_hybrid_family_plan_announcement, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHybridFamilyPlanAnnouncementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break is the only way to reach the error path, and id then holds the ID whose lookup
        // returned null. If both guidelines are missing, for instance, only R.id.guideline_end is
        // reported because the search stops there.
        missingId: {
            id = R.id.familyPlanAnnouncementBackAction;
            ImageButton familyPlanAnnouncementBackAction = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementBackAction == null) {
                break missingId;
            }

            id = R.id.familyPlanAnnouncementHero;
            ImageView familyPlanAnnouncementHero = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementHero == null) {
                break missingId;
            }

            id = R.id.familyPlanAnnouncementHowItWorksCta;
            Button familyPlanAnnouncementHowItWorksCta = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementHowItWorksCta == null) {
                break missingId;
            }

            id = R.id.familyPlanAnnouncementPlanCardContainer;
            HybridPlanSelectionContainer familyPlanAnnouncementPlanCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementPlanCardContainer == null) {
                break missingId;
            }

            id = R.id.familyPlanAnnouncementSubscribeCta;
            MaterialButton familyPlanAnnouncementSubscribeCta = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementSubscribeCta == null) {
                break missingId;
            }

            id = R.id.familyPlanAnnouncementSubtitle;
            TextView familyPlanAnnouncementSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementSubtitle == null) {
                break missingId;
            }

            id = R.id.familyPlanAnnouncementTitle;
            TextView familyPlanAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanAnnouncementTitle == null) {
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

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new FragmentHybridFamilyPlanAnnouncementBinding((ConstraintLayout) rootView,
                    familyPlanAnnouncementBackAction, familyPlanAnnouncementHero,
                    familyPlanAnnouncementHowItWorksCta, familyPlanAnnouncementPlanCardContainer,
                    familyPlanAnnouncementSubscribeCta, familyPlanAnnouncementSubtitle,
                    familyPlanAnnouncementTitle, guidelineEnd, guidelineStart);
        }
        // getResourceName returns the full "package:type/entry" form. A missing title, for
        // example, gives "com.briralin.app:id/familyPlanAnnouncementTitle" in the message. An ID
        // with no resource name makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
