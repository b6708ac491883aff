/*
 * Continuation state for SuspendSource.fetch; each resumption re-enters fetch with this object.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendSource source;

    public SuspendCallState(SuspendSource suspendSource, Continuation<Object> completion) {
        super(completion);
        this.source = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the state as resumed, so fetch can tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(0L, null, this);
    }
}
