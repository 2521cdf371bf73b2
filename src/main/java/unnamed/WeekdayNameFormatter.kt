package unnamed

/**
 * Kind 0: the short Chinese name of a weekday numbered Sunday = 1 ... Saturday = 7, as the
 * schedule's repeat-day label joins them.
 */
class WeekdayNameFormatter(private val kind: Int) : (Int) -> CharSequence {
    override fun invoke(day: Int): CharSequence = when (kind) {
        0 -> "周" + "日一二三四五六"[day - 1]
        else -> throw IllegalArgumentException("kind $kind")
    }
}
