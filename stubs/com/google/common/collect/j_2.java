// Stand-in for an obfuscated name of Guava's ImmutableSet (the name is not Guava's public API, and
// Guava is not on the app's class path): an unmodifiable set in insertion order.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2<E> extends AbstractSet<E> {
    private final Set<E> elements;

    public j_2(Collection<? extends E> elements) {
        for (E element : elements) {
            if (element == null) throw new NullPointerException("ImmutableSet cannot hold null");
        }
        this.elements = Collections.unmodifiableSet(new LinkedHashSet<>(elements));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }
}
