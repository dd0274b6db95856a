/*
 * Binds the your-journey screen, whose root is a MotionLayout holding a candle view, a close
 * button, a continue button and a RecyclerView. Both inflate overloads funnel into bind. bind
 * checks four children by id and throws a NullPointerException naming the first one absent. The
 * motionLayout field is the root itself, so it and getRoot return the same object.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.CandleView;

public final class FragmentYourJourneyBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final CandleView candleV;

    @NonNull
    public final ImageButton closeIb;

    @NonNull
    public final Button continueBtn;

    /**
     * Same object as rootView; bind sets it from the root instead of looking it up.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentYourJourneyBinding(@NonNull MotionLayout rootView,
            @NonNull CandleView candleV, @NonNull ImageButton closeIb, @NonNull Button continueBtn,
            @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.candleV = candleV;
        this.closeIb = closeIb;
        this.continueBtn = continueBtn;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYourJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYourJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. A parent, when given, only supplies layout params, and it
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_your_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYourJourneyBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id" for the error message.
        int id;
        missingId: {
            id = R.id.candleV;
            CandleView candleV = ViewBindings.findChildViewById(rootView, id);
            if (candleV == null) {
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

            // findChildViewById searches descendants only and would never return the root, so the
            // root is cast directly. A root that is not a MotionLayout throws ClassCastException
            // here, before the recyclerView check, so a wrong root fails this way even when
            // recyclerView is also missing.
            MotionLayout motionLayout = (MotionLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentYourJourneyBinding((MotionLayout) rootView, candleV, closeIb,
                    continueBtn, motionLayout, recyclerView);
        }
        // id holds the last id assigned before the break. The root cast sets no id, so the root
        // never appears in this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
