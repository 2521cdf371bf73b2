package unnamed;

import android.content.Context;

/**
 * Location card: a header with a badge and titles, an address row, optional address and subtitle
 * lines, and a row with refresh and open buttons.
 */
public final class VehicleLocationContent implements mx0 {
   public final String tag;
   public final String subtitle;
   public final b81 icon;
   public final long iconTint;
   public final String address;
   public final bx1 addressState;
   public final bx1 subtitleState;
   public final Context context;
   public final m50 scope;
   public final bx1 locationReady;
   public final zq2 location;
   public final kx0 onLocation;
   public final bx1 enabledState;
   public final bx1 pendingState;
   public final bx1 errorState;
   public final bx1 resultState;
   public final bx1 selectedState;
   public final String title;

   public VehicleLocationContent(String title, String subtitle, b81 icon, long iconTint, String address, bx1 addressState, bx1 subtitleState, Context context, m50 scope, bx1 locationReady, zq2 location, kx0 onLocation, bx1 enabledState, bx1 pendingState, bx1 errorState, bx1 resultState, bx1 selectedState, String tag) {
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.iconTint = iconTint;
      this.address = address;
      this.addressState = addressState;
      this.subtitleState = subtitleState;
      this.context = context;
      this.scope = scope;
      this.locationReady = locationReady;
      this.location = location;
      this.onLocation = onLocation;
      this.enabledState = enabledState;
      this.pendingState = pendingState;
      this.errorState = errorState;
      this.resultState = resultState;
      this.selectedState = selectedState;
      this.tag = tag;
   }

   @Override
   public final Object j(Object composerArg, Object changedArg) {
      r10 composer = (r10)composerArg;
      // When the low two bits equal 2 and the composer allows skipping, the whole card is skipped
      // and nothing below runs.
      if ((((Integer)changedArg).intValue() & 3) == 2 && composer.E()) {
         composer.T();
      } else {
         gv1 modifier = gv1.a;

         // Outer column
         jv1 paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
         wy columnPolicy = uy.a(new oj(14.0F), vh2.n, composer, 6);
         int columnHash = composer.P;
         h92 columnLocals = composer.n();
         jv1 columnModifier = d24.s0(composer, paddedModifier);
         g10.m0.getClass();
         b20 nodeConstructor = f10.b;
         // Every layout node here uses the same sequence. Start the node, create it when inserting
         // or reuse it otherwise, then set the measure policy, locals, key hash and modifier in
         // that order.
         composer.d0();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.l0();
         }

         ad setMeasurePolicy = f10.e;
         ha0.E(composer, setMeasurePolicy, columnPolicy);
         ad setLocals = f10.d;
         ha0.E(composer, setLocals, columnLocals);
         ad setCompositeKeyHash = f10.f;
         // The composite key hash is written only when inserting or when the stored value differs
         // from the current one.
         if (composer.O || !xa1.h(composer.O(), columnHash)) {
            z32.t(columnHash, composer, columnHash, setCompositeKeyHash);
         }

         ad setModifier = f10.c;
         ha0.E(composer, setModifier, columnModifier);

         // Header row with badge and titles
         kn centerVertically = vh2.l;
         fr2 headerPolicy = z32.A(10.0F, centerVertically, composer, 54);
         int headerHash = composer.P;
         h92 headerLocals = composer.n();
         jv1 headerModifier = d24.s0(composer, modifier);
         composer.d0();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.l0();
         }

         ha0.E(composer, setMeasurePolicy, headerPolicy);
         ha0.E(composer, setLocals, headerLocals);
         if (composer.O || !xa1.h(composer.O(), headerHash)) {
            z32.t(headerHash, composer, headerHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, headerModifier);

         jv1 badgeClip = oq2.o(androidx.compose.foundation.layout.d.m(modifier, 38.0F), xq2.a);
         long badgeColor = hy.c;
         jv1 badgeModifier = androidx.compose.foundation.a.b(badgeClip, fy.b(0.16F, badgeColor), oj2.a);
         at1 badgePolicy = yo.d(vh2.f, false);
         int badgeHash = composer.P;
         h92 badgeLocals = composer.n();
         jv1 badgeNodeModifier = d24.s0(composer, badgeModifier);
         composer.d0();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.l0();
         }

