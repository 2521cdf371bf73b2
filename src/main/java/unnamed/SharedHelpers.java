/*
 * Gathers small map, exception and coroutine-scope utilities together with three Compose pieces: a
 * maintenance overview card, a version row and the home settings screen. Each composable opens a
 * restart group and folds each argument's change state into dirty bits. It skips the body when
 * every argument is unchanged and skipping is allowed; otherwise it emits content. It then
 * registers a restart lambda carrying the original arguments. Composer slots are read by position,
 * so rememberedValue and changed calls must run in the same order on every pass. scopeOf adds a
 * ColorSpaceUtils.newJob element when a context lacks a Job, and cancelScope and isScopeActive
 * look that Job up by Job.Key.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dream.pan3car.LatestVersionDTO;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleHomeAppearanceConfig;
import com.dream.pan3car.VehicleHomeAppearanceStore;
import com.dream.pan3car.VehicleWidgetAppearanceConfig;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Every shown member is static; nothing here reads instance state.
 */
public abstract class SharedHelpers implements SharedHelperBase {
    /**
     * The four composable lambdas below are built once in the static block. Each wraps a
     * ContentRenderer with selector 1 to 4 and its own fixed group key, and each gets false as the
     * second argument.
     */
    public static final ComposableLambdaImpl completingState;
    public static final ComposableLambdaImpl cancellingState;
    public static final ComposableLambdaImpl finishingState;
    public static final ComposableLambdaImpl cancelledState;
    /** The auto door lock panel's 现场已执行, 现场未执行 and 标记当前锁车档位现场不可用. */
    public static final ComposableLambdaImpl samplePromptContent;
    /**
     * Holds the same object as cancellingState, just as samplePromptContent holds completingState.
     */
    public static final ComposableLambdaImpl sampleConfirmContent;
    /**
     * Holds the same object as cancelledState. finishingState has no alias.
     */
    public static final ComposableLambdaImpl completingWaitingChildren;

    static {
        // Each renderer and its lambda are created before the aliases below copy the fields.
        // Assigning the aliases first would store null, because static finals are set in textual
        // order.
        ContentRenderer k1 = new ContentRenderer(1);
        completingState = new ComposableLambdaImpl(-1951041808, false, k1);
        ContentRenderer k2 = new ContentRenderer(2);
        cancellingState = new ComposableLambdaImpl(-2085079257, false, k2);
        ContentRenderer k3 = new ContentRenderer(3);
        finishingState = new ComposableLambdaImpl(-2095741159, false, k3);
        ContentRenderer k4 = new ContentRenderer(4);
        cancelledState = new ComposableLambdaImpl(607218000, false, k4);
        samplePromptContent = completingState;
        sampleConfirmContent = cancellingState;
        completingWaitingChildren = cancelledState;
    }

