/*
 * A Permission identified by a set of names, which the constructor seeds with the one name passed
 * in. Equality and hash code use that set, and getActions returns its toString, such as "[read]".
 * implies accepts another NamedPermission that has the same name or whose names all appear in this
 * set.
 */
package o;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public final class NamedPermission extends Permission {
    private final Set<String> names;

    public NamedPermission(String str) {
        super(str);
        HashSet hashSet = new HashSet();
        this.names = hashSet;
        hashSet.add(str);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof NamedPermission) && this.names.equals(((NamedPermission) obj).names)) {
            return true;
        }
        return false;
    }

    @Override // java.security.Permission
    public final String getActions() {
        return this.names.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override // java.security.Permission
    public final boolean implies(Permission permission) {
        if (permission instanceof NamedPermission) {
            if (getName().equals(((NamedPermission) permission).getName())) {
                return true;
            }
            if (this.names.containsAll(((NamedPermission) permission).names)) {
                return true;
            }
        }
        return false;
    }
}
