package o;

public interface getTappableElementIgnoringVisibility {
}
