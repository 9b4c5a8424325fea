package o;

public interface RowOptions {
}
