package unnamed;

import android.content.Context;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.SubscriptionStatusDTO;

/**
 * Subscription card body: a padded column holding a header row, title, description, at most one
 * message row, a row of two purchase buttons and a full-width sync button.
 */
public final class SubscriptionContent implements mx0 {
    public final String title;
    public final String description;
    public final m50 scope;
    public final Pan3Repository repository;
    public final Pan3ApiClient apiClient;
    public final kx0 statusCallback;
    public final kx0 syncCallback;
    public final SubscriptionStatusDTO status;
    public final long accentColor;
    public final String statusLabel;
    public final bx1 loading;
    public final bx1 errorMessage;
    public final bx1 successMessage;
    public final Context context;
    public final kx0 purchaseCallback;
    public final bx1 busy;

    public SubscriptionContent(String title, String description, m50 scope, Pan3Repository repository, Pan3ApiClient apiClient, kx0 statusCallback, kx0 syncCallback, SubscriptionStatusDTO status, long accentColor, String statusLabel, bx1 loading, bx1 errorMessage, bx1 successMessage, Context context, kx0 purchaseCallback, bx1 busy) {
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
        r10 composer = (r10) o;
        // Only the low two bits of the second argument are tested. Any value other than 2 always
        // runs the body, whatever composer.E() returns.
        if ((((Integer) o1).intValue() & 3) == 2 && composer.E()) {
            composer.T();
        } else {
            gv1 modifier = gv1.a;
            jv1 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
            wy columnPolicy = uy.a(new oj(14.0F), vh2.n, composer, 6);
            int columnHash = composer.P;
            h92 columnLocals = composer.n();
            jv1 columnModifier = d24.s0(composer, paddedModifier);
            g10.m0.getClass();
            b20 nodeFactory = f10.b;
            // Each composer.d0() below is paired with a later composer.r(true), and each
            // composer.Z(key) with a composer.r(false). Any branch added or removed must keep both
            // pairings balanced.
            composer.d0();
            // The same open sequence repeats for every node in this method. Keep the order: open,
            // policy, locals, hash, modifier.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            ad setPolicy = f10.e;
            ha0.E(composer, setPolicy, columnPolicy);
            ad setLocals = f10.d;
            ha0.E(composer, setLocals, columnLocals);
            ad setHash = f10.f;
            // The hash is written only on the O path or when the stored value differs from
            // columnHash.
            if (composer.O || !xa1.h(composer.O(), columnHash)) {
                z32.t(columnHash, composer, columnHash, setHash);
            }
            ad setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            // Header row: section title, spacer and status badge
            kn centerVertically = vh2.l;
            fr2 headerPolicy = er2.a(qj.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            h92 headerLocals = composer.n();
            jv1 headerModifier = d24.s0(composer, modifier);
            composer.d0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            ha0.E(composer, setPolicy, headerPolicy);
            ha0.E(composer, setLocals, headerLocals);
            if (composer.O || !xa1.h(composer.O(), headerHash)) {
                z32.t(headerHash, composer, headerHash, setHash);
            }
            ha0.E(composer, setModifier, headerModifier);
            IconLabelHelper.sectionTitle("订阅权益", fx2.p(), IconType.CalendarBadgeClock, composer, 390);
            gr2 rowScope = gr2.a;
            f11.d(composer, gr2.a(rowScope, modifier, 1.0F));
            // The spinner shows only while loading and no status has arrived. Once a status
            // exists, the badge stays visible during later reloads.
            if ((Boolean) this.loading.getValue() && this.status == null) {
                // Each branch uses its own group key, so switching between spinner and badge
                // replaces the group instead of reusing its slots.
                composer.Z(402711362);
                ey3.g(androidx.compose.foundation.layout.d.m(modifier, 18.0F), 0L, 2.0F, composer, 390, 2);
                composer.r(false);
            } else {
                composer.Z(402841655);
                long badgeFontSize = px3.z(12);
                kw0 badgeWeight = kw0.h;
                jv1 clippedModifier = oq2.o(modifier, xq2.a);
                long color = this.accentColor;
                jv1 badgeModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(clippedModifier, fy.b(0.12F, color), oj2.a), 10.0F, 6.0F);
                oa3.b(this.statusLabel, badgeModifier, color, badgeFontSize, badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
                composer.r(false);
            }
            composer.r(true);
            long titleFontSize = px3.z(20);
            kw0 titleWeight = kw0.h;
            oa3.b(this.title, null, 0L, titleFontSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120790);
            long descriptionColor = ((ky) composer.l(ly.a)).s;
            oa3.b(this.description, null, descriptionColor, px3.z(13), null, null, 0L, null, px3.z(19), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            bx1 errorState = this.errorMessage;
            String error = (String) errorState.getValue();
            bx1 successState = this.successMessage;
            // An error takes precedence over a success message. At most one message row is drawn.
            if (error != null) {
                composer.Z(-1902147026);
                fr2 messagePolicy = er2.a(new oj(8.0F), centerVertically, composer, 54);
                int messageHash = composer.P;
                h92 messageLocals = composer.n();
                jv1 messageModifier = d24.s0(composer, modifier);
                composer.d0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.l0();
                }
                ha0.E(composer, setPolicy, messagePolicy);
                ha0.E(composer, setLocals, messageLocals);
                if (composer.O || !xa1.h(composer.O(), messageHash)) {
                    z32.t(messageHash, composer, messageHash, setHash);
                }
                ha0.E(composer, setModifier, messageModifier);
                b81 errorIcon = j14.m0();
                long errorColor = hy.e;
                j14.F(3120, 0, errorColor, composer, errorIcon, androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
                String errorText = (String) errorState.getValue();
                // A null error reads as empty text.
                if (errorText == null) {
                    errorText = "";
                }
                oa3.b(errorText, null, errorColor, px3.z(12), null, null, 0L, null, px3.z(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                composer.r(true);
                composer.r(false);
            } else {
                if ((String) successState.getValue() != null) {
                    composer.Z(-1901691233);
                    fr2 messagePolicy = er2.a(new oj(8.0F), centerVertically, composer, 54);
                    int messageHash = composer.P;
                    h92 messageLocals = composer.n();
                    jv1 messageModifier = d24.s0(composer, modifier);
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    ha0.E(composer, setPolicy, messagePolicy);
                    ha0.E(composer, setLocals, messageLocals);
                    if (composer.O || !xa1.h(composer.O(), messageHash)) {
                        z32.t(messageHash, composer, messageHash, setHash);
                    }
                    ha0.E(composer, setModifier, messageModifier);
                    b81 sealIcon = ha0.n();
                    IconType checkmarkSeal = IconType.CheckmarkSeal;
                    long successColor = hy.f;
                    j14.E(sealIcon, checkmarkSeal, successColor, androidx.compose.foundation.layout.d.m(modifier, 18.0F), composer, 3120);
                    String successText = (String) successState.getValue();
                    if (successText == null) {
                        successText = "";
                    }
                    oa3.b(successText, null, successColor, px3.z(12), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.r(true);
                } else {
                    // When there is neither an error nor a success message, an empty group keeps
                    // the group structure the same as in the other branches. The r(false) after
                    // the if closes it.
                    composer.Z(-1924782544);
                }
                composer.r(false);
            }
            // Purchase buttons row
            fr2 buttonPolicy = er2.a(new oj(10.0F), vh2.k, composer, 6);
            int buttonHash = composer.P;
            h92 buttonLocals = composer.n();
            jv1 buttonModifier = d24.s0(composer, modifier);
            composer.d0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.l0();
            }
            ha0.E(composer, setPolicy, buttonPolicy);
            ha0.E(composer, setLocals, buttonLocals);
            if (composer.O || !xa1.h(composer.O(), buttonHash)) {
                z32.t(buttonHash, composer, buttonHash, setHash);
            }
            ha0.E(composer, setModifier, buttonModifier);
            bx1 busyState = this.busy;
            boolean purchaseEnabled = !(Boolean) busyState.getValue();
            // The click handler is rebuilt only when context, repository or either callback
            // changes, or when the slot is empty. The busy state is not a key.
            boolean purchaseChanged = composer.i(this.context) | composer.g(this.repository) | composer.g(this.statusCallback) | composer.g(this.purchaseCallback);
            Object purchaseAction = composer.O();
            cx empty = j10.a;
            if (purchaseChanged || purchaseAction == empty) {
                // The last argument picks the purchase variant. The lifetime button below passes
                // 1.
                purchaseAction = new PurchaseHandler(this.context, this.repository, this.statusCallback, this.purchaseCallback, 0);
                composer.i0(purchaseAction);
            }
            ix0 purchaseClick = (ix0) purchaseAction;
            // Each test tag names one button. The three tags must stay distinct.
            jv1 purchaseModifier = androidx.compose.ui.platform.a.a(gr2.a(rowScope, modifier, 1.0F), "profile.subscription.purchase");
            Object purchaseSemantics = composer.O();
            // The semantics lambda has no keys, so it is created once and reused on every later
            // pass.
            if (purchaseSemantics == empty) {
                purchaseSemantics = new DispatchFunction2(10);
                composer.i0(purchaseSemantics);
            }
            IconLabelHelper.actionButton(false, purchaseEnabled, purchaseClick, rv2.a(purchaseModifier, false, (kx0) purchaseSemantics), 0.0F, 0.0F, ConnectionPools.purchaseLabel, composer, 1572870, 48);
            // All three buttons read the same busy state, so they are enabled and disabled
            // together.
            boolean lifetimeEnabled = !(Boolean) busyState.getValue();
            boolean lifetimeChanged = composer.i(this.context) | composer.g(this.repository) | composer.g(this.statusCallback) | composer.g(this.purchaseCallback);
            Object lifetimeAction = composer.O();
            if (lifetimeChanged || lifetimeAction == empty) {
                lifetimeAction = new PurchaseHandler(this.context, this.repository, this.statusCallback, this.purchaseCallback, 1);
                composer.i0(lifetimeAction);
            }
            ix0 lifetimeClick = (ix0) lifetimeAction;
            jv1 lifetimeModifier = androidx.compose.ui.platform.a.a(gr2.a(rowScope, modifier, 1.0F), "profile.subscription.purchase.lifetime");
            Object lifetimeSemantics = composer.O();
            if (lifetimeSemantics == empty) {
                lifetimeSemantics = new DispatchFunction2(11);
                composer.i0(lifetimeSemantics);
            }
            IconLabelHelper.actionButton(true, lifetimeEnabled, lifetimeClick, rv2.a(lifetimeModifier, false, (kx0) lifetimeSemantics), 0.0F, 0.0F, ConnectionPools.lifetimeLabel, composer, 1572870, 48);
            composer.r(true);
            // Sync button
            boolean syncEnabled = !(Boolean) busyState.getValue();
            // The sync handler is keyed on scope, apiClient and syncCallback, as well as
            // repository and statusCallback. The busy, error and success states are passed to it
            // but are not keys.
            boolean syncChanged = composer.i(this.scope) | composer.g(this.repository) | composer.i(this.apiClient) | composer.g(this.statusCallback) | composer.g(this.syncCallback);
            Object syncAction = composer.O();
            if (syncChanged || syncAction == empty) {
                syncAction = new SyncHandler(this.scope, this.repository, this.apiClient, this.statusCallback, this.syncCallback, busyState, errorState, successState);
                composer.i0(syncAction);
            }
            ix0 syncClick = (ix0) syncAction;
            jv1 syncModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.d.e(modifier, 1.0F), "profile.subscription.sync");
            Object syncSemantics = composer.O();
            if (syncSemantics == empty) {
                syncSemantics = new DispatchFunction2(12);
                composer.i0(syncSemantics);
            }
            // The button content is given its own fixed key and reads the busy state itself.
            IconLabelHelper.actionButton(false, syncEnabled, syncClick, rv2.a(syncModifier, false, (kx0) syncSemantics), 0.0F, 0.0F, ay3.U(-67801999, new SyncButtonContent(busyState, 0), composer), composer, 1572870, 48);
            composer.r(true);
        }
        return ak3.a;
    }
}
