package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** A yuan amount from the server, shown with two decimals ("0.00000000" -> "0.00"); text that is no number stays as it is. */
object AmountFormat {
    @JvmStatic
    fun format(yuan: String): String = yuan.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: yuan
}
