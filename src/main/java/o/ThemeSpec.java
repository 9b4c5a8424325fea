package o;

public interface ThemeSpec {
}
