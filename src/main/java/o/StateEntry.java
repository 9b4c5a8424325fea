package o;

public interface StateEntry {
}
