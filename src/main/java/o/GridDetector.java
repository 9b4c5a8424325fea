/*
 * Works on a BitGrid and on the GridChecker built from it in the constructor, which can throw
 * DetectionException. It tests whether points fall within the grid, tallies points in a map, and
 * resamples a four-corner region into a new grid of a given size. It also counts colour changes
 * along a line. Each line count is returned as a Crossings, which CountComparator orders by count.
 */
package o;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class GridDetector {
    public final GridChecker gridChecker;
    public final BitGrid grid;

    public GridDetector(BitGrid grid) throws DetectionException {
        this.grid = grid;
        this.gridChecker = new GridChecker(grid);
    }

    public final boolean isInside(GridPoint point) {
        float x = point.x;
        // Accepts x in [0, width) but y only in (0, height), so a point on row 0 counts as
        // outside.
        if (x >= 0.0f && x < this.grid.width) {
            float y = point.y;
            if (y > 0.0f && y < this.grid.height) {
                return true;
            }
        }
        return false;
    }

    public static void increment(Map<GridPoint, Integer> map, GridPoint point) {
        Integer num = map.get(point);
        // An absent point starts at 1; otherwise its count rises by one.
        map.put(point, Integer.valueOf(num == null ? 1 : 1 + num.intValue()));
    }

    public static BitGrid transform(BitGrid source, GridPoint topLeft, GridPoint bottomLeft, GridPoint bottomRight, GridPoint topRight, int dimensionX, int dimensionY) throws DetectionException {
        PerspectiveSampler sampler = PerspectiveSampler.getInstance();
        float right = dimensionX - 0.5f;
        float bottom = dimensionY - 0.5f;
        // The cell centres of the target grid, from (0.5, 0.5) to (dimensionX - 0.5, dimensionY -
        // 0.5), are paired with topLeft, topRight, bottomRight and bottomLeft in that order.
        return sampler.sample(source, dimensionX, dimensionY, 0.5f, 0.5f, right, 0.5f, right, bottom, 0.5f, bottom, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y);
    }

    // Walks the line between the two points (Bresenham) and counts black/white changes.
    public final Crossings countTransitions(GridPoint from, GridPoint to) {
        // Coordinates are truncated to whole pixels.
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // For steep lines x and y are swapped, so the loop steps along the longer axis; the grid
        // reads swap them back.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int temp = fromY;
            fromY = fromX;
            fromX = temp;
            temp = toY;
            toY = toX;
            toX = temp;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        // The starting colour comes from the first pixel, so that pixel never counts as a change.
        // The end pixel is not sampled, because the loop stops on reaching toX.
        boolean inBlack = this.grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        int transitions = 0;
        int y = fromY;
        for (int x = fromX; x != toX; x += xStep) {
            boolean isBlack = this.grid.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops early once y has already reached its end.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return new Crossings(from, to, transitions, (byte) 0);
    }

    public static final class CountComparator implements Comparator, Serializable {
        public CountComparator(byte b) {
            this();
        }

        private CountComparator() {
        }

        @Override
        public final int compare(Object first, Object second) {
            Crossings crossings = (Crossings) first;
            Crossings crossings2 = (Crossings) second;
            // Orders Crossings by ascending count.
            return crossings.count - crossings2.count;
        }
    }

    public static final class Crossings {
        public final GridPoint end;
        public final int count;
        public final GridPoint start;

        Crossings(GridPoint start, GridPoint end, int count, byte b) {
            this(start, end, count);
        }

        private Crossings(GridPoint start, GridPoint end, int count) {
            this.start = start;
            this.end = end;
            this.count = count;
        }

        @Override
        public final String toString() {
            return this.start + "/" + this.end + '/' + this.count;
        }
    }
}
