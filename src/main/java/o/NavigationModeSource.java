package o;

public interface NavigationModeSource {
}
