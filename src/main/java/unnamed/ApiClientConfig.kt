package unnamed

/**
 * Where Pan3ApiClient sends its requests. DEFAULT reads the setting `pan3.api.base_url` (a system
 * property, so a run can point the app at a server on this machine) and falls back to the vendor's
 * address.
 */
class ApiClientConfig(val baseUrl: String) {
    companion object {
        val DEFAULT: ApiClientConfig
            get() = ApiClientConfig(System.getProperty("pan3.api.base_url") ?: "https://api.example/api")
    }
}
