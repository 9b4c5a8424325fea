package o;

public abstract class BaseElement {
    public BaseElement() {
    }

    public BaseElement(byte p0) {
    }

}
