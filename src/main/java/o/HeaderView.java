package o;

public abstract class HeaderView {
}