         ha0.E(composer, setMeasurePolicy, badgePolicy);
         ha0.E(composer, setLocals, badgeLocals);
         if (composer.O || !xa1.h(composer.O(), badgeHash)) {
            z32.t(badgeHash, composer, badgeHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, badgeNodeModifier);
         j14.F(3120, 0, badgeColor, composer, ay3.F(), androidx.compose.foundation.layout.d.m(modifier, 21.0F), null);
         // Closes the badge box. Every node started with d0 needs exactly one r(true), or the
         // composer's group structure goes out of step.
         composer.r(true);

         oa3.b("车辆位置", null, 0L, px3.z(17), kw0.j_2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
         // Closes the header row. The title and subtitle texts that follow belong to the outer
         // column.
         composer.r(true);

         ObserverFactory colorSchemeLocal = ly.a;
         long titleColor = ((ky)composer.l(colorSchemeLocal)).q;
         long titleSize = px3.z(14);
         kw0 textWeight = kw0.g;
         String title = this.title;
         oa3.b(title, null, titleColor, titleSize, textWeight, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
         long subtitleColor = ((ky)composer.l(colorSchemeLocal)).s;
         long subtitleSize = px3.z(12);
         oa3.b(this.subtitle, null, subtitleColor, subtitleSize, textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
         ey3.i(null, fy.b(0.08F, ((ky)composer.l(colorSchemeLocal)).q), 0.0F, composer, 0, 5);

         // Row with tinted icon and address text
         fr2 addressPolicy = z32.A(8.0F, centerVertically, composer, 54);
         int addressHash = composer.P;
         h92 addressLocals = composer.n();
         jv1 addressModifier = d24.s0(composer, modifier);
         composer.d0();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.l0();
         }

         ha0.E(composer, setMeasurePolicy, addressPolicy);
         ha0.E(composer, setLocals, addressLocals);
         if (composer.O || !xa1.h(composer.O(), addressHash)) {
            z32.t(addressHash, composer, addressHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, addressModifier);
         jv1 iconModifier = androidx.compose.foundation.layout.d.m(modifier, 18.0F);
         long iconTint = this.iconTint;
         j14.F(3120, 0, iconTint, composer, this.icon, iconModifier, null);
         long addressSize = px3.z(13);
         long lineHeight = px3.z(18);
         oa3.b(this.address, null, iconTint, addressSize, textWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
         composer.r(true);

         bx1 addressState = this.addressState;
         String addressValue = (String)addressState.getValue();
         if (addressValue == null) {
            // The null and non-null branches use distinct group keys, and both close with
            // r(false), so the group count stays the same whichever way the state goes.
            composer.Z(-1653450686);
            composer.r(false);
         } else {
            composer.Z(-1653450685);
            oa3.b(addressValue, null, ((ky)composer.l(colorSchemeLocal)).s, px3.z(13), kw0.f, null, 0L, null, px3.z(18), 2, false, 2, 0, null, null, composer, 199680, 3126, 119762);
            composer.r(false);
         }

         bx1 subtitleState = this.subtitleState;
         String subtitleValue = (String)subtitleState.getValue();
         if (subtitleValue == null) {
            // Same paired-group rule as the address line: separate keys for null and non-null, and
            // each branch closes its group.
            composer.Z(-1652995234);
            composer.r(false);
         } else {
            composer.Z(-1652995233);
            oa3.b(subtitleValue, null, hy.e, px3.z(12), textWeight, null, 0L, null, px3.z(18), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.r(false);
         }

         // Row of action buttons
         oj buttonSpacing = new oj(12.0F);
         jv1 buttonRowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
         fr2 buttonRowPolicy = er2.a(buttonSpacing, vh2.k, composer, 6);
         int buttonRowHash = composer.P;
         h92 buttonRowLocals = composer.n();
         jv1 buttonRowNodeModifier = d24.s0(composer, buttonRowModifier);
         composer.d0();
         if (composer.O) {
            composer.m(nodeConstructor);
         } else {
            composer.l0();
         }

         ha0.E(composer, setMeasurePolicy, buttonRowPolicy);
         ha0.E(composer, setLocals, buttonRowLocals);
         if (composer.O || !xa1.h(composer.O(), buttonRowHash)) {
            z32.t(buttonRowHash, composer, buttonRowHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, buttonRowNodeModifier);
         bx1 enabledState = this.enabledState;
         // The refresh button is enabled only while enabledState holds false.
         boolean buttonEnabled = !(Boolean)enabledState.getValue();
         gr2 rowScope = gr2.a;
         jv1 refreshModifier = gr2.a(rowScope, modifier, 1.0F);
         Context context = this.context;
         boolean contextChanged = composer.i(context);
         m50 scope = this.scope;
         boolean scopeChanged = contextChanged | composer.i(scope);
         bx1 locationReady = this.locationReady;
         boolean refreshChanged = scopeChanged | composer.g(locationReady);
         Object refreshAction = composer.O();
         cx empty = j10.a;
         // The refresh action is remembered. It is rebuilt only when the context, scope or
         // locationReady changed, or when nothing is stored yet (j10.a). Other captured states are
         // not part of the key.
         if (refreshChanged || refreshAction == empty) {
            bm3 action = new bm3(context, enabledState, this.pendingState, addressState, this.errorState, scope, this.resultState, this.selectedState, subtitleState, locationReady, 1);
            composer.i0(action);
            refreshAction = action;
         }

         VehicleUiKt.ActionButton((ix0)refreshAction, refreshModifier, buttonEnabled, false, ay3.U(1839663357, new hn3(enabledState, this.tag), composer), composer, 24576, 8);

         boolean openContextChanged = composer.i(context);
         zq2 location = this.location;
         // The title here is this.title, copied into a local above.
         boolean openChanged = openContextChanged | composer.g(location) | composer.g(title);
         kx0 onLocation = this.onLocation;
         boolean openActionChanged = openChanged | composer.g(onLocation);
         Object openAction = composer.O();
         // The open action is remembered under the same rule, keyed on context, location, title
         // and onLocation.
         if (openActionChanged || openAction == empty) {
            openAction = new VehicleActionTask(context, location, title, onLocation);
            composer.i0(openAction);
         }

         VehicleUiKt.ActionButton((ix0)openAction, gr2.a(rowScope, modifier, 1.0F), false, true, v00.d, composer, 27648, 4);
         // The first call closes the button row and the second closes the outer column, which
         // balances the two nodes still open.
         composer.r(true);
         composer.r(true);
      }

      return ak3.a;
   }
}
