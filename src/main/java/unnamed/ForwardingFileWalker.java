/*
 * Wraps another FileWalker and passes most calls straight through, but changes children,
 * attributes and walk. children copies the delegate's listing into a new list and sorts it.
 * attributes rebuilds the record when it carries a node. walk first visits the ancestors that do
 * not exist, topmost first, and then delegates. The only state here is the delegate reference.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/** Forwards every call to the delegate; listed children come back sorted. */
public final class ForwardingFileWalker extends FileWalker {
    public final FileWalker delegate;

    public ForwardingFileWalker(FileWalker delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final WalkStep enter(FileNode from) {
        return delegate.enter(from);
    }

    @Override
    public final void link(FileNode from, FileNode to) {
        delegate.link(from, to);
    }

    @Override
    public final void visit(FileNode on) {
        delegate.visit(on);
    }

    @Override
    public final void leave(FileNode on) {
        delegate.leave(on);
    }

    @Override
    public final List children(FileNode on) {
        Iterable nodes = (Iterable) delegate.children(on);
        ArrayList list = new ArrayList<>();
        for (FileNode child : (Iterable<FileNode>) nodes) {
            list.add(child);
        }
        // Sorting uses FileNode's natural order, so the result does not depend on the order the
        // delegate lists nodes in.
        CollectionsKt.sort(list);
        return list;
    }

    @Override
    public final FileAttributes attributes(FileNode on) {
        FileAttributes attrs = this.delegate.attributes(on);
        // A null from the delegate is returned unchanged, as is a record whose node is null.
        if (attrs == null) {
            return null;
        }
        FileNode n = (FileNode) attrs.node;
        if (n == null) {
            return attrs;
        }
        boolean isDirectory = attrs.isDirectory;
        boolean isRegular = attrs.isRegular;
        Long size = (Long) attrs.size;
        Long modified = (Long) attrs.modified;
        Long created = (Long) attrs.created;
        Long accessed = (Long) attrs.accessed;
        Map extra = (Map) attrs.extra;
        // The same field values go into a new FileAttributes, so the caller gets a different
        // instance from the delegate's.
        return new FileAttributes(isDirectory, isRegular, n, size, modified, created, accessed, extra);
    }

    @Override
    public final WalkValue info(FileNode on) {
        return delegate.info(on);
    }

    @Override
    public final WalkStep walk(FileNode on) {
        FileNode current = on.parent();
        FileWalker delegate = this.delegate;
        if (current != null) {
            // Collects the missing ancestors, topmost first, and visits them before walking.
            Operation accumulator = new Operation();
            // exists is this walker's own inherited method, not the delegate's. Example: walking
            // a/b/c/f where only a exists adds c, then b at the front, giving [b, c]. The loop
            // stops at a, or at the root if nothing exists.
            for (; current != null && !exists(current); current = current.parent()) {
                accumulator.addFirst(current);
            }
            for (FileNode dir : (Iterable<FileNode>) accumulator) {
                delegate.visit(dir);
            }
        }
        // The delegate walks the node only after every missing ancestor has been visited.
        return delegate.walk(on);
    }

    @Override
    public final WalkSource source(FileNode on) {
        return delegate.source(on);
    }

    @Override
    public final String toString() {
        // Produces ForwardingFileWalker(...) with the delegate's own string inside the
        // parentheses.
        return ClassRefs.of(ForwardingFileWalker.class).simpleName() + "(" + delegate + ")";
    }
}
