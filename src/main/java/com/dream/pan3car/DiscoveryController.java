/*
 * Finds a vehicle cockpit server on the local network and keeps at most one websocket session open
 * to it. UDP discovery packets become endpoints in onDiscoveryPacket, and NSD browsing runs
 * through an NsdDiscoveryListener; endpoints that pass onEndpointAvailable go into the cache, and
 * connectNext picks one and connect opens the socket. Two counters separate stale work from live
 * work: generation marks the discovery round and epoch marks the session, so handlers carrying an
 * old value are dropped. Mutable state is guarded by lock, while sockets, NSD calls and event
 * posting happen outside it. Close and rejection paths tear the session down and call
 * scheduleReconnect, which either retries after a backoff or restarts discovery; stop resets
 * everything.
 */
package com.dream.pan3car;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.InetAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


import kotlinx.serialization.KSerializer;

import unnamed.ConnectionState;
import unnamed.Errors;
import unnamed.CachedEndpoint;
import unnamed.CockpitProtocol;
import unnamed.ConnectingEvent;
import unnamed.ConnectionLostState;
import unnamed.DiscoveryRetryLambda;
import unnamed.DesktopConnectionState;
import unnamed.DiscoveryExecutor;
import unnamed.EndpointCache;
import unnamed.EndpointTracker;
import unnamed.Failed;
import unnamed.Json;
import unnamed.JsonImpl;
import unnamed.NetworkCallback;
import unnamed.NetworkMonitorLambda;
import unnamed.NetworkUnavailable;
import unnamed.NsdApi33;
import unnamed.NsdDiscoveryListener;
import unnamed.RegistrationSource;
import unnamed.RejectedResult;
import unnamed.SnapshotEvent;
import unnamed.StringConcat;
import unnamed.StringUtils;
import unnamed.TimedFlags;
import unnamed.VehicleDesktopConnectionConfiguration;
import unnamed.VehicleEndpoint;
import unnamed.VehicleErrorCode;
import unnamed.VehicleWebSocketListener;
import unnamed.ObjectsUtil;
import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.CompletableJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.ws.RealWebSocket;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Mutable fields are read and written only while holding lock, except inside stopDiscovery, whose
 * callers already hold it.
 */
public final class DiscoveryController {
    /**
     * Pending delayed reconnect; while it is non-null, connectNext and scheduleReconnect both
     * return without acting.
     */
    public Job retryJob;
    /**
     * Backoff step; raised by each scheduled retry and set back to zero by a session's first
     * telemetry or by stop.
     */
    public int retryCount;
    public VehicleDesktopServerHelloPayload serverHello;
    /**
     * Set once the current session delivers valid telemetry; it decides whether a close counts as
     * verified and whether a VerifiedHint endpoint is forgotten.
     */
    public boolean telemetryReceived;
    public VehicleDesktopConnectionConfiguration configuration;
    public boolean running;
    public NetworkCallback networkCallback;
    public boolean closed;
    public Network activeNetwork;
    /**
     * Discovery round counter; startDiscovery and stopDiscovery bump it so isCurrentGeneration
     * rejects work from an older round.
     */
    public long generation;
    public NsdDiscoveryListener discoveryListener;
    public Job networkJob;
    public WifiManager.MulticastLock multicastLock;
    /**
     * Outstanding multicast acquisitions; the Wi-Fi lock is created when this goes from 0 to 1 and
     * released when it falls back to 0.
     */
    public int multicastRefCount;
    public VehicleEndpoint currentTarget;
    /**
     * Where the current target came from; only VerifiedHint changes teardown, by forgetting an
     * endpoint that never produced telemetry.
     */
    public RegistrationSource trustLevel;
    public RealWebSocket webSocket;
    public OkHttpClient wsClient;
    /**
     * Session counter; connectNext bumps it for each new target, so closeSession and onRejected
     * ignore calls carrying an older value.
     */
    public long epoch;
    public Job hintJob;
    public final ConnectivityManager connectivityManager;
    public final NsdManager nsdManager;
    public final WifiManager wifiManager;
    public final CoroutineScope scope;
    public final DiscoveryExecutor discoveryExecutor;
    public final Object lock;
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;
    public final EndpointCache endpointCache;
    /**
     * Picks the next candidate, and its endpoint field holds the last endpoint that delivered
     * telemetry.
     */
    public final EndpointTracker endpointStore;
    /**
     * Per-session flags: active must be true before telemetry is accepted, paused marks that the
     * first telemetry was already handled, and timestamp returns to -1 on every reset.
     */
    public final TimedFlags telemetryState;

