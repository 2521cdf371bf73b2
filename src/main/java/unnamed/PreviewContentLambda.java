/*
 * One composable lambda class serves three preview slots, selected by variant: 0 and 1 are
 * lazy-list item bodies and any other value is column content. Variant 1 draws an icon-labelled
 * row whose content is a new instance of this class with variant 2. Variant 2 draws the
 * repository's greeting above a fixed explanatory line. Every variant skips its drawing when the
 * changed flags and the composer both allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import com.dream.pan3car.Pan3Repository;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewContentLambda implements Function3 {

    /**
     * 0 and 1 select the lazy item bodies; every other value runs the column body.
     */
    public final int variant;

    public final Pan3Repository repository;

    public PreviewContentLambda(Pan3Repository pan3Repository, int i) {
        this.variant = i;
        this.repository = pan3Repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Pan3Repository pan3Repository = this.repository;
        switch (i) {
            case 0:
                LazyItemScope aVar = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // is skipping. For example, flags of 16 may skip, while flags of 0 or 17 always
                // draw.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    x6.e(pan3Repository, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                LazyItemScope aVar2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The row's content is a variant 2 instance wrapped under the fixed key
                    // 901803940, and it shares this lambda's repository.
                    SettingsScreenKt.drawIconLabel("\u9884\u89c8", Pan3Palette.iconTint(), Palette.DEFAULT, SfSymbolIcon.Eye, Strings.composableLambda(901803940, new PreviewContentLambda(pan3Repository, 2), composer2), composer2, 28038, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope composeScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    // The greeting is rebuilt from the repository each time this body runs; the
                    // second line takes its colour from the ColorScheme obtained through
                    // composer.consume.
                    StatusText.drawText(pan3Repository.buildGreeting(), null, 0L, CommonUtils.packIntFloat(20), FontWeights.Black, null, 0L, null, CommonUtils.packIntFloat(27), 0, false, 0, 0, null, null, composer3, 199680, 6, 130006);
                    StatusText.drawText("实际效果会显示在车辆首页的大标题区域。", null, ky.getS((ColorScheme) composer3.consume(ly.a)), CommonUtils.packIntFloat(13), null, null, 0L, null, CommonUtils.packIntFloat(19), 0, false, 0, 0, null, null, composer3, 3078, 6, 130034);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
