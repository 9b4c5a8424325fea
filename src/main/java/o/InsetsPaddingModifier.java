package o;

public interface InsetsPaddingModifier {
}