    public DiscoveryController(Application application) {
        Context applicationContext = application.getApplicationContext();
        this.connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
        this.nsdManager = applicationContext.getSystemService(NsdManager.class);
        this.wifiManager = applicationContext.getSystemService(WifiManager.class);
        // Parent job with no parent of its own; retry and network-monitor coroutines launched in
        // scope are its children.
        CompletableJob job = JobKt.Job((Job) null);
        // Reading the dispatcher holder makes sure it is initialised first.
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Coroutines launched in scope run on the IO dispatcher unless launch names another
        // context.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        this.discoveryExecutor = new DiscoveryExecutor(this, 1);
        this.lock = new Object();
        // Buffer of 64 with DROP_OLDEST and no replay, so tryEmit in postEvent never fails. When
        // the buffer is full the oldest event is lost.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowKt.asSharedFlow(this.eventChannel);
        this.endpointCache = new EndpointCache(21);
        this.endpointStore = new EndpointTracker();
        TimedFlags flags = new TimedFlags();
        // -1 is the value that every reset path in this class writes back.
        flags.timestamp = -1L;
        this.telemetryState = flags;
    }

    // True below API 33, and on API 33+ unless SDK extension version 7 or later is reported.
    public static boolean needsMulticastLock() {
        int sdk = Build.VERSION.SDK_INT;
        boolean result = true;
        if (sdk < 33) {
            return true;
        }
        if (sdk < 33) {
            return false;
        }
        Object version;
        try {
            // Looked up by reflection; a missing class, a missing method or a null result all end
            // in the catch.
            Object extensionVersion = Class.forName("android.os.ext.SdkExtensions")
                    .getMethod("getExtensionVersion", int.class)
                    .invoke(null, 33);
            version = (Integer) Objects.requireNonNull(extensionVersion);
        } catch (Throwable e) {
            version = new Result.Failure(e);
        }
        // On failure the version counts as 0, so the method returns true. Example: API 34
        // reporting extension 7 returns false; API 34 where the lookup throws returns true.
        Integer fallback = 0;
        return ((Number) (version instanceof Result.Failure ? fallback : version)).intValue() >= 7 ? false : result;
    }

    public final void onEndpointAvailable(VehicleEndpoint endpoint) {
        boolean shouldConnect;
        // Unusable endpoints are dropped without touching the cache.
        if (endpoint.isUsable())
        {
            synchronized (this.lock){
                // Connects only while running and when offer returns true; a declined offer leaves
                // the current session alone.
                shouldConnect = this.running && this.endpointCache.offer(endpoint);
            }
            if (shouldConnect) {
                // Called after leaving lock, because connectNext takes lock itself and then builds
                // the connection.
                this.connectNext();
            }
            return;
        }
    }

    public final void connectNext() {
        VehicleEndpoint target = null;
        CachedEndpoint candidate;
        synchronized (this.lock) {
            // Only one session or one pending retry at a time: an open socket or a scheduled retry
            // makes this a no-op, so repeated endpoint arrivals don't stack connections.
            if (!this.running || this.webSocket != null || this.retryJob != null) {
                return;
            }
            VehicleDesktopConnectionConfiguration configuration = this.configuration;
            String preferredServiceName = configuration != null ? configuration.preferredServiceName : null;
            // preferredServiceName is passed as null when no configuration has been set.
            candidate = this.endpointStore.select(this.endpointCache.snapshot(), preferredServiceName);
            if (candidate != null) {
                this.currentTarget = candidate.endpoint;
                this.trustLevel = candidate.source;
                // Hello and telemetry state from the previous target is cleared before the new
                // attempt so it can't be mistaken for this session's.
                this.serverHello = null;
                this.telemetryReceived = false;
                TimedFlags flags = this.telemetryState;
                flags.timestamp = -1L;
                flags.active = false;
                flags.paused = false;
                // The new epoch makes any close or reject still in flight for an older session a
                // no-op.
                this.epoch += 1L;
            }
        }
        if (candidate != null) {
            target = candidate.endpoint;
        }
        // No candidate: reports Browsing, but only after re-checking under lock that it is still
        // running with no socket, since that can change after the first block.
        if (target == null) {
            boolean browsing = false;
            synchronized (this.lock) {
                if (this.running && this.webSocket == null) {
                    browsing = true;
                }
            }
            if (browsing) {
                this.postEvent(new ConnectingEvent(DesktopConnectionState.Browsing));
            }
            return;
        }
        long gen;
        synchronized (this.lock) {
            // The listener built in connect carries this epoch, and the close and reject handlers
            // compare it against epoch.
            gen = this.epoch;
        }
        this.connect(target, gen);
    }

