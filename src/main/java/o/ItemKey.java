package o;

public final class ItemKey {
    int position;
    Object item;

    @Override
    public boolean equals(Object obj) {
        // Every ItemKey equals every other ItemKey. Only null and objects of other types compare
        // unequal.
        if (obj == null || !(obj instanceof ItemKey)) {
            return false;
        }
        int otherPosition = ((ItemKey) obj).position;
        return true;
    }
}
