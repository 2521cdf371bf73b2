/*
 * Function2 blocks that the settings composables keep as restart lambdas: each stores the
 * arguments of one call and, when invoked with a Composer, calls the same SettingsScreenKt
 * function again with them. Several classes serve more than one composable, picked by a kind field
 * fixed at construction, and any kind that no branch names falls to the last branch. The second
 * invoke argument is ignored everywhere except in PanelContent's content form, where it carries
 * the changed bits that decide whether the content runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Restart blocks of SettingsScreenKt: each runs its composable again with the arguments and the
 * flags of the first call (bit 0 set, so the body is not skipped).
 */
final class SheetRestart implements Function2 {
    /**
     * The one argument the six sheet composables take besides composer and flags.
     */
    final Function1 onDismiss;
    final int flags;
    final int kind;

    /**
     * flags is the changed value of the first call; the extra bit is added on each restart in
     * invoke, so the stored field never changes.
     */
    SheetRestart(Function1 onDismiss, int flags, int kind) {
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Kinds 0 to 4 each name a sheet; every other value, not only 5, restarts showTutorial.
        switch (kind) {
            case 0: SettingsScreenKt.showNfcSection(onDismiss, composer, ChangedFlags.update(flags | 1)); break;
            case 1: SettingsScreenKt.showDesktopShortcut(onDismiss, composer, ChangedFlags.update(flags | 1)); break;
            case 2: SettingsScreenKt.showHomeVehicleImage(onDismiss, composer, ChangedFlags.update(flags | 1)); break;
            case 3: SettingsScreenKt.showCard(onDismiss, composer, ChangedFlags.update(flags | 1)); break;
            case 4: SettingsScreenKt.showWidgetConfig(onDismiss, composer, ChangedFlags.update(flags | 1)); break;
            default: SettingsScreenKt.showTutorial(onDismiss, composer, ChangedFlags.update(flags | 1)); break;
        }
        return Unit.INSTANCE;
    }
}

/**
 * Restarts composables whose only parameters are flags and composer, in that order: kind 9 is
 * showFaq and any other kind showEmptyCard.
 */
final class FlagsRestart implements Function2 {
    final int flags;
    final int kind;

    FlagsRestart(int flags, int kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 9) {
            SettingsScreenKt.showFaq(ChangedFlags.update(flags | 1), composer);
        } else {
            SettingsScreenKt.showEmptyCard(ChangedFlags.update(flags | 1), composer);
        }
        return Unit.INSTANCE;
    }
}

final class AppearanceRestart implements Function2 {
    /**
     * Held as Object and cast back on restart, so kind and config type must agree: kind 14 needs a
     * VehicleWidgetAppearanceConfig, any other kind a VehicleHomeAppearanceConfig, and a mismatch
     * throws ClassCastException.
     */
    final Object config;
    final int flags;
    final int kind;

    AppearanceRestart(Object config, int flags, int kind) {
        this.config = config;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 14) {
            SettingsScreenKt.drawWidgetPreview((VehicleWidgetAppearanceConfig) config, composer, ChangedFlags.update(flags | 1));
        } else {
            SettingsScreenKt.drawHomeCarImage((VehicleHomeAppearanceConfig) config, composer, ChangedFlags.update(flags | 1));
        }
        return Unit.INSTANCE;
    }
}

/**
 * Restarts drawCarImage with the widget config and modifier from the first call, whatever its
 * kind.
 */
final class CarImageRestart implements Function2 {
    final int flags;
    final int kind;
    final VehicleWidgetAppearanceConfig config;
    final Modifier modifier;

