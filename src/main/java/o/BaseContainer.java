package o;

public abstract class BaseContainer {
}
