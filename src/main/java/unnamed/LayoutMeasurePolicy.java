/*
 * Copies the current layout direction, density and font scale into the shared measure scope. It
 * then runs the measure block in either the intermediate scope or the measure scope, and wraps the
 * result with the index the block reached.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class LayoutMeasurePolicy extends NamedMeasurePolicy {
    public final LayoutScopeState scope;
    public final Function2 measureBlock;

    public LayoutMeasurePolicy(LayoutScopeState scope, Function2 measureBlock, String name) {
        super(name);
        this.scope = scope;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasuredResult measure(MeasuringScope measure, List measurables, long constraints) {
        LayoutScopeState scope = this.scope;
        MeasureScopeState measureScope = scope.measureScope;
        measureScope.layoutDirection = measure.getLayoutDirection();
        measureScope.density = measure.getDensity();
        measureScope.fontScale = measure.getFontScale();
        boolean lookingAhead = measure.isLookingAhead();
        Function2 measureBlock = this.measureBlock;
        // The intermediate scope is used only for a non-lookahead pass on a node that has a
        // lookahead root. Every other pass, lookahead passes included, goes through the plain
        // measure scope.
        if (!lookingAhead && scope.layoutNode.lookaheadRoot != null) {
            // The index is reset before the block runs, so the value read back afterwards reflects
            // only this call.
            scope.searchingIndex = 0;
            MeasuredResult invoke = (MeasuredResult) measureBlock.invoke(scope.intermediateScope, new LayoutConstraints(constraints));
            int searchingIndex = scope.searchingIndex;
            // The final argument tells the two paths apart: 0 for the intermediate-scope path, 1
            // for the measure-scope path below.
            return new SwitchingDelegate(invoke, scope, searchingIndex, invoke, 0);
        }
        scope.measuringIndex = 0;
        MeasuredResult invoke2 = (MeasuredResult) measureBlock.invoke(measureScope, new LayoutConstraints(constraints));
        int measuringIndex = scope.measuringIndex;
        return new SwitchingDelegate(invoke2, scope, measuringIndex, invoke2, 1);
    }
}
