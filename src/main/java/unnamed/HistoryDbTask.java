/*
 * Runs one of several actions on a single argument, chosen by the kind fixed at construction.
 * Three kinds query hidden record IDs, query full history rows, or delete history rows for a vin
 * and type pair on a SQLite connection. The other kinds set a semantics label built from the two
 * strings. Each instance is immutable, so repeated calls to f prepare the same statement with the
 * same bindings. Every prepared statement is closed in a finally block before f returns or throws,
 * and any throwable raised inside f leaves through rethrowUnchecked, so f declares nothing.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;

public final class HistoryDbTask implements kx0 {
    /**
     * Picks the branch in f. Values 0 to 4 have their own case, and anything else, including
     * negatives, falls to the default label branch.
     */
    public final int kind;
    /**
     * Bound as parameter 1 in the SQL cases and placed first in every label.
     */
    public final String first;
    /**
     * Bound as parameter 2 in the SQL cases and placed after first in every label. Cases 1 and 2
     * put a fullwidth comma between the two, and the default case joins them directly.
     */
    public final String second;

    public HistoryDbTask(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 0, 3 and 4 take a SQLiteConnection and bind first as vin and second as type. Kinds 1, 2
     * and any other value take a SemanticsPropertyReceiver. A wrong argument type fails with
     * ClassCastException, which leaves through the catch below unchanged.
     */
    @Override
    public final Object f(Object argument) {
        try {
            // Shared return value for the branches that produce nothing, so f returns a non-null
            // object on every normal exit.
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // A ClassCastException from this cast happens before any statement is
                    // prepared, so nothing is left to close.
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    // There is no ORDER BY, so IDs come back in whatever order SQLite yields, and
                    // a recordId stored twice for the pair appears twice in the list.
                    SQLiteStatement statement = connection.prepare("SELECT recordId FROM history_hidden_records WHERE vin = ? AND type = ?");
                    ArrayList<String> ids;
                    try {
                        statement.bindText(1, first);
                        statement.bindText(2, second);
                        // The list is created only after both binds succeed; no matching rows
                        // gives an empty list, not null.
                        ids = new ArrayList<>();
                        // step returns false once rows run out, ending the loop; each true step
                        // exposes one row whose column 0 is recordId.
                        while (statement.step()) {
                            ids.add(statement.getText(0));
                        }
                    } finally {
                        // Runs even when binding or stepping throws, so the statement never
                        // outlives this call.
                        statement.close();
                    }
                    return ids;
                }
                case 1: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
                    // Example: first "A" and second "B" give the label "A，B". A null first throws
                    // NullPointerException from the StringBuilder constructor, while a null second
                    // appends the text null.
                    PropertySetters.setLabel(receiver, new StringBuilder(first).append("\uff0c").append(second).toString());
                    return unit;
                }
                case 2: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
                    // Produces the same label as case 1, built the same way.
                    PropertySetters.setLabel(receiver, new StringBuilder(first).append("\uff0c").append(second).toString());
                    return unit;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    // Sort key example: a row with startTimeMs 100, a row with startTimeMs null
                    // and endTimeMs 200, and a row with both null get keys 100, 200 and 0, so they
                    // return in the order 200, 100, 0. Rows lacking both times sort after every
                    // row with a positive time.
                    SQLiteStatement statement = connection.prepare("\n        SELECT *\n        FROM history_records\n        WHERE vin = ? AND type = ?\n        ORDER BY COALESCE(startTimeMs, endTimeMs, 0) DESC\n        ");
                    ArrayList<HistoryRecordEntity> records;
                    try {
                        statement.bindText(1, first);
                        statement.bindText(2, second);
                        // SELECT * fixes no column order, so each index is looked up by name once
                        // here and reused for every row. Adding a column to the entity needs a
                        // lookup here and a read in the loop.
                        int storageKeyColumn = StatementUtils.columnIndex(statement, "storageKey");
                        int vinColumn = StatementUtils.columnIndex(statement, "vin");
                        int typeColumn = StatementUtils.columnIndex(statement, "type");
                        int recordIdColumn = StatementUtils.columnIndex(statement, "recordId");
                        int titleColumn = StatementUtils.columnIndex(statement, "title");
                        int statusColumn = StatementUtils.columnIndex(statement, "status");
                        int timeRangeColumn = StatementUtils.columnIndex(statement, "timeRange");
                        int startColumn = StatementUtils.columnIndex(statement, "start");
                        int endColumn = StatementUtils.columnIndex(statement, "end");
                        int primaryMetricColumn = StatementUtils.columnIndex(statement, "primaryMetric");
                        int primaryLabelColumn = StatementUtils.columnIndex(statement, "primaryLabel");
                        int secondaryMetricColumn = StatementUtils.columnIndex(statement, "secondaryMetric");
                        int secondaryLabelColumn = StatementUtils.columnIndex(statement, "secondaryLabel");
                        int thirdMetricColumn = StatementUtils.columnIndex(statement, "thirdMetric");
                        int thirdLabelColumn = StatementUtils.columnIndex(statement, "thirdLabel");
                        int sourceIdsJsonColumn = StatementUtils.columnIndex(statement, "sourceIdsJson");
                        int startTimeMsColumn = StatementUtils.columnIndex(statement, "startTimeMs");
                        int endTimeMsColumn = StatementUtils.columnIndex(statement, "endTimeMs");
                        int distanceKmColumn = StatementUtils.columnIndex(statement, "distanceKm");
                        int durationMsColumn = StatementUtils.columnIndex(statement, "durationMs");
                        int drivingDurationMsColumn = StatementUtils.columnIndex(statement, "drivingDurationMs");
                        int energyConsumedKwhColumn = StatementUtils.columnIndex(statement, "energyConsumedKwh");
                        int parkedEnergyKwhColumn = StatementUtils.columnIndex(statement, "parkedEnergyKwh");
                        int avgEnergyPer100KmColumn = StatementUtils.columnIndex(statement, "avgEnergyPer100Km");
                        int maxSpeedKmhColumn = StatementUtils.columnIndex(statement, "maxSpeedKmh");
                        int startSocColumn = StatementUtils.columnIndex(statement, "startSoc");
                        int endSocColumn = StatementUtils.columnIndex(statement, "endSoc");
                        int startRangeKmColumn = StatementUtils.columnIndex(statement, "startRangeKm");
                        int endRangeKmColumn = StatementUtils.columnIndex(statement, "endRangeKm");
                        int addedRangeKmColumn = StatementUtils.columnIndex(statement, "addedRangeKm");
                        int previousTotalMileageKmColumn = StatementUtils.columnIndex(statement, "previousTotalMileageKm");
                        int startTotalMileageKmColumn = StatementUtils.columnIndex(statement, "startTotalMileageKm");
                        int distanceSinceLastChargeKmColumn = StatementUtils.columnIndex(statement, "distanceSinceLastChargeKm");
                        int chargedEnergyKwhColumn = StatementUtils.columnIndex(statement, "chargedEnergyKwh");
                        int remainingChargeTimeMinutesColumn = StatementUtils.columnIndex(statement, "remainingChargeTimeMinutes");
                        int pointsCountColumn = StatementUtils.columnIndex(statement, "pointsCount");
                        int startLatColumn = StatementUtils.columnIndex(statement, "startLat");
                        int startLonColumn = StatementUtils.columnIndex(statement, "startLon");
                        int endLatColumn = StatementUtils.columnIndex(statement, "endLat");
                        int endLonColumn = StatementUtils.columnIndex(statement, "endLon");
                        int updatedAtMsColumn = StatementUtils.columnIndex(statement, "updatedAtMs");
                        records = new ArrayList<>();
                        while (statement.step()) {
                            // Text columns are read directly with getText and have no isNull
                            // check.
                            String storageKey = statement.getText(storageKeyColumn);
                            String vin = statement.getText(vinColumn);
                            String type = statement.getText(typeColumn);
                            String recordId = statement.getText(recordIdColumn);
                            String title = statement.getText(titleColumn);
                            String status = statement.getText(statusColumn);
                            String timeRange = statement.getText(timeRangeColumn);
                            String start = statement.getText(startColumn);
                            String end = statement.getText(endColumn);
                            String primaryMetric = statement.getText(primaryMetricColumn);
                            String primaryLabel = statement.getText(primaryLabelColumn);
                            String secondaryMetric = statement.getText(secondaryMetricColumn);
                            String secondaryLabel = statement.getText(secondaryLabelColumn);
                            String thirdMetric = statement.getText(thirdMetricColumn);
                            String thirdLabel = statement.getText(thirdLabelColumn);
                            String sourceIdsJson = statement.getText(sourceIdsJsonColumn);
                            // Nullable numeric columns check isNull first, so a SQL NULL becomes a
                            // Java null rather than 0 or 0.0.
                            Long startTimeMs = statement.isNull(startTimeMsColumn) ? null : Long.valueOf(statement.getLong(startTimeMsColumn));
                            Long endTimeMs = statement.isNull(endTimeMsColumn) ? null : Long.valueOf(statement.getLong(endTimeMsColumn));
                            Double distanceKm = statement.isNull(distanceKmColumn) ? null : Double.valueOf(statement.getDouble(distanceKmColumn));
                            Long durationMs = statement.isNull(durationMsColumn) ? null : Long.valueOf(statement.getLong(durationMsColumn));
                            Long drivingDurationMs = statement.isNull(drivingDurationMsColumn) ? null : Long.valueOf(statement.getLong(drivingDurationMsColumn));
                            Double energyConsumedKwh = statement.isNull(energyConsumedKwhColumn) ? null : Double.valueOf(statement.getDouble(energyConsumedKwhColumn));
                            Double parkedEnergyKwh = statement.isNull(parkedEnergyKwhColumn) ? null : Double.valueOf(statement.getDouble(parkedEnergyKwhColumn));
                            Double avgEnergyPer100Km = statement.isNull(avgEnergyPer100KmColumn) ? null : Double.valueOf(statement.getDouble(avgEnergyPer100KmColumn));
                            Double maxSpeedKmh = statement.isNull(maxSpeedKmhColumn) ? null : Double.valueOf(statement.getDouble(maxSpeedKmhColumn));
                            Long startSoc = statement.isNull(startSocColumn) ? null : Long.valueOf(statement.getLong(startSocColumn));
                            Long endSoc = statement.isNull(endSocColumn) ? null : Long.valueOf(statement.getLong(endSocColumn));
                            Double startRangeKm = statement.isNull(startRangeKmColumn) ? null : Double.valueOf(statement.getDouble(startRangeKmColumn));
                            Double endRangeKm = statement.isNull(endRangeKmColumn) ? null : Double.valueOf(statement.getDouble(endRangeKmColumn));
                            Double addedRangeKm = statement.isNull(addedRangeKmColumn) ? null : Double.valueOf(statement.getDouble(addedRangeKmColumn));
                            Double previousTotalMileageKm = statement.isNull(previousTotalMileageKmColumn) ? null : Double.valueOf(statement.getDouble(previousTotalMileageKmColumn));
                            Double startTotalMileageKm = statement.isNull(startTotalMileageKmColumn) ? null : Double.valueOf(statement.getDouble(startTotalMileageKmColumn));
                            Double distanceSinceLastChargeKm = statement.isNull(distanceSinceLastChargeKmColumn) ? null : Double.valueOf(statement.getDouble(distanceSinceLastChargeKmColumn));
                            Double chargedEnergyKwh = statement.isNull(chargedEnergyKwhColumn) ? null : Double.valueOf(statement.getDouble(chargedEnergyKwhColumn));
                            Long remainingChargeTimeMinutes = statement.isNull(remainingChargeTimeMinutesColumn) ? null : Long.valueOf(statement.getLong(remainingChargeTimeMinutesColumn));
                            Long pointsCount = statement.isNull(pointsCountColumn) ? null : Long.valueOf(statement.getLong(pointsCountColumn));
                            Double startLat = statement.isNull(startLatColumn) ? null : Double.valueOf(statement.getDouble(startLatColumn));
                            Double startLon = statement.isNull(startLonColumn) ? null : Double.valueOf(statement.getDouble(startLonColumn));
                            Double endLat = statement.isNull(endLatColumn) ? null : Double.valueOf(statement.getDouble(endLatColumn));
                            Double endLon = statement.isNull(endLonColumn) ? null : Double.valueOf(statement.getDouble(endLonColumn));
                            // updatedAtMs is the only numeric column read without an isNull check,
                            // and it is kept as a primitive long.
                            long updatedAtMs = statement.getLong(updatedAtMsColumn);
                            // The argument order must match the HistoryRecordEntity constructor. Many
                            // neighbouring parameters share a type, so a swapped pair still
                            // compiles.
                            records.add(new HistoryRecordEntity(storageKey, vin, type, recordId, title, status, timeRange, start, end,
                                    primaryMetric, primaryLabel, secondaryMetric, secondaryLabel, thirdMetric, thirdLabel,
                                    sourceIdsJson, startTimeMs, endTimeMs, distanceKm, durationMs, drivingDurationMs,
                                    energyConsumedKwh, parkedEnergyKwh, avgEnergyPer100Km, maxSpeedKmh, startSoc, endSoc,
                                    startRangeKm, endRangeKm, addedRangeKm, previousTotalMileageKm, startTotalMileageKm,
                                    distanceSinceLastChargeKm, chargedEnergyKwh, remainingChargeTimeMinutes, pointsCount,
                                    startLat, startLon, endLat, endLon, updatedAtMs));
                        }
                    } finally {
                        statement.close();
                    }
                    // Rows are in the ORDER BY sequence, with the latest key first; no match gives
                    // an empty list.
                    return records;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    // Removes every history_records row matching both vin and type. The
                    // history_hidden_records table read in case 0 is not touched by this
                    // statement.
                    SQLiteStatement statement = connection.prepare("DELETE FROM history_records WHERE vin = ? AND type = ?");
                    try {
                        statement.bindText(1, first);
                        statement.bindText(2, second);
                        // A single step executes the DELETE and its result is ignored, so deleting
                        // zero rows and deleting many look the same to the caller.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
                    // Plain concatenation with no separator: "A" and "B" give "AB". A null first
                    // throws NullPointerException from the call, and String.concat throws it for a
                    // null second.
                    PropertySetters.setLabel(receiver, first.concat(second));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler. rethrowUnchecked never returns, so
            // the original throwable, checked or not, reaches the caller unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and any Throwable is thrown as it is.
        throw (T) thrown;
    }
}
