/*
 * Keeps the locals of owner.fetchResult across a suspension. On resume it stores the result, sets
 * the top bit of label and calls fetchResult again with null arguments and this object, so the
 * saved fields supply the values.
 */
package app.iptv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
  public String input;
  public ActionCallback callback;
  public CapturedState state;
  public Object result;
  public int label;
  public final ResultOwner owner;

  public ResultContinuation(ResultOwner owner, Continuation<Object> completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.fetchResult(null, null, this);
  }
}
