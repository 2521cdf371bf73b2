package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** A view model's viewModelScope, as the Java click actions (TaskRunner) ask for it. */
object ViewModelScopeProvider {
    @JvmStatic
    fun scopeOf(model: ViewModel) = model.viewModelScope
}
