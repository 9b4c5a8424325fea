/*
 * Feeds a ListView an endless, wrapping sequence of row labels taken from a fixed string array.
 * getCount reports Integer.MAX_VALUE and getItem maps any position onto the array by modulo, so
 * the labels repeat as the list scrolls. getView reuses or inflates a row, writes its label, and
 * gives the row at selectedIndex the selected background and text color. When animate is set, rows
 * near the selected slot fade in with staggered offsets. The color and background resource fields
 * and scrollStateHolder are read on every getView call but are not assigned in this class.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

public final class CalendarRowAdapter extends BaseAdapter {
    /**
     * Static, so every instance shares it, and each constructor call resets it to 0. It is the
     * offset from the first visible position to the selected slot, and a value of 0 turns the fade
     * animation off.
     */
    public static int selectedPosition;
    private static LayoutInflater inflater;
    private String[] items;
    private Context context;
    private ListView listView;
    /**
     * Its state field is compared to SCROLL_STATE_IDLE, and rows animate only while this holder is
     * non-null and idle.
     */
    ScrollState scrollStateHolder;

    /**
     * An absolute adapter position, not an array index, so only one of the repeated copies of a
     * label is drawn as selected.
     */
    int selectedIndex = 0;
    boolean animate = false;
    long animationDelay = 0;
    /**
     * Animation also requires this to be true; nothing in this class sets it.
     */
    AtomicBoolean animated = new AtomicBoolean(false);

    int btnBackground;
    int textColor;
    int selBackground;
    int selTextColor;

    public CalendarRowAdapter(Context activity, String[] items, ListView listView) {
        this.context = activity;
        this.items = items;
        this.listView = listView;

        selectedPosition = 0;

        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Gives an effectively endless list. For example, with 12 items, position 25 shows
        // items[1].
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // The array must be non-empty, since a zero length makes the modulo throw
        // ArithmeticException.
        return items[position % items.length];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        View itemView;

        if (view == null) {
            // inflate the layout
            itemView = inflater.inflate(R.layout.view_calendar_row, viewGroup, false);
        } else {
            itemView = view;

            // A recycled row may still be hidden from an earlier pass, so it is shown again. Its
            // background is reset to btnBackground so that a row that was selected before loses
            // its highlight.
            if (view.getVisibility() == View.INVISIBLE) {
                itemView.setVisibility(View.VISIBLE);
            }

            itemView.setBackgroundResource(btnBackground);
        }

        // Without animation, every row starts hidden and only the selected row is made visible
        // again below.
        if (!animate) {
            itemView.setVisibility(View.INVISIBLE);
        }

        // get the reference of rowNumber TextView
        TextView rowNumber = (TextView) itemView.findViewById(R.id.row_number);

        mobile.banking.util.AppUtil.applyFont(rowNumber);

        // check list items
        int length = items.length;
        if (items != null) {
            int index = position % length;
            rowNumber.setText(getItem(position).toString());
        }

        // The selected row gets selBackground and selTextColor. Every other row gets textColor.
        if (position == selectedIndex) {
            itemView.setVisibility(View.VISIBLE);

            itemView.setBackgroundResource(selBackground);

            ((TextView) itemView.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, selTextColor));
        } else {
            ((TextView) itemView.findViewById(R.id.row_number)).setTextColor(ContextCompat.getColor(context, textColor));
        }

        if (animate) {
            // Returns the row without animation unless the scroll state is known, the list is idle
            // and animated is true.
            if (scrollStateHolder == null || scrollStateHolder.state != AbsListView.OnScrollListener.SCROLL_STATE_IDLE || !animated.get()) {
                return itemView;
            }

            // The selected slot itself never animates. Nothing animates while selectedPosition is
            // 0.
            if (selectedPosition == 0 || position == listView.getFirstVisiblePosition() + selectedPosition) {
                return itemView;
            }

            Animation anim = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);

            // rows above the selected one fade in, rows below use the lower variant
            for (int i = 1; i < 10; i++) {
                // The slot is the first visible position plus selectedPosition. For example, with
                // first visible 40 and selectedPosition 3, position 41 is two above and gets
                // cal_fade_in with a 40 ms offset, while position 45 is two below and gets
                // cal_fade_in_lower with 40 ms.
                if (position == listView.getFirstVisiblePosition() + selectedPosition - i) {
                    animationDelay = 20 * i;
                    anim = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in);
                    break;
                }

                if (position == listView.getFirstVisiblePosition() + selectedPosition + i) {
                    animationDelay = 20 * i;
                    anim = AnimationUtils.loadAnimation(context, R.anim.cal_fade_in_lower);
                    break;
                }
            }

            if (position != listView.getFirstVisiblePosition() + selectedPosition) {
                // new animation duration
                anim.setDuration(100);
                // new start offset
                anim.setStartOffset(animationDelay);
                // start
                itemView.startAnimation(anim);
            }
        }

        return itemView;
    }
}
