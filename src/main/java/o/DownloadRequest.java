/*
 * Describes one HTTP or HTTPS download that is queued by priority. The constructor rejects every
 * other scheme, and ordering puts higher priority first, then the lower sequence number.
 */
package o;

import android.net.Uri;

import java.util.HashMap;

public final class DownloadRequest implements Comparable {
    public Uri uri;
    public Object tag;
    public QueueListener listener;
    public AnimationConstants constants;
    public boolean cancelled = false;
    RequestQueue requestQueue;
    FinishedCheckAccessor finishedCheck;
    public Priority priority;
    boolean done;
    int sequence;
    int attempts;
    boolean enabled;
    HashMap<String, String> headers;
    Uri sourceUri;

    public DownloadRequest(Uri sourceUri) {
        this.enabled = true;
        this.priority = Priority.NORMAL;
        this.done = false;
        String scheme = sourceUri.getScheme();
        if (!(scheme == null) && (scheme.equals("http") || scheme.equals("https"))) {
            this.headers = new HashMap<>();
            this.attempts = 1;
            this.sourceUri = sourceUri;
            return;
        }
        // This is reached for any other scheme, including a URI that has no scheme.
        throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + sourceUri);
    }

    @Override
    public final int compareTo(Object other) {
        DownloadRequest other2 = (DownloadRequest) other;
        Priority left = priority;
        Priority right = other2.priority;
        // Equal priorities compare by sequence. Otherwise, HIGH (ordinal 2) against NORMAL
        // (ordinal 1) gives 1 - 2 = -1, so HIGH sorts first.
        return (left == right) ? sequence - other2.sequence : right.ordinal() - left.ordinal();
    }

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }
}
