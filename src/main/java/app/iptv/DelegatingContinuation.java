package app.iptv;

/**
 * Wraps a continuation so it runs under a different context while resumption still goes to the
 * original.
 */
public final class DelegatingContinuation implements Cm, En {
    public final Cm delegate;
    public final tn context;

    public DelegatingContinuation(Cm continuation, tn coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final En getCallerFrame() {
        Cm continuation = this.delegate;
        if (continuation instanceof En) {
            return (En) continuation;
        }
        return null;
    }

    @Override
    public final tn getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