    public final void connect(VehicleEndpoint endpoint, long gen) {
        VehicleDesktopConnectionConfiguration config;
        synchronized (this.lock) {
            config = this.configuration;
        }
        // Returns without connecting when no configuration is set.
        if (config == null) {
            return;
        }
        Network network;
        synchronized (this.lock) {
            network = this.activeNetwork;
        }
        // Resolves the websocket host to the selected endpoint.
        EndpointTracker dns = new EndpointTracker();
        dns.endpoint = endpoint;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dns(dns);
        // No proxy and no redirects, so the socket connects only to the address the custom dns
        // returns.
        builder.proxy(Proxy.NO_PROXY);
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        builder.connectTimeout(3L, TimeUnit.SECONDS);
        // A read timeout of 0 disables it, so a quiet long-lived socket isn't dropped; connect and
        // write stay bounded at 3 seconds.
        builder.readTimeout(0L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(3L, TimeUnit.SECONDS);
        // On API 33+ sockets come from the chosen Network's factory, so traffic is bound to that
        // network; below 33, or with no network, the default factory is used.
        if (Build.VERSION.SDK_INT >= 33 && network != null) {
            builder.socketFactory(network.getSocketFactory());
        }
        OkHttpClient apiClient = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        // OkHttp connects to the port in this URL; only the host lookup goes through dns.
        requestBuilder.url("ws://cockpit.pan3.invalid:8769/");
        Request request = requestBuilder.build();
        VehicleWebSocketListener listener = new VehicleWebSocketListener(this, endpoint, gen, config);
        synchronized (this.lock) {
            // Re-checks that this endpoint is still the target and no socket exists, since either
            // can change while the client is built. If not, the new client's executor is shut down
            // and nothing is stored.
            boolean stillCurrent = false;
            if (this.running) {
                VehicleEndpoint currentTarget = this.currentTarget;
                if (ObjectsUtil.areEqual(currentTarget != null ? currentTarget.id : null, endpoint.id) && this.webSocket == null) {
                    stillCurrent = true;
                }
            }
            if (!stillCurrent) {
                apiClient.dispatcher().executorService().shutdown();
                return;
            }
            this.wsClient = apiClient;
        }
        this.postEvent(new ConnectingEvent(DesktopConnectionState.Connecting));
        // newWebSocket starts connecting in the background. The socket is kept only if the target
        // still matches, and is otherwise cancelled, because stop or another connect can run
        // between the two locked blocks.
        RealWebSocket realWebSocket = (RealWebSocket) apiClient.newWebSocket(request, listener);
        synchronized (this.lock) {
            if (this.running) {
                VehicleEndpoint currentTarget2 = this.currentTarget;
                if (ObjectsUtil.areEqual(currentTarget2 != null ? currentTarget2.id : null, endpoint.id) && this.webSocket == null) {
                    this.webSocket = realWebSocket;
                } else {
                    realWebSocket.cancel();
                }
            } else {
                realWebSocket.cancel();
            }
        }
    }

    public final void postEvent(ConnectionState event) {
        this.eventChannel.tryEmit(event);
    }

    /**
     * RFC 6455 limits a close reason to 123 UTF-8 bytes. The text is cut to 120 characters, then
     * shortened further (never splitting a surrogate pair) until it fits in 123 bytes.
     */
    private static String closeReason(String text) {
        String s = StringUtils.truncate(120, text);
        while (s.getBytes(Charsets.UTF_8).length > 123) {
            int end = s.length() - 1;
            // If the last char is the low half of a surrogate pair, end moves back so both halves
            // go together. Example: 120 three-byte characters (360 bytes) lose one per loop until
            // 41 remain, which is exactly 123 bytes.
            if (end > 0 && Character.isHighSurrogate(s.charAt(end - 1))) {
                end--;
            }
            s = s.substring(0, end);
        }
        return s;
    }

    public final void rejectSession(long gen, RealWebSocket session, String msg) {
        // 1008 is the WebSocket policy-violation close code; closeSession then tears down state
        // and reconnects, but only if this is still the current session.
        session.close(1008, StringUtils.truncate(120, msg));
        this.closeSession(gen, session, msg);
    }

    public final void closeSession(long gen, RealWebSocket session, String reason) {
        boolean verified;
        synchronized (this.lock) {
            // A stale epoch or a missing target means another teardown already ran or a newer
            // session exists, so nothing is torn down twice.
            if (gen != this.epoch || this.currentTarget == null) {
                return;
            }
            RealWebSocket webSocket = this.webSocket;
            // A null socket still proceeds, which covers a failure that arrives before connect has
            // stored the socket.
            if (webSocket != null && webSocket != session) {
                return;
            }
            // Captured before the reset below clears telemetryReceived.
            verified = this.telemetryReceived;
            this.webSocket = null;
            OkHttpClient apiClient = this.wsClient;
            if (apiClient != null) {
                Dispatcher dispatcher = apiClient.dispatcher();
                if (dispatcher != null) {
                    // Each connect builds its own client, so that client's executor is shut down
                    // with the session.
                    dispatcher.executorService().shutdown();
                }
            }
            this.wsClient = null;
            RegistrationSource trustLevel = this.trustLevel;
            // Reading the protocol holder makes sure it is initialised first.
            JsonImpl json = CockpitProtocol.JSON;
            // A VerifiedHint endpoint that never delivered telemetry is dropped from both the
            // tracker and the cache, so the next selection won't pick it unless it is offered
            // again.
            if (trustLevel == RegistrationSource.VerifiedHint && !verified) {
                VehicleEndpoint currentTarget = this.currentTarget;
                if (currentTarget != null) {
                    String id = currentTarget.id;
                    this.endpointStore.forget(id);
                    EndpointCache cache = this.endpointCache;
                    cache.pruneExpired();
                    ((LinkedHashMap) cache.endpoints).remove(id);
                }
            }
            this.currentTarget = null;
            this.trustLevel = null;
            this.serverHello = null;
            this.telemetryReceived = false;
            TimedFlags flags = this.telemetryState;
            flags.timestamp = -1L;
            flags.active = false;
            flags.paused = false;
            Job hintJob = this.hintJob;
            if (hintJob != null) {
                hintJob.cancel(null);
            }
            this.hintJob = null;
        }
        // Events are posted after leaving lock; an unverified close also posts Failed.
        this.postEvent(new ConnectionLostState(reason, verified));
        if (!verified) {
            this.postEvent(new Failed(reason));
        }
        // A minimum delay of zero; scheduleReconnect applies backoff or restarts discovery.
        this.scheduleReconnect(0L);
    }

    public final void onDiscoveryPacket(byte[] bytes, InetAddress address, long gen) {
        // Drops packets from an older discovery round, empty or over 2048 bytes, or from an
        // address that isSiteOrLinkLocal rejects.
        if (this.isCurrentGeneration(gen) && bytes.length != 0 && bytes.length <= 2048 && CockpitProtocol.isSiteOrLinkLocal(address)) {
            Object result;
            // Any decode error becomes a Failure and the packet is ignored without an event.
            try {
                Json json = CockpitProtocol.JSON;
                String str = new String(bytes, Charsets.UTF_8);
                result = (VehicleDesktopHotspotDiscoveryPayload) json.decodeFromString(str,
                        (KSerializer) VehicleDesktopHotspotDiscoveryPayload.Companion.serializer());
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            VehicleDesktopHotspotDiscoveryPayload payload = (VehicleDesktopHotspotDiscoveryPayload) (result instanceof Result.Failure
                    ? null : result);
            if (payload != null) {
                // validated may return null, in which case no endpoint is added.
                VehicleDesktopHotspotDiscovery discovery = payload.validated();
                if (discovery != null) {
                    String deviceId = discovery.deviceId;
                    String deviceName = discovery.deviceName;
                    this.onEndpointAvailable(new VehicleEndpoint(StringConcat.concat("udp:", deviceId, "|", address.getHostAddress()),
                            deviceName, deviceId, deviceName, address, 8769));
                }
            }
        }
    }

    public final void onTelemetryMessage(long gen, RealWebSocket session, kotlinx.serialization.json.JsonElement payloadJson) {
        VehicleDesktopServerHelloPayload hello;
        synchronized (this.lock) {
            // Telemetry is accepted only when telemetryState.active is set and serverHello is
            // stored; otherwise the session is rejected with a protocol error message.
            if (!this.telemetryState.active) {
                hello = null;
            } else {
                hello = this.serverHello;
            }
        }
        if (hello == null) {
            this.rejectSession(gen, session, "serverHello\u4e4b\u524d\u6536\u5230telemetry");
            return;
        }
        Object result;
        try {
            Json json = CockpitProtocol.JSON;
            result = (VehicleDesktopTelemetryPayload) json.decodeFromJsonElement(
                    (KSerializer) VehicleDesktopTelemetryPayload.Companion.serializer(), payloadJson);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        VehicleDesktopTelemetryPayload telemetry = (VehicleDesktopTelemetryPayload) (result instanceof Result.Failure ? null : result);
        // Malformed telemetry also rejects the session.
        if (telemetry == null) {
            this.rejectSession(gen, session, "\u8f66\u673atelemetry\u65e0\u6548");
            return;
        }
        VehicleEndpoint endpoint;
        synchronized (this.lock) {
            endpoint = this.currentTarget;
        }
        // The target is already gone because the session was torn down, so the message is dropped
        // without an event.
        if (endpoint == null) {
            return;
        }
        synchronized (this.lock) {
            EndpointTracker tracker = this.endpointStore;
            // Remembers this endpoint in the tracker; scheduleReconnect retries it instead of
            // restarting discovery.
            if (endpoint.isUsable()) {
                tracker.endpoint = endpoint;
            }
            TimedFlags flags = this.telemetryState;
            boolean firstTelemetry;
            // paused works as a seen marker. Trace: active=true and paused=false gives
            // firstTelemetry=true and sets paused; the next message gives false.
            if (!flags.active) {
                firstTelemetry = false;
            } else {
                firstTelemetry = !flags.paused;
                flags.paused = true;
            }
            this.telemetryReceived = true;
            // Only the first telemetry of a session resets the backoff and cancels hintJob.
            if (firstTelemetry) {
                this.retryCount = 0;
                Job hintJob = this.hintJob;
                if (hintJob != null) {
                    hintJob.cancel(null);
                }
                this.hintJob = null;
            }
        }
        // Posted outside lock for every valid message, with device identity taken from the stored
        // hello.
        this.postEvent(new SnapshotEvent(telemetry, telemetry.toCockpitSnapshot(), endpoint.name, hello.getDeviceId(), hello.getDeviceName()));
    }

    public final boolean isCurrentSession(long gen, RealWebSocket ws) {
        boolean z;
        synchronized (this.lock) {
            // True only for the live socket of the current epoch while running; a replaced or
            // stopped session gets false.
            z = this.running && gen == this.epoch && this.webSocket == ws;
        }
        return z;
    }

    public final boolean isCurrentGeneration(long gen) {
        boolean z;
        synchronized (this.lock) {
            // Compares against generation, the discovery round, not the session epoch.
            z = this.running && gen == this.generation;
        }
        return z;
    }

    public final boolean hasUsableTransport(Network network) {
        // getNetworkCapabilities gives null for a network that is gone, which returns false.
        final NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
        // Transport 1 is Wi-Fi and 3 is Ethernet, so a cellular-only network returns false.
        if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3))) {
            return true;
        }
        return false;
    }

