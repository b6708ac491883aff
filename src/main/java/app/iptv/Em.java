package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's ContinuationImpl, which Kotlin code cannot extend.
 */
public abstract class Em extends ContinuationImpl {
    public Em(Continuation<Object> completion) {
        super(completion);
    }
}
