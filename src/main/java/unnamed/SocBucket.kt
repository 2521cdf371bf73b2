package unnamed

/** A band of start SOC (inclusive at both ends) that the charge summary counts sessions in, with its label and colour. */
class SocBucket(@JvmField val label: String, @JvmField val range: IntRange, @JvmField val color: Long) {
    companion object {
        @JvmField
        val presets: List<SocBucket> = listOf(
            SocBucket("0-20%", 0..20, hy.g),
            SocBucket("21-40%", 21..40, hy.e),
            SocBucket("41-60%", 41..60, hy.c),
            SocBucket("61-80%", 61..80, hy.a),
            SocBucket("81-100%", 81..100, hy.f)
        )
    }
}
