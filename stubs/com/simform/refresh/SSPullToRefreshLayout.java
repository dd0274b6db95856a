// Stand-in for SSPullToRefreshLayout (com.github.SimformSolutionsPvtLtd:SSPullToRefresh, not
// served here): pulling its content down past a threshold while the content is at its top starts
// a refresh and calls the refresh listener; the indicator (the Lottie animation the app names,
// when its asset exists, else a drawn spinning arc) shows until setRefreshing(false).
package com.simform.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.io.IOException;
import java.io.InputStream;

public class SSPullToRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public enum RepeatCount { ONCE, INFINITE }

    private final int indicatorSize;
    private final int touchSlop;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private OnRefreshListener listener;
    private LottieAnimationView lottieView;
    private RepeatCount repeatCount = RepeatCount.INFINITE;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float offset;
    private float arcAngle;

    public SSPullToRefreshLayout(Context context) {
        this(context, null);
    }

    public SSPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorSize = (int) (64 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(indicatorSize / 16f);
        arcPaint.setColor(0xFF7B61FF);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        setOffset(refreshing ? indicatorSize : 0);
    }

    /** Plays the named Lottie file from the app's assets as the indicator, when it is there. */
    public void setLottieAnimation(String assetName) {
        if (lottieView != null) {
            removeView(lottieView);
            lottieView = null;
        }
        try (InputStream ignored = getContext().getAssets().open(assetName)) {
            lottieView = new LottieAnimationView(getContext());
            lottieView.setAnimation(assetName);
            lottieView.setVisibility(GONE);
            addView(lottieView);
            setRepeatCount(repeatCount);
        } catch (IOException missing) {
            // No such asset: the drawn arc stays the indicator.
        }
    }

    public void setRepeatCount(RepeatCount repeatCount) {
        this.repeatCount = repeatCount;
        if (lottieView != null) {
            lottieView.setRepeatCount(repeatCount == RepeatCount.INFINITE ? LottieDrawable.INFINITE : 0);
        }
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != lottieView) return getChildAt(i);
        }
        return null;
    }

    private void setOffset(float offset) {
        this.offset = offset;
        View target = target();
        if (target != null) target.setTranslationY(offset);
        if (lottieView != null) {
            lottieView.setVisibility(offset > 0 ? VISIBLE : GONE);
            if (refreshing) lottieView.playAnimation(); else lottieView.cancelAnimation();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth(), height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == lottieView) {
                int spec = MeasureSpec.makeMeasureSpec(indicatorSize, MeasureSpec.EXACTLY);
                child.measure(spec, spec);
            } else {
                child.measure(
                        MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == lottieView) {
                int left = (r - l - indicatorSize) / 2;
                child.layout(left, getPaddingTop(), left + indicatorSize, getPaddingTop() + indicatorSize);
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
    }

    private boolean canPull() {
        View target = target();
        return isEnabled() && !refreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - downY > touchSlop) dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (refreshing) return false;
                // Half the finger's travel, up to twice the indicator's height.
                setOffset(Math.max(0f, Math.min((ev.getY() - downY) / 2f, indicatorSize * 2f)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (!refreshing && offset >= indicatorSize) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else if (!refreshing) {
                    setOffset(0);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lottieView != null || offset <= 0) return;
        float inset = indicatorSize / 4f;
        float left = (getWidth() - indicatorSize) / 2f;
        arcBounds.set(left + inset, inset, left + indicatorSize - inset, indicatorSize - inset);
        float sweep = refreshing ? 270f : 270f * Math.min(1f, offset / indicatorSize);
        canvas.drawArc(arcBounds, arcAngle, sweep, false, arcPaint);
        if (refreshing) {
            arcAngle = (arcAngle + 8f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
