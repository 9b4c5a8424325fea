package o;

public abstract class MenuBuilder {
}
