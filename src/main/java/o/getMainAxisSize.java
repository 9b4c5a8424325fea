package o;

public interface getMainAxisSize {
}
