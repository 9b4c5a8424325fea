package o;

public abstract class SubMenuBase {
}
