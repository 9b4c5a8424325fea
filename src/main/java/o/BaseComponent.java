package o;

public abstract class BaseComponent {
}
