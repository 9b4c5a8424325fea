/*
 * Builds one closed Path around a rectangle from four edge shapes held in edges and four joining
 * shapes built in tempEdge, all produced by objects taken from a sanitizeWindowFeatureId.
 * buildPath first computes an edge matrix and a corner matrix for every index 0–3. The edge matrix
 * translates to a rectangle corner and rotates by a multiple of 90 degrees. It then walks the
 * indexes in order, appending each edge and then the joining shape after it. A joining shape that
 * is forced aside or overlaps a neighbouring edge goes into a separate path, which is unioned in
 * at the end. Scratch matrices, buffers and paths live in fields and are overwritten by every
 * call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public final class BorderPathBuilder {

    /**
     * edges, edgeMatrices and cornerMatrices are indexed 0–3, one entry per rectangle corner, and
     * are allocated once in the constructor.
     */
    private final calculateApplicationLocales[] edges;
    private final Matrix[] edgeMatrices;
    private final Matrix[] cornerMatrices;
    private final PointF point;
    private final Path extraPath;
    private final Path clipPath;
    private final calculateApplicationLocales tempEdge;
    /**
     * pointBuffer and nextPointBuffer are overwritten in place by Matrix.mapPoints, so every use
     * reloads them first.
     */
    private final float[] pointBuffer;
    private final float[] nextPointBuffer;
    private final Path edgePath;
    private final Path testPath;
    /**
     * Set true in the constructor; when false, every joining shape goes straight into the
     * destination path.
     */
    private boolean clipEnabled;

    /**
     * Holder class, so the JVM creates the shared instance on the first access to INSTANCE.
     */
    public static final class InstanceHolder {
        public static final BorderPathBuilder INSTANCE = new BorderPathBuilder();
    }

    public interface PathCallback {
        void onEdge(calculateApplicationLocales calculateApplicationLocales, Matrix matrix, int i);

        void onCorner(calculateApplicationLocales calculateApplicationLocales, Matrix matrix, int i);
    }

    /**
     * Bundles the inputs of one buildPath call for the helper methods; it lives only for that
     * call.
     */
    static final class PathParams {
        public final PathCallback callback;
        public final sanitizeWindowFeatureId panels;
        public final float size;
        public final RectF bounds;
        public final Path path;

        PathParams(sanitizeWindowFeatureId panels, float size, RectF bounds, PathCallback callback, Path path) {
            this.callback = callback;
            this.panels = panels;
            this.size = size;
            this.bounds = bounds;
            this.path = path;
        }
    }

    public BorderPathBuilder() {
        this.edges = new calculateApplicationLocales[4];
        this.edgeMatrices = new Matrix[4];
        this.cornerMatrices = new Matrix[4];
        this.point = new PointF();
        this.extraPath = new Path();
        this.clipPath = new Path();
        this.tempEdge = new calculateApplicationLocales();
        this.pointBuffer = new float[2];
        this.nextPointBuffer = new float[2];
        this.edgePath = new Path();
        this.testPath = new Path();
        this.clipEnabled = true;
        for (int i = 0; i < 4; i++) {
            edges[i] = new calculateApplicationLocales();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rewinds destPath, so its previous contents are discarded; clipPath becomes exactly bounds
     * and is used by the overlap clipping in appendCorner.
     */
    public final void buildPath(sanitizeWindowFeatureId panelSet, float angle,
                                RectF bounds, PathCallback callback, Path destPath) {
        destPath.rewind();
        extraPath.rewind();
        clipPath.rewind();
        clipPath.addRect(bounds, Path.Direction.CW);

        PathParams params = new PathParams(panelSet, angle, bounds, callback, destPath);

        // All four matrices must exist before anything is appended, because appendCorner for index
        // 3 reads edges[0] and edgeMatrices[0].
        for (int i = 0; i < 4; i++) {
            setupEdgeMatrix(params, i);
            setupCornerMatrix(i);
        }

        for (int i = 0; i < 4; i++) {
            appendEdgeStart(params, i);
            appendCorner(params, i);
        }

        destPath.close();
        extraPath.close();

        // Joining shapes diverted into extraPath are merged back by union, and only when at least
        // one was diverted.
        if (!extraPath.isEmpty()) {
            destPath.op(extraPath, Path.Op.UNION);
        }
    }

    /**
     * Fills edges[index] from that side's object, passing 90, the size and the matching panel's
     * value for bounds. It then places the shape: index 0 at the top-right with rotation 90, 1 at
     * bottom-right with 180, 2 at bottom-left with 270, and 3 at top-left with (4 % 4) * 90 = 0.
     */
    private void setupEdgeMatrix(PathParams params, int index) {
        onKeyDownPanel panel = switch (index) {
            case 1 -> params.panels.onConnectionFailed;
            case 2 -> params.panels.asInterface;
            case 3 -> params.panels.setInternalConnectionCallback;
            default -> params.panels.MediaBrowserCompat$CustomActionResultReceiver;
        };

        (switch (index) {
            case 1 -> params.panels.read_3;
            case 2 -> params.panels.onTransact;
            case 3 -> params.panels.write;
            default -> params.panels.MediaBrowserCompat$MediaItem;
        }).asInterface(edges[index], 90F, params.size, panel.onTransact(params.bounds));

        float angle = ((index + 1) % 4) * 90F;

        edgeMatrices[index].reset();
        RectF b = params.bounds;
        switch (index) {
            case 0 -> point.set(b.right, b.top);
            case 1 -> point.set(b.right, b.bottom);
            case 2 -> point.set(b.left, b.bottom);
            case 3 -> point.set(b.left, b.top);
        }
        // setTranslate followed by preRotate rotates local points first and then moves them to the
        // corner.
        edgeMatrices[index].setTranslate(point.x, point.y);
        edgeMatrices[index].preRotate(angle);
    }

    /**
     * Places the corner matrix at the end point of edges[index] mapped into canvas space, with the
     * same rotation; it must run after setupEdgeMatrix for the same index.
     */
    private void setupCornerMatrix(int index) {
        pointBuffer[0] = edges[index].asBinder;
        pointBuffer[1] = edges[index].onTransact;
        edgeMatrices[index].mapPoints(pointBuffer);
        float angle = ((index + 1) % 4) * 90F;

        cornerMatrices[index].reset();
        cornerMatrices[index].setTranslate(pointBuffer[0], pointBuffer[1]);
        cornerMatrices[index].preRotate(angle);
    }

    /**
     * Maps the edge's start point; index 0 begins the contour with moveTo, and later indexes
     * connect from the previous joining shape with lineTo, before the edge itself is appended and
     * passed to onCorner.
     */
    private void appendEdgeStart(PathParams params, int index) {
        pointBuffer[0] = edges[index].read;
        pointBuffer[1] = edges[index].RemoteActionCompatParcelizer;
        edgeMatrices[index].mapPoints(pointBuffer);
        if (index == 0) {
            params.path.moveTo(pointBuffer[0], pointBuffer[1]);
        } else {
            params.path.lineTo(pointBuffer[0], pointBuffer[1]);
        }
        edges[index].RemoteActionCompatParcelizer(edgeMatrices[index], params.path);

        if (params.callback != null) {
            params.callback.onCorner(edges[index], edgeMatrices[index], index);
        }
    }

    private void appendCorner(PathParams params, int index) {
        int nextIndex = (index + 1) % 4;

        pointBuffer[0] = edges[index].asBinder;
        pointBuffer[1] = edges[index].onTransact;
        edgeMatrices[index].mapPoints(pointBuffer);

        nextPointBuffer[0] = edges[nextIndex].read;
        nextPointBuffer[1] = edges[nextIndex].RemoteActionCompatParcelizer;
        edgeMatrices[nextIndex].mapPoints(nextPointBuffer);

        // Gap between this edge's end and the next edge's start, less 0.001 and never negative;
        // for example, an end at (10,0) and a next start at (13,4) give 5 − 0.001 = 4.999.
        float radius = Math.max((float) Math.hypot(
                pointBuffer[0] - nextPointBuffer[0],
                pointBuffer[1] - nextPointBuffer[1]) - 0.001F, 0F);

        RectF bounds = params.bounds;
        pointBuffer[0] = edges[index].asBinder;
        pointBuffer[1] = edges[index].onTransact;
        edgeMatrices[index].mapPoints(pointBuffer);
        // Indexes 1 and 3 use the horizontal distance from the end point to the bounds centre;
        // indexes 0 and 2 use the vertical distance.
        float proximityFactor = index == 1 || index == 3
                ? Math.abs(bounds.centerX() - pointBuffer[0])
                : Math.abs(bounds.centerY() - pointBuffer[1]);

        // The one tempEdge object serves every index, so it is reset before cornerPanel.read fills
        // it.
        tempEdge.asInterface(0F, 0F, 270F, 0F);
        openPanel cornerPanel = switch (index) {
            case 1 -> params.panels.RemoteActionCompatParcelizer;
            case 2 -> params.panels.onConnectionSuspended;
            case 3 -> params.panels.onConnected;
            default -> params.panels.IconCompatParcelizer;
        };
        cornerPanel.read(radius, proximityFactor, params.size, tempEdge);

        edgePath.reset();
        tempEdge.RemoteActionCompatParcelizer(cornerMatrices[index], edgePath);

        // Diverts the shape when clipping is on and either cornerPanel.asBinder() is true or the
        // shape overlaps either neighbouring edge; short-circuiting means the overlap tests run
        // only when needed.
        if (clipEnabled && (cornerPanel.asBinder()
                        || hasOverlap(edgePath, index)
                        || hasOverlap(edgePath, nextIndex))) {
            edgePath.op(edgePath, clipPath, Path.Op.DIFFERENCE);
            pointBuffer[0] = tempEdge.read;
            pointBuffer[1] = tempEdge.RemoteActionCompatParcelizer;
            cornerMatrices[index].mapPoints(pointBuffer);

            // extraPath gets its own moveTo because a diverted shape is not joined to the main
            // contour.
            extraPath.moveTo(pointBuffer[0], pointBuffer[1]);
            tempEdge.RemoteActionCompatParcelizer(cornerMatrices[index], extraPath);
        } else {
            tempEdge.RemoteActionCompatParcelizer(cornerMatrices[index], params.path);
        }

        if (params.callback != null) {
            params.callback.onEdge(tempEdge, cornerMatrices[index], index);
        }
    }

    /**
     * Builds the edge into testPath and intersects path with it in place, leaving the caller's
     * path as the intersection; returns true when the intersection's bounds have positive width
     * and height.
     */
    private boolean hasOverlap(Path path, int edgeIndex) {
        testPath.reset();
        edges[edgeIndex].RemoteActionCompatParcelizer(edgeMatrices[edgeIndex], testPath);

        RectF currentBounds = new RectF();
        path.computeBounds(currentBounds, true);
        testPath.computeBounds(currentBounds, true);
        path.op(testPath, Path.Op.INTERSECT);
        path.computeBounds(currentBounds, true);
        return !currentBounds.isEmpty()
                || currentBounds.width() > 1F && currentBounds.height() > 1F;
    }
}
