/*
 * Serves script and resource bytes as WebView responses, taken either from a bundled asset loader
 * or from two disk caches, and refreshes the downloaded scripts when a newer version is announced.
 * buildResponse picks between the assets and the file cache once per instance by comparing their
 * versions. responseFromDataCache and saveResource read and write the separate data cache.
 * updateJsVersion downloads an archive in a background task; its callback clears caches by reason
 * code, stores each unzipped entry in the file cache, then saves the version with its MD5 so
 * checkFileCacheVersion accepts it. Calling setAssetStore before the first buildResponse matters,
 * or the one-time choice is made with no asset version.
 */
package com.amap.api.col.core;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.amap.api.maps.AMapCallback;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.HashAndBuildHelper;
import unnamed.HashUtils;

public class CommandHistory {
    private AssetResourceLoader assetStore = null;
    private String assetsJsVersion = null;
    private Context context;
    private DiskCache jsDataCache;
    private DiskCache jsFileCache;
    private JsDownloadTask downloadTask;
    private String fileCacheVersion = null;
    private boolean useAssets = false;
    private boolean checkedAssets = false;

    /**
     * Both caches sit in subfolders of the given directory and receive the same j and i arguments.
     * If opening fails, the error is only logged and the fields stay null, which the other methods
     * check before use.
     */
    public CommandHistory(Context context, File file, long j, int i) {
        this.context = context;
        try {
            this.jsFileCache = DiskCache.open(new File(file, "jsFileCache"), j, i);
            this.jsDataCache = DiskCache.open(new File(file, "jsDataCache"), j, i);
        } catch (Exception e) {
            Log.i("mapcore", "HTTP response cache installation failed:" + e);
        }
    }

    /**
     * Builds the composite data key for a resource: a null mime type becomes "_" and a null
     * encoding becomes "", which is exactly how loadResponse rebuilds the key from stored
     * metadata.
     */
    private String cacheKey(String str, String str2, String str3) {
        return HashAndBuildHelper.join(str, str2 == null ? "_" : str2, str3 == null ? "" : str3);
    }

    /**
     * Trusts the stored "js-version" only when its MD5 matches "js-version-md5"; otherwise the
     * cache is treated as version "0.0.0". The result is kept in fileCacheVersion, so later cache
     * writes don't change it for this instance. It stays null only while jsFileCache failed to
     * open.
     */
    private void checkFileCacheVersion() {
        if (this.fileCacheVersion == null) {
            DiskCache cache = this.jsFileCache;
            if (cache != null) {
                String storedMd5 = cache.getString("js-version-md5");
                String version = this.jsFileCache.getString("js-version");
                if (version != null) {
                    // Line breaks and surrounding spaces are removed before hashing, so the MD5 is
                    // compared against the cleaned text.
                    version = version.replace("\n", "").trim();
                }
                String versionMd5 = Md5Util.md5(version);
                if (storedMd5 != null && storedMd5.equals(versionMd5)) {
                    this.fileCacheVersion = version;
                    return;
                }
                // A missing or mismatched MD5 ends here, giving the cached scripts a fixed
                // fallback version.
                this.fileCacheVersion = "0.0.0";
            }
        }
    }

