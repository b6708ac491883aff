/*
 * Passes each resumption straight to a wrapped continuation but reports its own coroutine context
 * instead of the delegate's. The stack-frame methods expose the delegate as the caller frame when
 * it is one.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation implements Continuation<Object>, CoroutineStackFrame {
    public final Continuation<Object> delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        this.delegate = continuation;
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<Object> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // No frame of its own is reported, so debug stack walks go straight to the delegate.
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
