/*
 * Property that lets animators read and write an ImageView's image matrix.
 */
package o;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
   private final Matrix matrix = new Matrix();

   @Override
   public final void set(Object object, Object value) {
      ((ImageView)object).setImageMatrix((Matrix)value);
   }

   @Override
   public final Object get(Object object) {
      ImageView view = (ImageView)object;
      // The same Matrix object is returned on every call, so a caller must copy it before the next
      // get to keep its value.
      this.matrix.set(view.getImageMatrix());
      return this.matrix;
   }

   public ImageMatrixProperty() {
      super(Matrix.class, "imageMatrixProperty");
   }
}
