package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The number picker starts on the row of the number it was given: the list is endless (its rows
 * wrap onto the labels 1 to 30) and the start row is found from the label of the middle row.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerDialogFragmentTest {

    private static NumberPickerDialogFragment show(int number) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NumberPickerDialogFragment picker = new NumberPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("number", number);
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "picker");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void startsOnTheRowOfTheGivenNumber() {
        NumberPickerDialogFragment picker = show(10);
        assertEquals("10", picker.adapter.getItem(picker.adapter.selectedIndex));
    }

    @Test
    public void aNumberBelowTheLabelsStartsOnTheRowAboveTheFirst() {
        // a new cheque reminder's days before is 0: the row above "1" shows "30"
        NumberPickerDialogFragment picker = show(0);
        assertEquals("30", picker.adapter.getItem(picker.adapter.selectedIndex));
        assertEquals("30", ((android.widget.TextView) picker.numberListView.getChildAt(picker.highlightIndex)
                .findViewById(mob.banking.android.R.id.row_number)).getText().toString());
    }
}
