package o;

public interface TransitionMapping {
}
