package unnamed;

/**
 * ActionRunner's actions 0 to 5 (the head unit's light, lock, power, AC, auto and loop-mode switches) and the two
 * constructors that build them. No code of the recovered app constructs them, and the commands they run are not part of
 * it, so they stand here, out of the build (build/excluded-sources.txt).
 */
final class ActionRunnerUnreached {
    final Object invoke(Object object) {
        switch (this.stateIndex) {
            case 0: {
                String sourceText = (String) object;
                String mode;
                // Only three labels map to a named mode. Every other label, including an unknown
                // one, sends "off".
                switch (sourceText) {
                    case "\u8fd1\u5149\u706f":
                        mode = "low_beam";
                        break;
                    case "\u4f4d\u7f6e\u706f":
                        mode = "position";
                        break;
                    case "\u81ea\u52a8":
                        mode = "auto";
                        break;
                    default:
                        mode = "off";
                        break;
                }
                // For example, the first label gives mode "low_beam" and key
                // "set_light_mode_low_beam".
                String key = "set_light_mode_".concat(mode);
                // The progress message reuses the raw label, so it shows the passed text even when
                // the mode fell back to "off".
                String message = "\u6b63\u5728\u8bbe\u7f6e".concat(sourceText);
                ClientModeCall call = new ClientModeCall(this.apiClient, mode, null, 2);
                CloseUtils.runCommand(this.confirmRequired, this.scope, this.controlState, this.onSuccess, this.onFailure,
                        this.apiClient, this.busyState, this.repository, this.refreshState, this.lockState,
                        this.resultState, this.acState, this.windowState, this.sideState, this.hornState,
                        this.lightState, this.sessionState, (MutableState) this.listener, (MutableState) this.context,
                        (MutableState) this.keyController, (MutableState) this.set, key, message, call);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u9501\u8f66" : "\u6b63\u5728\u89e3\u9501";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 0);
                // ValueSetter's selector does not follow the case number: it is 2, 1, 3 and 0 for
                // cases 1 to 4. Keep each pairing as written.
                ValueSetter update = new ValueSetter(enabled, this.controlState, 2);
                // controlState sits at a different argument position in each of cases 1 to 4. Edit
                // these calls one by one rather than copying one call's argument order into
                // another.
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.resultState, this.acState, this.windowState, this.sideState, this.hornState,
                        this.controlState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_door_lock", message, call, update);
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5f00\u542f\u7a7a\u8c03\u7535\u6e90"
                        : "\u6b63\u5728\u5173\u95ed\u7a7a\u8c03\u7535\u6e90";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 1);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 1);
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.controlState, this.resultState, this.acState, this.windowState, this.sideState,
                        this.hornState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_power", message, call, update);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5f00\u542f AC \u5236\u51b7"
                        : "\u6b63\u5728\u5173\u95ed AC \u5236\u51b7";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 2);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 3);
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.resultState, this.controlState, this.acState, this.windowState, this.sideState,
                        this.hornState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_ac", message, call, update);
                return Unit.INSTANCE;
            }
            case 4: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5f00\u542f\u81ea\u52a8\u6a21\u5f0f"
                        : "\u6b63\u5728\u5173\u95ed\u81ea\u52a8\u6a21\u5f0f";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 3);
                ValueSetter update = new ValueSetter(enabled, this.controlState, 0);
                CloseUtils.runToggleCommand(this.confirmRequired, this.scope, this.busyState, this.onSuccess,
                        this.onFailure, this.apiClient, this.refreshState, this.repository, this.lockState,
                        this.resultState, this.acState, this.controlState, this.windowState, this.sideState,
                        this.hornState, this.lightState, this.sessionState, (MutableState) this.listener,
                        (MutableState) this.context, (MutableState) this.keyController, (MutableState) this.set,
                        "set_auto", message, call, update);
                return Unit.INSTANCE;
            }
            case 5: {
                boolean enabled = (Boolean) object;
                String message = enabled ? "\u6b63\u5728\u5207\u6362\u4e3a\u5185\u5faa\u73af"
                        : "\u6b63\u5728\u5207\u6362\u4e3a\u5916\u5faa\u73af";
                ClientToggleCall call = new ClientToggleCall(this.apiClient, enabled, null, 4);
                // Unlike cases 1 to 4, no ValueSetter is built here, so this action supplies no
                // local update. Like case 0, it goes through runCommand.
                CloseUtils.runCommand(this.confirmRequired, this.scope, this.controlState, this.onSuccess, this.onFailure,
                        this.apiClient, this.busyState, this.repository, this.refreshState, this.lockState,
                        this.resultState, this.acState, this.windowState, this.sideState, this.hornState,
                        this.lightState, this.sessionState, (MutableState) this.listener, (MutableState) this.context,
                        (MutableState) this.keyController, (MutableState) this.set, "set_loop_mode", message, call);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * stateIndex should be 0 to 5 with this constructor, because the default branch casts the last
     * four fields to other types.
     */
    public ActionRunnerUnreached(Pan3ApiClient apiClient, MutableState controlState, boolean confirmRequired, CoroutineScope scope,
            MutableState busyState, Function1 onSuccess, Function1 onFailure, MutableState refreshState,
            Pan3Repository repository, MutableState lockState, MutableState resultState, MutableState acState,
            MutableState windowState, MutableState sideState, MutableState hornState, MutableState lightState,
            MutableState sessionState, MutableState listener, MutableState context, MutableState keyController,
            MutableState set, int stateIndex) {
        this.stateIndex = stateIndex;
        this.apiClient = apiClient;
        this.controlState = controlState;
        this.confirmRequired = confirmRequired;
        this.scope = scope;
        this.busyState = busyState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.refreshState = refreshState;
        this.repository = repository;
        this.lockState = lockState;
        this.resultState = resultState;
        this.acState = acState;
        this.windowState = windowState;
        this.sideState = sideState;
        this.hornState = hornState;
        this.lightState = lightState;
        this.sessionState = sessionState;
        this.listener = listener;
        this.context = context;
        this.keyController = keyController;
        this.set = set;
    }

    /**
     * Differs from the constructor above only in parameter order. The many MutableState arguments
     * share one type, so a swapped argument still compiles.
     */
    public ActionRunnerUnreached(Pan3ApiClient apiClient, boolean confirmRequired, CoroutineScope scope, MutableState controlState,
            Function1 onSuccess, Function1 onFailure, MutableState busyState, Pan3Repository repository,
            MutableState refreshState, MutableState lockState, MutableState resultState, MutableState acState,
            MutableState windowState, MutableState sideState, MutableState hornState, MutableState lightState,
            MutableState sessionState, MutableState listener, MutableState context, MutableState keyController,
            MutableState set, int stateIndex) {
        this.stateIndex = stateIndex;
        this.apiClient = apiClient;
        this.confirmRequired = confirmRequired;
        this.scope = scope;
        this.controlState = controlState;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.busyState = busyState;
        this.repository = repository;
        this.refreshState = refreshState;
        this.lockState = lockState;
        this.resultState = resultState;
        this.acState = acState;
        this.windowState = windowState;
        this.sideState = sideState;
        this.hornState = hornState;
        this.lightState = lightState;
        this.sessionState = sessionState;
        this.listener = listener;
        this.context = context;
        this.keyController = keyController;
        this.set = set;
    }

}
