/*
 * Builds a shape from straight lines and elliptical arcs and keeps two parallel records of it. The
 * segments are replayed into an android Path by apply. The DrawOps paint a gradient shadow along
 * each piece. A heading in degrees, currentAngle, follows the outline. Whenever the heading turns
 * by at most 180 degrees, rotateTo inserts a zero-size corner arc op so that shadows join at
 * corners. Expected order: reset (the constructor does this at the origin with heading 270), then
 * lineTo/arcTo calls that each start from currentX/currentY, then apply or toDrawable.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder
{

    public PathBuilder() {
        this.segments=new ArrayList<PathSegment>();
        this.operations=new ArrayList<DrawOp>();
        this.reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    public void reset(final float startX,final float startY,final float currentAngle,final float angle) {
        this.startX=(float) startX;
        this.startY=(float) startY;
        this.currentX=(float) startX;
        this.currentY=(float) startY;
        this.currentAngle=(float) currentAngle;
        // The final heading that toDrawable turns to. Example: reset(0, 0, 270, 180) stores (270 +
        // 180) % 360 = 90.
        this.normalizedAngle=(currentAngle + angle) % 360.0F;
        this.segments.clear();
        this.operations.clear();
        this.closed=false;
    }

    public void lineTo(final float endX,final float endY) {
        final LineSegment lineSegment=new LineSegment();
        lineSegment.x=endX;
        lineSegment.y=endY;
        this.segments.add(lineSegment);

        // The op is created with the old current point as its start, so currentX and currentY must
        // only be updated after this call.
        final LinearLineOp op=new LinearLineOp(lineSegment, this.currentX, this.currentY);

        // The angle comes from atan of the slope, so it lies in -90..90 whatever the sign of dx.
        // The heading adds 270; for example, (0,0) to (10,10) gives 45 and a heading of 315.
        final float angle=op.angle();

        final float angle2=op.angle();

        // The corner arc must be queued before the line's own op so that the ops draw in outline
        // order.
        this.rotateTo(angle + 270.0F);

        this.operations.add(op);
        this.currentAngle=270.0F + angle2;
        this.currentX=endX;
        this.currentY=endY;

    }

    public void arcTo(final float left,final float top,final float right,final float bottom,final float startAngle,final float sweepAngle){

        final ArcSegment arcSegment=new ArcSegment(left, top, right, bottom);

        arcSegment.startAngle=startAngle;

        arcSegment.sweepAngle=sweepAngle;

        this.segments.add(arcSegment);
        final RadialArcOp radialArcOp=new RadialArcOp(arcSegment);

        final float endAngle=startAngle + sweepAngle;

        // a negative sweep draws the arc backwards, so the shadow faces the other way
        final boolean reversed=sweepAngle < 0.0F;


        float normalizedAngle;
        if(reversed) {
            normalizedAngle=(endAngle + 180.0F) % 360.0F;
        }else{
            normalizedAngle=endAngle;
        }

        float angle;
        if(reversed) {
            final float n2=startAngle + 180.0F;
            angle=(n2) % 360.0F;
        }else{
            angle=startAngle;
        }

        this.rotateTo(angle);
        this.operations.add(radialArcOp);
        this.currentAngle=normalizedAngle;

        // The new point lies on the ellipse at endAngle, measured from the centre with half-width
        // and half-height as radii. Example: bounds 0,0,20,10, start 0, sweep 90 give (10 + 10·cos
        // 90°, 5 + 5·sin 90°) = (10, 10).
        this.currentX=(left + right) * 0.5F + (right - left) / 2.0F * (float)Math.cos(Math.toRadians(endAngle));
        this.currentY=(top + bottom) * 0.5F + (bottom - top) / 2.0F * (float) Math.sin(Math.toRadians(endAngle));


    }

    /**
     * Segments are replayed in the order they were added. Each one maps the path back to local
     * space through the inverse of the matrix, adds its piece, then maps the path forward again.
     */
    public void apply(final Matrix matrix,final Path path) {
        for(int size=this.segments.size(), i=0; i < size; ++i) {
            this.segments.get(i).apply(matrix, path);

        }
    }


    DrawOp toDrawable(final Matrix matrix) {
        // Appends the closing corner toward normalizedAngle to the live op list before the
        // snapshot is taken.
        this.rotateTo(this.normalizedAngle);
        final Matrix mat=new Matrix(matrix);
        // The list and the matrix are copied here, so later builder calls do not change the
        // returned op. Its draw passes this copied matrix, not its own matrix argument, to each
        // op.
        final List<DrawOp> snapshot=new ArrayList<DrawOp>(this.operations);

        return new DrawOp() {
            @Override
            public void draw(Matrix matrix, final DrawState drawState, final int shadowSize, final Canvas canvas) {
                for (final DrawOp drawOp : snapshot) {
                    drawOp.draw(mat, drawState, shadowSize, canvas);
                }
            }
        };
    }

    // adds a corner arc between the current angle and the new one when the turn is at most 180 degrees
    private void rotateTo(final float angle) {
        if (this.currentAngle == angle) {
            return;
        }
        // Sweep is the clockwise turn from the current heading. Example: from 270 to 315 gives
        // (315 − 270 + 360) % 360 = 45, so a 45 degree corner is added. From 315 to 270 gives 315,
        // which is over 180, so nothing is added and currentAngle is left for the caller to set.
        final float rawSweep=(angle) - this.currentAngle + 360.0F;
        final float sweep=(float)rawSweep % 360.0F;
        if (sweep > 180.0F) {
            return;
        }

        // The corner is a zero-size oval at the current point. Only RadialArcOp's shadow inset
        // gives it a visible radius.
        final ArcSegment arcSegment=new ArcSegment(this.currentX, this.currentY, this.currentX, this.currentY);

        arcSegment.startAngle=this.currentAngle;
        arcSegment.sweepAngle=sweep;

        this.operations.add(new RadialArcOp(arcSegment));
        this.currentAngle=angle;


    }

    @Deprecated
    public float currentX;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    private final List<PathSegment> segments;
    @Deprecated
    public float currentY;
    private final List<DrawOp> operations;
    @Deprecated
    private float currentAngle;
    @Deprecated
    private float normalizedAngle;
    boolean closed;

    public static final class ArcSegment extends PathSegment
    {
        /**
         * A single RectF shared by all ArcSegment instances and reused on each apply call.
         */
        private static final RectF bounds;
        @Deprecated
        public float bottom;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float left;
        @Deprecated
        public float right;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float top;

        public ArcSegment(final float left, final float top, final float right, final float bottom) {
            this.left=left;
            this.top=top;
            this.right=right;
            this.bottom=bottom;
        }

        @Override
        public void apply(final Matrix matrix, final Path path) {
            final Matrix scratch=this.scratch;
            matrix.invert(scratch);
            path.transform(scratch);
            ArcSegment.bounds.set(this.left, this.top, this.right, this.bottom);
            // forceMoveTo is false, so the path is joined to the arc's start by a straight line
            // instead of starting a new contour.
            path.arcTo(ArcSegment.bounds, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }

        static {
            bounds=new RectF();
        }
    }

    public static final class LineSegment extends PathSegment
    {
        float x;
        float y;

        @Override
        public void apply(final Matrix matrix, final Path path) {
            final Matrix scratch=this.scratch;
            matrix.invert(scratch);
            path.transform(scratch);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    static final class LinearLineOp extends DrawOp
    {
        private final LineSegment segment;
        private final float startX;
        private final float startY;

        @Override
        public void draw(final Matrix matrix, final DrawState drawState, final int shadowSize, final Canvas canvas) {
            // Builds a band as long as the line and shadowSize tall, lying just above the local x
            // axis. The band is then rotated by angle() and moved to the line's start.
            final RectF rectF=new RectF(0.0f, 0.0f, (float)Math.hypot(this.segment.y - this.startY, this.segment.x - this.startX), 0.0f);
            this.localMatrix.set(matrix);
            this.localMatrix.preTranslate(this.startX, this.startY);
            this.localMatrix.preRotate(this.angle());
            rectF.bottom+=shadowSize;
            rectF.offset(0.0f, (float)(-shadowSize));
            final int[] linearColors=DrawState.linearColors;
            linearColors[0]=drawState.colorA;
            linearColors[1]=drawState.colorB;
            linearColors[2]=drawState.colorC;
            // The gradient runs from the band's top edge to its bottom edge, so the colors change
            // across the line's thickness rather than along it.
            drawState.rectPaint.setShader((Shader)new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, linearColors, DrawState.linearPositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(this.localMatrix);
            canvas.drawRect(rectF, drawState.rectPaint);
            canvas.restore();
        }

        public LinearLineOp(final LineSegment segment, final float startX, final float startY) {
            this.segment=segment;
            this.startX=startX;
            this.startY=startY;
        }

        final float angle() {
            // Takes the slope's arctangent in degrees, not atan2. A line going left and one going
            // right with the same slope get the same angle.
            return (float)Math.toDegrees(Math.atan((this.segment.y - this.startY) / (this.segment.x - this.startX)));
        }
    }

    static final class RadialArcOp extends DrawOp
    {
        private final ArcSegment segment;

        @Override
        public void draw(final Matrix matrix, final DrawState drawState, final int shadowSize, final Canvas canvas) {
            final float startAngle=this.segment.startAngle;
            final float sweepAngle=this.segment.sweepAngle;
            final RectF rectF=new RectF(this.segment.left, this.segment.top, this.segment.right, this.segment.bottom);
            // Negative sweeps draw only within the arc's own bounds. Positive sweeps grow the
            // bounds by shadowSize and clip out the arc's wedge so the shadow falls outside it.
            final boolean lessThan=sweepAngle < 0.0f;
            final Path path=drawState.path;
            if (lessThan) {
                // DrawState's static color and position arrays are overwritten on every draw, so
                // two draws must not overlap.
                final int[] gradientColors=DrawState.gradientColors;
                gradientColors[0]=0;
                gradientColors[1]=drawState.colorA;
                gradientColors[2]=drawState.colorB;
                gradientColors[3]=drawState.colorC;
            }
            else {
                path.rewind();
                path.moveTo(rectF.centerX(), rectF.centerY());
                path.arcTo(rectF, startAngle, sweepAngle);
                path.close();
                rectF.inset((float)(-shadowSize), (float)(-shadowSize));
                final int[] gradientColors2=DrawState.gradientColors;
                gradientColors2[0]=0;
                gradientColors2[1]=drawState.colorC;
                gradientColors2[2]=drawState.colorB;
                gradientColors2[3]=drawState.colorA;
            }
            final float radius=rectF.width() / 2.0f;
            // A zero-size corner arc with a negative sweep stops here. With a positive sweep the
            // inset gives it radius shadowSize, so innerRatio is 0 and the middle stop is 0.5.
            if (radius <= 0.0f) {
                return;
            }
            // Places the gradient's inner stop shadowSize inside the edge. Example: radius 20 and
            // shadowSize 4 give stops at 0.8 and 0.9.
            final float innerRatio=1.0f - shadowSize / radius;
            final float[] gradientPositions=DrawState.gradientPositions;
            gradientPositions[1]=innerRatio;
            gradientPositions[2]=innerRatio + (1.0f - innerRatio) / 2.0f;
            drawState.arcPaint.setShader((Shader)new RadialGradient(rectF.centerX(), rectF.centerY(), radius, DrawState.gradientColors, gradientPositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Squashes the circular gradient vertically by height/width so it fits elliptical
            // bounds.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (!lessThan) {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, drawState.strokePaint);
            }
            canvas.drawArc(rectF, startAngle, sweepAngle, true, drawState.arcPaint);
            canvas.restore();
        }

        public RadialArcOp(final ArcSegment segment) {
            this.segment=segment;
        }
    }

    abstract static class DrawOp
    {
        static final Matrix identity;
        /**
         * A per-op matrix that LinearLineOp rebuilds on each draw, which avoids allocating a new
         * one.
         */
        final Matrix localMatrix;

        public abstract void draw(final Matrix matrix, final DrawState drawState, final int shadowSize, final Canvas canvas);

        DrawOp() {
            this.localMatrix=new Matrix();
        }

        static {
            identity=new Matrix();
        }
    }

    public abstract static class PathSegment
    {
        /**
         * Holds the inverse matrix computed in apply; each segment owns its own copy.
         */
        protected final Matrix scratch;

        public PathSegment() {
            this.scratch=new Matrix();
        }

        public abstract void apply(final Matrix matrix, final Path path);
    }
}