    public final void onRejected(long gen, RealWebSocket session, VehicleErrorCode code, String msg) {
        String id;
        synchronized (this.lock) {
            VehicleEndpoint currentTarget = this.currentTarget;
            if (currentTarget != null) {
                id = currentTarget.id;
            } else {
                id = null;
            }
            RegistrationSource trustLevel = this.trustLevel;
            boolean verified = this.telemetryReceived;
            // Reading the protocol holder makes sure it is initialised first.
            JsonImpl json = CockpitProtocol.JSON;
            // Same rule as in closeSession: an unverified VerifiedHint endpoint is forgotten and
            // removed from the cache.
            if (trustLevel == RegistrationSource.VerifiedHint && !verified && id != null) {
                this.endpointStore.forget(id);
                EndpointCache cache = this.endpointCache;
                cache.pruneExpired();
                ((LinkedHashMap) cache.endpoints).remove(id);
            }
        }
        // These two codes also suppress the endpoint in the cache; startDiscovery and stop clear
        // the suppressed map, which gives it another chance.
        if (code == VehicleErrorCode.VinMismatch || code == VehicleErrorCode.IncompatibleVersion) {
            synchronized (this.lock) {
                if (id != null) {
                    this.endpointCache.suppress(id);
                    this.endpointStore.forget(id);
                }
            }
        }
        this.postEvent(new RejectedResult(code, msg));
        // closeReason fits the text into 123 UTF-8 bytes; a null msg becomes "rejected".
        session.close(1008, closeReason(msg == null ? "rejected" : msg));
        synchronized (this.lock) {
            // Tears down only if this is still the live socket; unlike closeSession, no
            // ConnectionLostState or Failed is posted.
            if (gen == this.epoch && this.webSocket == session) {
                this.webSocket = null;
                OkHttpClient apiClient = this.wsClient;
                if (apiClient != null) {
                    Dispatcher dispatcher = apiClient.dispatcher();
                    if (dispatcher != null) {
                        dispatcher.executorService().shutdown();
                    }
                }
                this.wsClient = null;
                this.currentTarget = null;
                this.trustLevel = null;
                this.serverHello = null;
                this.telemetryReceived = false;
                TimedFlags flags = this.telemetryState;
                flags.timestamp = -1L;
                flags.active = false;
                flags.paused = false;
                Job hintJob = this.hintJob;
                if (hintJob != null) {
                    hintJob.cancel(null);
                }
                this.hintJob = null;
            }
        }
        long delayMs;
        // The minimum delay is chosen by enum ordinal: 0, 1 and 4 give 500 ms, and 2 and 3 give
        // 2000 ms. Any other ordinal ends at noWhenBranchMatched without scheduling.
        switch (code.ordinal()) {
            case 0:
            case 1:
            case 4: {
                delayMs = 500L;
                break;
            }
            case 2:
            case 3: {
                delayMs = 2000L;
                break;
            }
            default: {
                Errors.noWhenBranchMatched();
                return;
            }
        }
        // Runs even when the session was stale; scheduleReconnect itself returns if not running or
        // if a retry is already pending.
        this.scheduleReconnect(delayMs);
    }

