/*
 * Single-method contract that binds one row from its item, state and options.
 */
package o;

public interface RowBinder {
    void bindRow(RowItem item, RowState state, RowOptions options);
}
