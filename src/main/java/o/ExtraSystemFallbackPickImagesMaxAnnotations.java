package o;

public interface ExtraSystemFallbackPickImagesMaxAnnotations {
}
