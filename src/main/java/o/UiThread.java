/*
 * Abstract log entry that holds an id, a name, two timestamps, a tier, a context and a list of log
 * events. It is built through its Builder, which has one setter for each part and then a build
 * call.
 */
package o;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.List;

public abstract class UiThread {
    /**
     * The id is a boxed Integer, so unlike the primitive time fields it can be null.
     */
    public abstract Integer id();

    public abstract String name();

    public abstract long time();

    public abstract long elapsedTime();

    public abstract LogTier tier();

    public abstract UiContext context();

    /**
     * This is the only accessor with an encoding annotation, and it encodes the list under the
     * name logEvent.
     */
    @Encodable.Field(name = "logEvent")
    public abstract List<StyleableRes> logEvent();

    public static abstract class Builder {
        public abstract Builder setName(String str);

        public abstract Builder setId(Integer num);

        public abstract Builder setContext(UiContext uiContext);

        public abstract Builder setTime(long j);

        public abstract Builder setTier(LogTier tier);

        public abstract Builder setElapsedTime(long j);

        public abstract Builder setLogEvent(List<StyleableRes> list);

        public abstract UiThread build();
    }
}
