/*
 * Adapter for a row list that seems endless: getCount reports Integer.MAX_VALUE and positions wrap
 * modulo itemCount. Rows stay invisible until showRows is set. One position gets its own
 * background and text colour. When insets.state is 0 and animationPending is set, rows near the
 * selected row fade in, with a delay that grows with their distance from it. The static
 * selectedPosition is shared by all instances and reset by each constructor.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

public final class LineProviderAdapter extends BaseAdapter {
    /**
     * Static, so every adapter instance reads and writes the same value.
     */
    public static int selectedPosition = 0;
    ScrollStateHolder insets;
    AtomicBoolean animationPending;
    int defaultBackgroundRes;
    int defaultTextColorRes;
    int highlightBackgroundRes;
    int highlightPosition;
    int highlightTextColorRes;
    long animationDelay = 0;
    /**
     * Wrap length for positions: the label count when labels exist, otherwise the count passed in.
     */
    private int itemCount = 0;
    private String[] labels;
    boolean showRows = false;

    /**
     * Static, so each new adapter replaces it with an inflater from its own context.
     */
    private static LayoutInflater inflater = null;
    private ListView hourlyChartData;
    private Context context;

    public LineProviderAdapter(Context context, String[] strArr, int i, ListView listView) {
        highlightPosition = 0;
        animationPending = new AtomicBoolean(false);
        this.context = context;
        this.labels = strArr;
        this.hourlyChartData = listView;
        selectedPosition = 0;
        if (strArr != null) {
            this.itemCount = strArr.length;
        } else {
            this.itemCount = i;
        }
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    public final Object getItem(int i) {
        String[] strArr = this.labels;
        if (strArr == null) {
            return null;
        }
        int length = this.itemCount;
        // Positions wrap over the labels; with 7 labels, position 9 returns labels[2].
        return strArr[i % length];
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    public final int getCount() {
        // Reports the maximum so the list appears unbounded; getItem and getView rely on modulo to
        // map positions back.
        return Integer.MAX_VALUE;
    }

    public final View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView;
        if (view == null) {
            view = inflater.inflate(R.layout.view_calendar_row, viewGroup, false);
        } else {
            // A recycled row may still be hidden or highlighted from earlier use, so it is made
            // visible and given the default background before it is reused.
            if (view.getVisibility() == View.INVISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
            view.setBackgroundResource(this.defaultBackgroundRes);
        }
        if (!this.showRows) {
            view.setVisibility(View.INVISIBLE);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.row_number);
        mobile.banking.util.AppUtil.applyFont(textView2);
        int i2 = this.itemCount;
        if (this.labels != null) {
            // Shows the wrapped index, not the label text; with 7 labels, position 9 shows "2".
            textView2.setText(String.valueOf(i % i2));
        }
        // The highlighted row is forced visible even while showRows is false.
        if (i == this.highlightPosition) {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundResource(this.highlightBackgroundRes);
            textView = (TextView) view.findViewById(R.id.row_number);
            textView.setTextColor(ContextCompat.getColor(this.context, this.highlightTextColorRes));
        } else {
            textView = (TextView) view.findViewById(R.id.row_number);
            textView.setTextColor(ContextCompat.getColor(this.context, this.defaultTextColorRes));
        }
        if (this.showRows) {
            ScrollStateHolder currentInsets = this.insets;
            if (currentInsets != null && currentInsets.state == 0 && this.animationPending.get()) {
                i2 = selectedPosition;
                // No animation runs when selectedPosition is 0 or for the anchor row, which is
                // first visible position plus selectedPosition.
                if (!(i2 == 0 || i == i2 + this.hourlyChartData.getFirstVisiblePosition())) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.cal_fade_in);
                    // Checks up to 9 rows on each side of the anchor. Rows above use cal_fade_in
                    // and rows below use cal_fade_in_lower, with 20 ms of delay per row; a row 3
                    // away starts after 60 ms. Rows farther away keep cal_fade_in and whatever
                    // delay the field last held.
                    for (int i3 = 1; i3 < 10; i3++) {
                        if (i == (this.hourlyChartData.getFirstVisiblePosition() + selectedPosition) - i3) {
                            this.animationDelay = (long) (i3 * 20);
                            loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.cal_fade_in);
                            break;
                        } else if (i == (this.hourlyChartData.getFirstVisiblePosition() + selectedPosition) + i3) {
                            this.animationDelay = (long) (i3 * 20);
                            loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.cal_fade_in_lower);
                            break;
                        }
                    }
                    if (i != this.hourlyChartData.getFirstVisiblePosition() + selectedPosition) {
                        loadAnimation.setDuration(100);
                        loadAnimation.setStartOffset(this.animationDelay);
                        view.startAnimation(loadAnimation);
                    }
                }
            }
        }
        return view;
    }
}
