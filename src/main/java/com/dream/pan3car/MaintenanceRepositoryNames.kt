package com.dream.pan3car

import unnamed.CarActionSupplier
import unnamed.ErrorReporter

/** The repository's session is the supplier of the current session secret (CarActionSupplier kind 0). */
val CarActionSupplier.sessionStore: CarActionSupplier get() = this

fun CarActionSupplier.currentSecret(): Pan3SessionSecret? = provide() as Pan3SessionSecret?

fun ErrorReporter.report(error: Throwable) = invoke(error)
