/*
 * Config provider that also supplies a PickImagesConfig through one getter.
 */
package o;

public interface PickImagesConfigProvider extends ConfigProvider {
    PickImagesConfig getPickImagesMaxAnnotations();
}
