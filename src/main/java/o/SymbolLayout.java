package o;

public abstract class SymbolLayout {
    public SymbolLayout() {
    }

    public SymbolLayout(boolean p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
    }


    public abstract  int getBlockCount();

    public abstract  int getDataLength(int index);
}
