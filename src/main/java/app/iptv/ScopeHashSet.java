package app.iptv;

import androidx.collection.MutableScatterSet;

/**
 * A MutableScatterSet with the published internals that Compose's scope map reads, which Kotlin
 * code outside the collection library cannot reach.
 */
public final class ScopeHashSet {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean add(Object element) {
        return set.add(element);
    }

    public boolean remove(Object element) {
        return set.remove(element);
    }

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public void removeElementAt(int index) {
        set.removeElementAt(index);
    }

    public Object[] getElements() {
        return set.elements;
    }

    public long[] getMetadata() {
        return set.metadata;
    }
}
