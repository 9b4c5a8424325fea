package o;

final class QrMaskPenalty {
    // Penalty for runs of five or more equal cells along each row or column.
    static int onTransact(onStateChange matrix, boolean horizontal) {
        // Horizontal reads cells[outer][inner] with outer bounded by asBinder; vertical swaps the
        // indexes and bounds.
        int outerLimit = horizontal ? matrix.asBinder : matrix.onTransact;
        int innerLimit = horizontal ? matrix.onTransact : matrix.asBinder;
        byte[][] cells = matrix.RemoteActionCompatParcelizer;
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte current = horizontal ? cells[outer][inner] : cells[inner][outer];
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of n cells scores n - 2. For example, 5 cells add 3 and 7 cells
                        // add 5.
                        penalty += (runLength - 5) + 3;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // The last run of a line has no following change to close it, so it is scored here.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    // True when no cell of the column within [from, to) is set; rows outside the array are skipped.
    static boolean asInterface(byte[][] cells, int column, int from, int to) {
        while (from < to) {
            if (from >= 0 && from < cells.length && cells[from][column] == 1) {
                return false;
            }
            from++;
        }
        return true;
    }
}
