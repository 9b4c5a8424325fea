package o;

import java.util.Iterator;

public interface LazySequence<T> {

    Iterator<T> iterator();
}
