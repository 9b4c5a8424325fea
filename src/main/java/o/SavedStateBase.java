package o;

public abstract class SavedStateBase {
}
