package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** items(faqItems)'s row: one collapsible card per entry, its question as the title and its answer below. */
public final class FaqItemContent implements Function4 {
    public final int kind;
    public final List items;

    public FaqItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        ProfileFAQEntry entry = (ProfileFAQEntry) this.items.get(((Number) index).intValue());
        SettingsScreenKt.drawSectionTitle(entry.question, entry.answer, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
