/*
 * Holds typed references to every view of the week-one challenge complete screen, so callers use
 * fields instead of repeated id lookups. Both inflate overloads end in bind, and callers can also
 * pass an already inflated tree straight to bind. bind looks up each of nineteen required children
 * by id in a fixed order and builds the object only when all are present. The first absent child
 * stops it with a NullPointerException naming that id. Every field is final and non-null once
 * constructed, so the binding keeps no state beyond these references.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class FragmentWeekOneChallengeCompleteBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and reached only through getRoot. It is a
     * different object from container and contentContainer, which bind finds as its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView blueFlower;

    @NonNull
    public final ImageView bottomIv;

    @NonNull
    public final ImageView brandIv;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final TextView captionTv;

    @NonNull
    public final ImageButton closeBtn;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final Button ctaBtn;

    @NonNull
    public final ImageView greenFlower;

    @NonNull
    public final ImageView greenLine;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView leaf;

    @NonNull
    public final ImageView pinkFlower;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView yellowFlower;

    private FragmentWeekOneChallengeCompleteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView blueFlower, @NonNull ImageView bottomIv, @NonNull ImageView brandIv,
            @NonNull FrameLayout buttonContainer, @NonNull TextView captionTv,
            @NonNull ImageButton closeBtn, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout contentContainer, @NonNull Button ctaBtn,
            @NonNull ImageView greenFlower, @NonNull ImageView greenLine,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ImageView leaf, @NonNull ImageView pinkFlower, @NonNull ScrollView scrollView,
            @NonNull TextView subtitleTv, @NonNull TextView titleTv,
            @NonNull ImageView yellowFlower) {
        this.rootView = rootView;
        this.blueFlower = blueFlower;
        this.bottomIv = bottomIv;
        this.brandIv = brandIv;
        this.buttonContainer = buttonContainer;
        this.captionTv = captionTv;
        this.closeBtn = closeBtn;
        this.container = container;
        this.contentContainer = contentContainer;
        this.ctaBtn = ctaBtn;
        this.greenFlower = greenFlower;
        this.greenLine = greenLine;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.leaf = leaf;
        this.pinkFlower = pinkFlower;
        this.scrollView = scrollView;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.yellowFlower = yellowFlower;
    }

    /**
     * Returns the same view that was passed to bind, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach. With a null parent the inflater has no container to
     * build layout params from, so the root's layout_ width and height attributes are not applied.
     */
    @NonNull
    public static FragmentWeekOneChallengeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attaching off and adds the view by hand afterwards, so the parent only
     * supplies the root's layout params. The returned binding wraps the root in both cases.
     */
    @NonNull
    public static FragmentWeekOneChallengeCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_week_one_challenge_complete, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout. Each child must match its declared type, because
     * the generic lookup result is cast on assignment and a mismatch throws ClassCastException.
     */
    @NonNull
    public static FragmentWeekOneChallengeCompleteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        missingId: {
            // findChildViewById searches only below rootView. Checks run in field order, so only
            // the earliest missing view is reported: a layout lacking both bottomIv and leaf fails
            // naming bottomIv.
            id = R.id.blueFlower;
            ImageView blueFlower = ViewBindings.findChildViewById(rootView, id);
            if (blueFlower == null) {
                break missingId;
            }

            id = R.id.bottomIv;
            ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
            if (bottomIv == null) {
                break missingId;
            }

            id = R.id.brandIv;
            ImageView brandIv = ViewBindings.findChildViewById(rootView, id);
            if (brandIv == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.captionTv;
            TextView captionTv = ViewBindings.findChildViewById(rootView, id);
            if (captionTv == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.ctaBtn;
            Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
            if (ctaBtn == null) {
                break missingId;
            }

            id = R.id.greenFlower;
            ImageView greenFlower = ViewBindings.findChildViewById(rootView, id);
            if (greenFlower == null) {
                break missingId;
            }

            id = R.id.greenLine;
            ImageView greenLine = ViewBindings.findChildViewById(rootView, id);
            if (greenLine == null) {
                break missingId;
            }

            // The layout id guideline_end feeds the field guidelineEnd, so renaming that id in the
            // layout means changing this lookup as well.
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

            id = R.id.leaf;
            ImageView leaf = ViewBindings.findChildViewById(rootView, id);
            if (leaf == null) {
                break missingId;
            }

            id = R.id.pinkFlower;
            ImageView pinkFlower = ViewBindings.findChildViewById(rootView, id);
            if (pinkFlower == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.yellowFlower;
            ImageView yellowFlower = ViewBindings.findChildViewById(rootView, id);
            if (yellowFlower == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentWeekOneChallengeCompleteBinding((ConstraintLayout) rootView,
                    blueFlower, bottomIv, brandIv, buttonContainer, captionTv, closeBtn, container,
                    contentContainer, ctaBtn, greenFlower, greenLine, guidelineEnd, guidelineStart,
                    leaf, pinkFlower, scrollView, subtitleTv, titleTv, yellowFlower);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null;
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a caller never receives a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
