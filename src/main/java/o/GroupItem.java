package o;

public interface GroupItem {
}
