package o;

public interface ListenerState {
}
