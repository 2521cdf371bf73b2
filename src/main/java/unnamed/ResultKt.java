package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.ResultKt under the holder's name. */
public final class ResultKt {
    private ResultKt() {
    }

    public static java.util.List listOfArray(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOfSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections.listOf(vararg) under the same holder name. */
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** buildList's builder (CollectionsKt.createListBuilder). */
    public static List newListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /** The built list (CollectionsKt.build). */
    public static List buildList(List builder) {
        return CollectionsKt.build(builder);
    }

    /** The charge detail card's elapsed-time icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIcon() {
        return androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The statistics page's empty recent-records icon (Icons.Rounded.History). */
    public static androidx.compose.ui.graphics.vector.ImageVector getHistoryIcon() {
        return androidx.compose.material.icons.rounded.HistoryKt.getHistory(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }
}
