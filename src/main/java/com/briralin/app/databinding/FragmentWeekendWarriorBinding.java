/*
 * Holds typed references to the weekend warrior screen's views, including two custom view types,
 * CandleView and ChallengeProgressView. Both inflate overloads delegate to bind. bind resolves
 * seven required children by id in a fixed order and constructs the object only after all are
 * found. The first child that cannot be found ends binding with a NullPointerException naming its
 * id. A caller therefore gets either every field filled or no binding at all.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;
import com.briralin.core_ui.common_ui.gamification.ChallengeProgressView;

public final class FragmentWeekendWarriorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared with the custom type, so the matching layout child must be a CandleView or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CandleView candleV;

    @NonNull
    public final ChallengeProgressView challengeProgressView;

    @NonNull
    public final ImageButton closeIb;

    @NonNull
    public final Button continueBtn;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final Guideline imageGuideline;

    @NonNull
    public final TextView titleTv;

    private FragmentWeekendWarriorBinding(@NonNull ConstraintLayout rootView,
            @NonNull CandleView candleV,
            @NonNull ChallengeProgressView challengeProgressView, @NonNull ImageButton closeIb,
            @NonNull Button continueBtn, @NonNull TextView descriptionTv,
            @NonNull Guideline imageGuideline, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.candleV = candleV;
        this.challengeProgressView = challengeProgressView;
        this.closeIb = closeIb;
        this.continueBtn = continueBtn;
        this.descriptionTv = descriptionTv;
        this.imageGuideline = imageGuideline;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: nothing is attached and the root gets no layout params from
     * a container.
     */
    @NonNull
    public static FragmentWeekendWarriorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWeekendWarriorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weekend_warrior, parent, false);
        // Needs a non-null parent when attachToParent is true. Inflating with attaching off and
        // adding afterwards lets bind work on the bare root view in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeekendWarriorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        missingId: {
            // findChildViewById looks only below rootView. These checks run in order, so when
            // several views are absent only the earliest is reported.
            id = R.id.candleV;
            CandleView candleV = ViewBindings.findChildViewById(rootView, id);
            if (candleV == null) {
                break missingId;
            }

            id = R.id.challengeProgressView;
            ChallengeProgressView challengeProgressView = ViewBindings.findChildViewById(rootView, id);
            if (challengeProgressView == null) {
                break missingId;
            }

            id = R.id.closeIb;
            ImageButton closeIb = ViewBindings.findChildViewById(rootView, id);
            if (closeIb == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            Button continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            // The Guideline is looked up like any other child, so removing it from the layout
            // breaks binding even though it draws nothing.
            id = R.id.imageGuideline;
            Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
            if (imageGuideline == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentWeekendWarriorBinding((ConstraintLayout) rootView, candleV,
                    challengeProgressView, closeIb, continueBtn, descriptionTv, imageGuideline,
                    titleTv);
        }
        // Reached only by a break, with id still set to the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
