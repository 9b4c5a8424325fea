package o;

public interface ListenerEvent {
}
