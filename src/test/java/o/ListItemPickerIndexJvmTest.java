package o;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The list picker moves the selection by whole item heights of drag and wraps around the list's ends. */
public class ListItemPickerIndexJvmTest {
    private final List<String> items = Arrays.asList("a", "b", "c", "d", "e");

    @Test
    public void partOfAnItemDoesNotMoveTheSelection() {
        assertEquals(1, ListItemPickerKt.indexOffset(items, "b", 0.9f * 40f, 40f));
        assertEquals(1, ListItemPickerKt.indexOffset(items, "b", -0.9f * 40f, 40f));
    }

    @Test
    public void wholeItemsMoveTheSelection() {
        assertEquals(0, ListItemPickerKt.indexOffset(items, "b", 40f, 40f));
        assertEquals(3, ListItemPickerKt.indexOffset(items, "b", -2f * 40f, 40f));
    }

    @Test
    public void dragPastTheEndsWrapsAround() {
        // index 1 moved by 2 whole items (2.5 heights) is -1, which wraps to the last item
        assertEquals(4, ListItemPickerKt.indexOffset(items, "b", 2.5f * 40f, 40f));
        // one item past the last one is the first one
        assertEquals(0, ListItemPickerKt.indexOffset(items, "e", -40f, 40f));
    }
}
