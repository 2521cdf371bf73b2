/*
 * Compose content with two variants built from an optional maintenance overview and a tap action.
 * Variant 0 draws a padded column containing one home-card row titled for vehicle maintenance. Its
 * subtitle is derived from the overview's status list, and the row calls `onAction` when used. The
 * subtitle falls back to a general prompt when the overview or its list is null, and to a
 * no-status message when the list is empty. With one entry it describes that entry; with several
 * it describes the most severe one, ranked by status ordinal. Variant 1 passes the overview and
 * action to `MaintenanceOverviewCard`.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceStatusDTO;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceCardContent implements Function2 {
    public final int variant;
    public final MaintenanceOverviewDTO overview;
    public final Function0 onAction;

    /**
     * Creates variant 0, the inline card row.
     */
    public MaintenanceCardContent(MaintenanceOverviewDTO maintenanceOverviewDTO, Function0 function0) {
        this.variant = 0;
        this.overview = maintenanceOverviewDTO;
        this.onAction = function0;
    }

    /**
     * The int argument is ignored, so this constructor always creates variant 1, the delegating
     * branch.
     */
    public MaintenanceCardContent(MaintenanceOverviewDTO maintenanceOverviewDTO, Function0 function0, int r3) {
        this.variant = 1;
        this.overview = maintenanceOverviewDTO;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String string;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierK = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 18.0F, 12.0F);
                    // Column with top arrangement and start alignment; the card row below is its
                    // only child.
                    MeasurePolicy measurePolicyA = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int iHashCodeO = composer.getCompoundKeyHash();
                    CompositionLocalMap localValuesMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierS0 = ModifierMaterializer.materialize(composer, modifierK);
                    NodeFn nodeConstructor = ComposeNodeFns.CONSTRUCTOR;
                    // On first composition a layout node is created, otherwise the existing node
                    // is reused. It is closed by the `endNode` after the card row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, measurePolicyA);
                    BaseNode.set(composer, ComposeNodeFns.SET_LOCALS, localValuesMap);
                    NodeSetter setKeyHash = ComposeNodeFns.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the remembered hash
                    // differs.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCodeO))) {
                        CommonUtils2.setIndexedMark(iHashCodeO, composer, iHashCodeO, setKeyHash);
                    }
                    BaseNode.set(composer, ComposeNodeFns.SET_MODIFIER, modifierS0);
                    MaintenanceOverviewDTO maintenanceOverviewDTO = this.overview;
                    if (maintenanceOverviewDTO != null) {
                        List<MaintenanceStatusDTO> status = maintenanceOverviewDTO.getStatus();
                        // A null list gives the same general prompt as a null overview, while an
                        // empty list is reported as having no status, so missing data and no
                        // entries read differently.
                        if (status == null) {
                            string = "查看保养计划、记录、校准和服务器提醒";
                        } else {
                            Iterator it = status.iterator();
                            if (!it.hasNext()) {
                                string = "暂无保养状态";
                            } else {
                                Object next = it.next();
                                // A single entry needs no ranking. If that entry is null, the
                                // no-status message is used.
                                if (!it.hasNext()) {
                                    MaintenanceStatusDTO maintenanceStatusDTO = (MaintenanceStatusDTO) next;
                                    if (maintenanceStatusDTO == null) {
                                        string = "暂无保养状态";
                                    } else {
                                        MaintenanceServiceItem serviceItem = maintenanceStatusDTO.getServiceItem();
                                        // Builds "name：label", falling back to a generic item name
                                        // when the entry has no service item.
                                        string = CommonUtils2.concatThree(serviceItem != null ? serviceItem.name : "保养项目", "：", maintenanceStatusDTO.getStatusKind().label);
                                    }
                                } else {
                                    // Lower status ordinals are more urgent and rank higher
                                    int iMaintenanceSeverityRank;
                                    // Ordinals 0 to 4 map to ranks 5 down to 1. Any other ordinal
                                    // calls `WhenBranches.noMatch()` and the method returns null
                                    // instead of `Unit`.
                                    switch (((MaintenanceStatusDTO) next).getStatusKind().ordinal()) {
                                        case 0:
                                            iMaintenanceSeverityRank = 5;
                                            break;
                                        case 1:
                                            iMaintenanceSeverityRank = 4;
                                            break;
                                        case 2:
                                            iMaintenanceSeverityRank = 3;
                                            break;
                                        case 3:
                                            iMaintenanceSeverityRank = 2;
                                            break;
                                        case 4:
                                            iMaintenanceSeverityRank = 1;
                                            break;
                                        default:
                                            WhenBranches.noMatch();
                                            return null;
                                    }
                                    // A do-while is used because at least one more element is
                                    // known to exist at this point.
                                    do {
                                        Object next2 = it.next();
                                        int iMaintenanceSeverityRank2;
                                        switch (((MaintenanceStatusDTO) next2).getStatusKind().ordinal()) {
                                            case 0:
                                                iMaintenanceSeverityRank2 = 5;
                                                break;
                                            case 1:
                                                iMaintenanceSeverityRank2 = 4;
                                                break;
                                            case 2:
                                                iMaintenanceSeverityRank2 = 3;
                                                break;
                                            case 3:
                                                iMaintenanceSeverityRank2 = 2;
                                                break;
                                            case 4:
                                                iMaintenanceSeverityRank2 = 1;
                                                break;
                                            default:
                                                WhenBranches.noMatch();
                                                return null;
                                        }
                                        // Strict less-than means ties keep the earlier entry. For
                                        // ordinals [2, 0, 0] the ranks are 3, 5, 5: the second
                                        // entry replaces the first (3 < 5), and the third does not
                                        // (5 < 5 is false).
                                        if (iMaintenanceSeverityRank < iMaintenanceSeverityRank2) {
                                            next = next2;
                                            iMaintenanceSeverityRank = iMaintenanceSeverityRank2;
                                        }
                                    } while (it.hasNext());
                                    MaintenanceStatusDTO maintenanceStatusDTO2 = (MaintenanceStatusDTO) next;
                                    // The selected entry is null-checked again before its service
                                    // item and status label are used.
                                    if (maintenanceStatusDTO2 == null) {
                                        string = "暂无保养状态";
                                    } else {
                                        MaintenanceServiceItem serviceItem2 = maintenanceStatusDTO2.getServiceItem();
                                        string = CommonUtils2.concatThree(serviceItem2 != null ? serviceItem2.name : "保养项目", "：", maintenanceStatusDTO2.getStatusKind().label);
                                    }
                                }
                            }
                        }
                    } else {
                        string = "查看保养计划、记录、校准和服务器提醒";
                    }
                    ImageVector maintenanceIcon = VehicleIcons.maintenanceIcon();
                    long accent = Palette.accentSecondary;
                    SfSymbolIcon defaultSymbol = SfSymbolIcon.Default;
                    // Builds the card from the title, the derived subtitle, the maintenance icon
                    // and the secondary accent color; `onAction` is the row's tap handler.
                    SubscriptionComponents.profileActionRow(new HomeCard("车辆保养", string, maintenanceIcon, accent, 16), this.onAction, composer, 0);
                    // Closes the column node opened at the start of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are read but not used; `interleaveBits(1)` supplies the flags
                // passed to the overview card.
                SharedHelpers.MaintenanceOverviewCard(this.overview, this.onAction, composer2, ComposeUtils.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
