/*
 * Abstract matcher defined by a limit, a reverse flag and an optional key. Matching, hashing and
 * text are built from these fields, and subclasses supply only the write step.
 */
package o;

import java.io.IOException;

public abstract class LayoutPolicy extends Base implements Matcher {
    int limit;
    boolean inverted = false;
    boolean reverse = true;
    public Key key = null;

    public LayoutPolicy(boolean reverse, int limit, Key key) {
        // choice values always force the flag on
        if (key instanceof ChoiceValue) {
            reverse = true;
        }
        this.reverse = reverse;
        this.limit = limit;
        this.key = key;
    }

    @Override
    final boolean matches(SignedBlockWriter signedBlockWriter) {
        if (!(signedBlockWriter instanceof LayoutPolicy)) {
            return false;
        }
        LayoutPolicy layoutPolicy = (LayoutPolicy) signedBlockWriter;
        if (this.limit != layoutPolicy.limit || this.reverse != layoutPolicy.reverse) {
            return false;
        }
        // Keys compare by their id values rather than by reference, and the inverted field plays
        // no part in matching.
        Key ownKey = this.key;
        if (ownKey == null) {
            if (layoutPolicy.key != null) {
                return false;
            }
        } else if (layoutPolicy.key == null || !ownKey.id().equals(layoutPolicy.key.id())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash leaves out reverse, so policies that differ only in reverse share a hash but
        // still fail matches.
        int hashCode = this.limit;
        return this.key != null ? hashCode ^ this.key.hashCode() : hashCode;
    }

    @Override
    public String toString() {
        // For example, limit 3 gives "[3]" followed by the key's text, or "[3]null" when there is
        // no key.
        return "[" + this.limit + "]" + this.key;
    }

    @Override
    abstract void write(Output output) throws IOException;
}
