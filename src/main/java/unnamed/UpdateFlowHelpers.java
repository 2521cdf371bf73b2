package unnamed;

import com.dream.pan3car.LatestVersionDTO;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** The update check's two steps on the server's answer (API apk/latest/version), kept apart from SharedHelpers. */
public final class UpdateFlowHelpers {
    /**
     * Returns null unless the server version code exceeds the local build number. A missing or
     * unparseable build number counts as 0, so any positive server code yields an update.
     */
    public static final UpdateInfo toUpdateInfo(LatestVersionDTO latest, AppVersionInfo needUpgrade) {
        latest.getClass();
        Long parsedCode = StringUtils2.toLongOrNull(needUpgrade.buildNumber);
        long currentCode = parsedCode != null ? parsedCode.longValue() : 0L;
        long serverCode = latest.getVersionCode();
        if (serverCode > currentCode) {
            String currentVersion = needUpgrade.versionName; // 当前版本
            String v = latest.getVersionName();
            // A blank server version name is replaced by a fixed placeholder label.
            String name = StringsKt.isBlank(v) ? "\u672a\u77e5\u7248\u672c" : v;

            // 1️⃣ 服务端 Build
            long serverBuild = latest.getVersionCode();
            // 2️⃣ 更新内容
            String updateContent = latest.getReleaseNote();
            // 3️⃣ 下载地址（清洗）
            String downloadUrl = StringsKt.trim((CharSequence) latest.getDownloadUrl())
                    .toString();
            // 4️⃣ 是否强制更新
            return new UpdateInfo(
                    currentVersion,
                    currentCode,
                    name,
                    serverBuild,
                    updateContent,
                    downloadUrl,
                    latest.getForceUpdate()
            );
        } else {
            return null;
        }
    }

    /**
     * Builds the update alert when the server code is higher than currentVersionCode, and an
     * informational alert otherwise.
     */
    public static final Alert buildUpdateDialogState(LatestVersionDTO it, long currentVersionCode) {
        String versionName = it.getVersionName();
        if (StringsKt.isBlank(versionName)) {
            versionName = "\u672a\u77e5\u7248\u672c";
        }
        long versionCode = it.getVersionCode();
        Long positiveCode = versionCode;
        // A zero or negative server code is shown as "--" rather than as a number.
        if (versionCode <= 0L) {
            positiveCode = null;
        }
        String serverBuild;
        if (positiveCode != null) {
            serverBuild = positiveCode.toString();
        } else {
            serverBuild = "--";
        }
        if (it.getVersionCode() > currentVersionCode) {
            String releaseNote = it.getReleaseNote();
            Iterator lines = new LineIterator(releaseNote);
            // 取更新说明中第一行非空内容
            String firstLine;
            // Scans release-note lines for the first one that is not blank after trimming. If none
            // exists, the message gets no suffix.
            do {
                if (!lines.hasNext()) {
                    firstLine = null;
                    break;
                }
                String line = (String) lines.next();
                firstLine = StringsKt.trim((CharSequence) line).toString();
            } while (StringsKt.isBlank(firstLine));
            String suffix = firstLine != null ? "\uff1a".concat(firstLine) : "";
            // Force update replaces the title that carries the version name.
            return new Alert(it.getForceUpdate() ? "\u53d1\u73b0\u5f3a\u5236\u66f4\u65b0" : "\u53d1\u73b0\u65b0\u7248\u672c ".concat(versionName),
                    CommonUtils2.concat3("Build ", serverBuild, suffix), UpdateIcons.newVersionIcon(), Palette.updateTint, null, 48);
        }
        return UiKit.infoAlert("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c",
                HashUtils.concat5("\u670d\u52a1\u7aef\u6700\u65b0\u7248\u672c\uff1a", versionName, "\uff08Build ", serverBuild, "\uff09"));
    }
}