    CarImageRestart(int flags, int kind, VehicleWidgetAppearanceConfig config, Modifier modifier) {
        this.flags = flags;
        this.kind = kind;
        this.config = config;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.drawCarImage(config, modifier, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Same fields as SettingRowRestart; the two differ only in which row composable they restart.
 */
final class FeedbackRowRestart implements Function2 {
    final String title;
    final String subtitle;
    final ImageVector icon;
    final long tint;
    final SfSymbolIcon symbol;
    /**
     * The row's click callback, kept as the same instance so the restarted row receives the
     * callback it had before.
     */
    final ContentProvider onClick;
    final int flags;

    FeedbackRowRestart(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon symbol, ContentProvider onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.symbol = symbol;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.drawFeedbackActionRow(title, subtitle, icon, tint, symbol, onClick, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restarts drawSettingRow with the title, subtitle, icon, tint, symbol and click callback of the
 * first call.
 */
final class SettingRowRestart implements Function2 {
    final String title;
    final String subtitle;
    final ImageVector icon;
    final long tint;
    final SfSymbolIcon symbol;
    final ContentProvider onClick;
    final int flags;

    SettingRowRestart(String title, String subtitle, ImageVector icon, long tint, SfSymbolIcon symbol, ContentProvider onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.symbol = symbol;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.drawSettingRow(title, subtitle, icon, tint, symbol, onClick, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restarts showAnimatedContent with the visibility flag and content captured at the first call; a
 * restart alone never changes visible.
 */
final class AnimatedRestart implements Function2 {
    final boolean visible;
    final ComposableLambda content;
    final int flags;
    final int kind;

    AnimatedRestart(boolean visible, ComposableLambda content, int flags, int kind) {
        this.visible = visible;
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.showAnimatedContent(visible, content, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restarts showBottomSheet with the dismiss callback and sheet content from the first call.
 */
final class BottomSheetRestart implements Function2 {
    final ContentProvider onDismiss;
    final Function1 content;
    final int flags;

    BottomSheetRestart(ContentProvider onDismiss, Function1 content, int flags) {
        this.onDismiss = onDismiss;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.showBottomSheet(onDismiss, content, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Carries the six arguments of showSettingsSection, including both repositories and the API
 * client, in the same order the function takes them.
 */
final class SectionRestart implements Function2 {
    final String action;
    final Pan3Repository repository;
    final Pan3ApiClient maintenanceApi;
    final MaintenanceRepository maintenanceStore;
    final Function1 onDismiss;
    final Function1 onAction;
    final int flags;
    final int kind;

    SectionRestart(String action, Pan3Repository repository, Pan3ApiClient maintenanceApi, MaintenanceRepository maintenanceStore, Function1 onDismiss, Function1 onAction, int flags, int kind) {
        this.action = action;
        this.repository = repository;
        this.maintenanceApi = maintenanceApi;
        this.maintenanceStore = maintenanceStore;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.showSettingsSection(action, repository, maintenanceApi, maintenanceStore, onDismiss, onAction, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}

/**
 * The constructor takes flags, title, kind and subtitle in that order; kind 4 restarts
 * drawSectionTitle and any other kind drawSwitchRow, both with title before subtitle.
 */
final class TitlePairRestart implements Function2 {
    final int flags;
    final String title;
    final int kind;
    final String subtitle;

    TitlePairRestart(int flags, String title, int kind, String subtitle) {
        this.flags = flags;
        this.title = title;
        this.kind = kind;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 4) {
            SettingsScreenKt.drawSectionTitle(title, subtitle, composer, ChangedFlags.update(flags | 1));
        } else {
            SettingsScreenKt.drawSwitchRow(title, subtitle, composer, ChangedFlags.update(flags | 1));
        }
        return Unit.INSTANCE;
    }
}

final class IconLabelRestart implements Function2 {
    final String title;
    final ImageVector icon;
    final long tint;
    final SfSymbolIcon action;
    final ComposableLambda content;
    final int flags;
    /**
     * Passed to drawIconLabel as is; only flags goes through ChangedFlags.update.
     */
    final int defaultMask;

    IconLabelRestart(String title, ImageVector icon, long tint, SfSymbolIcon action, ComposableLambda content, int flags, int defaultMask) {
        this.title = title;
        this.icon = icon;
        this.tint = tint;
        this.action = action;
        this.content = content;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        SettingsScreenKt.drawIconLabel(title, icon, tint, action, content, composer, ChangedFlags.update(flags | 1), defaultMask);
        return Unit.INSTANCE;
    }
}

/**
 * Two constructors fill the same three Object slots: one with a dismiss callback, modifier and
 * padding for kind 7, the other with three strings; the kind chosen must match the constructor
 * used, or the casts in invoke throw.
 */
final class ComposableThunk implements Function2 {
    final Object first;
    final Object second;
    final Object third;
    final int flags;
    final int kind;

    ComposableThunk(Function1 onDismiss, Modifier modifier, Padding contentPadding, int flags, int kind) {
        this.first = onDismiss;
        this.second = modifier;
        this.third = contentPadding;
        this.flags = flags;
        this.kind = kind;
    }

    ComposableThunk(int flags, int kind, String latestVersion, String updateLabel, String version) {
        this.first = latestVersion;
        this.second = updateLabel;
        this.third = version;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (kind == 7) {
            SettingsScreenKt.showFeedbackButton((Function1) first, (Modifier) second, (Padding) third, composer, ChangedFlags.update(flags | 1));
        } else {
            // The slots are reordered here: drawTitleBlock receives version, latestVersion and
            // updateLabel, in that order, so the string constructor's fifth argument comes first.
            SettingsScreenKt.drawTitleBlock((String) third, (String) first, (String) second, composer, ChangedFlags.update(flags | 1));
        }
        return Unit.INSTANCE;
    }
}

/** showPanel's card content (kind 2: the panel's content) and its restart block (kind 3). */
final class PanelContent implements Function2 {
    final ComposableLambda content;
    final int flags;
    final int kind;

    PanelContent(ComposableLambda content, int kind) {
        // The content form (kind 2) never reads flags, so this constructor leaves them at 0.
        this(content, 0, kind);
    }

    PanelContent(ComposableLambda content, int flags, int kind) {
        this.content = content;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Kind 3 restarts showPanel with the stored content; any other kind acts as the panel's
        // content itself.
        if (kind == 3) {
            SettingsScreenKt.showPanel(content, composer, ChangedFlags.update(flags | 1));
        } else if ((((Integer) changed) & 3) != 2 || !composer.getSkipping()) {
            // The content is called with 0 as its own changed flags.
            content.invoke(composer, 0);
        } else {
            // skipToGroupEnd leaves the previously composed content in place instead of running it
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