    public static void addSuppressedSafely(Throwable e, Throwable e1) {
        try {
            // The getClass calls act as null checks. A null argument throws NullPointerException
            // here, and the catch passes it on unwrapped.
            e.getClass();
            e1.getClass();
            // Self-suppression is skipped because Throwable.addSuppressed rejects its own instance
            // with IllegalArgumentException.
            if (e != e1) {
                Integer version;
                // When PlatformVersion.sdkInt is null, the fallback constant is far above 19, so
                // the direct call is taken. Only a known level below 19 goes through reflection.
                if (((version = PlatformVersion.sdkInt) != null ? version : 65542) >= 19) {
                    e.addSuppressed(e1);
                } else {
                    // On the reflective path, a null cached Method makes this a no-op. An
                    // exception from invoke reaches the catch below.
                    Method addSuppressed = SuppressedAccess.addSuppressedMethod;
                    if (addSuppressed != null) {
                        addSuppressed.invoke(e, e1);
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unwrapped. The throw keyword only satisfies
            // Java's definite-return rules, since rethrowUnchecked never returns.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown with no
     * ClassCastException and no wrapping, even when checked. It always throws; the
     * RuntimeException return type only lets callers put throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Turns an expected entry count into an initial capacity that stays under a 0.75 load factor.
     * Negative input is returned as is, counts below 3 get one extra slot, and counts from 2^30
     * upward saturate at Integer.MAX_VALUE. Example: 4 gives 4 / 0.75 + 1 = 6.33, truncated to 6;
     * 2 gives 3.
     */
    public static int hashMapCapacity(int i) {
        if (i < 0) {
            return i;
        } else if (i < 3) {
            return i + 1;
        } else {
            return i < 1073741824 ? (int) ((float) i / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
    }


    /**
     * Entries are put in array order. A repeated key keeps the value from its last pair; in a
     * LinkedHashMap it keeps the position of its first pair. A null array or null element throws
     * NullPointerException.
     */
    public static final void putAllPairs(HashMap makeMapWithDefault, kotlin.Pair[] pairs) {
        int count = pairs.length;

        for (int index = 0; index < count; ++index) {
            kotlin.Pair pair = pairs[index];
            makeMapWithDefault.put(pair.getFirst(), pair.getSecond());
        }

    }

    /**
     * The map is sized by hashMapCapacity, so three pairs give capacity 5. With no pairs, the
     * shared EmptyMapHolder.INSTANCE is returned instead of a new map.
     */
    public static Map linkedMapOf(kotlin.Pair... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap(hashMapCapacity(pairs.length));
            putAllPairs(map, pairs);
            return map;
        } else {
            return EmptyMapHolder.INSTANCE;
        }

    }

    /**
     * A context that already has a Job is used as given. Otherwise the element from
     * ColorSpaceUtils.newJob is added, so cancelScope and isScopeActive find something under
     * Job.Key.
     */
    public static final CoroutineScope scopeOf(CoroutineContext context) {
        return new ScopeImpl(
                context.get(Job.Key) != null ? context
                        : context.plus(ColorSpaceUtils.newJob())
        );
    }

    // The helpers above under the names the app's callers use.
    public static Object runBlockingScope(Function2 block, Continuation continuation) {
        // Forwards to runScoped, so the block runs through CoroutineScopes.coroutineScope with the
        // given continuation.
        return runScoped(block, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        // Gives the same answer as isScopeActive, including true for a scope without a Job.
        return isScopeActive(scope);
    }

    public static CoroutineScope wrapWithDefaultContext(CoroutineContext context) {
        // Forwards to scopeOf; a context without a Job gets the new element added.
        return scopeOf(context);
    }

    public static Object getOrThrow(Object key, Map map) {
        // Unlike Map.get, this throws NoSuchElementException for an absent key. The exception is a
        // DefaultedMap, which answers every key with its implicit value.
        return getOrImplicitDefault(key, map);
    }

    public static void MaintenanceOverviewCard(MaintenanceOverviewDTO overview, Function0 onClick, Composer composer, int changed) {
        // Only renames maintenanceOverviewCard; the changed flags pass through untouched.
        maintenanceOverviewCard(overview, onClick, composer, changed);
    }

    /** Offset(x, y) as its packed long. */
    public static long offset(float x, float y) {
        // Both floats are packed by OffsetPacking.of.
        return OffsetPacking.of(x, y);
    }

    public static final void maintenanceOverviewCard(MaintenanceOverviewDTO maintenanceOverview, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1745382579);
        int dirty = changed;
        // Sets 4 when the overview differs, as an instance, from the one seen last pass, else 2.
        // onClick uses 32 and 16 the same way.
        if (composer.changedInstance(maintenanceOverview)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }

        if (composer.changedInstance(onClick)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }

        // Mask 19 keeps bit 0 and both unchanged marks. Equality with 18 means both arguments are
        // unchanged and bit 0 is clear, and only then, if the composer allows skipping, is the
        // card skipped. Example: changed 0 with both arguments the same gives dirty 18, which
        // skips.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            // The card content is a lambda remembered under key -786622992 that captures the
            // overview and onClick.
            AppHelpers.glassCard(
                    androidx.compose.foundation.layout.d.e(Modifier2.base, 1.0F),
                    30.0F,
                    false,
                    null,
                    UiKit.rememberLambda(-786622992, new MaintenanceCardContent(maintenanceOverview, onClick), composer),
                    composer,
                    24630,
                    12
            );
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup may return null. Only a non-null scope gets the restart lambda, which
        // receives the caller's original changed flags rather than dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MaintenanceCardContent(maintenanceOverview, onClick, changed));
        }

    }

    public static final void versionRow(AppVersionInfo versionInfo, boolean canReadFiles, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1211547284);
        int dirty = changed;
        // versionInfo and canReadFiles are compared by equality, and onClick as an instance. They
        // use the bit pairs 4/2, 32/16 and 256/128.
        if (composer.changed(versionInfo)) {
            dirty |= 4;
        } else {
            dirty |= 2;
        }

        if (composer.changed(canReadFiles)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }

        if (composer.changedInstance(onClick)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }

        // 147 keeps bit 0 plus the three unchanged marks. 146 means all three arguments are
        // unchanged and bit 0 is clear.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Modifier base = Modifier2.base;
            Modifier padded = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.e(base, 1.0F), 0.0F, 8.0F, 0.0F, 2.0F, 5);
            MeasurePolicy rowPolicy = CommonUtils2.rowPolicy(10.0F,
                    PushRegistrationHelper.centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ClampUtil.materializeModifier(composer, padded);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory factory = ComposeNodeFns.constructor;
            // A row node is created only while inserting. On later passes the existing node is
            // reused, and the setters below update its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setMeasurePolicy, rowPolicy);
            BaseNode.applySetter(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter keySetter = ComposeNodeFns.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids a setter call on every pass.
            if (composer.getInserting() || !ValueChecks.isEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, keySetter);
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setModifier, materialized);
            // The label is built from fixed text around versionName and buildNumber, in the
            // secondary text colour of LocalColors.
            StatusText.text(HashUtils.concat5("\u7248\u672c ", versionInfo.versionName,
                            "\uff08Build ", versionInfo.buildNumber, "\uff09"),
                    null,
                    ((AppColors) composer.consume(LocalColors.current)).secondaryTextColor,
                    CommonUtils.sp(12),
                    FontWeights.body,
                    null,
                    0L,
                    r83.a(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    130514);
            // canReadFiles is passed inverted. The flags keep dirty bits 7 to 9, onClick's change
            // state, which line up with onClick's slot as versionButton's third parameter. The
            // constant bits cover the other arguments.
            HomeSettingsHelpers.versionButton(false, !canReadFiles, onClick,
                    androidx.compose.foundation.layout.d.s(base, 132.0F, 0.0F, 2), 38.0F, 16.0F,
                    UiKit.rememberLambda(1505646947, new StatusLabelContent(1, canReadFiles), composer),
                    composer, dirty & 0x380 | 0x1b6c06, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the arguments, the original changed flags and the selector
            // 4.
            scope.updateScope(new ActionLambda2(versionInfo, canReadFiles, onClick, changed, 4));
        }

    }

    public static final void homeSettingsScreen(Pan3Repository configRepository, Pan3ApiClient apiClient, VehicleTrafficQuery homeViewModel, MaintenanceRepository maintenanceRepository, LazyListState bluetoothState, boolean maintenanceOverview, boolean canReadFiles, Function0 onEditTitle, Function0 onEditAvatar, Function1 onPickAvatar, Function0 onEditCarNumber, Function1 onPersistGreetingType, Function1 onPersistCustomGreeting, Composer composer, int changed) {
        composer.startRestartGroup(1437334541);
        int dirty;
        // The thirteen arguments produce change bits. The first ten fill dirty three bits apiece
        // from bit 1: configRepository uses 4/2, up to onPickAvatar at 2^29/2^28.
        if (composer.changed(configRepository)) {
            dirty = changed | 4;
        } else {
            dirty = changed | 2;
        }

        if (composer.changedInstance(apiClient)) {
            dirty |= 32;
        } else {
            dirty |= 16;
        }

        if (composer.changed(homeViewModel)) {
            dirty |= 256;
        } else {
            dirty |= 128;
        }

        if (composer.changedInstance(maintenanceRepository)) {
            dirty |= 2048;
        } else {
            dirty |= 1024;
        }

        if (composer.changed(bluetoothState)) {
            dirty |= 16384;
        } else {
            dirty |= 8192;
        }

        if (composer.changed(maintenanceOverview)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }

        if (composer.changed(canReadFiles)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }

        if (composer.changedInstance(onEditTitle)) {
            dirty |= 8388608;
        } else {
            dirty |= 4194304;
        }

        if (composer.changedInstance(onEditAvatar)) {
            dirty |= 67108864;
        } else {
            dirty |= 33554432;
        }

        if (composer.changedInstance(onPickAvatar)) {
            dirty |= 536870912;
        } else {
            dirty |= 268435456;
        }

        // dirty2 starts at 0, so the caller's flags are never folded in for onEditCarNumber,
        // onPersistGreetingType and onPersistCustomGreeting.
        int dirty2 = 0;
        if (composer.changedInstance(onEditCarNumber)) {
            dirty2 |= 4;
        } else {
            dirty2 |= 2;
        }

        if (composer.changedInstance(onPersistGreetingType)) {
            dirty2 |= 32;
        } else {
            dirty2 |= 16;
        }

        if (composer.changedInstance(onPersistCustomGreeting)) {
            dirty2 |= 256;
        } else {
            dirty2 |= 128;
        }

        // 0x12492493 keeps bit 0 and the ten unchanged marks in dirty; 306783378 is 0x12492492,
        // all ten unchanged with bit 0 clear. dirty2 gets the same 147/146 test as versionRow. The
        // body is skipped only when both tests pass and the composer allows skipping.
        if ((dirty & 0x12492493) != 306783378 || (dirty2 & 147) != 146 || !composer.getSkipping()) {
            Object[] noInputs = new Object[0];
            // Each saver factory is cached in its own slot before rememberSaveable, so the same
            // Function0 instance is passed every pass. These remember blocks must keep this order
            // because slots are read by position.
            Object cachedDialog = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedDialog == empty) {
                cachedDialog = new ProviderLambda(3);
                composer.updateRememberedValue(cachedDialog);
            }
            // showDialog holds the Boolean that decides whether the confirm dialog below is
            // composed. rememberSaveable keeps it across recreation.
            MutableState showDialog = (MutableState) SaveableHelpers.rememberSaveable(noInputs, null, (Function0) cachedDialog, composer, 0, 6);
            Object[] noInputs2 = new Object[0];
            Object cachedPayment = composer.rememberedValue();
            if (cachedPayment == empty) {
                cachedPayment = new ProviderLambda(4);
                composer.updateRememberedValue(cachedPayment);
            }
            // paymentFallback holds a nullable Boolean. Null means no alert; true and false choose
            // between the two title and message pairs below.
            MutableState paymentFallback = (MutableState) SaveableHelpers.rememberSaveable(noInputs2, null, (Function0) cachedPayment, composer, 0, 6);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composer.changed(context);
            Object cachedInfo = composer.rememberedValue();
            // Version info is loaded again only when the Context changes or nothing is remembered
            // yet.
            if (contextChanged || cachedInfo == empty) {
                cachedInfo = HomeSettingsHelpers.loadVersionInfo(context);
                composer.updateRememberedValue(cachedInfo);
            }
            AppVersionInfo versionInfo = (AppVersionInfo) cachedInfo;

            String greetingText;
            // A Java string switch calls hashCode, so greetingType must hold a non-null String.
            // carNumber and plate both show the car label. custom falls back to a fixed prompt
            // when the stored text is blank. nickname and any unknown value share the default
            // label.
            switch ((String) configRepository.greetingType.getValue()) {
                case "carNumber":
                    greetingText = configRepository.getCarLabel();
                    break;
                case "plate":
                    greetingText = configRepository.getCarLabel();
                    break;
                case "none":
                    greetingText = "\u4e0d\u663e\u793a";
                    break;
                case "custom":
                    greetingText = configRepository.getCustomGreeting();
                    if (StringsKt.isBlank(greetingText)) {
                        greetingText = "\u8bf7\u8f93\u5165\u81ea\u5b9a\u4e49\u6b22\u8fce\u8bcd";
                    }
                    break;
                case "nickname":
                default:
                    greetingText = "\u663e\u793a\u7528\u6237\u6635\u79f0";
            }

            // Both appearance configs are read from their stores on every pass that is not
            // skipped; unlike versionInfo, they are not remembered.
            VehicleHomeAppearanceConfig homeConfig = VehicleHomeAppearanceStore.loadAppearance(context);
            VehicleWidgetAppearanceConfig widgetConfig = VehicleWidgetAppearanceStore.loadConfig(context);
            ImageVector greetingIcon = ImageBox.greetingIcon();
            long greetingTint = Palette.greetingTint;
            SfSymbolIcon messageSymbol = SfSymbolIcon.MessageFill;
            // Each HomeCard takes tint, symbol, icon, title, summary and a string id, here
            // greeting.
            HomeCard greetingCard = new HomeCard(greetingTint, messageSymbol, greetingIcon, "\u9996\u9875\u6b22\u8fce\u8bcd", greetingText, "greeting");

            String imageSummary;
            // The summary only tells whether a custom home image is set, not which one.
            if (homeConfig.getHasCustomCarImage()) {
                imageSummary = "\u5f53\u524d\u4f7f\u7528\u81ea\u5b9a\u4e49\u9996\u9875\u8f66\u8f86\u56fe";
            } else {
                imageSummary = "\u5f53\u524d\u4f7f\u7528\u9ed8\u8ba4\u9996\u9875\u8f66\u8f86\u56fe";
            }
            ImageVector imageIcon = ExtraIcons.imageIcon();
            long imageTint = Palette.imageTint;
            SfSymbolIcon splitSymbol = SfSymbolIcon.RectangleSplit;
            HomeCard he1 = new HomeCard(imageTint, splitSymbol, imageIcon, "\u9996\u9875\u8f66\u8f86\u56fe\u7247\u66ff\u6362", imageSummary, "home-vehicle-image");

            String carLabel = configRepository.getCarLabel();
            ImageVector plateIcon = UiKit.plateIcon();
            long plateTint = Palette.plateTint;
            SfSymbolIcon carSymbol = SfSymbolIcon.CarFill;
            HomeCard he3 = new HomeCard(plateTint, carSymbol, plateIcon, "\u8f66\u724c\u663e\u793a", carLabel, "plate");

            String effectiveWatermarkText = widgetConfig.getEffectiveWatermarkText();
            String widgetImage = widgetConfig.getHasCustomCarImage() ? "\u81ea\u5b9a\u4e49\u8f66\u8f86\u56fe\u7247"
                    : "\u9ed8\u8ba4\u8f66\u8f86\u56fe\u7247";
            // Filling a fixed five-slot array sets the list order: greeting, home image, plate,
            // widget, shortcut.
            HomeCard[] cards = new HomeCard[5];
            cards[0] = greetingCard;
            cards[1] = he1;
            cards[2] = he3;
            // Example: watermark text W with the default image gives the fixed prefix, W, a
            // middle-dot separator and the default-image label.
            String widgetSummary = HashUtils.concat4("\u80cc\u666f\u6587\u5b57 ", effectiveWatermarkText, " \u00b7 ", widgetImage);
            ImageVector widgetIcon = ExtraIcons.imageIcon();
            long widgetTint = Palette.widgetTint;
            // The widget card reuses splitSymbol from the home-image card, but it calls
            // ExtraIcons.imageIcon again.
            cards[3] = new HomeCard(widgetTint, splitSymbol, widgetIcon, "\u5c0f\u7ec4\u4ef6\u914d\u7f6e", widgetSummary, "widget-config");
            cards[4] = new HomeCard(AccentColors.highlight, SfSymbolIcon.Default, AppIcons.shortcutIcon(), "\u6dfb\u52a0\u5230\u684c\u9762\u5feb\u6377\u65b9\u5f0f", "\u628a\u5e38\u7528\u8f66\u8f86\u64cd\u4f5c\u56fa\u5b9a\u5230\u684c\u9762", "desktop-shortcut");

            List primaryActions = ListHelpers.listOf(cards);
            boolean darkTheme = Lazies.isDarkTheme(composer);
            long backgroundColor = ((AppColors) composer.consume(LocalColors.current)).backgroundColor;
            Modifier fillMaxSize = androidx.compose.foundation.layout.d.c;
            fillMaxSize.getClass();
            // The dark-theme flag and the theme background colour both go into the
            // BackgroundPainter applied to fillMaxSize.
            Modifier background = androidx.compose.ui.draw.a.a(fillMaxSize, new BackgroundPainter(backgroundColor, darkTheme));
            MeasurePolicy boxPolicy = BoxHelpers.boxPolicy(PushRegistrationHelper.topStart, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ClampUtil.materializeModifier(composer, background);
            DefaultsHolder.defaultValue.getClass();
            NodeFactory factory = ComposeNodeFns.constructor;
            // This is the same create-or-reuse sequence as in versionRow, here for the outer box.
            // The box holds the list and both dialog groups until endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setMeasurePolicy, boxPolicy);
            BaseNode.applySetter(composer, ComposeNodeFns.setLocalMap, localMap);
            NodeSetter keySetter = ComposeNodeFns.setCompositeKeyHash;
            if (composer.getInserting() || !ValueChecks.isEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, keySetter);
            }
            BaseNode.applySetter(composer, ComposeNodeFns.setModifier, materialized);
            Insets contentPadding = new Insets(18.0F, 12.0F, 18.0F, 34.0F);
            SpacedArrangement spacing = new SpacedArrangement(18.0F);
            // The list content is rebuilt when anything it captures changed. Bit tests cover
            // configRepository, onPersistCustomGreeting, onPersistGreetingType, onPickAvatar,
            // homeViewModel, canReadFiles, onEditTitle, maintenanceOverview and onEditAvatar. The
            // composer checks the others. Non-short-circuit | runs every changed call on each
            // pass, keeping their slots aligned.
            boolean contentInvalid = (dirty & 0xe) == 4 | (dirty2 & 0x380) == 256 | composer.changedInstance(apiClient)
                    | (dirty2 & 0x70) == 32 | composer.changed(paymentFallback)
                    | (0x70000000 & dirty) == 536870912 | (dirty & 0x380) == 256
                    | composer.changedInstance(maintenanceRepository) | composer.changed(primaryActions)
                    | composer.changedInstance(context)
                    | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608
                    | composer.changed(showDialog) | composer.changed(versionInfo)
                    | (0x70000 & dirty) == 131072 | (0xe000000 & dirty) == 67108864;
            Object content = composer.rememberedValue();
            if (contentInvalid || content == empty) {
                HomeListContent listContent = new HomeListContent(configRepository, onPersistCustomGreeting, apiClient,
                        onPersistGreetingType, paymentFallback, onPickAvatar, homeViewModel, maintenanceRepository,
                        primaryActions, context, canReadFiles, onEditTitle, showDialog, versionInfo,
                        maintenanceOverview, onEditAvatar);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            // dirty >> 9 & 0x70 moves bluetoothState's bits 13 to 15 into bits 4 to 6, its slot as
            // lazyColumn's second argument. For example, a dirty mark of 16384 becomes 32.
            LayoutHelpers.lazyColumn(fillMaxSize, bluetoothState, contentPadding, spacing, null, null, false,
                    (Function1) content, composer, dirty >> 9 & 0x70 | 0x6186, 232);

            // The shown and hidden branches use different replace-group keys, so the dialog's
            // cached callbacks are dropped once showDialog turns false.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(775918272);
                // (dirty2 & 0xe) == 4 means onEditCarNumber changed, so DismissAndRun is rebuilt
                // around the new callback.
                boolean confirmInvalid = composer.changed(showDialog) | (dirty2 & 0xe) == 4;
                Object cachedConfirm = composer.rememberedValue();
                if (confirmInvalid || cachedConfirm == empty) {
                    cachedConfirm = new DismissAndRun(onEditCarNumber, showDialog, 4);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                boolean dialogChanged = composer.changed(showDialog);
                Object cachedDismiss = composer.rememberedValue();
                if (dialogChanged || cachedDismiss == empty) {
                    // Dismiss is a StateSetter on showDialog with selector 8, cached separately
                    // from the confirm callback.
                    cachedDismiss = new StateSetter(showDialog, 8);
                    composer.updateRememberedValue(cachedDismiss);
                }
                HistoryScreenKt.confirmDialog(new ConfirmRequest("\u624b\u52a8\u8fdb\u5165\u4eea\u8868\u76d8", "\u5f3a\u5236\u6a2a\u5c4f\u8fdb\u5165\u9a7e\u9a76\u4eea\u8868\u76d8", "\u8fdb\u5165", onConfirm), (Function0) cachedDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(753023439);
            }
            composer.endReplaceGroup();

            Boolean paymentCopied = (Boolean) paymentFallback.getValue();
            // Keys 776234099 and 776234100 keep the null and non-null cases in separate slot
            // groups.
            if (paymentCopied == null) {
                composer.startReplaceGroup(776234099);
            } else {
                composer.startReplaceGroup(776234100);
                boolean copied = paymentCopied;
                String dialogTitle = copied ? "\u652f\u4ed8\u5730\u5740\u5df2\u590d\u5236"
                        : "\u8bf7\u4f7f\u7528\u7cfb\u7edf\u6d4f\u89c8\u5668";
                String dialogMessage = copied
                        ? "\u652f\u4ed8\u9875\u9762\u672a\u80fd\u81ea\u52a8\u6253\u5f00\uff0c\u5730\u5740\u5df2\u590d\u5236\u5230\u526a\u8d34\u677f\u3002\u8bf7\u6253\u5f00\u7cfb\u7edf\u6d4f\u89c8\u5668\uff0c\u7c98\u8d34\u5730\u5740\u540e\u8bbf\u95ee\u3002"
                        : "\u652f\u4ed8\u9875\u9762\u672a\u80fd\u81ea\u52a8\u6253\u5f00\uff0c\u8bf7\u6253\u5f00\u7cfb\u7edf\u6d4f\u89c8\u5668\u540e\u91cd\u65b0\u70b9\u51fb\u8d2d\u4e70\u3002";
                // Confirm and dismiss are StateSetter instances on paymentFallback with selectors
                // 9 and 10. Each is cached in its own slot and rebuilt when that state object
                // changes.
                boolean paymentChanged = composer.changed(paymentFallback);
                Object cachedConfirm = composer.rememberedValue();
                if (paymentChanged || cachedConfirm == empty) {
                    cachedConfirm = new StateSetter(paymentFallback, 9);
                    composer.updateRememberedValue(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                boolean paymentChanged2 = composer.changed(paymentFallback);
                Object cachedDismiss = composer.rememberedValue();
                if (paymentChanged2 || cachedDismiss == empty) {
                    cachedDismiss = new StateSetter(paymentFallback, 10);
                    composer.updateRememberedValue(cachedDismiss);
                }
                DialogHelpers.alertDialog(dialogTitle, dialogMessage, "\u77e5\u9053\u4e86", onConfirm, (Function0) cachedDismiss,
                        null, null, 0L, false, false, false, null, composer, 384, 0, 4064);
            }
            composer.endReplaceGroup();
            // The box node closes only after both dialog groups, so they are composed within it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // As in the other composables, the restart lambda carries every argument and the original
        // changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HomeSettingsRestart(configRepository, apiClient, homeViewModel, maintenanceRepository, bluetoothState, maintenanceOverview, canReadFiles, onEditTitle, onEditAvatar, onPickAvatar, onEditCarNumber, onPersistGreetingType, onPersistCustomGreeting, changed));
        }


    }

    public static final void cancelScope(CoroutineScope scope, CancellationException e) {
        // Cancels the Job found under Job.Key with the given cause and returns at once. Only a
        // scope with no Job reaches Logger2.errorWith, which gets the scope and a fixed message.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(e);
            return;
        }
        Logger2.errorWith(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    public static final Object runScoped(Function2 block, Continuation continuation) {
        // Runs block through CoroutineScopes.coroutineScope, suspending with the given
        // continuation.
        return CoroutineScopes.coroutineScope(block, continuation);
    }

    public static Object getOrImplicitDefault(Object key, Map map) {
        // A DefaultedMap returns implicitValue() without ever looking up the key.
        if (map instanceof DefaultedMap) {
            return ((DefaultedMap) map).implicitValue();
        }
        Object value = map.get(key);
        // A null result counts only when containsKey confirms the key. A key mapped to null
        // returns null; an absent key b throws with the message "Key b is missing in the map."
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static final boolean isScopeActive(CoroutineScope scope) {
        // Reports the Job's isActive. A scope with no Job is treated as active and gets true.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            return job.isActive();
        }
        return true;
    }
}
