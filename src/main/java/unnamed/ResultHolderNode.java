/*
 * Modifier node that returns itself as parent data, ignoring both the density and the incoming
 * data. Whoever reads the parent data therefore gets this node and its mutable value field.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ResultHolderNode extends Modifier.Node implements ParentDataModifierNode {
    public Object value;

    @Override
    public final Object modifyParentData(Density injector, Object input) {
        return this;
    }
}
