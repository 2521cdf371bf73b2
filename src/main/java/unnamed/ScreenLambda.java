/*
 * Runs one of several small function bodies, chosen by id. Most ids are Compose content lambdas
 * that take the Composer and an Integer of changed flags, and draw an icon, a text or a small
 * column of texts. Ids 0 and 23 to 26 fold over coroutine context elements, taking an accumulator
 * and an element. Any other id compares its two arguments for equality. The id is fixed at
 * construction, so an instance runs the same branch on every call.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.ContinuationInterceptor;
import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.coroutines.ContinuationInterceptor.Key;

public final class ScreenLambda implements mx0 {
   /**
    * Read on every call to j; ids with no case of their own, such as 17, 19 and 21, reach the
    * default equality branch.
    */
   public final int id;

   public ScreenLambda(int id) {
      this.id = id;
   }

   /**
    * Returns Unit for the Compose branches, a String for id 0, a CoroutineContext for 23, 25 and
    * 26, the Boolean accumulator for 24, and a Boolean equality result for any other id.
    */
   @Override
   public final Object j(Object arg0, Object arg1) {
      int id = this.id;
      Object emptyValue = Composer.Companion.getEmpty();
      // Base modifier that the layout branches extend with padding, size and fill calls before
      // materializing it.
      gv1 modifierCompanion = gv1.a;
      Unit unit = Unit.INSTANCE;
      // The id picks which of the merged lambda bodies runs.
      switch (id) {
         case 0: {
            String acc = (String) arg0;
            CoroutineContext.Element element = (CoroutineContext.Element) arg1;
            // getClass makes a null accumulator or element fail with a NullPointerException before
            // any string is built.
            acc.getClass();
            element.getClass();
            // Builds a comma-separated list: with acc empty the element's text is returned alone,
            // while acc = "A" and an element printing as B give "A, B".
            return acc.length() == 0 ? element.toString() : new StringBuilder(acc).append(", ").append(element).toString();
         }
         case 1: {
            Composer composer = (Composer) arg0;
            // When the low two bits of the changed flags equal 2 and the composer reports it may
            // skip, the group is skipped and its previous output kept; otherwise the content is
            // emitted. Every Compose branch below repeats this same check.
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Passes the icon from x6.b0 and its label string to j14.F; case 18 makes the
               // identical call.
               j14.F(48, 12, 0L, composer, x6.b0(), null, "返回");
            }
            return unit;
         }
         case 2: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               j14.F(48, 12, 0L, composer, ws1.o(), null, "刷新远程车机");
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               j14.F(48, 12, 0L, composer, oy3.J(), null, "统计");
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same call as case 3, so ids 3 and 4 render identically.
               j14.F(48, 12, 0L, composer, oy3.J(), null, "统计");
            }
            return unit;
         }
         case 5: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Emits one text through oa3.b, with the remaining style arguments passed as zero,
               // null or false.
               oa3.b("门锁控制方式", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               oa3.b("数字钥匙", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 7: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The modifier, measure policy, compound key hash and composition locals are all
               // gathered before the node is started, because each is written into that node right
               // after it opens.
               Modifier layoutModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 18.0F);
               wy columnPolicy = uy.a(new oj(8.0F), vh2.n, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = d24.s0(composer, layoutModifier);
               g10.m0.getClass();
               b20 nodeFactory = f10.b;
               // Emit the layout node, or reuse the existing one.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // Setters run in a fixed order: policy, then locals, then key hash, then the
               // materialized modifier, each applied through its paired f10 setter.
               ha0.E(composer, f10.e, columnPolicy);
               ha0.E(composer, f10.d, locals);
               ad setKeyHash = f10.f;
               // The key hash is written only on first insertion or when the remembered value
               // differs from the current hash, so an unchanged node is not rewritten on
               // recomposition.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  z32.t(keyHash, composer, keyHash, setKeyHash);
               }
               ha0.E(composer, f10.c, materialized);
               FontWeight weight = kw0.h;
               // These two texts become the column's children: a heading coloured hy.f with weight
               // kw0.h, then a hint coloured from the ColorScheme read out of ly.a.
               oa3.b("暂时没有可补充的历史", null, hy.f, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131034);
               oa3.b("之后有保养时，直接在保养页记录即可。", null, ky.getS((ColorScheme) composer.consume(ly.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
               // Closes the node opened by startReusableNode; each start needs exactly one
               // endNode, or later nodes would be attached under the wrong parent.
               composer.endNode();
            }
            return unit;
         }
         case 8: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               oa3.b("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 9: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Icon only, from ha0.p, with a null label.
               q71.a(48, 12, 0L, composer, ha0.p(), null, null);
            }
            return unit;
         }
         case 10: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               oa3.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return unit;
         }
         case 11: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = wa1.t();
               // Icon from wa1.t tinted with hy.g.
               q71.a(3120, 4, hy.g, composer, icon, null, null);
            }
            return unit;
         }
         case 12: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Full-width column with vertical padding of 48 that shows ey3.g above a loading
               // message, using the same node sequence as case 7.
               Modifier layoutModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 0.0F, 48.0F, 1);
               wy columnPolicy = z32.f(12.0F, vh2.o, composer, 54);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = d24.s0(composer, layoutModifier);
               g10.m0.getClass();
               b20 nodeFactory = f10.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ha0.E(composer, f10.e, columnPolicy);
               ha0.E(composer, f10.d, locals);
               ad setKeyHash = f10.f;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  z32.t(keyHash, composer, keyHash, setKeyHash);
               }
               ha0.E(composer, f10.c, materialized);
               // ey3.g gets a size-36 modifier and the value 3.0F, and sits above the message text
               // in the column.
               ey3.g(androidx.compose.foundation.layout.d.m(modifierCompanion, 36.0F), 0L, 3.0F, composer, 390, 2);
               oa3.b("正在读取保养信息…", null, ky.getS((ColorScheme) composer.consume(ly.a)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
               composer.endNode();
            }
            return unit;
         }
         case 13: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = su2.n();
               // Icon from su2.n at size 19, tinted with the scheme's s colour, with "关闭" as its
               // label.
               q71.a(432, 0, ky.getS((ColorScheme) composer.consume(ly.a)), composer, icon, androidx.compose.foundation.layout.d.m(modifierCompanion, 19.0F), "关闭");
            }
            return unit;
         }
         case 14: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier layoutModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 18.0F);
               wy columnPolicy = uy.a(new oj(10.0F), vh2.n, composer, 54);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = d24.s0(composer, layoutModifier);
               g10.m0.getClass();
               b20 nodeFactory = f10.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // The setters are held in locals because the nested row below writes its own node
               // with the same four setters.
               ad setPolicy = f10.e;
               ha0.E(composer, setPolicy, columnPolicy);
               ad setLocals = f10.d;
               ha0.E(composer, setLocals, locals);
               ad setKeyHash = f10.f;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  z32.t(keyHash, composer, keyHash, setKeyHash);
               }
               ad setModifier = f10.c;
               ha0.E(composer, setModifier, materialized);
               // Nested row holding the icon and the title.
               fr2 rowPolicy = z32.A(8.0F, vh2.l, composer, 54);
               // The row repeats the column's node sequence with its own policy and key hash and
               // the plain base modifier, all while the column node is still open.
               int rowKeyHash = composer.getCompoundKeyHash();
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = d24.s0(composer, modifierCompanion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ha0.E(composer, setPolicy, rowPolicy);
               ha0.E(composer, setLocals, rowLocals);
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                  z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
               }
               ha0.E(composer, setModifier, rowModifier);
               ImageVector icon = ay3.J();
               SfSymbolIcon style = SfSymbolIcon.EnvelopeFill;
               ProvidableCompositionLocal colorSchemeLocal = ly.a;
               // Icon and title both take the q colour from the same ColorScheme local, so they
               // always share a tint.
               j14.E(icon, style, ky.getQ((ColorScheme) composer.consume(colorSchemeLocal)), androidx.compose.foundation.layout.d.m(modifierCompanion, 18.0F), composer, 3120);
               oa3.b("意见反馈", null, ky.getQ((ColorScheme) composer.consume(colorSchemeLocal)), px3.z(17), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
               // Ends the row, so the following text becomes the row's sibling inside the column
               // rather than a child of the row.
               composer.endNode();
               oa3.b("请优先附上机型、Android 版本、问题步骤和截图，这样更容易快速定位。", null, ky.getS((ColorScheme) composer.consume(colorSchemeLocal)), px3.z(13), null, null, 0L, null, px3.z(19), 0, false, 0, 0, null, null, composer, 3078, 6, 130034);
               // Ends the column opened at the start of this branch; the two endNode calls match
               // the two startReusableNode calls.
               composer.endNode();
            }
            return unit;
         }
         case 15: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier layoutModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 18.0F);
               wy columnPolicy = uy.a(new oj(14.0F), vh2.n, composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = d24.s0(composer, layoutModifier);
               g10.m0.getClass();
               b20 nodeFactory = f10.b;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ha0.E(composer, f10.e, columnPolicy);
               ha0.E(composer, f10.d, locals);
               ad setKeyHash = f10.f;
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  z32.t(keyHash, composer, keyHash, setKeyHash);
               }
               ha0.E(composer, f10.c, materialized);
               // Four numbered steps, each given to wf2.z as a number, a title and a detail line,
               // stacked in the column.
               wf2.z("1", "登录后查看车辆页", "先确认续航、SOC 和车辆位置是否正常。", composer, 438);
               wf2.z("2", "行程与充电页查看历史", "两页都支持刷新和详情查看。", composer, 438);
               wf2.z("3", "在我的页管理支持与偏好", "可以复制 VIN、打开 FAQ、调整二次确认。", composer, 438);
               wf2.z("4", "远程按钮默认可用", "远程操作按钮默认可点击；只有对应请求正在处理中时才会临时禁用。", composer, 438);
               composer.endNode();
            }
            return unit;
         }
         case 16: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ImageVector icon = su2.n();
               // Icon from su2.n coloured fy.c, with "关闭全屏预览" as its label.
               j14.F(432, 8, fy.c, composer, icon, null, "关闭全屏预览");
            }
            return unit;
         }
         case 18: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               j14.F(48, 12, 0L, composer, x6.b0(), null, "返回");
            }
            return unit;
         }
         case 20: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               j14.F(48, 12, 0L, composer, j14.i0(), null, "分享充电详情");
            }
            return unit;
         }
         case 22: {
            Composer composer = (Composer) arg0;
            if ((((Integer) arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Same icon pattern as case 1, with the icon from i44.m and its own label.
               j14.F(48, 12, 0L, composer, i44.m(), null, "更多导航方式");
            }
            return unit;
         }
         case 23: {
            // Adds an element to a context, keeping the interceptor last.
            CoroutineContext acc = (CoroutineContext) arg0;
            CoroutineContext.Element element = (CoroutineContext.Element) arg1;
            // result starts as the element itself, which is the answer whenever nothing else
            // remains in acc.
            CoroutineContext result = element;
            acc.getClass();
            result.getClass();
            // Removing any element with the same key first makes the new element replace it rather
            // than appear twice.
            CoroutineContext remaining = acc.minusKey(element.getKey());
            CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            if (remaining != emptyContext) {
               Key interceptorKey = ContinuationInterceptor.Key;
               // When an interceptor is present it is pulled out and placed outermost, so it stays
               // last in the combined context.
               ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
               if (interceptor == null) {
                  result = new CombinedContext(remaining, element);
               } else {
                  CoroutineContext rest = remaining.minusKey(interceptorKey);
                  // If the interceptor was all that remained, the result is the element followed
                  // by the interceptor.
                  if (rest == emptyContext) {
                     result = new CombinedContext(result, interceptor);
                  } else {
                     // With acc = Job + Dispatcher and element Name, remaining keeps both, rest is
                     // Job, and the result is ((Job, Name), Dispatcher).
                     result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                  }
               }
            }
            return result;
         }
         case 24: {
            boolean booleanValue = (Boolean) arg0;
            CoroutineContext.Element element = (CoroutineContext.Element) arg1;
            // Returns the Boolean accumulator unchanged; the element is never consulted.
            return booleanValue;
         }
         case 25:
            // Ids 25 and 26 both add the element to the accumulator with CoroutineContext.plus.
            return ((CoroutineContext) arg0).plus((CoroutineContext.Element) arg1);
         case 26:
            return ((CoroutineContext) arg0).plus((CoroutineContext.Element) arg1);
         default:
            // Compares with Intrinsics.areEqual, which counts two nulls as equal and otherwise
            // uses equals.
            return Intrinsics.areEqual(arg0, arg1);
      }
   }

   /**
    * The first argument is ignored; only id is stored, just as in the one-argument constructor.
    */
   public ScreenLambda(int unused, int id) {
      this.id = id;
   }
}
