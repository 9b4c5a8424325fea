package o;

public interface ScrollCallback {
    /**
     * Per-scroll notification with three long values, plus a separate end signal.
     */
    void onScroll(long j, long j2, long j3);

    void onScrollEnd();
}
