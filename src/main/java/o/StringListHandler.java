package o;

import java.util.Vector;

/**
 * Written from its caller (NoOpStringListHandler): a handler, named by an id, of a list of strings
 * (the tokens of one answer).
 */
public abstract class StringListHandler {
    protected final String id;

    protected StringListHandler(String id) {
        this.id = id;
    }

    public abstract void handle(Vector<String> strings);
}
