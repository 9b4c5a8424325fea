package o;

public interface ChangeSize {
}
