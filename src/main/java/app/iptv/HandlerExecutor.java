package app.iptv;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Commands are queued on the handler's looper and never run inline on the calling thread.
 */
public final class HandlerExecutor implements Executor {
    public final HandlerHolder handlerOwner;

    public HandlerExecutor(HandlerHolder handler) {
        this.handlerOwner = handler;
    }

    @Override
    public final void execute(Runnable command) {
        ((Handler) this.handlerOwner.handler).post(command);
    }
}
