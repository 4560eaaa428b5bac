package pool;

/**
 * An entry for the bounded queue of a kind-2 app.encoding2.TaggedEncoder (see enqueue).
 */
public interface PoolItem {
}
