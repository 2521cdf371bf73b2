/*
 * Renders a subscription card as one column. The column holds a header row with a section title
 * and either a loading indicator or a status badge, then the title and description texts, an
 * optional error or success row, a row of two purchase buttons and a full-width sync button. The
 * busy state gates all three buttons. The sync handler receives the busy, error and success
 * states, so the messages it writes appear here on the next recomposition. Click handlers are kept
 * in the composer's remembered slots and rebuilt only when the objects they capture change.
 */
package unnamed;

import android.content.Context;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.SubscriptionStatusDTO;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The MutableState fields are read during composition, so a write to any of them recomposes this
 * content.
 */
public final class SubscriptionContent implements mx0 {
    public final String title;
    public final String description;
    public final CoroutineScope scope;
    public final Pan3Repository repository;
    public final Pan3ApiClient apiClient;
    public final Function1 statusCallback;
    public final Function1 syncCallback;
    public final SubscriptionStatusDTO status;
    public final long accentColor;
    public final String statusLabel;
    public final MutableState loading;
    public final MutableState errorMessage;
    public final MutableState successMessage;
    public final Context context;
    public final Function1 purchaseCallback;
    public final MutableState busy;

    public SubscriptionContent(String title, String description, CoroutineScope scope, Pan3Repository repository, Pan3ApiClient apiClient, Function1 statusCallback, Function1 syncCallback, SubscriptionStatusDTO status, long accentColor, String statusLabel, MutableState loading, MutableState errorMessage, MutableState successMessage, Context context, Function1 purchaseCallback, MutableState busy) {
        this.title = title;
        this.description = description;
        this.scope = scope;
        this.repository = repository;
        this.apiClient = apiClient;
        this.statusCallback = statusCallback;
        this.syncCallback = syncCallback;
        this.status = status;
        this.accentColor = accentColor;
        this.statusLabel = statusLabel;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.successMessage = successMessage;
        this.context = context;
        this.purchaseCallback = purchaseCallback;
        this.busy = busy;
    }

