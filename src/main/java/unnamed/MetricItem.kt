package unnamed

/** One cell of an info list (AddressFormatter.InfoList): its label, value and optional unit, and its symbol in its colour. */
class MetricItem @JvmOverloads constructor(
    @JvmField val label: String,
    @JvmField val value: String,
    @JvmField val unit: String?,
    @JvmField val color: Long,
    @JvmField val symbol: SfSymbolIcon = SfSymbolIcon.Default,
)
