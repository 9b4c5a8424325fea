package o;

public interface MediaSessionCompat$QueueItem {
}
