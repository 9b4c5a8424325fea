package o;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup<T> {
    public ItemGroup() {
    }

    public ItemGroup(List<String> p0, ArrayList<GroupItem> p1) {
    }

}
