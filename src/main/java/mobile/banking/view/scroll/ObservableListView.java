/*
 * Estimates how far a ListView has scrolled, in pixels, and reports it to scroll callbacks,
 * because the list itself only knows its visible rows. Each constructor registers
 * internalScrollListener, which caches row heights, keeps a running total of the rows scrolled
 * past and passes the result to the callbacks together with drag flags set by the touch handlers.
 * setOnScrollListener only stores an outer listener, which the internal one forwards to. During a
 * move at the top of the list, the gesture may be handed to an outer view group, and on up or
 * cancel the last scroll direction is reported. The estimate survives view recreation through
 * SavedState.
 */
package mobile.banking.view.scroll;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

import common.ScrollState;

/**
 * ListView that reports its scroll position and touch events to {@link ObservableScrollCallbacks}.
 */
public class ObservableListView extends ListView {

    /** Listener set from outside; scroll events are forwarded to it */
    private OnScrollListener externalScrollListener;
    /**
     * Callback that will be invoked when scroll events occur in this ListView.
     */
    private ObservableScrollCallbacks scrollViewCallbacks;
    /** Additional callbacks notified on scroll and touch events. */
    private List<ObservableScrollCallbacks> scrollCallbacks;
    /**
     * Maps a position of this ListView to the height of its row.
     * This is used to calculate the current scrollY each time the list is scrolled.
     */
    private SparseIntArray childHeights;
    /** Current scroll direction */
    private ScrollState scrollDirection;

