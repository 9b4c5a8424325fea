/*
 * Closeable abstract subclass of access$200. Its Key is built from access$200.Key and
 * ViewCaster.INSTANCE, which narrows a context element to ActionMenuView or null.
 */
package o;

import kotlin.jvm.functions.Function1;
import java.io.Closeable;

public abstract class ActionMenuView extends access$200 implements Closeable {

    public static final class Key extends findItem<access$200, ActionMenuView> {
        private Key() {
            super((findItemIndex.asInterface) access$200.Key, (Function1) ViewCaster.INSTANCE);
        }

        public Key(byte b) {
            this();
        }
    }

    static {
        new Key((byte) 0);
    }
}
