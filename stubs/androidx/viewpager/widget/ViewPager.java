// Stand-in for androidx.viewpager's ViewPager (not served here): shows one page of its adapter at a
// time, keeps the pages beside it ready, and moves to the next or previous page on a horizontal
// swipe of more than a third of its width, calling the page transformer as the pages move.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private final SparseArray<Object> items = new SparseArray<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private PageTransformer transformer;
    private boolean reverseDrawingOrder;
    private int currentItem;
    private float downX;
    private float dragged;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        // A null adapter throws here, as setCurrentItem calls getCount on it; androidx accepts
        // null to clear the pager.
        this.adapter = adapter;
        setCurrentItem(0);
    }

    /**
     * Jumps to the page with no animation, unlike androidx, which smooth-scrolls once laid out,
     * and throws without an adapter where androidx does nothing.
     */
    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        requestLayout();
    }

    /** Makes the current page and those beside it, and drops the others, as the pager is measured. */
    private void populate() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (Math.abs(items.keyAt(i) - currentItem) > 1) {
                adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
                items.removeAt(i);
            }
        }
        int last = Math.min(currentItem + 1, adapter.getCount() - 1);
        for (int position = Math.max(0, currentItem - 1); position <= last; position++) {
            if (items.get(position) == null) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.reverseDrawingOrder = reverseDrawingOrder;
        this.transformer = transformer;
        setChildrenDrawingOrderEnabled(true);
    }

    private int positionOf(View child) {
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.valueAt(i))) {
                return items.keyAt(i);
            }
        }
        return -1;
    }

    private void transformPages() {
        for (int i = 0; transformer != null && getWidth() > 0 && i < getChildCount(); i++) {
            View page = getChildAt(i);
            transformer.transformPage(page, (page.getLeft() - getScrollX()) / (float) getWidth());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null) {
            populate();
        }
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int left = positionOf(page) * width;
            page.layout(left, 0, left + width, b - t);
        }
        scrollTo((int) (currentItem * width + dragged), 0);
        transformPages();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Pages are drawn in order of position, the last one first when the order is reversed.
        int rank = reverseDrawingOrder ? childCount - 1 - drawingPosition : drawingPosition;
        for (int i = 0; i < childCount; i++) {
            int before = 0;
            for (int j = 0; j < childCount; j++) {
                if (positionOf(getChildAt(j)) < positionOf(getChildAt(i))) {
                    before++;
                }
            }
            if (before == rank) {
                return i;
            }
        }
        return drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        // Vertical motion is not weighed here; androidx leaves a move that is more vertical than
        // horizontal to the children.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged = downX - event.getX();
                scrollTo((int) (currentItem * getWidth() + dragged), 0);
                transformPages();
                return true;
            // Only the drag distance decides the page; androidx also turns a fast fling into a
            // page change.
            case MotionEvent.ACTION_UP:
                float distance = downX - event.getX();
                dragged = 0;
                setCurrentItem(currentItem + (Math.abs(distance) > getWidth() / 3f ? (int) Math.signum(distance) : 0));
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                setCurrentItem(currentItem);
                return true;
        }
        return false;
    }
}
