package o;

public abstract class LongValueIterator {

    public abstract  boolean hasNext();

    public abstract  long nextLong();
}
