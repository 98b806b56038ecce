/*
 * Wraps a set of triggers. Two wrappers are equal, and hash alike, exactly when their sets hold
 * equal elements. A new wrapper starts with an empty set.
 */
package work;

import java.util.HashSet;

public final class ContentUriTriggers {
    public final HashSet triggers = new HashSet<>();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ContentUriTriggers.class == obj.getClass()) {
            return this.triggers.equals(((ContentUriTriggers) obj).triggers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.triggers.hashCode();
    }
}
