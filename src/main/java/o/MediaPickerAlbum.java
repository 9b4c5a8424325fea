/*
 * Builds an ItemGroup of GroupItem, either empty or from a list of strings plus one initial item
 * held in a mutable ArrayList.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaPickerAlbum extends ItemGroup<GroupItem> {
    public MediaPickerAlbum() {
    }

    public MediaPickerAlbum(List<String> list, GroupItem groupItem) {
        super(list, new ArrayList<>(Collections.singletonList(groupItem)));
    }
}
