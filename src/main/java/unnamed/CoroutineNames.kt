package unnamed

import kotlin.coroutines.Continuation

// The names that suspend lambdas written out as classes give the coroutine types.
typealias BaseContinuation = Continuation<Any?>
typealias ContinuationRef = Continuation<Any?>
typealias SuspendFunction2 = Function2<Any?, Any?, Any?>
typealias CoroutineLambda = SuspendLambdaBase
