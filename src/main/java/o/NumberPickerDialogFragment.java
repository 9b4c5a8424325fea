/*
 * Shows a dialog with a scrolling list of the labels 1 to 30 in which one row, the highlight, sits
 * one third of the way down the list. onCreateView inflates the layout and reads the start number,
 * overlay number and title from the arguments. onActivityCreated, which must follow it, builds the
 * adapter and the start position. A layout listener and a posted runnable then measure the list
 * and install the touch, scroll and button listeners, which read and write this class's
 * package-private fields as shared state. saveState captures the shown numbers for re-creation.
 */
package o;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import mob.banking.android.R;

public class NumberPickerDialogFragment extends DialogFragment {
    private View rootView;
    Button selectButton;
    Button cancelButton;
    /**
     * Adapter position of the row placed at the highlight line at start, computed in
     * onActivityCreated.
     */
    int initialPosition;
    private String title;
    private TextView titleView;
    private int itemCount;
    private String[] numbers;
    /**
     * Start number from the arguments; 0 when none is given.
     */
    int number;
    /**
     * When nonzero, shown in the overlay row instead of number.
     */
    int dummyNumber;
    RelativeLayout rootLayout;
    ListView numberListView;
    CalendarRowAdapter adapter;
    /**
     * Child index, counted from the first visible row, of the highlighted row; set once after the
     * first layout.
     */
    int highlightIndex;
    View overlayView;
    private ColorDrawable highlightBackground;
    /**
     * Measured root height; listHeight / 3 is the y of the highlight line.
     */
    int listHeight;
    /**
     * Both bounds stay 0 until the first idle scroll computes them from a row's height.
     */
    int topBound = 0;
    int bottomBound = 0;
    AtomicBoolean scrollDone = new AtomicBoolean(false);
    /**
     * Set to 1 by a drag; a later touch-down resets it to 0 only when scrolling is idle.
     */
    int touchState = 0;
    AtomicBoolean scrollLocked = new AtomicBoolean(false);
    boolean overlayHidden = false;
    ScrollFlag scrollFlag;
    ScrollState scrollState;
    int overlayBackground = R.color.OKButtonBackGroundColorNormal;
    private int rowBackground = R.drawable.cal_list_border;
    private int selectedTextColor = R.color.White;
    private int textColor = R.color.White;
    public NumberSelectedCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.view_picker_number, container, false);
        selectButton = rootView.findViewById(R.id.picker_select);
        cancelButton = rootView.findViewById(R.id.picker_cancel);
        titleView = rootView.findViewById(R.id.activity_title_textview);
        mobile.banking.util.AppUtil.applyFont(selectButton);
        mobile.banking.util.AppUtil.applyFont(cancelButton);

        // These overwrite the field defaults; the selected text color here is the highlight color,
        // not white.
        overlayBackground = R.color.OKButtonBackGroundColorNormal;
        rowBackground = R.drawable.cal_list_border;
        selectedTextColor = R.color.OKButtonBackGroundColorNormal;
        textColor = R.color.White;

        Bundle args = getArguments();
        if (args != null) {
            // Passing the field as the default keeps its current value when the key is absent.
            number = args.getInt("number", number);
            dummyNumber = args.getInt("dummy_number", dummyNumber);
            title = args.getString("TITLE");
            if (titleView != null) {
                mobile.banking.util.AppUtil.applyFont(titleView);
                // The three checks run in order, so if several flags are true the last one,
                // number_on, sets the title.
                if (args.containsKey("numberfrom")) {
                    if (args.getBoolean("numberfrom"))
                        titleView.setText(getString(R.string.number_from));
                }
                if (args.containsKey("numberto")) {
                    if (args.getBoolean("numberto"))
                        titleView.setText(getString(R.string.number_to));
                }
                if (args.containsKey("numberon")) {
                    if (args.getBoolean("numberon"))
                        titleView.setText(getString(R.string.number_on));
                }
            }
        }

        // Fixed range: labels "1" to "30"; the list's position i shows numbers[i % 30].
        itemCount = 30;
        numbers = new String[itemCount];
        for (int i = 0; i < itemCount; i++)
            numbers[i] = String.valueOf(i + 1);

        // With a title the dialog shows it; otherwise the window's title bar is turned off.
        Dialog dialog = getDialog();

        if (dialog != null) {
            if (title != null) {
                dialog.setTitle(title);
            } else {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
        }

        if (getDialog() != null) {
            // A failure to retain the instance is swallowed so the view is still returned.
            try {
                setRetainInstance(true);
            } catch (IllegalStateException e) {
                NoOpLogger.logIgnored();
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        numberListView = rootView.findViewById(R.id.number_listview);

        highlightBackground = new ColorDrawable(Color.rgb(255, 255, 255));

        scrollFlag = new ScrollFlag();
        scrollFlag.armed = true;
        scrollState = new ScrollState();

        adapter = new CalendarRowAdapter(getActivity(), numbers, numberListView);
        adapter.animate = true;
        adapter.animationDelay = 0;
        adapter.textColor = textColor;
        adapter.selTextColor = selectedTextColor;
        adapter.selBackground = overlayBackground;
        adapter.btnBackground = rowBackground;

        numberListView.setAdapter(adapter);

        // Aligns the start row by the label shown at the middle position of the endless list
        // (CalendarRowAdapter wraps positions onto the 30 labels): a number below the middle
        // label lands on a row above the middle, so 0 lands on the row showing 30.
        View view = adapter.getView(adapter.getCount() / 2, null, numberListView);
        TextView tv = view.findViewById(R.id.row_number);
        int middle = adapter.getCount() / 2;
        // Parsing assumes the row shows a plain integer. Example: if the middle row shows 16 and
        // number is 5, correction is -11 and the list starts 11 rows above the middle.
        int centerNumber = Integer.parseInt(tv.getText().toString());
        int correction = (number - centerNumber);
        initialPosition = middle + correction;

        // Set before the first layout so the adapter draws the start row as selected.
        adapter.selectedIndex = initialPosition;
        rootLayout = rootView.findViewById(R.id.root_layout);
        ViewTreeObserver vto = rootLayout.getViewTreeObserver();

        // Heights are 0 until layout, so the rest of the setup waits for this listener.
        vto.addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    /**
     * Reads the label of the selected row from the visible rows and the overlay's label, under the
     * same keys that onCreateView reads. Any failure, such as the selected row being off screen or
     * the overlay not yet made, returns null rather than a partial bundle. The overlay's two-digit
     * text such as "07" parses to 7.
     */
    public final Bundle saveState() {
        Bundle state = new Bundle();
        try {
            int position = adapter.selectedIndex;
            int first = numberListView.getFirstVisiblePosition();
            View currentView = numberListView.getChildAt(position - first);
            TextView tv = currentView.findViewById(R.id.row_number);
            TextView overlayTextView = overlayView.findViewById(R.id.row_number);
            state.putInt("number", Integer.parseInt(tv.getText().toString()));
            state.putInt("dummy_number", Integer.parseInt(overlayTextView.getText().toString()));
            if (title != null) state.putString("TITLE", title);
        } catch (Exception ignored) {
            return null;
        }
        return state;
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
