package unnamed;

/**
 * kotlin.jvm.functions.Function2 under the name the digital-key page's content implements; it is the app's mx0,
 * as VehicleControlKt casts the lock sheet's choice (body 1).
 */
public interface BinaryFunction extends mx0 {
    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
