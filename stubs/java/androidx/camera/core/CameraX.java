// Stand-in for CameraX (androidx.camera.core); there is no camera device here, so it only tracks which views are bound.
package androidx.camera.core;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CameraX {

    private static final Set<Object> BOUND = Collections.newSetFromMap(new WeakHashMap<>());

    private CameraX() {
    }

    /** Used by the stand-in CameraView when it binds to a lifecycle. */
    public static synchronized void bind(Object user) {
        BOUND.add(user);
    }

    public static synchronized boolean isBound(Object user) {
        return BOUND.contains(user);
    }

    public static synchronized void unbindAll() {
        BOUND.clear();
    }
}
