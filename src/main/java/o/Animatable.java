package o;

public interface Animatable {
}
