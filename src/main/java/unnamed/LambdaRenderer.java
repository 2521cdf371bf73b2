package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** kotlin.jvm.internal.Reflection.renderLambdaToString under the name TaggedSerializable calls. */
final class LambdaRenderer {
    static String render(FunctionBase lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
