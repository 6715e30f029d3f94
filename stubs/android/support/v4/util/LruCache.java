/*
 * Stand-in for support-v4's android.support.v4.util.LruCache, which android-priority-jobqueue
 * 2.0.1 subclasses in its SQLite queue (WhereQueryCache). support-v4 is left out of the build
 * (androidx replaces it), so this hands everything on to androidx.collection.LruCache.
 */
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
