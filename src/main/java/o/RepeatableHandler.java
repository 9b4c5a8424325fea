package o;

/**
 * For its caller (InfiniteRepeatCheckListener): the owner of the "repeat forever" switch,
 * told its new checked state. The static form is how the caller reaches it.
 */
public interface RepeatableHandler {
    void setChecked(boolean checked);

    static void setChecked(RepeatableHandler owner, boolean checked) {
        owner.setChecked(checked);
    }
}
