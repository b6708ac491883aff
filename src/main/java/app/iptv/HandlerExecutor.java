/*
 * Runs each command by posting it to the holder's handler, so the command runs later on that
 * handler's thread, in post order, rather than inline.
 */
package app.iptv;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final HandlerHolder handlerOwner;

    public HandlerExecutor(HandlerHolder handlerOwner) {
        this.handlerOwner = handlerOwner;
    }

    @Override
    public final void execute(Runnable command) {
        this.handlerOwner.handler.post(command);
    }
}
