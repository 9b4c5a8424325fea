/*
 * Single-method contract for passing a Material ShapeAppearanceModel to an implementer.
 */
package common;

public interface ShapeAppearanceHolder {

    void setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel shapeAppearanceModel);


}
