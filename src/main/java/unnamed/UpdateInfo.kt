package unnamed

import java.io.File

/** The app's own version: versionName and versionCode of its package (readVersionInfo). */
data class AppVersionInfo(@JvmField val versionName: String, @JvmField val buildNumber: String)

/** A newer version offered by API apk/latest/version (SharedHelpers.toUpdateInfo); a forced one blocks the app. */
data class UpdateInfo(
    @JvmField val currentVersionName: String,
    @JvmField val currentVersionCode: Long,
    @JvmField val versionName: String,
    @JvmField val versionCode: Long,
    @JvmField val releaseNotes: String,
    @JvmField val downloadUrl: String,
    @JvmField val isForced: Boolean,
)

/** The steps of an update after "立即更新", in the order the dialog texts are picked by. */
enum class UpdateDownloadStatus { Downloading, PermissionRequired, InstallerOpened }

/** Where the update stands: bytes so far, the total when the server tells it, and the downloaded file. */
data class UpdateDownloadState(
    @JvmField val status: UpdateDownloadStatus,
    @JvmField val downloadedBytes: Long = 0L,
    @JvmField val totalBytes: Long? = null,
    @JvmField val file: File? = null,
) {
    companion object {
        @JvmStatic
        fun installerOpened(file: File) = UpdateDownloadState(UpdateDownloadStatus.InstallerOpened, file = file)
    }
}

/** What launchInstaller did: opened the system installer, or found the install permission missing. */
enum class InstallResult { InstallerLaunched, PermissionRequired }
