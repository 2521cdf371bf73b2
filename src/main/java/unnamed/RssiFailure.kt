package unnamed

/** Why an RSSI read on a link gave no signal: another read was pending, the link refused to start it, or it failed. */
enum class RssiFailure {
    ListenerBusy, StartRejected, ReadFailed
}
