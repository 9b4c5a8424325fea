/*
 * A fixed layout split into ten blocks, where indexes 0 to 8 have data length 156 and later
 * indexes 155.
 */
package o;

final class LargeSymbolLayout extends SymbolLayout {
    LargeSymbolLayout() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int getBlockCount() {
        return 10;
    }

    @Override
    public final int getDataLength(int index) {
        return index <= 8 ? 156 : 155;
    }
}
