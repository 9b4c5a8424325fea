/*
 * Immutable-style description of a shape's four corner treatments, four corner sizes and four edge
 * treatments. Instances come from defaults (rounded corners of absolute size 0 with plain edges),
 * from a Builder, or from theme attributes. createFromAttributes reads two style resource ids and
 * hands them to createFromResource. That method layers them as themes and resolves each corner's
 * family and size, falling back to a shared value and then to a caller default.
 * transformCornerSizes derives a new model with rewritten sizes, and isRoundRect tests for a
 * uniform rounded rectangle.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ShapeAppearanceModel {
   /**
    * Relative corner size of 0.5, exposed as a shared constant.
    */
   public static final CornerSize DEFAULT_CORNER_SIZE = new RelativeCornerSize(0.5F);
   EdgeTreatment bottomEdge;
   public CornerTreatment bottomLeftCorner;
   public CornerSize bottomLeftCornerSize;
   public CornerTreatment bottomRightCorner;
   public CornerSize bottomRightCornerSize;
   EdgeTreatment leftEdge;
   EdgeTreatment rightEdge;
   public CornerTreatment topLeftCorner;
   public CornerSize topLeftCornerSize;
   public EdgeTreatment topEdge;
   public CornerTreatment topRightCorner;
   public CornerSize topRightCornerSize;

   /**
    * The byte-marker overload gives code outside the class a way to reach the private builder
    * constructor; transformCornerSizes uses it.
    */
   public ShapeAppearanceModel(ShapeAppearanceModel.Builder builder, byte unused) {
      this(builder);
   }

   /**
    * Same defaults as a fresh Builder: rounded treatments, absolute size 0 and plain EdgeTreatment
    * on every side.
    */
   public ShapeAppearanceModel() {
      this.topLeftCorner = new RoundedCornerTreatment();
      this.topRightCorner = new RoundedCornerTreatment();
      this.bottomRightCorner = new RoundedCornerTreatment();
      this.bottomLeftCorner = new RoundedCornerTreatment();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topEdge = new EdgeTreatment();
      this.rightEdge = new EdgeTreatment();
      this.bottomEdge = new EdgeTreatment();
      this.leftEdge = new EdgeTreatment();
   }

   /**
    * Copies the builder's references, so later reassignment of builder fields leaves this model
    * unchanged, while the treatment objects themselves stay shared.
    */
   private ShapeAppearanceModel(ShapeAppearanceModel.Builder builder) {
      this.topLeftCorner = builder.topLeftCorner;
      this.topRightCorner = builder.topRightCorner;
      this.bottomRightCorner = builder.bottomRightCorner;
      this.bottomLeftCorner = builder.bottomLeftCorner;
      this.topLeftCornerSize = builder.topLeftCornerSize;
      this.topRightCornerSize = builder.topRightCornerSize;
      this.bottomRightCornerSize = builder.bottomRightCornerSize;
      this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
      this.topEdge = builder.topEdge;
      this.rightEdge = builder.rightEdge;
      this.bottomEdge = builder.bottomEdge;
      this.leftEdge = builder.leftEdge;
   }

   public static ShapeAppearanceModel.Builder createFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, CornerSize defaultCornerSize) {
      // Only the two resource ids are read here, each 0 when absent. The array is recycled at once
      // because the ids are plain ints.
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defStyleAttr, defStyleRes);
      int shapeAppearanceResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearance, 0);
      int shapeAppearanceOverlayResId = attributes.getResourceId(R.styleable.MaterialShape_shapeAppearanceOverlay, 0);
      attributes.recycle();
      return createFromResource(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
   }

   public static ShapeAppearanceModel.Builder createFromResource(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, CornerSize defaultCornerSize) {
      // The overlay theme wraps the base one, so its values override the base's. It is skipped
      // when its id is 0.
      Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
      if (shapeAppearanceOverlayResId != 0) {
         themedContext = new ContextThemeWrapper(themedContext, shapeAppearanceOverlayResId);
      }

      TypedArray attributes = themedContext.obtainStyledAttributes(R.styleable.ShapeAppearance);

      ShapeAppearanceModel.Builder builder;
      try {
         // Each per-corner family falls back to cornerFamily, which itself defaults to 0; sizes
         // fall back the same way to cornerSize and then defaultCornerSize. Example: cornerSize
         // 8dp with cornerSizeTopLeft unset gives the top-left corner an absolute 8dp size in
         // pixels.
         int cornerFamily = attributes.getInt(R.styleable.ShapeAppearance_cornerFamily, 0);
         int cornerFamilyTopLeft = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
         int cornerFamilyTopRight = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
         int cornerFamilyBottomRight = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
         int cornerFamilyBottomLeft = attributes.getInt(R.styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
         CornerSize cornerSize = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSize, defaultCornerSize);
         CornerSize cornerSizeTopLeft = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
         CornerSize cornerSizeTopRight = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
         CornerSize cornerSizeBottomRight = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
         CornerSize cornerSizeBottomLeft = getCornerSize(attributes, R.styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);

         builder = new ShapeAppearanceModel.Builder();
         // Each treatment setter runs before its size assignment. A setter may replace the size
         // with the treatment's own, and the attribute-derived size assigned next must win.
         builder.setTopLeftCorner(CornerTreatmentFactory.forFamily(cornerFamilyTopLeft));
         builder.topLeftCornerSize = cornerSizeTopLeft;
         builder.setTopRightCorner(CornerTreatmentFactory.forFamily(cornerFamilyTopRight));
         builder.topRightCornerSize = cornerSizeTopRight;
         builder.setBottomRightCorner(CornerTreatmentFactory.forFamily(cornerFamilyBottomRight));
         builder.bottomRightCornerSize = cornerSizeBottomRight;
         builder.setBottomLeftCorner(CornerTreatmentFactory.forFamily(cornerFamilyBottomLeft));
         builder.bottomLeftCornerSize = cornerSizeBottomLeft;
      } finally {
         // Recycles the array even when reading an attribute throws.
         attributes.recycle();
      }

      return builder;
   }

   /**
    * An absent value returns the default. Type 5 is TypedValue.TYPE_DIMENSION, converted to whole
    * pixels and stored as an absolute size. Type 6 is TYPE_FRACTION, read with base 1 so 50%
    * becomes 0.5 relative. Any other type falls back to the default.
    */
   private static CornerSize getCornerSize(TypedArray attributes, int index, CornerSize defaultValue) {
      TypedValue value = attributes.peekValue(index);
      if (value == null) {
         return defaultValue;
      } else if (value.type == 5) {
         int data = value.data;
         return new AbsoluteCornerSize((float)TypedValue.complexToDimensionPixelSize(data, attributes.getResources().getDisplayMetrics()));
      } else {
         return (CornerSize)(value.type == 6 ? new RelativeCornerSize(value.getFraction(1.0F, 1.0F)) : defaultValue);
      }
   }

   /**
    * Treatments and edges are carried over unchanged and only the four sizes are passed through
    * the operator; the result is a new model, and this one is not modified.
    */
   public final ShapeAppearanceModel transformCornerSizes(ShapeAppearanceModel.CornerSizeUnaryOperator operator) {
      ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(this);
      builder.topLeftCornerSize = operator.apply(this.topLeftCornerSize);
      builder.topRightCornerSize = operator.apply(this.topRightCornerSize);
      builder.bottomLeftCornerSize = operator.apply(this.bottomLeftCornerSize);
      builder.bottomRightCornerSize = operator.apply(this.bottomRightCornerSize);
      return new ShapeAppearanceModel(builder, (byte) 0);
   }

   /**
    * Edges must be exactly EdgeTreatment (subclasses fail the getClass check), while corners only
    * need to be RoundedCornerTreatment or a subclass of it. Example: resolved sizes 8, 8, 8, 4
    * make the result false.
    */
   public final boolean isRoundRect(RectF bounds) {
      byte hasDefaultEdges;
      if (this.leftEdge.getClass().equals(EdgeTreatment.class) && this.rightEdge.getClass().equals(EdgeTreatment.class) && this.topEdge.getClass().equals(EdgeTreatment.class) && this.bottomEdge.getClass().equals(EdgeTreatment.class)) {
         hasDefaultEdges = 1;
      } else {
         hasDefaultEdges = 0;
      }

      // Every size is resolved against the same bounds, so relative and absolute sizes are
      // compared after resolution, using exact float equality against the top-left value.
      float topLeftSize = this.topLeftCornerSize.getCornerSize(bounds);
      byte hasEqualCornerSizes;
      if (this.topRightCornerSize.getCornerSize(bounds) == topLeftSize && this.bottomLeftCornerSize.getCornerSize(bounds) == topLeftSize && this.bottomRightCornerSize.getCornerSize(bounds) == topLeftSize) {
         hasEqualCornerSizes = 1;
      } else {
         hasEqualCornerSizes = 0;
      }

      byte hasRoundedCorners;
      if (this.topRightCorner instanceof RoundedCornerTreatment && this.topLeftCorner instanceof RoundedCornerTreatment && this.bottomRightCorner instanceof RoundedCornerTreatment && this.bottomLeftCorner instanceof RoundedCornerTreatment) {
         hasRoundedCorners = 1;
      } else {
         hasRoundedCorners = 0;
      }

      return hasDefaultEdges != 0 && hasEqualCornerSizes != 0 && hasRoundedCorners != 0;
   }

   /**
    * Mutable counterpart of the model. Its public fields can be assigned directly, which bypasses
    * the size syncing the setters do.
    */
   public static final class Builder {
      public CornerTreatment bottomLeftCorner;
      public CornerSize bottomLeftCornerSize;
      public EdgeTreatment bottomEdge;
      public CornerTreatment bottomRightCorner;
      public CornerSize bottomRightCornerSize;
      EdgeTreatment leftEdge;
      EdgeTreatment rightEdge;
      public CornerTreatment topLeftCorner;
      public CornerSize topLeftCornerSize;
      public EdgeTreatment topEdge;
      public CornerTreatment topRightCorner;
      public CornerSize topRightCornerSize;

      public Builder() {
         this.topLeftCorner = new RoundedCornerTreatment();
         this.topRightCorner = new RoundedCornerTreatment();
         this.bottomRightCorner = new RoundedCornerTreatment();
         this.bottomLeftCorner = new RoundedCornerTreatment();
         this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
         this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
         this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
         this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
         this.topEdge = new EdgeTreatment();
         this.rightEdge = new EdgeTreatment();
         this.bottomEdge = new EdgeTreatment();
         this.leftEdge = new EdgeTreatment();
      }

      /**
       * Defaults are set first and then overwritten, so the builder ends up holding the given
       * model's references for all twelve fields.
       */
      public Builder(ShapeAppearanceModel model) {
         this.topLeftCorner = new RoundedCornerTreatment();
         this.topRightCorner = new RoundedCornerTreatment();
         this.bottomRightCorner = new RoundedCornerTreatment();
         this.bottomLeftCorner = new RoundedCornerTreatment();
         this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
         this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
         this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
         this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
         this.topEdge = new EdgeTreatment();
         this.rightEdge = new EdgeTreatment();
         this.bottomEdge = new EdgeTreatment();
         this.leftEdge = new EdgeTreatment();
         this.topLeftCorner = model.topLeftCorner;
         this.topRightCorner = model.topRightCorner;
         this.bottomRightCorner = model.bottomRightCorner;
         this.bottomLeftCorner = model.bottomLeftCorner;
         this.topLeftCornerSize = model.topLeftCornerSize;
         this.topRightCornerSize = model.topRightCornerSize;
         this.bottomRightCornerSize = model.bottomRightCornerSize;
         this.bottomLeftCornerSize = model.bottomLeftCornerSize;
         this.topEdge = model.topEdge;
         this.rightEdge = model.rightEdge;
         this.bottomEdge = model.bottomEdge;
         this.leftEdge = model.leftEdge;
      }

      // Returns the size carried by the treatment, or -1 when it has none.
      public static float getCornerSize(CornerTreatment treatment) {
         // -1 acts as a sentinel, so a treatment whose stored size is exactly -1 counts as
         // carrying no size.
         if (treatment instanceof RoundedCornerTreatment) {
            return ((RoundedCornerTreatment)treatment).size;
         } else {
            return treatment instanceof CutCornerTreatment ? ((CutCornerTreatment)treatment).size : -1.0F;
         }
      }

      /**
       * When the treatment carries a size, the corner size is replaced by an absolute one.
       * Example: a rounded treatment with size 12 gives bottomLeftCornerSize = absolute 12.
       * Otherwise the previous size is kept. Returns this for chaining.
       */
      public final ShapeAppearanceModel.Builder setBottomLeftCorner(CornerTreatment treatment) {
         this.bottomLeftCorner = treatment;
         float size = getCornerSize(treatment);
         if (size != -1.0F) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
         }

         return this;
      }

      /**
       * The remaining three setters follow the same treatment-then-size rule for their own corner.
       */
      public final ShapeAppearanceModel.Builder setBottomRightCorner(CornerTreatment treatment) {
         this.bottomRightCorner = treatment;
         float size = getCornerSize(treatment);
         if (size != -1.0F) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(size);
         }

         return this;
      }

      public final ShapeAppearanceModel.Builder setTopLeftCorner(CornerTreatment treatment) {
         this.topLeftCorner = treatment;
         float size = getCornerSize(treatment);
         if (size != -1.0F) {
            this.topLeftCornerSize = new AbsoluteCornerSize(size);
         }

         return this;
      }

      public final ShapeAppearanceModel.Builder setTopRightCorner(CornerTreatment treatment) {
         this.topRightCorner = treatment;
         float size = getCornerSize(treatment);
         if (size != -1.0F) {
            this.topRightCornerSize = new AbsoluteCornerSize(size);
         }

         return this;
      }
   }

   /**
    * Applied once per corner by transformCornerSizes, each time receiving that corner's current
    * size.
    */
   public interface CornerSizeUnaryOperator {
      CornerSize apply(CornerSize cornerSize);
   }
}
