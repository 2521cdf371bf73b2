package unnamed

/** The phases of the link to the head unit's desktop app, in the order the cockpit code expects. */
enum class ConnectionPhase {
    Idle,
    Binding,
    WaitingForLan,
    Browsing,
    Connecting,
    Handshaking,
    Ready,
    Reconnecting,
    Failed,
    Incompatible,
    Denied,
}
