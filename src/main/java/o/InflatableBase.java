package o;

public interface InflatableBase {
}
