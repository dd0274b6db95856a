/*
 * Wraps the fragment_free_subscription layout in a holder whose fields point at its views,
 * including a nested binding for the child found under benefitsList. The inflate overloads inflate
 * the layout and pass its root to bind. bind finds each required child by ID, binds the
 * benefitsList child with its own binding class, and builds the instance only when every child is
 * present. A missing child stops the process with a NullPointerException that names the first
 * absent ID.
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
import com.briralin.core_ui.common_ui.LottieLoaderView;

public final class FragmentFreeSubscriptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding object, not a view; the views inside it are reached through this nested
     * binding, which bind creates from the child found under R.id.benefitsList.
     */
    @NonNull
    public final ViewBenefitsCheckListBinding benefitsList;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final Button greatBtn;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView headerIv;

    @NonNull
    public final LottieLoaderView loadingIndicator;

    @NonNull
    public final ImageView partnerLogoIv;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only from bind after all lookups have passed.
     */
    private FragmentFreeSubscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewBenefitsCheckListBinding benefitsList, @NonNull TextView descriptionTv,
            @NonNull Button greatBtn, @NonNull Guideline guidelineEnd,
            @NonNull Guideline guidelineStart, @NonNull ImageView headerIv,
            @NonNull LottieLoaderView loadingIndicator, @NonNull ImageView partnerLogoIv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.benefitsList = benefitsList;
        this.descriptionTv = descriptionTv;
        this.greatBtn = greatBtn;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.headerIv = headerIv;
        this.loadingIndicator = loadingIndicator;
        this.partnerLogoIv = partnerLogoIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFreeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFreeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters because attachToRoot is false;
        // attaching is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_free_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFreeSubscriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is overwritten just before each search, so after a break it names the lookup that
        // returned null. For example, a missing greatBtn leaves id equal to R.id.greatBtn, and the
        // message ends in "id/greatBtn".
        missingId: {
            id = R.id.benefitsList;
            View benefitsList = ViewBindings.findChildViewById(rootView, id);
            if (benefitsList == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Nothing here catches an error it
            // raises, so that error leaves this method before descriptionTv or any later ID is
            // checked.
            ViewBenefitsCheckListBinding binding_benefitsList = ViewBenefitsCheckListBinding.bind(benefitsList);

            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.greatBtn;
            Button greatBtn = ViewBindings.findChildViewById(rootView, id);
            if (greatBtn == null) {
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

            id = R.id.headerIv;
            ImageView headerIv = ViewBindings.findChildViewById(rootView, id);
            if (headerIv == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.partnerLogoIv;
            ImageView partnerLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (partnerLogoIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here, after all child lookups have passed.
            return new FragmentFreeSubscriptionBinding((ConstraintLayout) rootView, binding_benefitsList,
                    descriptionTv, greatBtn, guidelineEnd, guidelineStart, headerIv, loadingIndicator,
                    partnerLogoIv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
