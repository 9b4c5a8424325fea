package listener;

/** A screen that passes its activity results on to registered listeners. */
public interface ResultListenerHost {
    void addResultListener(ResultListener listener);

    void removeResultListener(ResultListener listener);
}
