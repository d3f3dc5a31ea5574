package br.com.briratia.spaghetti_diagrams.generated.callback;

/**
 * Click listener that a binding creates once per bound onClick expression. It forwards every
 * click to the binding with the source id it was created with, so one binding method can serve
 * several views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    /**
     * Implemented by the binding; sourceId tells which view was clicked.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
