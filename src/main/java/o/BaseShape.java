package o;

public abstract class BaseShape {
    public BaseShape() {
    }

    public BaseShape(String p0) {
    }

}
