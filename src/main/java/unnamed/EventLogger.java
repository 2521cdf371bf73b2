/*
 * Records diagnostic events as one JSON object per line, appending to a live file in a directory
 * and moving older content into numbered files once the size cap would be passed. install keeps
 * one lazily created logger per process. writeEvent builds the line, rotates and appends under a
 * lock on the logger, and turns any failure inside that lock into a discarded result instead of an
 * exception. logFailure maps an exception to an outcome and error code and funnels it through
 * writeEvent with only the code and elapsed time set.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import android.content.Context;

import kotlin.Result;
import kotlinx.coroutines.TimeoutCancellationException;

import kotlinx.serialization.json.JsonObject;

/**
 * Appends diagnostic events as JSON lines to size-capped, rotated files.
 */
public final class EventLogger {

    /**
     * Cap of 524288 bytes, applied both to a single line and to the live file before it is
     * rotated.
     */
    private static final long MAX_FILE_BYTES = 512L * 1024L;
    /**
     * Highest rotated index kept: index 0 is live, 1 and 2 hold older content, and whatever sat at
     * index 2 is deleted on rotation.
     */
    private static final int MAX_ROTATED_FILES = 2;

    public final File directory;
    /**
     * Random UUID made once per logger and written as the process field of each line, so lines
     * from different runs can be told apart.
     */
    public final String sessionId;

    private static EventLogger instance;

    public EventLogger(File directory) {
        this.directory = directory;
        sessionId = UUID.randomUUID().toString();
    }

    /** The digital key's event log of this process, in the no-backup files directory. */
    public static synchronized EventLogger install(Context context) {
        // The logger is created only on the first call; later calls return the same logger
        // whatever Context they pass.
        if (instance == null) {
            instance = new EventLogger(new File(context.getApplicationContext().getNoBackupFilesDir(), "digital-key-events"));
        }
        return instance;
    }

    /**
     * Index 0 is the live events.jsonl; any other index gets a name joined from the index by
     * StringConcat.join, which is how rotation addresses older files.
     */
    public final File rotatedFile(int index) {
        String name = (index == 0) ? "events.jsonl" : StringConcat.join(index, "events.", ".jsonl");
        return new File(directory, name);
    }

