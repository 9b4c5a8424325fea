package o;

public interface RowState {
}
