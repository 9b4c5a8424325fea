package o;

public interface BackoffPolicy {

    int getCurrentValue();

    void backOff() throws BackoffLimitException;
}
