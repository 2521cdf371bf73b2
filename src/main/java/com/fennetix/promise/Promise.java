package com.fennetix.promise;

import com.fennetix.AppLogger;
import com.fennetix.Logger2;
import com.fennetix.AsyncCallback;
import com.fennetix.FailureResult;
import com.fennetix.CompletionCallback;
import com.fennetix.FailureCallback;
import com.fennetix.ForwardingFailureCallback;
import com.fennetix.ForwardingSuccessCallback;
import com.fennetix.PassThroughCallback;
import com.fennetix.PromiseCallback;
import com.fennetix.PromiseFailureAdapter;
import com.fennetix.RequestAction;
import com.fennetix.ResultCallback;
import com.fennetix.ResultMapper;
import com.fennetix.RethrowFailureHandler;
import com.fennetix.ThrowingFailureHandler;
import com.fennetix.ValueTask;


/**
 * Single-handler promise. Each promise has at most one handler pair and one next promise, and
 * settling it runs the chain synchronously on the calling thread.
 */
public class Promise<R> {

    /**
     * Shared defaults used by thenMap, flatMap, catchError and catchCompose for the side the
     * caller does not handle.
     */
    @SuppressWarnings("unchecked")
    public static final ResultCallback identitySuccessHandler = new PassThroughCallback();
    public static final FailureCallback identityFailureHandler = new ThrowingFailureHandler();

    /**
     * Promise state enum.
     * Promises may be in these states:
     *
     * <ul>
     *     <li>IDLE: Promise initialized and waiting for some action</li>
     *     <li>RESOLVED: Promise is marked for resolution</li>
     *     <li>REJECTED: Promise is marked for rejection</li>
     *     <li>CHAIN: Promise is in chained state. A chained promise goes to
     *     <strong>terminal</strong> state execution once its parent
     *     marks it as resolve/reject. This state is special: a chained
     *     promise may be in one of the state listed above.</li>
     * </ul>
     *
     * <strong>Important</strong>: A promise always moves
     * <strong>forward</strong> to the next state. The next state is the
     * first one listed in order of appearance above.
     * {@link State#CHAIN} is a special case, meaning that the promise
     * could be in any but the initial state. Except for initialization,
     * other transitions happen synchronously
     */
    public enum State {
        IDLE,
        RESOLVED,
        REJECTED,
        CHAIN
    }

    /**
     * The promise state. Calling a promise in {@link State#CHAIN} state
     * will cause execution of the attached callbacks to move forward
     * to the chained promise.
     */
    public State state = State.IDLE;
    /**
     * Current resolution value. See {@link #resolve(Object)}
     */
    public Object value = null;
    /**
     * Current error, see {@link #reject(Exception)}
     */
    public Exception error = null;
    /**
     * Whether the promise may be settled directly through
     * {@link #resolveDirect(Object)} or {@link #rejectDirect(Exception)}.
     */
    public final boolean deferred;
    /**
     * A chained promise. Once the promise goes into terminal state,
     * the callback attached to it will move to this one.
     */
    public Promise next;
    /**
     * Success handler for this promise.
     */
    public ResultCallback<R, ?> successHandler;
    /**
     * Failure handler for this promise.
     */
    public FailureCallback<?> failureHandler;

    /**
     * Whether the value returned by the handlers is unwrapped into a promise
     * that settles the next one.
     */
    public boolean chained;

    public static <V> Promise<V> ofResolved(V value) {
        return new Promise<>(new ValueTask(value));
    }

    public static <V> Promise<V> ofRejected(Exception ex) {
        return new Promise(new FailureResult(ex));
    }

    /**
     * Unwrap a promise-like value, return its final promise.
     * @param source  promise-like value to be mapped.
     * @param forwarding the promise that receives the settled result.
     * @return unwrapped promise.
     */
    public static Promise resolveChain(Object source, Promise forwarding) {
        // Anything other than a Promise or a RequestAction is wrapped as already resolved. The
        // result is not drained here; the caller's drain loop continues with it. Throws if the
        // source already has handlers.
        final Promise result;
        if (source instanceof Promise) {
            result = (Promise) source;
        } else if (source instanceof RequestAction) {
            result = new Promise<>((RequestAction) source);
        } else {
            result = Promise.ofResolved(source);
        }

        result.attach(false, new PassThroughCallback(), new RethrowFailureHandler(), forwarding);
        return result;
    }

