/*
 * Exposes ComposeUiNode.Companion's node constructor and four setters as five NodeFn instances,
 * built once when the class loads. Each NodeFn takes the constructor in its first argument or one
 * setter in its second, with null in the other slot. The many alias fields point at those same
 * five objects, so code may reach a step under any alias and still get the identical instance.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode.Companion's node constructor and setters under the names layout emission code reads
 * them by: the constructor; the modifier, measure policy and composition locals setters; the compound
 * key hash setter.
 */
public class ComposeNodeFns {
    public static final ComposeNodeFns INSTANCE = new ComposeNodeFns();
    /**
     * ComposeUtils.COMPANION reads this field for Kotlin callers.
     */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    /**
     * The setter slot is null here, since this entry only builds a node.
     */
    public static final NodeFn CONSTRUCTOR = new NodeFn(ComposeUiNode.Companion.getConstructor(), null);
    /**
     * The setter entries leave the constructor slot null and differ only in which companion setter
     * they carry.
     */
    public static final NodeFn SET_MODIFIER = new NodeFn(null, ComposeUiNode.Companion.getSetModifier());
    public static final NodeFn SET_MEASURE_POLICY = new NodeFn(null, ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeFn SET_LOCALS = new NodeFn(null, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeFn SET_COMPOSITE_KEY_HASH = new NodeFn(null, ComposeUiNode.Companion.getSetCompositeKeyHash());

    /**
     * Each alias is the same reference as CONSTRUCTOR, so an identity comparison between any two
     * of them holds.
     */
    public static final NodeFn Constructor = CONSTRUCTOR, constructor = CONSTRUCTOR, factory = CONSTRUCTOR,
            nodeFactory = CONSTRUCTOR, newNode = CONSTRUCTOR, createNode = CONSTRUCTOR, createNodeFactory = CONSTRUCTOR,
            contentSlot = CONSTRUCTOR, create = CONSTRUCTOR, b = CONSTRUCTOR;
    public static final NodeFn setModifier = SET_MODIFIER, SetModifier = SET_MODIFIER, modifierKey = SET_MODIFIER,
            modifierSetter = SET_MODIFIER, c = SET_MODIFIER;
    public static final NodeFn setMeasurePolicy = SET_MEASURE_POLICY, SetMeasurePolicy = SET_MEASURE_POLICY,
            measurePolicyKey = SET_MEASURE_POLICY, measurePolicySetter = SET_MEASURE_POLICY, setPolicy = SET_MEASURE_POLICY, e = SET_MEASURE_POLICY;
    /**
     * Despite their names, densityKey, contextKey and the composition-context names all refer to
     * the resolved composition locals setter.
     */
    public static final NodeFn setLocals = SET_LOCALS, setLocalMap = SET_LOCALS, SET_LOCAL_MAP = SET_LOCALS,
            setCompositionLocalMap = SET_LOCALS, SET_COMPOSITION_LOCAL_MAP = SET_LOCALS,
            SetCompositionLocalMap = SET_LOCALS, setCompositionContext = SET_LOCALS,
            SET_COMPOSITION_CONTEXT = SET_LOCALS, SetCompositionContext = SET_LOCALS,
            SET_COMPOSITION_LOCALS = SET_LOCALS, contextKey = SET_LOCALS, localMapSetter = SET_LOCALS, densityKey = SET_LOCALS, d = SET_LOCALS;
    /**
     * layoutDirectionKey, indexKey and SET_INT likewise refer to the compound key hash setter, not
     * to separate layout-direction or index setters.
     */
    public static final NodeFn setCompositeKeyHash = SET_COMPOSITE_KEY_HASH,
            SetCompositeKeyHash = SET_COMPOSITE_KEY_HASH, setKeyHash = SET_COMPOSITE_KEY_HASH,
            SET_KEY_HASH = SET_COMPOSITE_KEY_HASH, setCompositeKey = SET_COMPOSITE_KEY_HASH,
            SET_COMPOUND_KEY = SET_COMPOSITE_KEY_HASH, SetCompoundKeyHash = SET_COMPOSITE_KEY_HASH,
            indexKey = SET_COMPOSITE_KEY_HASH, setIndex = SET_COMPOSITE_KEY_HASH, SET_INT = SET_COMPOSITE_KEY_HASH,
            layoutDirectionKey = SET_COMPOSITE_KEY_HASH, setCompoundHash = SET_COMPOSITE_KEY_HASH,
            keyHashSetter = SET_COMPOSITE_KEY_HASH, f = SET_COMPOSITE_KEY_HASH;

    /**
     * The constructor is package-private, so code in this package can create further instances
     * beside INSTANCE.
     */
    ComposeNodeFns() {
    }
}
