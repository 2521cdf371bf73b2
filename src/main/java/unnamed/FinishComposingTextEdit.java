/*
 * Edit command that ends composition by setting both composition bounds of the buffer to -1. All
 * instances are equal and share one hash derived from the class.
 */
package unnamed;

public final class FinishComposingTextEdit implements TextEditOperation {
    @Override
    public final void applyEdit(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextEdit;
    }

    public final int hashCode() {
        return ReflectionBridge.reflectOf(FinishComposingTextEdit.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
