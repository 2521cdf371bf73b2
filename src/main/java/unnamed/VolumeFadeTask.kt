/*
 * Three playback actions on FadePlayer share one coroutine class, chosen by kind, which create
 * carries over to each copy. Kind 0 fades the volume fully in or fully out depending on whether
 * the player is paused. Kind 1 fades to a fraction of the current volume. Any other kind toggles
 * between pause and resume. invoke casts its scope argument and starts a fresh copy from create.
 * Each branch makes one suspending call and finishes with Unit, whether that call completes at
 * once or resumes later.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class VolumeFadeTask(
    @JvmField val player: FadePlayer,
    continuation: BaseContinuation?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    /**
     * Resume point: 0 at start; 1 or 2 after the single suspending call, recording which branch
     * ran.
     */
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val done = Unit
        val scope = p1 as TaskScope
        val continuation = p2 as BaseContinuation?
        return when (kind) {
            0 -> (create(continuation, scope) as VolumeFadeTask).invokeSuspend(done)
            1 -> (create(continuation, scope) as VolumeFadeTask).invokeSuspend(done)
            else -> (create(continuation, scope) as VolumeFadeTask).invokeSuspend(done)
        }
    }

    override fun create(continuation: BaseContinuation?, value: Any?): BaseContinuation {
        val player = this.player
        return when (kind) {
            0 -> VolumeFadeTask(player, continuation, 0)
            1 -> VolumeFadeTask(player, continuation, 1)
            else -> VolumeFadeTask(player, continuation, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var done: Any? = Unit
        val player = this.player
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            // Fades fully in when paused, otherwise fully out.
            0 -> {
                val state = this.label
                if (state != 0) {
                    // Both labels end the same way, since nothing follows the fade except
                    // returning Unit.
                    if (state != 1 && state != 2) {
                        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val paused = player.paused
                    val fader = player.fader
                    if (paused) {
                        this.label = 1
                        // A fade that finishes without suspending returns Unit at once; otherwise
                        // the suspension marker is returned.
                        if (fader.fadeTo(1.0F, this) != suspended) {
                            return done
                        }
                    } else {
                        this.label = 2
                        if (fader.fadeTo(0.0F, this) != suspended) {
                            return done
                        }
                    }
                    done = suspended
                }
                return done
            }

            // Fades to the current volume divided by the fade steps.
            1 -> {
                val state = this.label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fader = player.fader
                    // Example: a current value of 0.8 with 4 fade steps fades to 0.2.
                    val step = player.volume.currentValue() / player.fadeSteps()
                    this.label = 1
                    if (fader.fadeTo(step, this) == suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Pauses when playing, otherwise resumes.
            else -> {
                val state = this.label
                if (state != 0) {
                    // Either resume label rechecks the result and returns Unit.
                    if (state != 1 && state != 2) {
                        IllegalStateHelper.raise("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The paused flag is read once, before the call, so the choice is fixed for
                    // this run.
                    if (!player.paused) {
                        this.label = 1
                        if (player.pause(this) != suspended) {
                            return done
                        }
                    } else {
                        this.label = 2
                        if (player.resume(this) != suspended) {
                            return done
                        }
                    }
                    done = suspended
                }
                return done
            }
        }
    }
}
