/*
 * Composable content for the vehicle location card. j lays out a padded column that holds a header
 * row with a tinted badge and a fixed label, then the title and subtitle, an ey3.i element, and a
 * row pairing the icon with the address. Next come optional lines from two MutableStates and a row
 * of two action buttons. The first button runs a bm3 action built from the context, the scope and
 * most state holders. The second runs a VehicleActionTask built from the context, location, title
 * and onLocation. Each action is remembered until its tracked inputs change, and invoke adapts the
 * card's three-argument call onto j.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;

public final class VehicleLocationContent implements mx0, Function3<Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
   public final String tag;
   public final String subtitle;
   public final ImageVector icon;
   public final long iconTint;
   public final String address;
   /**
    * A null value hides the extra address line; any string is shown under the address row.
    */
   public final MutableState addressState;
   /**
    * A null value hides the second extra line, which is drawn in hy.e.
    */
   public final MutableState subtitleState;
   public final Context context;
   public final CoroutineScope scope;
   /**
    * A change in this holder is the only state change that rebuilds the refresh action.
    */
   public final MutableState locationReady;
   public final GeoPoint location;
   public final Function1 onLocation;
   /**
    * Holding true disables the refresh button, because the button's enabled argument is the
    * negation of this value.
    */
   public final MutableState enabledState;
   public final MutableState pendingState;
   public final MutableState errorState;
   public final MutableState resultState;
   public final MutableState selectedState;
   public final String title;

   public VehicleLocationContent(String title, String subtitle, ImageVector icon, long iconTint, String address, MutableState addressState, MutableState subtitleState, Context context, CoroutineScope scope, MutableState locationReady, GeoPoint location, Function1 onLocation, MutableState enabledState, MutableState pendingState, MutableState errorState, MutableState resultState, MutableState selectedState, String tag) {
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
      Composer composer = (Composer)composerArg;
      // The body is skipped only when the low two bits of the mask equal 2 and the composer also
      // reports it may skip; otherwise the whole tree below is emitted again.
      if ((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         gv1 modifier = gv1.a;

         // Outer column
         Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
         // Every node below repeats one sequence. It reads the compound key hash and the locals,
         // materialises the modifier, and starts a reusable node, creating it when inserting and
         // reusing it otherwise. It then sets the measure policy and locals, writes the key hash,
         // and sets the modifier last. Each setter must run between that node's start and its
         // endNode, or it lands on the wrong node.
         wy columnPolicy = uy.a(new oj(14.0F), vh2.n, composer, 6);
         int columnHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = d24.s0(composer, paddedModifier);
         g10.m0.getClass();
         b20 nodeConstructor = f10.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ad setMeasurePolicy = f10.e;
         ha0.E(composer, setMeasurePolicy, columnPolicy);
         ad setLocals = f10.d;
         ha0.E(composer, setLocals, columnLocals);
         ad setCompositeKeyHash = f10.f;
         // The key hash is written only when inserting or when the remembered value differs, so an
         // unchanged hash skips the update on recomposition.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
            z32.t(columnHash, composer, columnHash, setCompositeKeyHash);
         }

         ad setModifier = f10.c;
         ha0.E(composer, setModifier, columnModifier);

         // Header row with badge and titles
         kn centerVertically = vh2.l;
         fr2 headerPolicy = z32.A(10.0F, centerVertically, composer, 54);
         int headerHash = composer.getCompoundKeyHash();
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerModifier = d24.s0(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ha0.E(composer, setMeasurePolicy, headerPolicy);
         ha0.E(composer, setLocals, headerLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
            z32.t(headerHash, composer, headerHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, headerModifier);

         // The badge uses badgeColor twice: at 0.16 through fy.b for its fill, and directly as the
         // colour of the 21-unit ay3.F() icon inside it.
         Modifier badgeClip = oq2.o(androidx.compose.foundation.layout.d.m(modifier, 38.0F), xq2.a);
         long badgeColor = hy.c;
         Modifier badgeModifier = androidx.compose.foundation.a.b(badgeClip, fy.b(0.16F, badgeColor), oj2.a);
         at1 badgePolicy = yo.d(vh2.f, false);
         int badgeHash = composer.getCompoundKeyHash();
         CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
         Modifier badgeNodeModifier = d24.s0(composer, badgeModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ha0.E(composer, setMeasurePolicy, badgePolicy);
         ha0.E(composer, setLocals, badgeLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
            z32.t(badgeHash, composer, badgeHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, badgeNodeModifier);
         j14.F(3120, 0, badgeColor, composer, ay3.F(), androidx.compose.foundation.layout.d.m(modifier, 21.0F), null);
         // The first endNode closes the badge and the second closes the header row, so the title
         // and subtitle that follow are children of the outer column.
         composer.endNode();

         // The header label is a fixed string at size 17 with weight kw0.j_2.
         oa3.b("车辆位置", null, 0L, px3.z(17), kw0.j_2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
         composer.endNode();

         // The colour scheme is read from the composition local each time it is needed, so the
         // title, subtitle and line colours follow the current theme.
         ProvidableCompositionLocal colorSchemeLocal = ly.a;
         long titleColor = ky.getQ((ColorScheme) composer.consume(colorSchemeLocal));
         long titleSize = px3.z(14);
         FontWeight textWeight = kw0.g;
         String title = this.title;
         // The title uses scheme colour Q at size 14 and passes 2 in two of the extra slots where
         // the subtitle passes 0.
         oa3.b(title, null, titleColor, titleSize, textWeight, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120786);
         long subtitleColor = ky.getS((ColorScheme) composer.consume(colorSchemeLocal));
         long subtitleSize = px3.z(12);
         oa3.b(this.subtitle, null, subtitleColor, subtitleSize, textWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
         // The element between the titles and the address row is tinted with scheme colour Q at
         // 0.08.
         ey3.i(null, fy.b(0.08F, ky.getQ((ColorScheme) composer.consume(colorSchemeLocal))), 0.0F, composer, 0, 5);

         // Row with tinted icon and address text
         fr2 addressPolicy = z32.A(8.0F, centerVertically, composer, 54);
         int addressHash = composer.getCompoundKeyHash();
         CompositionLocalMap addressLocals = composer.getCurrentCompositionLocalMap();
         Modifier addressModifier = d24.s0(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ha0.E(composer, setMeasurePolicy, addressPolicy);
         ha0.E(composer, setLocals, addressLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), addressHash)) {
            z32.t(addressHash, composer, addressHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, addressModifier);
         Modifier iconModifier = androidx.compose.foundation.layout.d.m(modifier, 18.0F);
         long iconTint = this.iconTint;
         // The address text reuses iconTint as its colour, so the icon and the address always
         // share one colour.
         j14.F(3120, 0, iconTint, composer, this.icon, iconModifier, null);
         long addressSize = px3.z(13);
         long lineHeight = px3.z(18);
         // The address is drawn at size 13 with an 18-unit line height.
         oa3.b(this.address, null, iconTint, addressSize, textWeight, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
         // Closes the address row, so the optional lines below become children of the outer
         // column.
         composer.endNode();

         MutableState addressState = this.addressState;
         String addressValue = (String)addressState.getValue();
         // A null value still emits a replace group, with a key one below the present branch's, so
         // Compose can tell the two branches apart when the value toggles between null and a
         // string.
         if (addressValue == null) {
            composer.startReplaceGroup(-1653450686);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1653450685);
            oa3.b(addressValue, null, ky.getS((ColorScheme) composer.consume(colorSchemeLocal)), px3.z(13), kw0.f, null, 0L, null, px3.z(18), 2, false, 2, 0, null, null, composer, 199680, 3126, 119762);
            composer.endReplaceGroup();
         }

         MutableState subtitleState = this.subtitleState;
         String subtitleValue = (String)subtitleState.getValue();
         // Same pattern for the second optional line: an empty group when null, and hy.e text at
         // size 12 otherwise.
         if (subtitleValue == null) {
            composer.startReplaceGroup(-1652995234);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1652995233);
            oa3.b(subtitleValue, null, hy.e, px3.z(12), textWeight, null, 0L, null, px3.z(18), 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
            composer.endReplaceGroup();
         }

         // Row of action buttons
         oj buttonSpacing = new oj(12.0F);
         Modifier buttonRowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
         fr2 buttonRowPolicy = er2.a(buttonSpacing, vh2.k, composer, 6);
         int buttonRowHash = composer.getCompoundKeyHash();
         CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier buttonRowNodeModifier = d24.s0(composer, buttonRowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
         } else {
            composer.useNode();
         }

         ha0.E(composer, setMeasurePolicy, buttonRowPolicy);
         ha0.E(composer, setLocals, buttonRowLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
            z32.t(buttonRowHash, composer, buttonRowHash, setCompositeKeyHash);
         }

         ha0.E(composer, setModifier, buttonRowNodeModifier);
         MutableState enabledState = this.enabledState;
         boolean buttonEnabled = !(Boolean)enabledState.getValue();
         gr2 rowScope = gr2.a;
         // Both buttons receive the same gr2.a row-scope modifier built with 1.0F.
         Modifier refreshModifier = gr2.a(rowScope, modifier, 1.0F);
         Context context = this.context;
         // changed and changedInstance each read the composer's slots, so they run on every pass
         // in a fixed order before rememberedValue.
         boolean contextChanged = composer.changedInstance(context);
         CoroutineScope scope = this.scope;
         boolean scopeChanged = contextChanged | composer.changedInstance(scope);
         MutableState locationReady = this.locationReady;
         boolean refreshChanged = scopeChanged | composer.changed(locationReady);
         Object refreshAction = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // getEmpty marks a slot that was never written, so the first composition always builds
         // the action.
         if (refreshChanged || refreshAction == empty) {
            // Only context, scope and locationReady are checked above; a new instance of any other
            // captured holder alone keeps the old bm3.
            bm3 action = new bm3(context, enabledState, this.pendingState, addressState, this.errorState, scope, this.resultState, this.selectedState, subtitleState, locationReady, 1);
            composer.updateRememberedValue(action);
            refreshAction = action;
         }

         // The button content is a remembered composable lambda with key 1839663357 that wraps
         // LocateButtonContent over enabledState and tag.
         VehicleUiKt.ActionButton((Function0)refreshAction, refreshModifier, buttonEnabled, false, ay3.U(1839663357, new LocateButtonContent(enabledState, this.tag), composer), composer, 24576, 8);

         boolean openContextChanged = composer.changedInstance(context);
         GeoPoint location = this.location;
         // The open action is rebuilt when the context, location, title or onLocation changes;
         // title is the same field shown as the card title.
         boolean openChanged = openContextChanged | composer.changed(location) | composer.changed(title);
         Function1 onLocation = this.onLocation;
         boolean openActionChanged = openChanged | composer.changed(onLocation);
         Object openAction = composer.rememberedValue();
         if (openActionChanged || openAction == empty) {
            openAction = new VehicleActionTask(context, location, title, onLocation);
            composer.updateRememberedValue(openAction);
         }

         VehicleUiKt.ActionButton((Function0)openAction, gr2.a(rowScope, modifier, 1.0F), false, true, v00.d, composer, 27648, 4);
         // These two calls close the button row and then the outer column, balancing the two nodes
         // still open.
         composer.endNode();
         composer.endNode();
      }

      return Unit.INSTANCE;
   }

   /** As the map screen's glass card content (ey3.c), which hands its column scope first (its flags: bit 4 the scope). */
   @Override
   public final Object invoke(Object columnScope, Object composer, Object changed) {
      int flags = (Integer) changed;
      // Maps the card's flags onto j's mask. For example, 16 gives 2, which lets j skip; 17 gives
      // 1, 0 gives 0 and 1 gives 1.
      return this.j(composer, (flags & 17) == 16 ? 2 : flags & 1);
   }

   /** Kotlin's checked casts read the arity: the glass card calls it with three arguments. */
   @Override
   public final int getArity() {
      return 3;
   }
}
