package o;

public abstract class setTitleOptional {
}
