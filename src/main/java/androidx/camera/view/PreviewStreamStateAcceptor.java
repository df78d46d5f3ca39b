/*
 * Adapts a PreviewStreamStateObserver to androidx's Function interface: apply casts its argument
 * to Void, passes it to the observer's accept, and returns null.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;

public final class PreviewStreamStateAcceptor implements Function {
    public final PreviewStreamStateObserver observer;

    public PreviewStreamStateAcceptor(PreviewStreamStateObserver previewStreamStateObserver) {
        this.observer = previewStreamStateObserver;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        this.observer.accept((Void) obj);
        return null;
    }
}
