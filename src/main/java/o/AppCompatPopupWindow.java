package o;

public interface AppCompatPopupWindow {

    Object RemoteActionCompatParcelizer();
}
