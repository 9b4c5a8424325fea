package o;

public interface MenuPopup {
}
