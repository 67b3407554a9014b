/*
 * Sorted map whose put throws instead of replacing the value already stored under an existing key.
 */
package collections;

import java.util.TreeMap;

/**
 * 不允许重复覆盖的TreeMap
 */
public class UniqueTreeMap<K, V> extends TreeMap<K, V> {

    private String tipText;

    public UniqueTreeMap(String tipText) {

        this.tipText = tipText;
    }

    @Override
    public V put(K k, V v) {
        if (containsKey(k)) {
            // tipText is used as a format string, with the duplicate key as its argument.
            throw new RuntimeException(String.format(tipText, k));
        }
        return super.put(k, v);
    }
}
