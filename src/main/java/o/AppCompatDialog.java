package o;

public interface AppCompatDialog {
}
