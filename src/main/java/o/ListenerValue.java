package o;

public interface ListenerValue {
}
