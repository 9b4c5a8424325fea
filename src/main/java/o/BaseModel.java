package o;

/**
 * For its callers, in one form for all of them: a base class. SimpleModel
 * extends it, EventType (implements in the source, now extends) overrides isEnabled and getKey, and
 * ScheduledPayaMapper hands a model to its converter as a BaseModel. A model is enabled and keyed by
 * its class name unless a subclass says otherwise.
 */
public abstract class BaseModel {
    public boolean isEnabled() {
        return true;
    }

    public String getKey() {
        return getClass().getName();
    }
}