    /**
     * The listener registered on the ListView itself.
     * It forwards scroll events to the external listener and tracks the scroll position.
     */
    private OnScrollListener internalScrollListener = new OnScrollListener() {
        // Only forwarded; scroll-state changes do not touch the position estimate.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (externalScrollListener != null) {
                externalScrollListener.onScrollStateChanged(view, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (externalScrollListener != null) {
                externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

            // With no callbacks set, nothing is measured or tracked, and the touch handlers skip
            // their work in the same way.
            boolean notScrollable = scrollViewCallbacks == null && scrollCallbacks == null;
            if (notScrollable) {
                return;
            }
            // With no rows there is no first view to measure.
            if (getChildCount() == 0) {
                return;
            }

            int firstVisiblePosition = getFirstVisiblePosition();

            // Check difference between the last known first visible item and the current first visible item
            boolean firstChanged = firstVisiblePosition > lastFirstVisiblePosition;
            // The reset branch below is reached only when both the old and the new first position
            // are 0, because a move back to 0 takes the decreasing branch instead.
            boolean init = firstVisiblePosition == 0;

            // Cache child heights
            for (int i = 0, j = getFirstVisiblePosition(); j <= getLastVisiblePosition(); i++, j++) {
                // Child index i shows adapter position j; a height is stored when it is missing or
                // has changed, so rows that resize keep their entry current.
                if (childHeights.indexOfKey(j) < 0 || getChildAt(i).getHeight() != childHeights.get(j)) {
                    childHeights.put(j, getChildAt(i).getHeight());
                }
            }

            // Calculate current scroll amount
            View firstView = getChildAt(0);
            if (firstView == null) {
                return;
            }
            // Moving forward adds the height of the row that was first before, held in
            // firstChildHeight, plus any rows skipped in between.
            if (firstChanged) {
                int skippedChildHeight = 0;
                int delta = firstVisiblePosition - lastFirstVisiblePosition;
                // A move of one row skips nothing; larger jumps add the cached height of each
                // skipped row, or the current first row's height when none is cached.
                if (delta != 1) {
                    // Skipping an unknown number of rows. Add the cached or approx heights.
                    for (int j = firstVisiblePosition - 1; j > lastFirstVisiblePosition; j--) {
                        skippedChildHeight += childHeights.indexOfKey(j) >= 0 ?
                                childHeights.get(j) : firstView.getHeight();
                    }
                }
                // Example: the first position goes from 3 to 6, the old first row was 80 high, and
                // rows 5 and 4 are cached at 100 and 120, so totalScroll grows by 80 + 220 = 300.
                totalScroll += firstChildHeight + skippedChildHeight;
                firstChildHeight = firstView.getHeight();
            } else if (firstVisiblePosition < lastFirstVisiblePosition) {
                int skippedChildHeight = 0;
                int delta = lastFirstVisiblePosition - firstVisiblePosition;
                if (delta != 1) {
                    // Skipping an unknown number of rows. Subtract the cached or approx heights.
                    for (int j = lastFirstVisiblePosition - 1; j > firstVisiblePosition; j--) {
                        skippedChildHeight += childHeights.indexOfKey(j) >= 0 ?
                                childHeights.get(j) : firstView.getHeight();
                    }
                }
                // Moving back subtracts the height of the row that is now first, which is the row
                // that came back into view, plus any skipped rows; going from 6 to 5 subtracts row
                // 5's height.
                totalScroll -= firstView.getHeight() + skippedChildHeight;
                firstChildHeight = firstView.getHeight();
            } else if (init) {
                firstChildHeight = firstView.getHeight();
                totalScroll = 0;
            }
            // Only the -1 start value can still be negative here, when no branch ran; clamping
            // stops it from lowering the total on the next forward move.
            if (firstChildHeight < 0) {
                firstChildHeight = 0;
            }
            // Adds the part of the first row above the top edge, one divider per row above it, and
            // the top padding; for example, totalScroll 300, first view top -20, divider 2 at
            // position 6 and no padding give 300 + 20 + 12 = 332.
            currentScrollY = totalScroll - firstView.getTop() + getDividerHeight() * firstVisiblePosition + getPaddingTop();

            // Dispatch the callbacks
            lastFirstVisiblePosition = firstVisiblePosition;
            // The flags are copied before dispatch, so every callback in this event sees the same
            // values.
            boolean scrollStarted = ObservableListView.this.scrollStarted;
            boolean dragging = ObservableListView.this.dragging;
            if (scrollViewCallbacks != null) {
                scrollViewCallbacks.onScrollChanged(currentScrollY, scrollStarted, dragging);
            }
            if (scrollCallbacks != null) {
                for (int i = 0; i < scrollCallbacks.size(); i++) {
                    scrollCallbacks.get(i).onScrollChanged(currentScrollY, scrollStarted, dragging);
                }
            }
            // only the first scroll event after a touch down is reported as started
            if (ObservableListView.this.scrollStarted) {
                ObservableListView.this.scrollStarted = false;
            }

            // check the direction of scrolling
            if (hourlyChartData < currentScrollY) {
                // A growing offset is reported as UP, a shrinking one as DOWN, and an unchanged
                // one as STOP.
                scrollDirection = ScrollState.UP;
            } else if (currentScrollY < hourlyChartData) {
                scrollDirection = ScrollState.DOWN;
            } else {
                scrollDirection = ScrollState.STOP;
            }
            // Kept so the next scroll event can compare against it.
            hourlyChartData = currentScrollY;
        }
    };
    /**
     * Latest estimated offset in pixels from the top of the list; onTouchEvent uses it to tell
     * whether the list is at its top.
     */
    private int currentScrollY;
    /** First visible position at the last scroll event. */
    private int lastFirstVisiblePosition;

    public ObservableListView(Context context) {
        super(context);
        childHeights = new SparseIntArray();
        // The superclass setter is used because this class's override only stores an outer
        // listener.
        super.setOnScrollListener(internalScrollListener);
    }

    public ObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHeights = new SparseIntArray();
        super.setOnScrollListener(internalScrollListener);
    }