    public static void clearDataCache(CommandHistory commandHistory) {
        DiskCache cache = commandHistory.jsDataCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static void clearFileCache(CommandHistory commandHistory) {
        DiskCache cache = commandHistory.jsFileCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static DiskCache getJsFileCache(CommandHistory commandHistory) {
        return commandHistory.jsFileCache;
    }

    /**
     * Reads the bundled "js-version" entry through the asset loader and keeps it trimmed. If the
     * loader is unset or the entry is missing, the field stays null and the next call tries again.
     */
    private void loadAssetsVersion() {
        if (this.assetsJsVersion == null) {
            AssetResourceLoader loader = this.assetStore;
            if (loader != null) {
                AssetResourceLoader.Resource resource = loader.load("js-version", "js-version", null, null);
                if (resource != null) {
                    byte[] bArr = resource.data;
                    if (bArr != null) {
                        String str = new String(bArr);
                        this.assetsJsVersion = str;
                        this.assetsJsVersion = str.trim();
                    }
                }
            }
        }
    }

    /**
     * str is the lookup key. With no metadata string under it, the bytes stored under str itself
     * are returned with an empty mime type and encoding. Otherwise the metadata supplies the parts
     * of the composite key that saveResource wrote.
     */
    private WebResourceResponse loadResponse(DiskCache cache, String str) {
        if (str == null) {
            return null;
        }
        if (cache != null) {
            String meta = cache.getString(str);
            if (meta == null) {
                byte[] data = cache.getBytes(str);
                if (data == null) {
                    return null;
                }
                return new WebResourceResponse("", "", new ByteArrayInputStream(data));
            }
            // Stored metadata has the form "<mime>_--_--_--_<encoding>", with "_" for a missing part.
            final String[] split = meta.split("_--_--_--_");
            String str2 = "";
            String str3 = "";
            // Example: metadata "text/css_--_--_--__" splits into "text/css" and "_". The "_"
            // becomes "", so the key is cacheKey(str, "text/css", ""), the same key saveResource
            // built for a null encoding.
            if (split.length == 2) {
                str2 = split[0];
                str3 = split[1];
                if (str2.equals("_")) {
                    str2 = "";
                }
                if (str3.equals("_")) {
                    str3 = "";
                }
            }
            // split[0] is passed unchanged, so a stored "_" yields the same "_" segment that
            // cacheKey gave a null mime type at save time. Metadata without the separator falls
            // back to empty parts.
            byte[] data2 = cache.getBytes(cacheKey(str, split.length == 2 ? split[0] : str2, str3));
            if (data2 == null) {
                return null;
            }
            return new WebResourceResponse(str2, str3, new ByteArrayInputStream(data2));
        }
        return null;
    }

    /**
     * str2 is the key for the file cache, while all four arguments go to the asset loader. The
     * choice is cached in useAssets. While the file cache is unavailable, assets are used and the
     * check repeats on every call.
     */
    public WebResourceResponse buildResponse(String str, String str2, String str3, String str4) {
        boolean useAssetStore;
        if (this.checkedAssets) {
            useAssetStore = this.useAssets;
        } else {
            loadAssetsVersion();
            checkFileCacheVersion();
            if (this.fileCacheVersion == null) {
                useAssetStore = true;
            } else {
                int compare = ErrorUtil.compareVersion(this.assetsJsVersion, this.fileCacheVersion);
                // The assets win when compareVersion returns zero or more for assets against the
                // file cache, so a tie prefers the bundled files.
                this.useAssets = compare >= 0;
                this.checkedAssets = true;
                if (DebugConfig.enabled) {
                    Logger2.log(111, new Object[]{"version assets " + this.assetsJsVersion + " fileCacheVersion " + this.fileCacheVersion});
                    Logger2.log(111, new Object[]{("isNeedUseAssets checkflag " + compare) + (" isNeedUseAssets " + this.useAssets)});
                }
                useAssetStore = this.useAssets;
            }
        }
        if (useAssetStore) {
            AssetResourceLoader loader = this.assetStore;
            if (loader == null) {
                return null;
            }
            AssetResourceLoader.Resource resource = loader.load(str, str2, str3, str4);
            if (resource == null) {
                return null;
            }
            // Caller-supplied mime type and encoding take precedence; the loader's values fill in
            // only the null ones.
            if (str3 == null) {
                str3 = resource.mimeType;
            }
            if (str4 == null) {
                str4 = resource.encoding;
            }
            return new WebResourceResponse(str3, str4, new ByteArrayInputStream(resource.data));
        }
        return loadResponse(this.jsFileCache, str2);
    }

    public WebResourceResponse responseFromDataCache(String str) {
        return loadResponse(this.jsDataCache, str);
    }

    /**
     * Writes two entries: under str, the metadata "<mime>_--_--_--_<encoding>" with "_" for a null
     * part, and under the composite key, the bytes. Nothing is stored when str or the bytes are
     * null, or when the data cache failed to open.
     */
    public void saveResource(String str, String str2, String str3, byte[] bArr) {
        if (str == null || bArr == null) {
            return;
        }
        DiskCache cache = this.jsDataCache;
        if (cache == null) {
            return;
        }
        String concatThree = CommonUtils2.concatThree(str2 == null ? "_" : str2, "_--_--_--_", str3 != null ? str3 : "_");
        cache.putString(str, concatThree);
        String cacheKey = cacheKey(str, str2, str3);
        cache.putBytes(cacheKey, bArr);
    }

    public void setAssetStore(AssetResourceLoader loader) {
        this.assetStore = loader;
    }

    /**
     * Builds the download callback; i is the reason code that decides which caches are cleared. It
     * sends TRUE to aMapCallback only after the archive unzips to at least one entry and all
     * entries are stored. It sends FALSE when the result, its data or the unzipped map is empty.
     */
    private AMapCallback newUnpackCallback(final int i, final AMapCallback<Boolean> aMapCallback) {
        return new AMapCallback() {
            @Override
            public void onCallback(Object obj) {
                JsDownloader.Result result = (JsDownloader.Result) obj;
                if (DebugConfig.enabled) {
                    ErrorUtil.log("JAVA-JS数据下载完成");
                }
                if (result != null && result.data != null) {
                    if (DebugConfig.enabled) {
                        Logger2.log(111, new Object[]{"start unzip new js file "});
                    }
                    Map<String, byte[]> files = ZipUtil.unzip(result.data, null);
                    if (files != null && files.size() != 0) {
                        // Reason 0 clears only the script cache and reason 1 clears both caches.
                        // Any other value keeps existing entries and overwrites matching keys.
                        int reason = i;
                        if (reason == 0) {
                            CommandHistory.clearFileCache(CommandHistory.this);
                        } else if (reason == 1) {
                            CommandHistory.clearFileCache(CommandHistory.this);
                            CommandHistory.clearDataCache(CommandHistory.this);
                        }
                        int i3 = i;
                        if (DebugConfig.enabled) {
                            Logger2.log(111, new Object[]{"clear cache finish!! reason " + i3});
                        }
                        for (String str3 : files.keySet()) {
                            byte[] bArr = files.get(str3);
                            if (bArr != null) {
                                // Entries are stored with a leading slash, so an archive path
                                // "a/b.js" becomes key "/a/b.js" and must be looked up in that
                                // form.
                                if (!str3.startsWith("/")) {
                                    str3 = "/".concat(str3);
                                }
                                if (DebugConfig.enabled) {
                                    Logger2.log(111, new Object[]{"save new js file " + str3 + " len " + bArr.length});
                                }
                                CommandHistory.getJsFileCache(CommandHistory.this).putBytes(str3, bArr);
                            }
                        }
                        // The version and its MD5 are written only after all files, so
                        // checkFileCacheVersion can't see the new version before its files are
                        // stored.
                        String str4 = result.version;
                        if (str4 != null) {
                            String versionMd5 = Md5Util.md5(str4);
                            CommandHistory.getJsFileCache(CommandHistory.this).putString("js-version", str4);
                            CommandHistory.getJsFileCache(CommandHistory.this).putString("js-version-md5", versionMd5);
                            if (DebugConfig.enabled) {
                                Logger2.log(111, new Object[]{HashUtils.concatFour("save new js version ", str4, " verMd5 ", versionMd5)});
                            }
                        }
                        if (DebugConfig.enabled) {
                            ErrorUtil.log("JAVA-JS数据解压更新完成");
                        }
                        AMapCallback aMapCallback2 = aMapCallback;
                        if (aMapCallback2 != null) {
                            aMapCallback2.onCallback(Boolean.TRUE);
                            return;
                        }
                        return;
                    } else if (DebugConfig.enabled) {
                        Logger2.log(112, new Object[]{"js file is null, when udpate js file!!"});
                    }
                }
                AMapCallback aMapCallback3 = aMapCallback;
                if (aMapCallback3 != null) {
                    aMapCallback3.onCallback(Boolean.FALSE);
                }
            }
        };
    }

    /**
     * Starts a download only when str compares above both the asset version and the file cache
     * version. Otherwise, or when str is null, the callback gets FALSE at once. A running task is
     * cancelled before the new one replaces it in downloadTask and is handed to the shared
     * executor.
     */
    public void updateJsVersion(final String str, String str2, final int i, final AMapCallback<Boolean> aMapCallback) {
        if (str == null) {
            if (aMapCallback != null) {
                aMapCallback.onCallback(Boolean.FALSE);
                return;
            }
            return;
        }
        loadAssetsVersion();
        checkFileCacheVersion();
        int assetsCompare = ErrorUtil.compareVersion(str, this.assetsJsVersion);
        int cacheCompare = ErrorUtil.compareVersion(str, this.fileCacheVersion);
        // Example, reading compareVersion as an ordinary version comparison: str "2.0.0", assets
        // "1.5.0" and cache "0.0.0" give two positive results and a download. If the cache already
        // holds "2.0.0", cacheCompare is zero and nothing is fetched.
        boolean z = assetsCompare > 0 && cacheCompare > 0;
        if (DebugConfig.enabled) {
            Logger2.log(111, new Object[]{("updateJsVersion  version " + str + " assetsJsVersion ") + (this.assetsJsVersion + " fileCacheVersion ") + this.fileCacheVersion});
            Logger2.log(111, new Object[]{"updateJsVersion needUpdate " + z});
        }
        if (z) {
            JsDownloadTask task = this.downloadTask;
            if (task != null) {
                task.cancel();
            }
            if (DebugConfig.enabled) {
                Logger2.log(111, new Object[]{CommonUtils2.concatTwo("start download new js version ", str2)});
                Logger2.log(111, new Object[]{"clean js cache reason " + i});
            }
            JsDownloadTask newTask = new JsDownloadTask(this.context, newUnpackCallback(i, aMapCallback), str2, str);
            this.downloadTask = newTask;
            TaskExecutor.getInstance().execute(newTask);
        } else if (aMapCallback != null) {
            aMapCallback.onCallback(Boolean.FALSE);
        }
    }
}
