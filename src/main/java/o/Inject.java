package o;

public @interface Inject {
}
