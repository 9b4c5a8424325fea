/*
 * TypeToken subclass that keeps the ArrayList<DraggableItem> type available to Gson at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class DraggableElement extends TypeToken<ArrayList<DraggableItem>> {
}