    /**
     * Enter promise state machine. This function progresses the
     * promise execution until a final state is reached.
     *
     * @param me root promise
     */
    public static void drain(Promise me) {
        // Walks the chain in a loop rather than by recursion. The check and the move to CHAIN
        // happen under the promise's lock, so only one thread claims each handler; the handler
        // itself runs outside the lock.
        while (me != null) {
            Promise promise = me;
            State ps;
            synchronized (promise) {
                ps = me.state;
                switch (ps) {
                    case RESOLVED:
                        // Settled with no handler yet: the state stays as is, and a later attach
                        // followed by drain picks it up.
                        if (me.successHandler != null) {
                            me.state = State.CHAIN;
                            break;
                        } else {
                            return;
                        }

                    case REJECTED:
                        if (me.failureHandler != null) {
                            me.state = State.CHAIN;
                            break;
                        } else {
                            return;
                        }

                    // IDLE waits for resolve or reject. CHAIN means another drain already claimed
                    // the handler.
                    case IDLE:
                    default:
                        // IDLE: if function is run from a different
                        // thread, leave the promise in waiting state
                    case CHAIN:
                        return;
                }
            }

            switch (ps) {
                case RESOLVED: {
                    try {
                        Object result = me.successHandler.onSuccess(me.value);
                        Promise chain = me.next;
                        // In chained mode the returned value is unwrapped, and the next promise is
                        // settled by resolveChain's handler, not here.
                        if (me.chained) {
                            // the unwrapped result settles the next promise itself
                            Promise source = resolveChain(result, chain);
                            me.next = null;
                            me = source;
                            break;
                        }
                        Promise recipient = chain;
                        // The recipient must still be IDLE. A recipient settled elsewhere makes
                        // drain throw IllegalStateException out to the caller.
                        synchronized (recipient) {
                            if (recipient.state != State.IDLE) {
                                throw new IllegalStateException("Critical error");
                            }

                            recipient.value = result;
                            recipient.state = State.RESOLVED;
                        }

                        me.next = null;
                        me = recipient;
                    } catch (Exception ex) {
                        Promise recipient = me.next;
                        synchronized (recipient) {
                            if (recipient.state != State.IDLE) {
                                throw new IllegalStateException("Critical error");
                            }

                            recipient.error = ex;
                            recipient.state = State.REJECTED;
                        }
                        me.next = null;

                        me = recipient;
                    }
                    break;
                }

                case REJECTED: {
                    try {
                        // A failure handler's return value resolves the next promise, so handling
                        // an error recovers the chain; rethrowing rejects it instead.
                        Object result = me.failureHandler.onFailure(me.error);
                        Promise chain = me.next;
                        if (me.chained) {
                            // the unwrapped result settles the next promise itself
                            Promise source = resolveChain(result, chain);
                            me.next = null;
                            me = source;
                            break;
                        }
                        Promise recipient = chain;
                        synchronized (recipient) {
                            if (recipient.state != State.IDLE) {
                                throw new IllegalStateException("Critical error");
                            }

                            recipient.value = result;
                            recipient.state = State.RESOLVED;
                        }

                        me.next = null;
                        me = recipient;
                    } catch (Exception e) {
                        Promise recipient = me.next;
                        synchronized (recipient) {
                            if (recipient.state != State.IDLE) {
                                throw new IllegalStateException("Critical error");
                            }

                            recipient.error = e;
                            recipient.state = State.REJECTED;
                        }
                        me.next = null;

                        me = recipient;
                    }
                    break;
                }
            }
        }
    }


    /**
     * <em>Synchronously</em> invoke an action to resolve this promise.
     * The action will eventually inject a value into
     * {@link #resolve(Object)} or {@link #reject(Exception)}.
     * @param action action to execute immediately
     */
    public Promise(RequestAction<R> action) {
        // The action runs synchronously inside the constructor. An exception from execute rejects
        // the promise, and a later settle is ignored.
        deferred = false;

        try {
            action.execute(new PromiseCallback(this));
        } catch (Exception e) {
            reject(e);
        }
    }


    /**
     * Only promises built this way accept resolveDirect and rejectDirect.
     */
    public Promise() {
        deferred = true;
    }

    /**
     * Used for next nodes allocated by attach; these are settled only by their parent's drain.
     */
    public Promise(Promise<?> root) {
        // this constructor is invoked from parent promise, thus
        // should not be deferred
        deferred = false;
    }

    /**
     * On a non-deferred promise the call is logged and has no effect.
     */
    public void resolveDirect(R result) {
        if (deferred) {
            resolve(result);
        } else {
            Logger2.error("Could not directly resolve a promise initialized with runnable");
        }
    }

    public void rejectDirect(Exception error) {
        if (deferred) {
            reject(error);
        } else {
            Logger2.error("Could not directly reject a promise initialized with runnable");
        }
    }

