package o;

public abstract class HuffmanTable {
    public HuffmanTable() {
    }

    public HuffmanTable(int[] p0) {
    }

}
