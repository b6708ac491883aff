package app.iptv;

public final class SuspendCallState extends Em {
    public int label;
    public Object result;
    public final SuspendSource source;

    public SuspendCallState(SuspendSource suspendSource, dc completion) {
        super(completion);
        this.source = suspendSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label; fetch gets this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(0L, null, this);
    }
}
