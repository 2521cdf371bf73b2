/*
 * Each constructor sets up one of three uses, and target, owner and extra are cast back to match
 * it. The bridge use weakly holds a JavaScript bridge and a callback id, and sendResult uses them
 * to deliver a JSON result once. The cache use holds a cache and one of its entries, and commit
 * and newSource use them under the cache's lock. The no-argument use is already closed. Each
 * method casts the fields for its own use, so it works only on a session built by the matching
 * constructor.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class EditorSession {
    public final Object target;
    public boolean closed;
    public Object owner;
    public Serializable extra;

    /**
     * Delivers at most once. The first delivery sets closed. Later calls, and calls made after the
     * bridge has been garbage-collected, return without doing anything.
     */
    public final void sendResult(JSONObject result) {
        v24 bridge;
        if (this.closed || (bridge = (v24) ((WeakReference) this.target).get()) == null) return;
        this.closed = true;
        String callbackId = (String) this.owner;
        String payload = "";
        // Both the id and the payload are placed inside single-quoted JavaScript string literals,
        // so their quotes are removed. For example, the id a'b becomes ab. An empty id or empty
        // JSON leaves an empty literal.
        if (TextUtils.isEmpty(callbackId)) {
            callbackId = "";
        } else {
            callbackId = callbackId.replace("'", "");
        }

        String json = result.toString();
        if (!TextUtils.isEmpty(json)) {
            payload = json.replace("'", "");
        }

        StringBuilder sb = new StringBuilder();
        sb.append("javascript:window.AlipayJSBridge.callBackFromNativeFunc('");
        sb.append(callbackId);
        sb.append("','");
        sb.append(payload);
        sb.append("');");
        bridge.b(sb.toString());
    }

    /**
     * Passes success to the cache only while this editor is still the entry's current editor
     * (field g). Either way the editor is then closed, so a second commit throws.
     */
    public final void commit(boolean success) {
        lg0 cache = (lg0) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            } else {
                if (Intrinsics.areEqual(((CacheEntry) this.target).g, this)) {
                    cache.a(this, success);
                }
                this.closed = true;
            }
        }
    }

    public final z72 newSource(int index) {
        lg0 cache = (lg0) this.owner;
        synchronized (cache) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            } else {
                ((boolean[]) this.extra)[index] = true;
                z72 entry = ((z72) ((CacheEntry) this.target).dirtyFiles.get(index));
                ForwardingFileWalker fileWalker = cache.p;
                // When fileWalker.f(entry) is false, the result of fileWalker.k(entry) is passed
                // to k.a before the path is returned.
                if (!fileWalker.f(entry)) {
                    k.a(fileWalker.k(entry));
                }
                return entry;
            }
        }
    }

    /**
     * Starts closed, so sendResult returns at once.
     */
    public EditorSession() {
        this.target = new Object();
        this.extra = new ArrayList<>();
        this.owner = new ArrayList<>();
        this.closed = true;
    }

    public EditorSession(v24 bridge, String extra, String callbackId) {
        this.closed = false;
        this.target = new WeakReference<>(bridge);
        this.extra = extra;
        this.owner = callbackId;
    }

    /**
     * closed keeps its default of false. extra tracks which slots newSource has handed out.
     */
    public EditorSession(lg0 cache, CacheEntry cacheEntry) {
        this.owner = cache;
        this.target = cacheEntry;
        this.extra = new boolean[2];
    }
}
