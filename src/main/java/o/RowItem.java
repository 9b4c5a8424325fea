package o;

public interface RowItem {
}
