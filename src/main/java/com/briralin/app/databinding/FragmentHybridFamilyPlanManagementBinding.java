/*
 * Gives typed, non-null access to every view with an id that the family plan management layout
 * needs, so callers use fields instead of looking views up one by one. Callers get an instance in
 * one of two ways. The first is inflate, which builds the tree from
 * R.layout.fragment_hybrid_family_plan_management and hands its root to bind. The second is
 * calling bind directly on a tree they already have. bind looks up all sixteen child views in a
 * fixed order and then either passes all of them to the private constructor or throws, so a built
 * instance never has a null field.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.feature.hybrid.family_plan.FamilyPlanSingleMemberManagementViewContainer;
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanMemberProfilePicturesView;
import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.BriralinTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentHybridFamilyPlanManagementBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same view object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextInputEditText familyPlanManagementAddMemberInput;

    @NonNull
    public final BriralinTextInputLayout familyPlanManagementAddMemberInputLayout;

    @NonNull
    public final ImageView familyPlanManagementAddMemberInputSubmit;

    @NonNull
    public final TextView familyPlanManagementAddMemberSectionLabel;

    @NonNull
    public final TextView familyPlanManagementHowToCta;

    @NonNull
    public final ImageView familyPlanManagementHowToCtaIcon;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
     * references, so this one field can show or hide all of those views together.
     */
    @NonNull
    public final Group familyPlanManagementInputSection;

    @NonNull
    public final HybridFamilyPlanMemberProfilePicturesView familyPlanManagementMemberProfilePictures;

    @NonNull
    public final FamilyPlanSingleMemberManagementViewContainer familyPlanManagementMembers;

    @NonNull
    public final TextView familyPlanManagementSubtitle;

    @NonNull
    public final TextView familyPlanManagementTitle;

    /**
     * Guidelines are zero-size positioning helpers that other views constrain to; they need an id
     * in the layout like any visible view, or bind fails.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final LottieLoaderView loadingIndicator;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references.
     */
    private FragmentHybridFamilyPlanManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull TextInputEditText familyPlanManagementAddMemberInput,
            @NonNull BriralinTextInputLayout familyPlanManagementAddMemberInputLayout,
            @NonNull ImageView familyPlanManagementAddMemberInputSubmit,
            @NonNull TextView familyPlanManagementAddMemberSectionLabel,
            @NonNull TextView familyPlanManagementHowToCta, @NonNull ImageView familyPlanManagementHowToCtaIcon,
            @NonNull Group familyPlanManagementInputSection,
            @NonNull HybridFamilyPlanMemberProfilePicturesView familyPlanManagementMemberProfilePictures,
            @NonNull FamilyPlanSingleMemberManagementViewContainer familyPlanManagementMembers,
            @NonNull TextView familyPlanManagementSubtitle, @NonNull TextView familyPlanManagementTitle,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull LottieLoaderView loadingIndicator, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.familyPlanManagementAddMemberInput = familyPlanManagementAddMemberInput;
        this.familyPlanManagementAddMemberInputLayout = familyPlanManagementAddMemberInputLayout;
        this.familyPlanManagementAddMemberInputSubmit = familyPlanManagementAddMemberInputSubmit;
        this.familyPlanManagementAddMemberSectionLabel = familyPlanManagementAddMemberSectionLabel;
        this.familyPlanManagementHowToCta = familyPlanManagementHowToCta;
        this.familyPlanManagementHowToCtaIcon = familyPlanManagementHowToCtaIcon;
        this.familyPlanManagementInputSection = familyPlanManagementInputSection;
        this.familyPlanManagementMemberProfilePictures = familyPlanManagementMemberProfilePictures;
        this.familyPlanManagementMembers = familyPlanManagementMembers;
        this.familyPlanManagementSubtitle = familyPlanManagementSubtitle;
        this.familyPlanManagementTitle = familyPlanManagementTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.loadingIndicator = loadingIndicator;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout params from a container and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentHybridFamilyPlanManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHybridFamilyPlanManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // and bind must receive that root.
        View root = inflater.inflate(R.layout.fragment_hybrid_family_plan_management, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it;
        // the view is added after inflation, with the layout params worked out above.
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind throws on any missing id, a layout that drops one of these views fails here
        // at inflation time rather than later when a field is used.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding these ids; the views are
     * only found, not changed.
     */
    @NonNull
    public static FragmentHybridFamilyPlanManagementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing from the layout.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it names the view that was not
            // found. The order also decides which id is reported when several are missing. For
            // example, with both loadingIndicator and toolbar absent, the loadingIndicator step
            // breaks first and toolbar is never looked up.
            id = R.id.appBar;
            // findChildViewById searches only below rootView, and its generic result is cast to
            // the declared type at this assignment. A view with this id but an unrelated class
            // therefore fails with ClassCastException here instead of returning null.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementAddMemberInput;
            TextInputEditText familyPlanManagementAddMemberInput = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementAddMemberInput == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementAddMemberInputLayout;
            BriralinTextInputLayout familyPlanManagementAddMemberInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementAddMemberInputLayout == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementAddMemberInputSubmit;
            ImageView familyPlanManagementAddMemberInputSubmit = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementAddMemberInputSubmit == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementAddMemberSectionLabel;
            TextView familyPlanManagementAddMemberSectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementAddMemberSectionLabel == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementHowToCta;
            TextView familyPlanManagementHowToCta = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementHowToCta == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementHowToCtaIcon;
            ImageView familyPlanManagementHowToCtaIcon = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementHowToCtaIcon == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementInputSection;
            Group familyPlanManagementInputSection = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementInputSection == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementMemberProfilePictures;
            HybridFamilyPlanMemberProfilePicturesView familyPlanManagementMemberProfilePictures = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementMemberProfilePictures == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementMembers;
            FamilyPlanSingleMemberManagementViewContainer familyPlanManagementMembers = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementMembers == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementSubtitle;
            TextView familyPlanManagementSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementSubtitle == null) {
                break missingId;
            }

            id = R.id.familyPlanManagementTitle;
            TextView familyPlanManagementTitle = ViewBindings.findChildViewById(rootView, id);
            if (familyPlanManagementTitle == null) {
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

            id = R.id.loadingIndicator;
            LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeeded. The cast of rootView still throws
            // ClassCastException if the layout's root is not a ConstraintLayout, and this check
            // comes after every child has been found.
            return new FragmentHybridFamilyPlanManagementBinding((ConstraintLayout) rootView, appBar,
                    familyPlanManagementAddMemberInput, familyPlanManagementAddMemberInputLayout,
                    familyPlanManagementAddMemberInputSubmit, familyPlanManagementAddMemberSectionLabel,
                    familyPlanManagementHowToCta, familyPlanManagementHowToCtaIcon,
                    familyPlanManagementInputSection, familyPlanManagementMemberProfilePictures,
                    familyPlanManagementMembers, familyPlanManagementSubtitle, familyPlanManagementTitle,
                    guidelineEnd, guidelineStart, loadingIndicator, toolbar);
        }
        // id still holds the id of the failed lookup. getResourceName gives its full name, so a
        // missing appBar reports "Missing required view with ID: com.briralin.app:id/appBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
