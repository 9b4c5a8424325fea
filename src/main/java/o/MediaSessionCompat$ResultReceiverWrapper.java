package o;

public interface MediaSessionCompat$ResultReceiverWrapper {
}
