/*
 * Read-only iterator over the keys of an EventBundle's values map. Each key is returned cast to
 * String.
 */
package analytics.internal;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator keys;

    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    public final Object next() {
        // A key that is not a String throws ClassCastException here.
        return (String) this.keys.next();
    }

    public final void remove() {
        // Removal is refused, so iterating can never alter the bundle's map.
        throw new UnsupportedOperationException("Remove not supported");
    }

    public StringKeyIterator(EventBundle bundle) {
        this.keys = bundle.values.keySet().iterator();
    }
}