    /**
     * Register the callbacks (if not already registered). If
     * <i>chain</i> is true, the value returned by the handlers is
     * unwrapped into a promise that settles the next one.
     * @param chain mark chained promise
     * @param whenFullfilled success handler
     * @param whenRejected failure handler
     * @param node promise receiving the result, or null to allocate a new one
     */
    public final void attach(boolean chain,
                        ResultCallback<R, ?> whenFullfilled,
                        FailureCallback<?> whenRejected,
                        Promise node) {
        // A RESOLVED or REJECTED promise still accepts handlers; the drain that follows runs them
        // at once.
        synchronized (this) {
            switch (state) {
                case CHAIN: {
                    throw new IllegalStateException("Promise already fired");
                }

                default:
                case IDLE: {
                    // A second attach throws even if the promise has not settled yet.
                    if (this.successHandler != null || this.failureHandler != null) {
                        throw new IllegalStateException("Some handlers are already registered");
                    }

                    this.chained = chain;
                    if (node != null) {
                        this.next = node;
                    } else {
                        this.next = new Promise<>(this);
                    }
                    this.successHandler = whenFullfilled;
                    this.failureHandler = whenRejected;
                    break;
                }
            }
        }
    }

    /**
     * Only the first settlement counts; later resolve or reject calls are ignored without error.
     * drain runs outside the lock because it takes locks itself and runs handlers.
     */
    public final void reject(Exception error) {
        synchronized (this) {
            switch (state) {
                case IDLE:
                    this.error = error;
                    state = State.REJECTED;
                    // execute callback if any passing the
                    // error. Do this as soon as possible
                    // after making sure things settled
                    break;

                default:
                    // already settled
                    return;
            }
        }

        drain(this);
    }

    public final void resolve(R value) {
        synchronized (this) {
            // check promise still in waiting state
            switch (state) {
                case IDLE:
                    this.value = value;
                    state = State.RESOLVED;
                    // execute callback if any passing the
                    // resolved value. Do this as soon as possible
                    // after making sure things settled
                    break;

                default:
                    // already settled
                    return;
            }
        }

        drain(this);
    }

    public static void reject(Promise promise, Exception error) {
        promise.reject(error);
    }

    public static void resolve(Promise promise, Object value) {
        promise.resolve(value);
    }

    public <RR>
    Promise<RR> then(ResultCallback<R, RR> map, FailureCallback<RR> mapError) {
        Promise sink;
        synchronized (this) {
            attach(false, map, mapError, null);
            // next is read before draining, because drain clears this.next once the handler has run.
            sink = this.next;
        }
        drain(this);
        return sink;
    }

    /**
     * thenMap under the name the service's steps call it by.
     */
    public <RR> Promise<RR> map(ResultCallback<R, RR> map) {
        return thenMap(map);
    }

    /**
     * A step whose result, a value or a promise, settles the returned one; errors pass on.
     */
    public <RR> Promise<RR> then(ResultCallback<R, ?> step) {
        return register(true, step, identityFailureHandler);
    }

    /**
     * subscribe under the name the service's steps call it by.
     */
    public void then(CompletionCallback cb) {
        subscribe(cb);
    }

    public void setCallback(CompletionCallback cb) {
        subscribe(cb);
    }

    public <RR>
    Promise<RR> thenMap(ResultCallback<R, RR> map) {
        // Errors go through identityFailureHandler unchanged by a caller handler.
        return register(false, map, identityFailureHandler);
    }

    public <RR>
    Promise<RR> flatMap(ResultCallback<R, Promise<RR>> map,
                        FailureCallback<Promise<RR>> mapError) {
        // In chained mode the promise returned by the handler is unwrapped, and it settles the
        // returned sink.
        return register(true, map, mapError);
    }

    public <RR>
    Promise<RR> flatMap(ResultCallback<R, Promise<RR>> whenFullfilled) {
        return register(true, whenFullfilled, identityFailureHandler);
    }

    public <RR>
    Promise<RR> catchError(FailureCallback<RR> mapError) {
        return then(identitySuccessHandler, mapError);
    }

    public <RR>
    Promise<RR> catchCompose(FailureCallback<Promise<RR>> mapError) {
        return flatMap(identitySuccessHandler, mapError);
    }

    public final <RR>
    Promise<RR> register(boolean chain,
                         ResultCallback<R, ?> whenFullfilled,
                         FailureCallback<?> whenRejected) {
        Promise sink;
        synchronized (this) {
            attach(chain, whenFullfilled, whenRejected, null);
            sink = this.next;
        }
        drain(this);
        return sink;
    }

    /**
     * Invoke callbacks on completion of the promise
     */
    public void subscribe(CompletionCallback cb) {
        // The returned sink is dropped, so nothing can be chained after subscribe or listen.
        register(false, new ResultMapper(this, cb),
                new ForwardingFailureCallback(this, cb));
    }

    /**
     * Register completion callback
     * @param cb completion routine
     */
    public void listen(AsyncCallback<R> cb) {
        register(false, new ForwardingSuccessCallback(this, cb),
                new PromiseFailureAdapter(this, cb));
    }
}
