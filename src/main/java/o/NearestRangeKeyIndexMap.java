package o;

/**
 * Enum singleton source that only calls provider.RemoteActionCompatParcelizer and passes no
 * values.
 */
public enum NearestRangeKeyIndexMap implements performSave.asInterface<Object> {
    INSTANCE;

    static final performSave<Object> EMPTY = performSave.asBinder(INSTANCE);

    public static <T> performSave<T> instance() {
        // The unchecked cast works for any T because no element of type T ever passes through.
        return (performSave<T>) EMPTY;
    }

    @Override
    public final void call(registerProvider<? super Object> provider) {
        provider.RemoteActionCompatParcelizer();
    }
}
