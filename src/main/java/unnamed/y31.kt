package unnamed

import kotlin.Pair

/** The address tables and token tests of AddressFormatter under the shrunk name the vehicle page reads them by. */
object y31 {
    @JvmField val b_3: List<String> = AddressFormatter.municipalities
    @JvmField val c: List<String> = AddressFormatter.provinceSuffixes
    @JvmField val d_3: List<String> = AddressFormatter.citySuffixes
    @JvmField val e: List<String> = AddressFormatter.districtSuffixes

    @JvmStatic
    fun j0(address: String, keywords: List<String>): Pair<String, String>? = AddressFormatter.splitAtFirstKeyword(address, keywords)

    @JvmStatic
    fun l0(token: String): Boolean = AddressFormatter.isRegionName(token)

    @JvmStatic
    fun m0(text: String): Boolean = AddressFormatter.isCoordinate(text)
}
