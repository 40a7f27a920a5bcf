/*
 * Set view whose fields are all final, backed by a trie map. getSize reads the map's size field
 * and contains asks the map for the key. Iteration hands node and map to a PersistentSetIterator
 * that starts from node. EMPTY holds the end marker for both node and ownership, together with the
 * empty trie map.
 */
package app.collections;

import maps.TrieMap;

import markers.EndMarker;

import persistent.FrozenSet;

import sets.BaseSet;

import java.util.Iterator;

public final class PersistentSetView extends BaseSet implements FrozenSet {
    public static final PersistentSetView EMPTY;
    public final Object node;
    public final Object ownership;
    public final TrieMap map;

    static {
        // The empty set uses the end marker at both ends
        EMPTY = new PersistentSetView(EndMarker.INSTANCE, EndMarker.INSTANCE, TrieMap.EMPTY);
    }

    public PersistentSetView(Object node, Object ownership, TrieMap map) {
        this.node = node;
        this.ownership = ownership;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        return new PersistentSetIterator(this.node, this.map);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }
}
