package o;

public abstract class MenuPopupSupport {
}
