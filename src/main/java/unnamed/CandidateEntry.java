/*
 * Pairs a ScanCandidate with the time it was last seen, and compares entries by both values.
 */
package unnamed;

public final class CandidateEntry {
    public final ScanCandidate candidate;
    /**
     * Mutable, yet part of equals and hashCode: updating it changes the entry's hash, so an entry
     * must be removed from any hash-based collection before it is updated.
     */
    public long lastSeenMs;

    public CandidateEntry(ScanCandidate candidate, long lastSeenMs) {
        this.candidate = candidate;
        this.lastSeenMs = lastSeenMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CandidateEntry) {
                CandidateEntry o = (CandidateEntry) other;
                return this.candidate.equals(o.candidate) && this.lastSeenMs == o.lastSeenMs;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = candidate.hashCode() * 31;
        return Long.hashCode(this.lastSeenMs) + hash;
    }

    @Override
    public final String toString() {
        long ts = this.lastSeenMs;
        return "CandidateEntry(candidate=" + this.candidate + ", lastSeenMs=" + ts + ")";
    }
}
