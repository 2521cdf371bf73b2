package unnamed;

import com.dream.pan3car.DrivingCockpitSnapshot;

/**
 * The kind value picks which composable gets rendered. The types that first and second are cast to
 * depend on that kind.
 */
public final class ActionLambda2 implements mx0 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * This overload stores obj in second and the function in first, which is the reverse of the
     * other constructors.
     */
    public ActionLambda2(Object obj, boolean z, FunctionBase function, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.flag = z;
        this.first = function;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int kind = this.kind;
        ak3 unit = ak3.a;
        Object second = this.second;
        Object first = this.first;
        boolean z = this.flag;
        // Every case passes interleaveBits(1) except case 3, which passes 7. The Integer argument
        // is only null-checked and never read.
        switch (kind) {
            case 0:
                ix0 action = (ix0) first;
                String str = (String) second;
                r10 composer = (r10) obj;
                ((Integer) obj2).getClass();
                HistoryScreenKt.addressPrivacyLabel(z, action, str, composer, ComposeUtils.interleaveBits(1));
                break;
            case 1:
                TabSpec tabSpec = (TabSpec) first;
                kx0 onSelect = (kx0) second;
                r10 composer2 = (r10) obj;
                ((Integer) obj2).getClass();
                HistoryScreenKt.tabRow(tabSpec, z, onSelect, composer2, ComposeUtils.interleaveBits(1));
                break;
            case 2:
                DrivingCockpitSnapshot drivingCockpitSnapshot = (DrivingCockpitSnapshot) first;
                Modifier3 modifier3 = (Modifier3) second;
                r10 composer3 = (r10) obj;
                ((Integer) obj2).getClass();
                CockpitRenderer.drawTirePressure(drivingCockpitSnapshot, z, modifier3, composer3, ComposeUtils.interleaveBits(1));
                break;
            case 3:
                String str2 = (String) second;
                kx0 onChange = (kx0) first;
                r10 composer4 = (r10) obj;
                ((Integer) obj2).getClass();
                WhitePoints.labelSwitch(str2, z, onChange, composer4, ComposeUtils.interleaveBits(7));
                break;
            case 4:
                VersionInfo versionInfo = (VersionInfo) second;
                ix0 action2 = (ix0) first;
                r10 composer5 = (r10) obj;
                ((Integer) obj2).getClass();
                SharedHelpers.VersionInfoSection(versionInfo, z, action2, composer5, ComposeUtils.interleaveBits(1));
                break;
            default:
                FloatEmitter floatEmitter = (FloatEmitter) first;
                Modifier3 modifier32 = (Modifier3) second;
                r10 composer6 = (r10) obj;
                ((Integer) obj2).getClass();
                AppHelpers.pullRefreshIndicator(z, floatEmitter, modifier32, composer6, ComposeUtils.interleaveBits(1));
                break;
        }
        return unit;
    }

    public ActionLambda2(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    public ActionLambda2(boolean z, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }
}