    public final void releaseMulticastLock() {
        if (!needsMulticastLock()) {
            return;
        }
        synchronized (this.lock) {
            // Clamped at zero so extra release calls can't drive the count negative.
            int n = this.multicastRefCount - 1;
            if (n < 0) {
                n = 0;
            }
            this.multicastRefCount = n;
            // The lock is released only when the count reaches zero. Errors from isHeld or release
            // are ignored, and the field is cleared either way.
            if (n == 0) {
                final WifiManager.MulticastLock multicastLock = this.multicastLock;
                if (multicastLock != null) {
                    try {
                        if (multicastLock.isHeld()) {
                            multicastLock.release();
                        }
                    } catch (Throwable ignored) {}
                }
                this.multicastLock = null;
                return;
            }
        }
    }

    public final void startDiscovery(Network network) {
        long gen;
        synchronized (this.lock) {
            if (!this.running) {
                return;
            }
            this.activeNetwork = network;
            EndpointCache cache = this.endpointCache;
            ((LinkedHashMap) cache.endpoints).clear();
            ((LinkedHashMap) cache.suppressed).clear();
            // generation is bumped here and again inside stopDiscovery, which also stops the
            // previous listener and monitor. gen is read after both; for example 4 becomes 6.
            this.generation += 1L;
            this.stopDiscovery();
            gen = this.generation;
        }
        final NsdDiscoveryListener nsdDiscoveryListener = new NsdDiscoveryListener(this, gen, network);
        boolean registered;
        synchronized (this.lock) {
            // Registers only if no start or stop ran in between. Otherwise NSD and multicast are
            // skipped, but the network monitor and the Browsing event still run.
            registered = this.running && gen == this.generation;
            if (registered) {
                this.discoveryListener = nsdDiscoveryListener;
            }
        }
        if (registered) {
            if (needsMulticastLock()) {
                synchronized (this.lock) {
                    // The first holder creates and acquires the Wi-Fi lock, and later callers only
                    // raise the count. A null wifiManager or a failure leaves multicastLock null
                    // while the count stays raised.
                    if (++this.multicastRefCount == 1) {
                        Object result;
                        try {
                            WifiManager wifiManager = this.wifiManager;
                            if (wifiManager != null) {
                                WifiManager.MulticastLock multicastLock = wifiManager.createMulticastLock("pan3_vehicle_desktop_nsd");
                                if (multicastLock != null) {
                                    multicastLock.setReferenceCounted(true);
                                    multicastLock.acquire();
                                }
                                result = multicastLock;
                            } else {
                                result = null;
                            }
                        } catch (Throwable e) {
                            result = new Result.Failure(e);
                        }
                        this.multicastLock = (WifiManager.MulticastLock) (result instanceof Result.Failure ? null : result);
                    }
                }
            }
            Object started;
            try {
                // On 33+ with a network, browsing is bound to that network and its callbacks go to
                // discoveryExecutor; otherwise the older call is used with protocol 1, DNS-SD.
                if (Build.VERSION.SDK_INT >= 33 && network != null) {
                    NsdApi33.discoverServices(this.nsdManager, network, this.discoveryExecutor, nsdDiscoveryListener);
                } else {
                    this.nsdManager.discoverServices("_pan3cockpit._tcp.", 1, nsdDiscoveryListener);
                }
                started = Unit.INSTANCE;
            } catch (Throwable e) {
                started = new Result.Failure(e);
            }
            // If starting fails, the listener is cleared (only if it is still this one) and the
            // multicast count taken above is given back.
            if ((started instanceof Result.Failure ? ((Result.Failure) started).exception : null) != null) {
                synchronized (this.lock) {
                    if (this.discoveryListener == nsdDiscoveryListener) {
                        this.discoveryListener = null;
                    }
                }
                this.releaseMulticastLock();
            }
        }
        // Called even when the listener was not registered; monitorNetwork cancels its own job if
        // gen is stale.
        this.monitorNetwork(network, gen);
        this.postEvent(new ConnectingEvent(DesktopConnectionState.Browsing));
    }

