package unnamed;

import androidx.compose.animation.AnimationSpecs;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * DispatchFunction2's cases 1 to 6, 8, 9, 20 to 28 and its default branch, and the constructor that
 * selects case 23, moved line for line and kept out of the build; nothing constructs them:
 * - library code the real libraries serve: 2 and 3 (kotlinx.serialization's JsonElement descriptor
 *   and JsonObject printing), 8, 28 and the default (Room's column quoting and statement reading),
 *   27 (WorkManager's SystemIdInfo query);
 * - settings and keys that no code of the app uses: 4, 6 and 9 (Json settings; the app's own Json
 *   instances are first-commit Kotlin, JsonFactory and Pan3ApiClient's case 7), 5 (a byte's two hex
 *   digits; the app's hashes format their bytes in their own first-commit lambdas), 25 (a history
 *   record's key "id:points:start"; the record lists key nothing so);
 * - 1 (a content transform: fade 180 ms and slide 240 ms in, fade 140 ms and slide 200 ms out, over
 *   SlideOffsetFunction 23 and 24 and a size transform): no AnimatedContent of the app switches so;
 * - 20 to 24 and 26: trivial lambdas (nothing, a third, is null, an always-failing deferred request
 *   of StateFlowHost) whose users no file holds.
 * (Cases 0, 7 and 19 are back in DispatchFunction2: the charge assistant card's description, the API
 * client's Json settings, the login restore spinner's description.)
 */
final class DispatchFunction2Unreached {
    private final int caseId;

    static Object invoke(int caseId, Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 1:
                TransitionScope transitionScope = (TransitionScope) obj;
                // Enter combines tweens of 180 and 240, and exit shorter ones of 140 and 200.
                // Within each, the fade and the slide are joined with plus.
                EnterSpec enter = AnimationSpecs.fadeInSpec(ResourceManager.tween(180, 0, EasingCurves.DEFAULT, 2), 2).plus(AnimationSpecs.slideInSpec(ResourceManager.tween(240, 0, EasingCurves.DEFAULT, 2), new SlideOffsetFunction(23)));
                ExitSpec exit = AnimationSpecs.fadeOutSpec(ResourceManager.tween(140, 0, EasingCurves.DEFAULT, 2), 2)
                    .plus(AnimationSpecs.slideOutSpec(ResourceManager.tween(200, 0, EasingCurves.DEFAULT, 2), new SlideOffsetFunction(24)));
                ContentTransition transition = new ContentTransition(enter, exit);
                transition.sizeTransform = FocusUtils.sizeTransform(2);
                return transition;
            case 2:
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                DescriptorSupplier primitiveSupplier = new DescriptorSupplier(13);
                // Elements are added in this order, which fixes their indices from JsonPrimitive
                // through JsonArray.
                SerialDescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier));
                DescriptorSupplier nullSupplier = new DescriptorSupplier(14);
                SerialDescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(nullSupplier));
                DescriptorSupplier literalSupplier = new DescriptorSupplier(15);
                SerialDescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(literalSupplier));
                DescriptorSupplier objectSupplier = new DescriptorSupplier(16);
                SerialDescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(objectSupplier));
                DescriptorSupplier arraySupplier = new DescriptorSupplier(17);
                SerialDescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(arraySupplier));
                return unit;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is quoted and escaped, and the value is appended through its own
                // toString, giving key:value.
                JsonEscapes.printQuoted(sb, key);
                sb.append(':');
                sb.append(value);
                return sb.toString();
            case 4:
                JsonSettings fullSettings = (JsonSettings) obj;
                // Accepts unknown keys and lenient input, and leaves out explicit nulls when
                // encoding.
                fullSettings.ignoreUnknownKeys = true;
                fullSettings.explicitNulls = false;
                fullSettings.isLenient = true;
                return unit;
            case 5:
                // The mask keeps negative bytes to two hex digits: (byte) -1 prints as "ff", and
                // 10 prints as "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 6:
                JsonSettings keySettings = (JsonSettings) obj;
                keySettings.ignoreUnknownKeys = true;
                return unit;
            case 8:
                RoomColumnSpec column = (RoomColumnSpec) obj;
                // Wraps the column name in backticks, so id becomes `id`.
                return StringHelpers.concat("`", column.name, "`");
            case 9:
                JsonSettings lenientSettings = (JsonSettings) obj;
                lenientSettings.ignoreUnknownKeys = true;
                lenientSettings.isLenient = true;
                return unit;
            case 20:
                ((Boolean) obj).getClass();
                return unit;
            case 21:
                // Integer division truncates toward zero: 7 gives 2 and -7 gives -2.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 22:
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 23:
                DeferredRequest request = (DeferredRequest) obj;
                // This case always throws. It is the case the StateFlowHost constructor selects.
                throw new UnreachableCallException(0);
            case 24:
                return Boolean.valueOf(obj == null);
            case 25:
                HistoryRecord historyRecord = (HistoryRecord) obj;
                String id = historyRecord.getId();
                long startTime = 0;
                // A missing point count or start time counts as 0. For example, id "a" with 12
                // points and no start gives "a:12:0".
                long pointsCount = historyRecord.getPointsCount() != null ? historyRecord.getPointsCount().longValue() : 0L;
                if (historyRecord.getStartTimeMs() != null) {
                    startTime = historyRecord.getStartTimeMs().longValue();
                }
                return id + ":" + pointsCount + ":" + startTime;
            case 26:
                StateSnapshot snapshot = (StateSnapshot) obj;
                return unit;
            case 27:
                DatabaseConnection connection = (DatabaseConnection) obj;
                // The statement is closed in finally even if stepping throws. IDs come back in row
                // order.
                SqlStatement statement = connection.prepareStatement("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList workSpecIds = new ArrayList();
                    while (statement.step()) {
                        workSpecIds.add(statement.getText(0));
                    }
                    return workSpecIds;
                } finally {
                    statement.close();
                }
            case 28:
                SqlStatement rowStatement = (SqlStatement) obj;
                // Advances one row; true means a row was read.
                return Boolean.valueOf(rowStatement.step());
            default:
                // Every remaining caseId reads column 0 of each row as a long, narrows it to int
                // (high bits dropped), and freezes the collected values.
                SqlStatement cursor = (SqlStatement) obj;
                ColumnNameList values = new ColumnNameList();
                while (cursor.step()) {
                    values.add((int) cursor.getLong(0));
                }
                return ColorSpaceConverter.freeze(values);
        }
    }

    /**
     * This constructor always selects case 23.
     */
    public DispatchFunction2Unreached(StateFlowHost stateFlowHost) {
        this.caseId = 23;
    }
}