    public ObservableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        childHeights = new SparseIntArray();
        super.setOnScrollListener(internalScrollListener);
    }
    /**
     * Height of the row that was first at the last position change; -1 until the first
     * measurement.
     */
    private int firstChildHeight = -1;
    /** Total height of the rows scrolled past the top */
    private int totalScroll;
    /** Scroll position at the previous scroll event, used to find the scroll direction */
    private int hourlyChartData;
    /**
     * Set by a touch down and cleared after the next scroll event is dispatched.
     */
    private boolean scrollStarted;
    /**
     * True from a touch down until the gesture ends with up or cancel.
     */
    private boolean dragging;

    @SuppressWarnings("all")
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from this class's onSaveInstanceState.
        SavedState ss = (SavedState) state;
        lastFirstVisiblePosition = ss.lastFirstVisiblePosition;
        firstChildHeight = ss.firstChildHeight;
        totalScroll = ss.totalScroll;
        hourlyChartData = ss.previousScroll;
        currentScrollY = ss.currentScrollY;
        // The cache is replaced by the saved map, which keeps heights measured earlier for rows
        // that are not yet on screen.
        childHeights = ss.childHeights;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @SuppressWarnings("all")
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.lastFirstVisiblePosition = lastFirstVisiblePosition;
        ss.firstChildHeight = firstChildHeight;
        ss.totalScroll = totalScroll;
        ss.previousScroll = hourlyChartData;
        ss.currentScrollY = currentScrollY;
        // The live map itself goes into the state object; it is copied pair by pair only when
        // written to a Parcel.
        ss.childHeights = childHeights;
        return ss;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean notScrollable = scrollViewCallbacks == null && scrollCallbacks == null;
        if (notScrollable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // dragging and scrollStarted are read by the next onScroll; the down event is
                // caught here because a child row may take it before onTouchEvent sees it.
                dragging = true;
                scrollStarted = true;
                if (scrollCallbacks != null) {
                    for (int i = 0; i < scrollCallbacks.size(); i++) {
                        scrollCallbacks.get(i);
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Copy of the last move event, used to find the finger's vertical travel between moves;
     * cleared on up or cancel.
     */
    private MotionEvent previousMotionEvent;
    /**
     * Set once a move has been handed to the target group; later moves in the same gesture return
     * false until up or cancel.
     */
    private boolean interceptionDispatched;
    /**
     * Group that takes over touches at the top of the list; the parent is used when this is null.
     */
    private ViewGroup touchInterceptionViewGroup;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean notScrollable = scrollViewCallbacks == null && scrollCallbacks == null;
        if (notScrollable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE: {
                // The first move has no earlier event to compare with, so it is compared with
                // itself and diffY is 0.
                if (previousMotionEvent == null) {
                    previousMotionEvent = ev;
                }
                float diffY = ev.getY() - previousMotionEvent.getY();
                // A copy is kept because the framework may reuse the event object after this call.
                previousMotionEvent = MotionEvent.obtainNoHistory(ev);
                // diffY is positive when the finger moves down; for example, currentScrollY 0 and
                // diffY 5 give -5, meaning the list is at its top and being pulled further down,
                // so the gesture is offered to the target.
                if ((float) currentScrollY - diffY <= 0) {
                    if (interceptionDispatched) {
                        return false;
                    }
                    ViewGroup target = touchInterceptionViewGroup;
                    if (target == null) {
                        target = (ViewGroup) this.getParent();
                    }
                    float translationX = 0.0F;
                    float translationY = 0.0F;
                    // Offset of this list inside the target, so the event is delivered in its coordinates
                    View scrollDescendant = this;
                    // Sums each view's position minus its scroll offset up to the target, which
                    // turns the event's coordinates into the target's; the loop ends at the first
                    // parent that is not a View.
                    while (scrollDescendant != null && scrollDescendant != target) {
                        translationX += (float) (scrollDescendant.getLeft() - scrollDescendant.getScrollX());
                        translationY += (float) (scrollDescendant.getTop() - scrollDescendant.getScrollY());
                        try {
                            scrollDescendant = (View) scrollDescendant.getParent();
                        } catch (ClassCastException ex) {
                            break;
                        }
                    }

                    final MotionEvent event = MotionEvent.obtainNoHistory(ev);
                    event.offsetLocation(translationX, translationY);
                    ViewGroup targetGroup = target;

                    // The target is asked first; only if it wants the gesture is it handed over,
                    // otherwise the break below lets the list handle the event.
                    if (targetGroup.onInterceptTouchEvent(event)) {
                        interceptionDispatched = true;
                        // Rewritten as a down so the target starts a fresh gesture at this point;
                        // posting runs the dispatch after the current event has been handled.
                        event.setAction(MotionEvent.ACTION_DOWN);
                        post(new Runnable() {
                            @Override
                            public final void run() {
                                targetGroup.dispatchTouchEvent(event);
                            }

                        });
                        // Returning false leaves this event unconsumed by the list.
                        return false;
                    }
                    break;
                } else {
                    // Away from the top, moves scroll the list in the usual way.
                    return super.onTouchEvent(ev);
                }
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture: the next move starts a fresh diff, a new hand-off is allowed,
                // and dragging is turned off.
                interceptionDispatched = false;
                previousMotionEvent = null;
                dragging = false;
                // The direction comes from the most recent onScroll, not from this touch event.
                ScrollState scrollDirection = this.scrollDirection;
                if (scrollViewCallbacks != null) {
                    scrollViewCallbacks.onUpOrCancelMotionEvent(scrollDirection);
                }
                if (scrollCallbacks != null) {
                    for (int i = 0; i < scrollCallbacks.size(); i++) {
                        scrollCallbacks.get(i).onUpOrCancelMotionEvent(scrollDirection);
                    }
                }
        }
        // Down, up and cancel events, and moves that were not handed off, still reach the list's
        // own handling.
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The internal listener stays registered and forwards every event to this one.
        externalScrollListener = l;
    }

    /**
     * Set the {@link ObservableScrollCallbacks} notified of scroll and touch events.
     *
     * @param listener ObservableScrollCallbacks
     */
    @SuppressWarnings("unused")
    public void setScrollViewCallbacks(ObservableScrollCallbacks listener) {
        // Replaces any earlier callbacks object; null stops reporting through it.
        this.scrollViewCallbacks = listener;
    }

    /**
     * Set the view group that gets the touch events once this list is scrolled to its top.
     * When none is set, the parent of this list is used.
     *
     * @param view view group that intercepts the touches.
     */
    @SuppressWarnings("unused")
    public void setTouchInterceptionViewGroup(ViewGroup view) {
        touchInterceptionViewGroup = view;
    }

    /**
     * Carries the scroll estimate and the row-height cache across view recreation, on top of the
     * list's own saved state.
     */
    static class SavedState extends BaseSavedState {
        int lastFirstVisiblePosition;
        /**
         * Same start value as the view's field, for states built without reading a Parcel.
         */
        int firstChildHeight = -1;
        int totalScroll;
        int previousScroll;
        int currentScrollY;
        SparseIntArray childHeights;

        /**
         * Reads in the order writeToParcel writes; the height map arrives as a count followed by
         * that many key and value pairs.
         */
        private SavedState(Parcel in) {
            super(in);
            lastFirstVisiblePosition = in.readInt();
            firstChildHeight = in.readInt();
            totalScroll = in.readInt();
            previousScroll = in.readInt();
            currentScrollY = in.readInt();
            this.childHeights = new SparseIntArray();
            int num = in.readInt();
            if (num > 0) {
                for (int i = 0; i < num; i++) {
                    int key = in.readInt();
                    int value = in.readInt();
                    this.childHeights.put(key, value);
                }
            }
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(lastFirstVisiblePosition);
            out.writeInt(firstChildHeight);
            out.writeInt(totalScroll);
            out.writeInt(previousScroll);
            out.writeInt(currentScrollY);
            // A null map is written as count 0 and so is read back as an empty map, never null.
            int num = childHeights == null ? 0 : childHeights.size();
            out.writeInt(num);

            if (num > 0) {
                for (int i = 0; i < num; i++) {
                    out.writeInt(childHeights.keyAt(i));
                    out.writeInt(childHeights.valueAt(i));
                }
            }
        }

        /**
         * Used to rebuild the state object from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
