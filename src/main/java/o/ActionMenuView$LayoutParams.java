/*
 * CancellationException that records the job it came from and compares by message, job and cause.
 * asInterface makes a copy chained to this exception only when access$400.onTransact() is true,
 * and returns null otherwise. fillInStackTrace captures a real stack only under the same check;
 * otherwise it installs a zero-length trace built through reflection. sneakyThrow lets that
 * reflection's failures escape without being declared.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Array;
import java.util.concurrent.CancellationException;

public final class ActionMenuView$LayoutParams extends CancellationException implements setWindowCallback {
    public static final int code = 241;
    private static byte[] encoded = {86, 83, 16, -126, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};
    /**
     * hashCode dereferences this field, so a null job makes hashCode throw NullPointerException.
     * The job can be null if null was passed in, or after deserialization, because the field is
     * transient.
     */
    private transient ActionMenuView$ActionMenuChildView job;

    public ActionMenuView$LayoutParams(String str, Throwable th, ActionMenuView$ActionMenuChildView job) {
        super(str);
        this.job = job;
        // initCause may be called only once, so skipping a null cause leaves it available for a
        // later call.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable asInterface() {
        ActionMenuView$LayoutParams copy;
        if (access$400.onTransact()) {
            String message = getMessage();
            // The constructor accepts a null message, but copying an exception built with one
            // fails here.
            Intrinsics.checkNotNull((Object) message);
            // The copy keeps the message and job and takes this exception as its cause.
            copy = new ActionMenuView$LayoutParams(message, (Throwable) this, this.job);
        } else {
            copy = null;
        }
        return copy;
    }

    @Override
    public final Throwable fillInStackTrace() {
        try {
            // When the check passes, the usual stack capture runs and the reflective path is
            // skipped.
            if (access$400.onTransact()) {
                return super.fillInStackTrace();
            }
            // Decodes the element type name from the byte table and installs an empty stack trace.
            byte[] data = encoded;
            byte seed = data[16];
            int value = 106 - seed * 4;
            int length = seed * 2 + 27;
            int pos = seed * 4 + 4;
            byte[] chars = new byte[length];
            int last = length - 1;
            int index;
            if (data == null) {
                index = 0;
                value = pos++ - last + 2;
            } else {
                index = 0;
            }
            while (true) {
                chars[index] = (byte) value;
                if (index == last) {
                    setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName(new String(chars, 0)), 0));
                    return (Throwable) this;
                }
                index++;
                byte step = data[pos];
                pos++;
                value = value - step + 2;
            }
        } catch (Throwable thrown) {
            // Any failure in the reflective path, such as ClassNotFoundException, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ActionMenuView$LayoutParams) {
                ActionMenuView$LayoutParams other = (ActionMenuView$LayoutParams) obj;
                // Uses null-tolerant comparisons for message, job and cause, so two instances with
                // null causes still match.
                if (Intrinsics.areEqual((Object) other.getMessage(), (Object) getMessage()) && Intrinsics.areEqual(other.job, this.job) && Intrinsics.areEqual(other.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        Intrinsics.checkNotNull((Object) message);
        int hashCode = message.hashCode();
        int hashCode2 = this.job.hashCode();
        Throwable cause = getCause();
        // Combines the three hashes with multiplier 31. A null cause contributes 0, but a null
        // message fails checkNotNull first.
        return (((hashCode * 31) + hashCode2) * 31) + (cause != null ? cause.hashCode() : 0);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
