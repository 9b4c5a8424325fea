package o;

public interface AppCompatPopupWindow {
}
