/*
 * Suspend helpers emit a SessionUpdate pairing the session with a fixed code, 1 or 3.
 */
package unnamed

suspend fun updateSessionOne(store: SuspendAction, session: SessionData) {
  store.emit(SessionUpdate(session, 1))
}

suspend fun updateSessionThree(store: SuspendAction, session: SessionData) {
  store.emit(SessionUpdate(session, 3))
}
