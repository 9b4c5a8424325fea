package o;

public interface LayoutConfigurer {
}
