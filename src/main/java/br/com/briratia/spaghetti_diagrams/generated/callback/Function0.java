package br.com.briratia.spaghetti_diagrams.generated.callback;

/**
 * No-argument Kotlin lambda that a binding hands to a binding adapter taking `() -> Unit`. Each
 * call is forwarded to the binding with the source id it was created with.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId );
    }
    /**
     * Implemented by the binding; sourceId tells which expression the call belongs to.
     */
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
