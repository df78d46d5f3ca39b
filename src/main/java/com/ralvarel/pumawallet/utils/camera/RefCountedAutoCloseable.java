package com.ralvarel.pumawallet.utils.camera;

import java.util.Objects;

/**
 * A wrapper for an {@link AutoCloseable} object that implements reference counting to allow
 * for resource management.
 */
public class RefCountedAutoCloseable<T extends AutoCloseable> implements AutoCloseable {
    /**
     * The underlying object wrapped by this RefCountedAutoCloseable.
     */
    private T mObject;

    /**
     * The reference count, initially 0.
     */
    private long mRefCount = 0;

    /**
     * Constructs a RefCountedAutoCloseable to manage the specified object.
     */
    public RefCountedAutoCloseable(T object) {
        // Null is rejected up front so close() can call mObject.close() without a check.
        Objects.requireNonNull(object);
        mObject = object;
    }

    /**
     * Increments the reference count and returns the wrapped object.
     */
    public synchronized T getAndRetain() {
        // A negative count means the object is already closed; no new references are handed out.
        if (mRefCount < 0) {
            return null;
        }
        mRefCount++;
        return mObject;
    }

    /**
     * Returns the wrapped object.
     */
    public synchronized T get() {
        return mObject;
    }

    @Override
    public synchronized void close() {
        // Each close drops one reference. The wrapped object closes when the count goes below
        // zero, so it takes one more close than retains. Later closes do nothing.
        if (mRefCount >= 0) {
            mRefCount--;
            if (mRefCount < 0) {
                try {
                    mObject.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                } finally {
                    // Cleared even if close throws, so get() then returns null.
                    mObject = null;
                }
            }
        }
    }
}