    public final void scheduleReconnect(long delayMs) {
        boolean rediscover;
        Long delay;
        Network network;
        synchronized (this.lock) {
            if (!this.running || this.retryJob != null) {
                return;
            }
            boolean empty = this.endpointCache.snapshot().isEmpty();
            VehicleEndpoint preferred = this.endpointStore.endpoint;
            VehicleEndpoint usable = preferred == null || !preferred.isUsable() ? null : preferred;
            rediscover = true;
            // Nothing cached and no remembered endpoint: there is nothing to retry, so discovery
            // restarts at once on the active network and delayMs is ignored.
            if (empty && usable == null) {
                network = this.activeNetwork;
                delay = null;
            } else {
                int attempt = this.retryCount;
                long[] durations = CockpitProtocol.durations;
                // The index is clamped: retryCount 0, 1 and 2 use durations[0..2], and 3 or more
                // use durations[3]. Negative entries count as 0.
                if (attempt < 0) {
                    attempt = 0;
                }
                long backoff = Math.max(durations[attempt > 3 ? 3 : attempt], 0L);
                this.retryCount++;
                // The wait is the larger of backoff and the caller's minimum. For example, a 1000
                // ms backoff with onRejected's 2000 ms waits 2000 ms.
                delay = Math.max(backoff, delayMs);
                rediscover = false;
                network = null;
            }
        }
        if (rediscover) {
            this.startDiscovery(network);
            return;
        }
        if (delay != null) {
            long delayValue = delay;
            synchronized (this.lock) {
                // Stored under lock so that connectNext and later scheduleReconnect calls see the
                // pending retry.
                this.retryJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DiscoveryRetryLambda(delayValue, this));
            }
        }
    }

    public final void monitorNetwork(Network network, long gen) {
        CoroutineScope coroutineScope = this.scope;
        // Reading the dispatcher holder makes sure it is initialised first.
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Launched before the generation check; if the round has moved on, the job is cancelled at
        // once instead of stored.
        final Job job = BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NetworkMonitorLambda(network, this, gen, null));
        synchronized (this.lock) {
            if (!this.running || gen != this.generation) {
                job.cancel(null);
                return;
            }
            this.networkJob = job;
        }
    }

    public final void stopDiscovery() {
        // Takes no lock of its own: startDiscovery and stop call it with lock held, and
        // releaseMulticastLock re-enters the same monitor.
        this.generation = this.generation + 1L;
        NsdDiscoveryListener listener = this.discoveryListener;
        this.discoveryListener = null;
        if (listener != null) {
            try {
                // Errors from stopping NSD are ignored. The multicast count is given back only
                // when a listener had been registered.
                this.nsdManager.stopServiceDiscovery(listener);
            } catch (Throwable ignored) {}
            this.releaseMulticastLock();
        }
        Job networkJob = this.networkJob;
        if (networkJob != null) {
            networkJob.cancel(null);
        }
        this.networkJob = null;
    }

    /** NSD could not start: LAN discovery is unavailable for now. */
    public final void onDiscoveryFailed() {
        this.releaseMulticastLock();
        this.postEvent(NetworkUnavailable.INSTANCE);
    }

    /** An endpoint went away: look for the next one if no session is up. */
    public final void onEndpointsChanged() {
        // connectNext returns at once while a socket or a retry is pending.
        this.connectNext();
    }

    public final void stop() {
        NetworkCallback oldCallback;
        synchronized (this.lock) {
            // running is cleared first, so any handler that checks it from here on returns early.
            this.running = false;
            Job job = this.retryJob;
            if (job != null) {
                job.cancel(null);
            }
            this.retryJob = null;
            job = this.hintJob;
            if (job != null) {
                job.cancel(null);
            }
            this.hintJob = null;
            this.retryCount = 0;
            RealWebSocket realWebSocket = this.webSocket;
            if (realWebSocket != null) {
                // cancel drops the socket at once without a close handshake.
                realWebSocket.cancel();
            }
            this.webSocket = null;
            OkHttpClient apiClient = this.wsClient;
            if (apiClient != null) {
                Dispatcher dispatcher = apiClient.dispatcher();
                if (dispatcher != null) {
                    dispatcher.executorService().shutdown();
                }
            }
            this.wsClient = null;
            this.currentTarget = null;
            this.trustLevel = null;
            this.serverHello = null;
            this.telemetryReceived = false;
            TimedFlags flags = this.telemetryState;
            flags.timestamp = -1L;
            flags.active = false;
            flags.paused = false;
            EndpointCache endpointCache = this.endpointCache;
            ((LinkedHashMap) endpointCache.endpoints).clear();
            ((LinkedHashMap) endpointCache.suppressed).clear();
            // Clears the remembered endpoint, so the next start begins from discovery rather than
            // a retry.
            this.endpointStore.endpoint = null;
            this.stopDiscovery();
            oldCallback = this.networkCallback;
            this.networkCallback = null;
            this.closed = false;
        }
        // Unregistered after leaving lock; any error, such as an unregistered callback, is
        // ignored.
        if (oldCallback != null) {
            try {
                this.connectivityManager.unregisterNetworkCallback(oldCallback);
            } catch (Throwable ignored) {}
        }
    }

}