    /**
     * Best-effort append. The method refuses entries above the file-size cap, keeps a bounded
     * number of rotated files and syncs each complete line to disk. Optional arguments whose bit
     * is set in the mask are ignored.
     */
    public static void writeEvent(EventLogger logger, ConnectionStage stage, RequestStatus outcome, Integer code,
            Long elapsedMs, BleEventInterface.State bleState, ConnectionState2 connection, LockAction command,
            Integer count, Boolean permissionsGranted, Boolean bluetoothEnabled, Boolean locationEnabled,
            Boolean online, Long versionCode, Integer androidApi, EntryPoint source, ConnectivityType channel,
            Integer rssi, RangeConfig proximityLevel, RangeConfig lockProximityLevel,
            SignalSource signalSource, ProximityStatus proximityPhase, Long coverageMs,
            Invalidation invalidation, CommandState operationOutcome, Boolean observationOnly,
            Long round, RssiStatus rssiReadStatus, BlockReason proximityBlockReason,
            Integer recentSteps, Boolean motionAvailable, int mask) {
        // Each optional argument has its own mask bit, from 0x4 for code up to 0x20000000 for
        // motionAvailable, and a set bit forces it to null so its key is left out. Bits 0x1 and
        // 0x2 are not read, so stage and outcome are always kept. For example, logFailure's mask
        // 0x3FFFFFF0 leaves 0x4 and 0x8 clear, keeping code and elapsedMs and dropping everything
        // from bleState on.
        code = (mask & 0x4) != 0 ? null : code;
        elapsedMs = (mask & 0x8) != 0 ? null : elapsedMs;
        bleState = (mask & 0x10) != 0 ? null : bleState;
        connection = (mask & 0x20) != 0 ? null : connection;
        command = (mask & 0x40) != 0 ? null : command;
        count = (mask & 0x80) != 0 ? null : count;
        permissionsGranted = (mask & 0x100) != 0 ? null : permissionsGranted;
        bluetoothEnabled = (mask & 0x200) != 0 ? null : bluetoothEnabled;
        locationEnabled = (mask & 0x400) != 0 ? null : locationEnabled;
        online = (mask & 0x800) != 0 ? null : online;
        versionCode = (mask & 0x1000) != 0 ? null : versionCode;
        androidApi = (mask & 0x2000) != 0 ? null : androidApi;
        source = (mask & 0x4000) != 0 ? null : source;
        channel = (mask & 0x8000) != 0 ? null : channel;
        rssi = (mask & 0x10000) != 0 ? null : rssi;
        proximityLevel = (mask & 0x20000) != 0 ? null : proximityLevel;
        lockProximityLevel = (mask & 0x40000) != 0 ? null : lockProximityLevel;
        signalSource = (mask & 0x80000) != 0 ? null : signalSource;
        proximityPhase = (mask & 0x100000) != 0 ? null : proximityPhase;
        coverageMs = (mask & 0x200000) != 0 ? null : coverageMs;
        invalidation = (mask & 0x400000) != 0 ? null : invalidation;
        operationOutcome = (mask & 0x800000) != 0 ? null : operationOutcome;
        observationOnly = (mask & 0x1000000) != 0 ? null : observationOnly;
        round = (mask & 0x2000000) != 0 ? null : round;
        rssiReadStatus = (mask & 0x4000000) != 0 ? null : rssiReadStatus;
        proximityBlockReason = (mask & 0x8000000) != 0 ? null : proximityBlockReason;
        recentSteps = (mask & 0x10000000) != 0 ? null : recentSteps;
        motionAvailable = (mask & 0x20000000) != 0 ? null : motionAvailable;
        // Locking on the logger serializes building, rotating and appending, so callers sharing
        // this logger never interleave bytes or rotate during another write.
        synchronized (logger) {
            Object result;
            try {
                // A single Instant feeds both timeUtc and timeMs, so the two fields always agree.
                Instant instantNow = Instant.now();
                JsonFields jsonFields = new JsonFields(0);
                // timeUtc, timeMs, process, stage and outcome are always added; a null stage or
                // outcome makes name() throw, and the catch below then drops the event.
                ColorSpaceConverter.putString(jsonFields, "timeUtc", instantNow.toString());
                ColorSpaceConverter.putNumber(jsonFields, "timeMs", instantNow.toEpochMilli());
                ColorSpaceConverter.putString(jsonFields, "process", logger.sessionId);
                ColorSpaceConverter.putString(jsonFields, "stage", stage.name());
                ColorSpaceConverter.putString(jsonFields, "outcome", outcome.name());
                // Optional keys are added only when non-null, so a null argument and a masked
                // argument both leave the key out.
                if (source != null) ColorSpaceConverter.putString(jsonFields, "source", source.name());
                if (channel != null) ColorSpaceConverter.putString(jsonFields, "channel", channel.name());
                if (rssi != null) ColorSpaceConverter.putNumber(jsonFields, "rssi", rssi.intValue());
                if (proximityLevel != null) ColorSpaceConverter.putString(jsonFields, "proximityLevel", proximityLevel.name());
                if (lockProximityLevel != null) ColorSpaceConverter.putString(jsonFields, "lockProximityLevel", lockProximityLevel.name());
                if (signalSource != null) ColorSpaceConverter.putString(jsonFields, "signalSource", signalSource.name());
                if (proximityPhase != null) ColorSpaceConverter.putString(jsonFields, "proximityPhase", proximityPhase.name());
                if (coverageMs != null) ColorSpaceConverter.putNumber(jsonFields, "coverageMs", coverageMs.longValue());
                if (invalidation != null) ColorSpaceConverter.putString(jsonFields, "invalidation", invalidation.name());
                if (operationOutcome != null) ColorSpaceConverter.putString(jsonFields, "operationOutcome", operationOutcome.name());
                if (observationOnly != null) ColorSpaceConverter.putBoolean(jsonFields, "observationOnly", observationOnly);
                if (proximityBlockReason != null) ColorSpaceConverter.putString(jsonFields, "proximityBlockReason", proximityBlockReason.name());
                if (recentSteps != null) ColorSpaceConverter.putNumber(jsonFields, "recentSteps", recentSteps.intValue());
                if (motionAvailable != null) ColorSpaceConverter.putBoolean(jsonFields, "motionAvailable", motionAvailable);
                if (round != null) ColorSpaceConverter.putNumber(jsonFields, "round", round.longValue());
                if (rssiReadStatus != null) ColorSpaceConverter.putString(jsonFields, "rssiReadStatus", rssiReadStatus.name());
                if (code != null) ColorSpaceConverter.putNumber(jsonFields, "code", code.intValue());
                if (elapsedMs != null) ColorSpaceConverter.putNumber(jsonFields, "elapsedMs", elapsedMs.longValue());
                if (bleState != null) ColorSpaceConverter.putString(jsonFields, "bleState", bleState.name());
                if (connection != null) ColorSpaceConverter.putString(jsonFields, "connection", connection.name());
                if (command != null) ColorSpaceConverter.putString(jsonFields, "command", command.name());
                if (count != null) ColorSpaceConverter.putNumber(jsonFields, "count", count.intValue());
                if (permissionsGranted != null) ColorSpaceConverter.putBoolean(jsonFields, "permissionsGranted", permissionsGranted);
                if (bluetoothEnabled != null) ColorSpaceConverter.putBoolean(jsonFields, "bluetoothEnabled", bluetoothEnabled);
                if (locationEnabled != null) ColorSpaceConverter.putBoolean(jsonFields, "locationEnabled", locationEnabled);
                if (online != null) ColorSpaceConverter.putBoolean(jsonFields, "online", online);
                if (versionCode != null) ColorSpaceConverter.putNumber(jsonFields, "versionCode", versionCode.longValue());
                if (androidApi != null) ColorSpaceConverter.putNumber(jsonFields, "androidApi", androidApi.intValue());
                // The whole line, newline included, is encoded before any file is touched, so an
                // encoding failure leaves the files unchanged.
                byte[] bytes = (new JsonObject(jsonFields.entries) + "\n").getBytes(TextCharsets.DEFAULT);
                // A line larger than the cap could never fit even an empty file, so it is rejected
                // and the event is dropped through the catch.
                if (bytes.length > MAX_FILE_BYTES) {
                    throw new IllegalStateException("Check failed.");
                }
                // Creates the directory tree on first use; if it is still absent and mkdirs fails,
                // the write is aborted.
                if (!logger.directory.isDirectory() && !logger.directory.mkdirs()) {
                    throw new IllegalStateException("Check failed.");
                }
                File fileRotatedFile = logger.rotatedFile(0);
                // Rotation runs when appending would push the live file past the cap. For example,
                // 524000 bytes plus a 300-byte line gives 524300, which is over 524288. length()
                // is 0 for a missing file, so a first event never rotates.
                if (fileRotatedFile.length() + bytes.length > MAX_FILE_BYTES) {
                    File fileRotatedFile2 = logger.rotatedFile(MAX_ROTATED_FILES);
                    // The oldest file is deleted first so that the rename into index 2 has a free
                    // target.
                    if (fileRotatedFile2.exists() && !fileRotatedFile2.delete()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Renames run from index 1 down to 0, so each file moves into a slot already
                    // emptied: 1 becomes 2, then the live file becomes 1. A failed rename aborts
                    // the event instead of overwriting a file.
                    for (int i = 1; -1 < i; i--) {
                        File fileRotatedFile3 = logger.rotatedFile(i);
                        if (fileRotatedFile3.exists() && !fileRotatedFile3.renameTo(logger.rotatedFile(i + 1))) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                }
                // Still the live path, which no longer exists after a rotation, so append mode
                // starts a fresh file there.
                FileOutputStream fileOutputStream = new FileOutputStream(fileRotatedFile, true);
                try {
                    fileOutputStream.write(bytes);
                    // Forces the bytes to storage before the write counts as done, so the line
                    // survives a crash after this point.
                    fileOutputStream.getFD().sync();
                } catch (Throwable th2) {
                    // On a write or sync error the stream is closed with any close error attached
                    // as suppressed, then the original error goes on to the outer catch.
                    try {
                        throw th2;
                    } catch (Throwable th3) {
                        CloseableUtils.closeSuppressed(fileOutputStream, th2);
                        throw th3;
                    }
                }
                fileOutputStream.close();
                result = Boolean.TRUE;
            } catch (Throwable th) {
                // Any Throwable, including the checks above, becomes a failure value, so nothing
                // escapes from inside the lock.
                result = new Result.Failure(th);
            }
            Boolean written = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
        }
    }

    /**
     * Records a failure as a single event, mapping the exception to an outcome and, where
     * available, to its numeric error code.
     */
    public final void logFailure(ConnectionStage stage, Exception e, Long l) {
        // The first matching type wins: an AuthException flagged authFailure maps to
        // AuthenticationFailure and otherwise to Failed, IOException to NetworkFailure,
        // IllegalArgument or IllegalState exceptions to PreconditionFailed, and anything else to
        // Failed.
        RequestStatus outcome;
        // TimeoutCancellationException is tested before CancellationException, so it is reported as
        // Timeout whenever it would also match the broader check.
        if (e instanceof TimeoutCancellationException) {
            outcome = RequestStatus.Timeout;
        } else if (e instanceof CancellationException) {
            outcome = RequestStatus.Cancelled;
        } else if (e instanceof AuthException) {
            outcome = ((AuthException) e).authFailure ? RequestStatus.AuthenticationFailure : RequestStatus.Failed;
        } else if (e instanceof IOException) {
            outcome = RequestStatus.NetworkFailure;
        } else if (e instanceof IllegalArgumentException || e instanceof IllegalStateException) {
            outcome = RequestStatus.PreconditionFailed;
        } else {
            outcome = RequestStatus.Failed;
        }
        // The code comes from KPPException.code, else from AuthException.code, else stays null and
        // its key is omitted.
        KPPException kPPException = e instanceof KPPException ? (KPPException) e : null;
        Integer num = null;
        if (kPPException != null) {
            num = kPPException.code;
        } else {
            AuthException authException = e instanceof AuthException ? (AuthException) e : null;
            num = authException != null ? authException.code : null;
        }
        // Apart from stage and outcome, only code and l, written as elapsedMs, are passed, and the
        // mask also suppresses every later optional argument.
        writeEvent(this, stage, outcome, num, l, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741808);
    }
}
