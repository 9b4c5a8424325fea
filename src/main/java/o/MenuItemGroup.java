package o;

public interface MenuItemGroup {
}
