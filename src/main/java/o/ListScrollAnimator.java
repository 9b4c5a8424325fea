/*
 * Collapses the deposit number label when the list scrolls down and expands it again on other
 * scrolls. onScrollStateChanged writes a shared flag and onScrolled reads it, so the label
 * animates only while no finger is dragging the list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Controls smooth collapse/expand animations on the deposit number view when the RecyclerView scrolls.
 */
public final class ListScrollAnimator extends RecyclerView.OnScrollListener {
    /**
     * Created in populateList; true only while the scroll state is SCROLL_STATE_DRAGGING.
     */
    private kotlin.jvm.internal.Ref.BooleanRef scrollFlag;
    private DigitalChequeBookListFragment fragment;

    ListScrollAnimator(kotlin.jvm.internal.Ref.BooleanRef scrollFlag, DigitalChequeBookListFragment fragment) {
        this.scrollFlag = scrollFlag;
        this.fragment = fragment;
    }

    /**
     * Triggered when RecyclerView scrolls.
     *
     * @param recyclerView The RecyclerView being scrolled.
     * @param dx           Horizontal scroll amount.
     * @param dy           Vertical scroll amount.
     */
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNull(recyclerView, "");
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy collapses a visible label from its measured height over 75 ms. Any other
        // dy, including 0 and upward scrolls, expands a gone label over 300 ms.
        if (dy > 0) {
            if (!scrollFlag.element && fragment.binding.depositNumberTextView.getVisibility() == View.VISIBLE) {
                View depositNumberViewHolder = fragment.binding.depositNumberTextView;
                View view = depositNumberViewHolder;
                long durationMillis = 75L;
                int depositNumberViewInitialHeight = depositNumberViewHolder.getMeasuredHeight();

                CollapseAnimation anim = new CollapseAnimation(depositNumberViewHolder, depositNumberViewInitialHeight);
                anim.setDuration(durationMillis);
                view.startAnimation(anim);
            }
        } else if (!scrollFlag.element && fragment.binding.depositNumberTextView.getVisibility() == View.GONE) {
            View depositNumberViewHolder = fragment.binding.depositNumberTextView;
            View view = depositNumberViewHolder;

            long durationMillis = 300L;
            // The label is measured before expanding, so the animation has a target height to grow
            // to.
            depositNumberViewHolder.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int depositNumberViewInitialHeight = depositNumberViewHolder.getMeasuredHeight();

            View viewToExpand = view;
            // The label is made visible before the animation starts so the expansion can be drawn.
            view.setVisibility(View.VISIBLE);
            ExpandAnimation anim = new ExpandAnimation(viewToExpand, depositNumberViewInitialHeight);
            anim.setDuration(durationMillis);
            view.startAnimation(anim);
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNull(recyclerView, "");
        super.onScrollStateChanged(recyclerView, newState);
        // Only dragging sets the flag; idle and settling clear it, so flings animate the label and
        // finger drags do not.
        scrollFlag.element = newState == RecyclerView.SCROLL_STATE_DRAGGING;
    }
}
