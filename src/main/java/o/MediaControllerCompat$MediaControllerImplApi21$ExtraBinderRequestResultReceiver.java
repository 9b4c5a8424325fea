package o;

public final class MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver extends RatingCompat implements MediaSessionCompat$QueueItem {

    MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(String str) {
        super(str, (byte) 0);
    }

    @Override // o.RatingCompat
    protected final void asInterface(String str) {
        if (str.indexOf("https://") != 0 || str.length() <= 8) {
            throw new IllegalArgumentException("invalid URL ".concat(String.valueOf(str)));
        }
    }
}
