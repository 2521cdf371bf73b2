package androidx.compose.runtime;

import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer under its shrunk name, for the shrunk Java that calls ComposerImpl's members by their
 * shrunk names: those members over the real composer; every member of Composer is the composer's own.
 */
public final class r10 implements Composer {
    private final Composer composer;

    private r10(Composer composer) {
        this.composer = composer;
        sync(null);
    }

    public static r10 of(Composer composer) {
        return composer instanceof r10 ? (r10) composer : new r10(composer);
    }

    /**
     * ComposerImpl's fields inserting and compoundKeyHash, which R8 read directly: each shrunk member
     * below brings them up to date after its call. Calls that go to the composer in between open and
     * close their groups again, which leaves both values as they were.
     */
    public boolean O;
    public int P;

    private <T> T sync(T result) {
        O = composer.getInserting();
        P = composer.getCompoundKeyHash();
        return result;
    }

    public r10 b0(int key) {
        composer.startRestartGroup(key);
        return sync(this);
    }

    public dj2 v() {
        ScopeUpdateScope scope = sync(composer.endRestartGroup());
        return scope == null ? null : new dj2(scope);
    }

    public boolean E() { return sync(composer.getSkipping()); }
    public void T() { composer.skipToGroupEnd(); sync(null); }
    public Object O() { return sync(composer.rememberedValue()); }
    public void i0(Object value) { composer.updateRememberedValue(value); sync(null); }
    public boolean g(Object value) { return sync(composer.changed(value)); }
    public boolean h(boolean value) { return sync(composer.changed(value)); }
    public boolean e(int value) { return sync(composer.changed(value)); }
    public boolean d(float value) { return sync(composer.changed(value)); }
    public boolean f(long value) { return sync(composer.changed(value)); }
    public boolean i(Object value) { return sync(composer.changedInstance(value)); }
    public void Z(int key) { composer.startReplaceGroup(key); sync(null); }
    public <T> T l(CompositionLocal<T> local) { return sync(composer.consume(local)); }
    public CompositionLocalMap n() { return sync(composer.getCurrentCompositionLocalMap()); }
    public void d0() { composer.startReusableNode(); sync(null); }
    public <T> void m(Function0<? extends T> factory) { composer.createNode(factory); sync(null); }
    public void l0() { composer.useNode(); sync(null); }
    public void V() { composer.startDefaults(); sync(null); }
    public boolean C() { return sync(composer.getDefaultsInvalid()); }
    public void s() { composer.endDefaults(); sync(null); }

    /** r(true) closes a node, r(false) a replace group. */
    public void r(boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        sync(null);
    }

    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { composer.startReplaceableGroup(a0); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int a0) { composer.startReplaceGroup(a0); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); }
    @Override public void startMovableGroup(int a0, Object a1) { composer.startMovableGroup(a0, a1); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); }
    @Override public void startDefaults() { composer.startDefaults(); }
    @Override public void endDefaults() { composer.endDefaults(); }
    @Override public Composer startRestartGroup(int a0) { return composer.startRestartGroup(a0); }
    @Override public ScopeUpdateScope endRestartGroup() { return composer.endRestartGroup(); }
    @Override public void insertMovableContent(MovableContent<?> a0, Object a1) { composer.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> a0) { composer.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(String a0) { composer.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, String a1) { composer.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); }
    @Override public void deactivateToEndGroup(boolean a0) { composer.deactivateToEndGroup(a0); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); }
    @Override public void startNode() { composer.startNode(); }
    @Override public void startReusableNode() { composer.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> a0) { composer.createNode(a0); }
    @Override public void useNode() { composer.useNode(); }
    @Override public void endNode() { composer.endNode(); }
    @Override public void startReusableGroup(int a0, Object a1) { composer.startReusableGroup(a0, a1); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { composer.endToMarker(a0); }
    @Override public <V, T> void apply(V a0, Function2<? super T, ? super V, Unit> a1) { composer.apply(a0, a1); }
    @Override public Object joinKey(Object a0, Object a1) { return composer.joinKey(a0, a1); }
    @Override public Object rememberedValue() { return composer.rememberedValue(); }
    @Override public void updateRememberedValue(Object a0) { composer.updateRememberedValue(a0); }
    @Override public boolean changed(Object a0) { return composer.changed(a0); }
    @Override public boolean changed(boolean a0) { return composer.changed(a0); }
    @Override public boolean changed(char a0) { return composer.changed(a0); }
    @Override public boolean changed(byte a0) { return composer.changed(a0); }
    @Override public boolean changed(short a0) { return composer.changed(a0); }
    @Override public boolean changed(int a0) { return composer.changed(a0); }
    @Override public boolean changed(float a0) { return composer.changed(a0); }
    @Override public boolean changed(long a0) { return composer.changed(a0); }
    @Override public boolean changed(double a0) { return composer.changed(a0); }
    @Override public boolean changedInstance(Object a0) { return composer.changedInstance(a0); }
    @Override public void recordUsed(RecomposeScope a0) { composer.recordUsed(a0); }
    @Override public void recordSideEffect(Function0<Unit> a0) { composer.recordSideEffect(a0); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> a0) { return composer.consume(a0); }
    @Override public void startProviders(ProvidedValue<?>[] a0) { composer.startProviders(a0); }
    @Override public void endProviders() { composer.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> a0) { composer.startProvider(a0); }
    @Override public void endProvider() { composer.endProvider(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
