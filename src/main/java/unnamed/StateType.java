package unnamed;

import kotlinx.coroutines.NotCompleted;

/** kotlinx.coroutines' NotCompleted (the state of a cancellable continuation that has not completed), under the name ActiveState implements. */
public interface StateType extends NotCompleted {
}
