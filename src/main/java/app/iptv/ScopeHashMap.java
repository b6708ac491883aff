package app.iptv;

import androidx.collection.MutableScatterMap;

/**
 * A MutableScatterMap with the published internals that Compose's scope map reads, which Kotlin
 * code outside the collection library cannot reach.
 */
public final class ScopeHashMap {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    public int findInsertIndex(Object key) {
        return map.findInsertIndex(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public Object removeValueAt(int index) {
        return map.removeValueAt(index);
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public long[] getMetadata() {
        return map.metadata;
    }
}
