/*
 * Holds a cell's row, column, group and value, plus a position that stays -1 until it is assigned.
 */
package support;

final class GridCell {
    final int row;
    final int column;
    final int group;
    final int value;
    int position = -1;

    GridCell(int row, int column, int group, int value) {
        this.row = row;
        this.column = column;
        this.group = group;
        this.value = value;
    }

    final boolean check() {
        // An unassigned cell fails; otherwise position 5 gives 5 % 3 * 3 = 6, so the group must
        // equal 6.
        return (this.position != -1) && (this.group == this.position % 3 * 3);
    }

    @Override
    public final String toString() {
        return "" + this.position + "|" + this.value;
    }
}
