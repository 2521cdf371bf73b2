/*
 * kv1 holds its owner, four gx1 collections each started with a 16-slot array, and a flag f. The
 * static b walks the nodes below node.a_4 depth-first with an explicit stack. It adds to hashSet
 * each gm node whose n is a v91 and whose p contains kind, and it stops descent into any branch
 * whose node answers true to R().i(kind). a() sets f and adds one r task to the owner's u0 queue;
 * while f stays true, later calls return at once.
 */
package unnamed;

import java.util.HashSet;

public final class kv1 {
    public boolean f;
    public final c8 a;
    public final gx1 b;
    public final gx1 c;
    public final gx1 d;
    public final gx1 e;

    public kv1(c8 owner) {
        this.a = owner;
        b = new gx1(new gm[16]);
        c = new gx1(new lg2[16]);
        d = new gx1(new wg1[16]);
        e = new gx1(new lg2[16]);
    }

    // Walks the subtree below the node; a match of kind stops the walk below that branch.
    public static void b(iv1 node, lg2 kind, HashSet hashSet) {
        // The walk requires the start node to be attached; when m is false the error call runs and
        // throw null follows.
        iv1 root = node.a_4;
        if (!root.m) {
            su2.F("visitSubtreeIf called on an unattached node");
            throw null;
        }
        gx1 stack = new gx1(new iv1[16]);
        iv1 child = root.f;
        if (child == null) {
            so.g(stack, root);
        } else {
            stack.b(child);
        }
        branches: while (stack.l()) {
            // Removing the last entry makes the stack last-in, first-out, so the walk goes
            // depth-first.
            iv1 branch = (iv1) stack.n(stack.c - 1);
            // Bit 0x20 in d gates the whole chain, and the same bit in c gates each node on it, so
            // chains without the bit are passed over.
            if ((branch.d & 0x20) != 0) {
                for (iv1 candidate = branch; candidate != null; candidate = candidate.f) {
                    if ((candidate.c & 0x20) != 0) {
                        gx1 pending = null;
                        iv1 current = candidate;
                        while (current != null) {
                            if (current instanceof lv1) {
                                lv1 modifierNode = (lv1) current;
                                if (modifierNode instanceof gm) {
                                    gm gmNode = (gm) modifierNode;
                                    if (gmNode.n instanceof v91 && gmNode.p.contains(kind)) {
                                        hashSet.add(modifierNode);
                                    }
                                }
                                if (modifierNode.R().i(kind)) {
                                    // Continuing the labeled loop skips the so.g call for this
                                    // branch, so nothing below it is pushed.
                                    continue branches;
                                }
                            } else if ((current.c & 0x20) != 0 && current instanceof ac0) {
                                iv1 delegate = ((ac0) current).o;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x20) != 0) {
                                        // The first matching delegate becomes current directly; a
                                        // second one moves current and itself to pending, and any
                                        // later ones go to pending too. With three matches,
                                        // pending ends with all three and current is null.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new gx1(new iv1[16]);
                                            }
                                            if (current != null) {
                                                pending.b(current);
                                                current = null;
                                            }
                                            pending.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = so.R(pending);
                        }
                    }
                }
            }
            // Only branches that were not stopped by a match are expanded here.
            so.g(stack, branch);
        }
    }

    public final void a() {
        // f keeps the task from being added more than once.
        if (this.f) {
            return;
        }
        this.f = true;
        r task = new r(this, 22);
        gx1 queue = this.a.u0;
        if (queue.h(task)) {
            return;
        }
        queue.b(task);
    }
}
