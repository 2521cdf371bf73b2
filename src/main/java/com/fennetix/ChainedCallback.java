/*
 * Advances a TaskChain: on success the incoming value is ignored, and the chain target's next step
 * runs with its return value passed back.
 */
package com.fennetix;

public class ChainedCallback implements ResultCallback {
  public final TaskChain owner;

  public ChainedCallback(TaskChain owner) {
    this.owner = owner;
  }

  @Override
  public Object onSuccess(Object o) {
    return this.owner.target.runNext();
  }
}