    @Override
    public final Object j(Object o, Object o1) {
        Composer composer = (Composer) o;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // nothing is emitted and the previous output stays. Otherwise the whole card is rebuilt.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 modifier = gv1.a;
            // Padding of 18 surrounds the whole card.
            Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
            wy columnPolicy = uy.a(new oj(14.0F), vh2.n, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, paddedModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            // Each composer.d0() below is paired with a later composer.endNode(), and each
            // composer.Z(key) with a composer.endReplaceGroup(). Any branch added or removed must keep both
            // pairings balanced.
            composer.startReusableNode();
            // On first composition a new layout node is created; later compositions reuse the node
            // already in place, so the number and order of nodes must match between passes.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ad setPolicy = f10.e;
            ha0.E(composer, setPolicy, columnPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, columnLocals);
            ad setHash = f10.f;
            // The compound key hash is written only on insert or when it differs from the
            // remembered one, so ordinary recompositions skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                z32.t(columnHash, composer, columnHash, setHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            // Header row: section title, spacer and status badge
            kn centerVertically = vh2.l;
            fr2 headerPolicy = er2.a(qj.a, centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = d24.s0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setPolicy, headerPolicy);
            ha0.E(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                z32.t(headerHash, composer, headerHash, setHash);
            }
            ha0.E(composer, setModifier, headerModifier);
            IconLabelHelper.sectionTitle("订阅权益", fx2.p(), IconType.CalendarBadgeClock, composer, 390);
            gr2 rowScope = gr2.a;
            // The weighted spacer takes the leftover width and pushes the spinner or badge to the
            // end of the row.
            f11.d(composer, gr2.a(rowScope, modifier, 1.0F));
            // The spinner shows only on a first load. Once a status exists, the badge stays
            // visible during reloads; for example, loading true with a non-null status still draws
            // the label.
            if ((Boolean) this.loading.getValue() && this.status == null) {
                // The two branches use different group keys, so the composer never reuses one
                // branch's slots for the other.
                composer.startReplaceGroup(402711362);
                ey3.g(androidx.compose.foundation.layout.d.m(modifier, 18.0F), 0L, 2.0F, composer, 390, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(402841655);
                long badgeFontSize = px3.z(12);
                FontWeight badgeWeight = kw0.h;
                Modifier clippedModifier = oq2.o(modifier, xq2.a);
                long color = this.accentColor;
                // The badge background is the accent colour at 0.12 alpha inside the clipped
                // shape, with padding of 10 and 6. The text itself uses the full accent colour.
                Modifier badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(clippedModifier, fy.b(0.12F, color), oj2.a), 10.0F, 6.0F);
                oa3.b(this.statusLabel, badgeModifier, color, badgeFontSize, badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.endReplaceGroup();
            }
            composer.endNode();
            long titleFontSize = px3.z(20);
            FontWeight titleWeight = kw0.h;
            oa3.b(this.title, null, 0L, titleFontSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
            // The description colour is read from the current ColorScheme, so it follows the
            // theme.
            long descriptionColor = ky.getS((ColorScheme) composer.consume(ly.a));
            oa3.b(this.description, null, descriptionColor, px3.z(13), null, null, 0L, null, px3.z(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            MutableState errorState = this.errorMessage;
            String error = (String) errorState.getValue();
            MutableState successState = this.successMessage;
            // Error wins over success: when both are set only the error row is drawn, and the
            // success text stays hidden until the error is cleared.
            if (error != null) {
                composer.startReplaceGroup(-1902147026);
                fr2 messagePolicy = er2.a(new oj(8.0F), centerVertically, composer, 54);
                int messageHash = composer.getCompoundKeyHash();
                CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                Modifier messageModifier = d24.s0(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, setPolicy, messagePolicy);
                ha0.E(composer, setLocals, messageLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), messageHash)) {
                    z32.t(messageHash, composer, messageHash, setHash);
                }
                ha0.E(composer, setModifier, messageModifier);
                ImageVector errorIcon = j14.m0();
                long errorColor = hy.e;
                j14.F(3120, 0, errorColor, composer, errorIcon, androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
                // The state is read again here, and a null at this point would render as an empty
                // string.
                String errorText = (String) errorState.getValue();
                if (errorText == null) {
                    errorText = "";
                }
                oa3.b(errorText, null, errorColor, px3.z(12), null, null, 0L, null, px3.z(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                if ((String) successState.getValue() != null) {
                    composer.startReplaceGroup(-1901691233);
                    fr2 messagePolicy = er2.a(new oj(8.0F), centerVertically, composer, 54);
                    int messageHash = composer.getCompoundKeyHash();
                    CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
                    Modifier messageModifier = d24.s0(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, setPolicy, messagePolicy);
                    ha0.E(composer, setLocals, messageLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), messageHash)) {
                        z32.t(messageHash, composer, messageHash, setHash);
                    }
                    ha0.E(composer, setModifier, messageModifier);
                    ImageVector sealIcon = ha0.n();
                    SfSymbolIcon checkmarkSeal = IconType.CheckmarkSeal;
                    long successColor = hy.f;
                    j14.E(sealIcon, checkmarkSeal, successColor, androidx.compose.foundation.layout.d.m(modifier, 18.0F), composer, 3120);
                    String successText = (String) successState.getValue();
                    if (successText == null) {
                        successText = "";
                    }
                    oa3.b(successText, null, successColor, px3.z(12), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.endNode();
                } else {
                    // With no message, an empty group with its own key is still opened, so the
                    // shared endReplaceGroup below closes a group on every path.
                    composer.startReplaceGroup(-1924782544);
                }
                composer.endReplaceGroup();
            }
            // Purchase buttons row
            fr2 buttonPolicy = er2.a(new oj(10.0F), vh2.k, composer, 6);
            int buttonHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonModifier = d24.s0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setPolicy, buttonPolicy);
            ha0.E(composer, setLocals, buttonLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonHash)) {
                z32.t(buttonHash, composer, buttonHash, setHash);
            }
            ha0.E(composer, setModifier, buttonModifier);
            MutableState busyState = this.busy;
            // All three buttons read the same busy state, so one operation in progress disables
            // purchase, lifetime and sync together.
            boolean purchaseEnabled = !(Boolean) busyState.getValue();
            // The bitwise | instead of || makes every changed() call run. Each call compares and
            // records its argument in its own slot, and skipping one would shift the slots that
            // later calls read.
            boolean purchaseChanged = composer.changedInstance(this.context) | composer.changed(this.repository) | composer.changed(this.statusCallback) | composer.changed(this.purchaseCallback);
            Object purchaseAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The handler is recreated only when a captured input changed or the slot was still
            // empty. The last argument, 0 here and 1 for the lifetime button, selects the
            // PurchaseHandler variant.
            if (purchaseChanged || purchaseAction == empty) {
                purchaseAction = new PurchaseHandler(this.context, this.repository, this.statusCallback, this.purchaseCallback, 0);
                composer.updateRememberedValue(purchaseAction);
            }
            Function0 purchaseClick = (Function0) purchaseAction;
            // Weight 1 on both purchase buttons splits the row evenly, and the string tags the
            // button so it can be located.
            Modifier purchaseModifier = androidx.compose.ui.platform.a.a(gr2.a(rowScope, modifier, 1.0F), "profile.subscription.purchase");
            Object purchaseSemantics = composer.rememberedValue();
            // This semantics lambda captures only a constant, so it is created once and never
            // replaced.
            if (purchaseSemantics == empty) {
                purchaseSemantics = new DispatchFunction2(10);
                composer.updateRememberedValue(purchaseSemantics);
            }
            IconLabelHelper.actionButton(false, purchaseEnabled, purchaseClick, rv2.a(purchaseModifier, false, (Function1) purchaseSemantics), 0.0F, 0.0F, ConnectionPools.purchaseLabel, composer, 1572870, 48);
            boolean lifetimeEnabled = !(Boolean) busyState.getValue();
            boolean lifetimeChanged = composer.changedInstance(this.context) | composer.changed(this.repository) | composer.changed(this.statusCallback) | composer.changed(this.purchaseCallback);
            Object lifetimeAction = composer.rememberedValue();
            if (lifetimeChanged || lifetimeAction == empty) {
                lifetimeAction = new PurchaseHandler(this.context, this.repository, this.statusCallback, this.purchaseCallback, 1);
                composer.updateRememberedValue(lifetimeAction);
            }
            Function0 lifetimeClick = (Function0) lifetimeAction;
            Modifier lifetimeModifier = androidx.compose.ui.platform.a.a(gr2.a(rowScope, modifier, 1.0F), "profile.subscription.purchase.lifetime");
            Object lifetimeSemantics = composer.rememberedValue();
            if (lifetimeSemantics == empty) {
                lifetimeSemantics = new DispatchFunction2(11);
                composer.updateRememberedValue(lifetimeSemantics);
            }
            IconLabelHelper.actionButton(true, lifetimeEnabled, lifetimeClick, rv2.a(lifetimeModifier, false, (Function1) lifetimeSemantics), 0.0F, 0.0F, ConnectionPools.lifetimeLabel, composer, 1572870, 48);
            composer.endNode();
            // Sync button
            boolean syncEnabled = !(Boolean) busyState.getValue();
            // The sync handler also depends on the scope and the API client, so it has its own
            // change check instead of reusing the purchase one.
            boolean syncChanged = composer.changedInstance(this.scope) | composer.changed(this.repository) | composer.changedInstance(this.apiClient) | composer.changed(this.statusCallback) | composer.changed(this.syncCallback);
            Object syncAction = composer.rememberedValue();
            if (syncChanged || syncAction == empty) {
                // Passing the busy, error and success states lets the sync work update them
                // directly, which re-renders the message row and the button states here.
                syncAction = new SubscriptionSyncHandler(this.scope, this.repository, this.apiClient, this.statusCallback, this.syncCallback, busyState, errorState, successState);
                composer.updateRememberedValue(syncAction);
            }
            Function0 syncClick = (Function0) syncAction;
            // The sync button is sized with fraction 1.0 outside the button row, so it spans the
            // column instead of sharing space.
            Modifier syncModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(modifier, 1.0F), "profile.subscription.sync");
            Object syncSemantics = composer.rememberedValue();
            if (syncSemantics == empty) {
                syncSemantics = new DispatchFunction2(12);
                composer.updateRememberedValue(syncSemantics);
            }
            // The button content is a composable lambda keyed -67801999 that reads busyState, so
            // its look can change with the busy flag.
            IconLabelHelper.actionButton(false, syncEnabled, syncClick, rv2.a(syncModifier, false, (Function1) syncSemantics), 0.0F, 0.0F, ay3.U(-67801999, new SyncButtonContent(busyState, 0), composer), composer, 1572870, 48);
            // This closes the outer column node opened first; the header and button rows were
            // closed at their own endNode calls.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
