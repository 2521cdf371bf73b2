/*
 * Immutable value describing the proximity feature at one moment: phase, signal source, filtered
 * RSSI, coverage and sample counts, motion availability, last command outcome, invalidation,
 * revision, block reason and recent step count. It has value semantics: equals compares every
 * constructor field, hashCode combines the same fields, and toString prints them. The no-argument
 * constructor gives the disabled starting state.
 */
package unnamed;

/**
 * Immutable snapshot of the proximity feature's runtime state.
 */
public final class ProximityRuntimeState {
    public final ProximityStatus phase;
    public final SignalSource source;
    /**
     * Boxed so a missing reading can be null; null hashes as 0 and equals only null.
     */
    public final Integer filteredRssi;
    public final long coverageMs;
    public final int samples;
    public final boolean motionAvailable;
    public final CommandState lastOutcome;
    public final Invalidation invalidation;
    public final long revision;
    public final BlockReason blockReason;
    public final int recentSteps;
    /** Walking assist has motion evidence (the auto door lock panel's name). */
    public final boolean noop;

    public ProximityRuntimeState(ProximityStatus phase, SignalSource source, Integer filteredRssi, long coverageMs, int samples, boolean motionAvailable, CommandState lastOutcome, Invalidation invalidation, long revision, BlockReason blockReason, int recentSteps) {
        this.phase = phase;
        this.source = source;
        this.filteredRssi = filteredRssi;
        this.coverageMs = coverageMs;
        this.samples = samples;
        this.motionAvailable = motionAvailable;
        this.lastOutcome = lastOutcome;
        this.invalidation = invalidation;
        this.revision = revision;
        this.blockReason = blockReason;
        this.recentSteps = recentSteps;
        // noop always mirrors motionAvailable, so equals and hashCode cover it through that field.
        this.noop = motionAvailable;
    }

    public ProximityRuntimeState() {
        // Starting state: Disabled phase and block reason, nullable fields null, and every count
        // and the revision zero.
        this(ProximityStatus.Disabled, null, null, 0L, 0, false, null, null, 0L, BlockReason.Disabled, 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProximityRuntime(phase=");
        builder.append(this.phase);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", filteredRssi=");
        builder.append(this.filteredRssi);
        builder.append(", coverageMs=");
        builder.append(this.coverageMs);
        builder.append(", samples=");
        builder.append(this.samples);
        builder.append(", motionAvailable=");
        builder.append(this.motionAvailable);
        builder.append(", lastOutcome=");
        builder.append(this.lastOutcome);
        builder.append(", invalidation=");
        builder.append(this.invalidation);
        // The revision label, its value and the next label go through HashUtils.appendLong; the
        // other fields are appended directly.
        HashUtils.appendLong(builder, ", revision=", this.revision, ", blockReason=");
        return builder.append(this.blockReason).append(", recentSteps=").append(this.recentSteps).append(")").toString();
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in constructor order with nulls adding 0; phase and blockReason
        // are dereferenced unconditionally and must be non-null. Any field added to equals must
        // join this chain too, or equal objects could hash differently.
        int result = this.phase.hashCode() * 31;
        int sourceHash = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
        int coverageHash = HashUtils.mixLong((sourceHash + (this.filteredRssi == null ? 0 : this.filteredRssi.hashCode())) * 31, 31, this.coverageMs);
        int motionHash = HashAndBuildHelper.mixBoolean(HashUtils.mixInt(this.samples, coverageHash, 31), 31, this.motionAvailable);
        int outcomeHash = (motionHash + (this.lastOutcome == null ? 0 : this.lastOutcome.hashCode())) * 31;
        int revisionHash = HashUtils.mixLong((outcomeHash + (this.invalidation != null ? this.invalidation.hashCode() : 0)) * 31, 31, this.revision);
        int blockHash = (this.blockReason.hashCode() + revisionHash) * 31;
        return Integer.hashCode(this.recentSteps) + blockHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProximityRuntimeState)) {
            return false;
        }
        ProximityRuntimeState other = (ProximityRuntimeState) obj;
        // phase, source, lastOutcome, invalidation and blockReason are compared by reference,
        // while filteredRssi, a boxed Integer, goes through areEqual so distinct Integer objects
        // with the same value match.
        if (this.phase != other.phase) {
            return false;
        }
        if (this.source != other.source) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.filteredRssi, other.filteredRssi)) {
            return false;
        }
        if (this.coverageMs != other.coverageMs) {
            return false;
        }
        if (this.samples != other.samples) {
            return false;
        }
        if (this.motionAvailable != other.motionAvailable) {
            return false;
        }
        if (this.lastOutcome != other.lastOutcome) {
            return false;
        }
        if (this.invalidation != other.invalidation) {
            return false;
        }
        if (this.revision != other.revision) {
            return false;
        }
        if (this.blockReason != other.blockReason) {
            return false;
        }
        return this.recentSteps == other.recentSteps;
    }
}
