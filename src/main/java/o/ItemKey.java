package o;

import java.util.Objects;

public final class ItemKey {
    int position;
    Object item;

    @Override
    public boolean equals(Object obj) {
        // Two keys are equal when their positions and their items are equal; null and objects of
        // other types never are.
        if (obj == null || !(obj instanceof ItemKey)) {
            return false;
        }
        int otherPosition = ((ItemKey) obj).position;
        return this.position == otherPosition && Objects.equals(this.item, ((ItemKey) obj).item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.position, this.item);
    }
}
