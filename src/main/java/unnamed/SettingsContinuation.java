/*
 * Holds the suspended state of MaintenanceRepository.saveSettings between resumptions. Each resume
 * stores the result, sets the top bit of label, and re-enters saveSettings with null and itself.
 * The settings and pendingKey fields are not written in this class.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MaintenanceSettingsRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public MaintenanceSettingsRequest settings;
    public String pendingKey;
    public final MaintenanceRepository owner;

    public SettingsContinuation(MaintenanceRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSettings(null, this);
    }
}
