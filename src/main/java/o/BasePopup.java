package o;

public interface BasePopup {
}
