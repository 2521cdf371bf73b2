package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import com.dream.pan3car.DigitalKeyController;
import java.io.Closeable;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * ComposeCleanupTask's cases that no line constructs (the content capture, focus and database cleanups of
 * recovered library code): moved out of ComposeCleanupTask line for line. Not built: they are library code, and
 * the real libraries the app runs do this work (Compose UI's AndroidComposeView its content capture and focus
 * invalidation, Room's connection manager the closing of its connections).
 */
final class ComposeCleanupTaskUnreached extends FunctionReferenceBase {
   public final int index;

   public ComposeCleanupTaskUnreached(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
      super(arity, flags, owner, receiver, name, signature);
      this.index = index;
   }

   public final Object provide() {
      switch(this.index) {
      case 0: {
         View view = (View)this.receiver;
         // setImportantForContentCapture exists only from API 30, so older versions skip the call
         // but still look up the session.
         if(Build.VERSION.SDK_INT >= 30) {
            ViewContentCapture.setImportantForContentCapture(view, 1);
         }

         ContentCaptureSession session = ContentCaptureLookup.getContentCaptureSession(view);
         // When the view has no capture session, null is returned instead of a holder.
         return session == null ? null : new ContentCaptureHolder(3, session, view);
      }
      case 1: {
         FocusHost host = (FocusHost)this.receiver;
         // Focus is cleared only when the host or one of its descendants holds it.
         if(host.isFocused() || host.hasFocus()) {
            host.clearFocus();
         }

         return Unit.INSTANCE;
      }
      case 2:
         return ((FocusHost)this.receiver).fetchFocusRect();
      case 5: {
         // Processes invalidated focus properties, then focus events, then focus targets.
         FocusRegistry registry = (FocusRegistry)this.receiver;
         ScatterSet eventsSet = registry.focusEvents;
         ScatterSet requestersSet = registry.focusRequesters;
         ScatterSet targetsSet = registry.focusTargets;
         ScatterSet propertiesSet = registry.focusProperties;

         // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
         Object[] propertiesElements = propertiesSet.elements;
         long[] propertiesMetadata = propertiesSet.metadata;
         // The last group scanned is metadata.length - 2. A negative value means the set has no
         // groups to visit.
         int lastPropertiesGroup = propertiesMetadata.length - 2;
         if(lastPropertiesGroup >= 0) {
            int group = 0;
            while(true) {
               long slots = propertiesMetadata[group];
               // The masked value equals 0x8080808080808080 when every byte in the group is empty
               // or deleted, so such groups are skipped whole.
               if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  // Gives 8 slots for every group before the last and 7 for the last. With a last
                  // group of 2: for group 0, ~(0 - 2) >>> 31 = 0, giving 8; for group 2, ~0 >>> 31
                  // = 1, giving 7.
                  int slotCount = 8 - (~(group - lastPropertiesGroup) >>> 31);
                  for(int slot = 0; slot < slotCount; slot++) {
                     if((slots & 0xffL) < 128L) {
                        // Element index is group * 8 + slot.
                        FocusPropertiesNode propertiesNode = (FocusPropertiesNode)propertiesElements[(group << 3) + slot];
                        if(((ModifierNode)propertiesNode).node.isAttached) {
                           ModifierNode self = (ModifierNode)propertiesNode;
                           ModifierNode current = self.node;
                           // Walks this node and its delegates that carry kind bit 0x400,
                           // collecting every FocusTargetNode found.
                           DepthFirstSet stack = null;
                           while(current != null) {
                              if(current instanceof FocusTargetNode) {
                                 targetsSet.add((FocusTargetNode)current);
                              } else if((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                 ModifierNode delegate = ((DelegatingNode)current).delegate;
                                 int count = 0;
                                 for(; delegate != null; delegate = delegate.child) {
                                    if((delegate.kindSet & 0x400) != 0) {
                                       // The first matching delegate is followed in place. Only
                                       // when a second appears are both pushed, so single-delegate
                                       // chains allocate no stack.
                                       if(++count == 1) {
                                          current = delegate;
                                       } else {
                                          if(stack == null) {
                                             stack = new DepthFirstSet(new ModifierNode[16]);
                                          }
                                          if(current != null) {
                                             stack.pushOrNull(current);
                                             current = null;
                                          }
                                          stack.pushOrNull(delegate);
                                       }
                                    }
                                 }
                                 if(count == 1) {
                                    continue;
                                 }
                              }
                              // Resumes from the stack once the current chain runs out.
                              current = ImageBox.pop(stack);
                           }

                           ModifierNode root = self.node;
                           if(!root.isAttached) {
                              StateErrors.throwIllegalState("visitChildren called on an unattached node");
                              return null;
                           }
                           // Second walk: the node's descendants, collecting targets the same way.
                           DepthFirstSet branches = new DepthFirstSet(new ModifierNode[16]);
                           ModifierNode firstChild = root.child;
                           if(firstChild == null) {
                              ImageBox.collectChildren(branches, root);
                           } else {
                              branches.pushOrNull(firstChild);
                           }
                           while(branches.isNotEmpty()) {
                              ModifierNode branch = (ModifierNode)branches.pop(branches.size - 1);
                              // A branch whose aggregate lacks bit 0x400 is not searched itself;
                              // its children are pushed instead.
                              if((branch.aggregateChildKindSet & 0x400) == 0) {
                                 ImageBox.collectChildren(branches, branch);
                                 continue;
                              }
                              // Descends the child chain to the first node with the bit, visits it
                              // and its delegates, then stops this chain.
                              for(; branch != null; branch = branch.child) {
                                 if((branch.kindSet & 0x400) != 0) {
                                    DepthFirstSet nested = null;
                                    while(branch != null) {
                                       if(branch instanceof FocusTargetNode) {
                                          targetsSet.add((FocusTargetNode)branch);
                                       } else if((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                          ModifierNode delegate = ((DelegatingNode)branch).delegate;
                                          int count = 0;
                                          for(; delegate != null; delegate = delegate.child) {
                                             if((delegate.kindSet & 0x400) != 0) {
                                                if(++count == 1) {
                                                   branch = delegate;
                                                } else {
                                                   if(nested == null) {
                                                      nested = new DepthFirstSet(new ModifierNode[16]);
                                                   }
                                                   if(branch != null) {
                                                      nested.pushOrNull(branch);
                                                      branch = null;
                                                   }
                                                   nested.pushOrNull(delegate);
                                                }
                                             }
                                          }
                                          if(count == 1) {
                                             continue;
                                          }
                                       }
                                       branch = ImageBox.pop(nested);
                                    }
                                    break;
                                 }
                              }
                           }
                        }
                     }

                     slots >>= 8;
                  }

                  // Fewer than 8 slots means this was the last group.
                  if(slotCount != 8) {
                     break;
                  }
               }

               if(group == lastPropertiesGroup) {
                  break;
               }

               group++;
            }
         }

         // Order matters. The properties pass fills targetsSet, the events pass reads it and fills
         // requestersSet, and the targets pass reads both.
         propertiesSet.clear();
         Object[] eventsElements = eventsSet.elements;
         long[] eventsMetadata = eventsSet.metadata;
         int lastEventsGroup = eventsMetadata.length - 2;
         if(lastEventsGroup >= 0) {
            int group = 0;
            while(true) {
               long slots = eventsMetadata[group];
               if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(group - lastEventsGroup) >>> 31);
                  int slot = 0;
                  while(slot < slotCount) {
                     if((slots & 0xffL) < 128L) {
                        FocusEventNode eventNode = (FocusEventNode)eventsElements[(group << 3) + slot];
                        // A detached event node is reset to Inactive without any walk.
                        if(!((ModifierNode)eventNode).node.isAttached) {
                           eventNode.setFocusState(FocusState.Inactive);
                        } else {
                           ModifierNode self = (ModifierNode)eventNode;
                           ModifierNode current = self.node;
                           boolean multipleTargets = false;
                           FocusTargetNode lastTarget = null;
                           DepthFirstSet stack = null;
                           boolean shouldUpdateFocusState = true;
                           while(current != null) {
                              if(current instanceof FocusTargetNode) {
                                 FocusTargetNode target = (FocusTargetNode)current;
                                 // A second target seen for the same event node marks it as having
                                 // several targets.
                                 if(lastTarget != null) {
                                    multipleTargets = true;
                                 }
                                 // A target already queued for refresh defers this node's own
                                 // update. Recording it in requestersSet makes the targets pass
                                 // notify ancestors even if its state does not change.
                                 if(targetsSet.contains(target)) {
                                    requestersSet.add(target);
                                    shouldUpdateFocusState = false;
                                 }
                                 lastTarget = target;
                              } else if((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                 ModifierNode delegate = ((DelegatingNode)current).delegate;
                                 int count = 0;
                                 for(; delegate != null; delegate = delegate.child) {
                                    if((delegate.kindSet & 0x400) != 0) {
                                       if(++count == 1) {
                                          current = delegate;
                                       } else {
                                          if(stack == null) {
                                             stack = new DepthFirstSet(new ModifierNode[16]);
                                          }
                                          if(current != null) {
                                             stack.pushOrNull(current);
                                             current = null;
                                          }
                                          stack.pushOrNull(delegate);
                                       }
                                    }
                                 }
                                 if(count == 1) {
                                    continue;
                                 }
                              }
                              current = ImageBox.pop(stack);
                           }

                           ModifierNode root = self.node;
                           if(!root.isAttached) {
                              StateErrors.throwIllegalState("visitChildren called on an unattached node");
                              return null;
                           }
                           DepthFirstSet branches = new DepthFirstSet(new ModifierNode[16]);
                           ModifierNode firstChild = root.child;
                           if(firstChild == null) {
                              ImageBox.collectChildren(branches, root);
                           } else {
                              branches.pushOrNull(firstChild);
                           }
                           while(branches.isNotEmpty()) {
                              ModifierNode branch = (ModifierNode)branches.pop(branches.size - 1);
                              if((branch.aggregateChildKindSet & 0x400) == 0) {
                                 ImageBox.collectChildren(branches, branch);
                                 continue;
                              }
                              for(; branch != null; branch = branch.child) {
                                 if((branch.kindSet & 0x400) != 0) {
                                    DepthFirstSet nested = null;
                                    while(branch != null) {
                                       if(branch instanceof FocusTargetNode) {
                                          FocusTargetNode target = (FocusTargetNode)branch;
                                          if(lastTarget != null) {
                                             multipleTargets = true;
                                          }
                                          if(targetsSet.contains(target)) {
                                             requestersSet.add(target);
                                             shouldUpdateFocusState = false;
                                          }
                                          lastTarget = target;
                                       } else if((branch.kindSet & 0x400) != 0 && branch instanceof DelegatingNode) {
                                          ModifierNode delegate = ((DelegatingNode)branch).delegate;
                                          int count = 0;
                                          for(; delegate != null; delegate = delegate.child) {
                                             if((delegate.kindSet & 0x400) != 0) {
                                                if(++count == 1) {
                                                   branch = delegate;
                                                } else {
                                                   if(nested == null) {
                                                      nested = new DepthFirstSet(new ModifierNode[16]);
                                                   }
                                                   if(branch != null) {
                                                      nested.pushOrNull(branch);
                                                      branch = null;
                                                   }
                                                   nested.pushOrNull(delegate);
                                                }
                                             }
                                          }
                                          if(count == 1) {
                                             continue;
                                          }
                                       }
                                       branch = ImageBox.pop(nested);
                                    }
                                    break;
                                 }
                              }
                           }

                           // With several targets the state comes from findNearestResult. With
                           // exactly one it copies that target's state, and with none it is
                           // Inactive.
                           if(shouldUpdateFocusState) {
                              eventNode.setFocusState(multipleTargets ? ComposeUtils.findNearestResult(eventNode) : lastTarget != null ? lastTarget.getFocusState() : FocusState.Inactive);
                           }
                        }
                     }

                     slot++;
                     slots >>= 8;
                  }

                  if(slotCount != 8) {
                     break;
                  }
               }

               if(group == lastEventsGroup) {
                  break;
               }

               group++;
            }
         }

         eventsSet.clear();
         Object[] targetsElements = targetsSet.elements;
         long[] targetsMetadata = targetsSet.metadata;
         int lastTargetsGroup = targetsMetadata.length - 2;
         if(lastTargetsGroup >= 0) {
            int group = 0;
            while(true) {
               long slots = targetsMetadata[group];
               if((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(group - lastTargetsGroup) >>> 31);
                  for(int slot = 0; slot < slotCount; slot++) {
                     if((slots & 0xffL) < 128L) {
                        FocusTargetNode targetNode = (FocusTargetNode)targetsElements[(group << 3) + slot];
                        // Only attached targets are refreshed; detached ones are dropped when the
                        // set is cleared.
                        if(targetNode.isAttached) {
                           FocusState previousState = targetNode.getFocusState();
                           targetNode.refreshFocusState();
                           // Ancestors are visited when the state changed, or when an event node
                           // deferred to this target.
                           if(previousState != targetNode.getFocusState() || requestersSet.contains(targetNode)) {
                              ComposeUtils.visitAncestors(targetNode);
                           }
                        }
                     }

                     slots >>= 8;
                  }

                  if(slotCount != 8) {
                     break;
                  }
               }

               if(group == lastTargetsGroup) {
                  break;
               }

               group++;
            }
         }

         // All sets and the pending list are cleared before the emptiness checks below.
         targetsSet.clear();
         requestersSet.clear();
         registry.pending.clear();
         // Each set must be empty at this point. A non-empty one fails with a message naming its
         // kind.
         if(!propertiesSet.isEmpty()) {
            Checks.fail("Unprocessed FocusProperties nodes");
            throw null;
         }

         if(!eventsSet.isEmpty()) {
            Checks.fail("Unprocessed FocusEvent nodes");
            throw null;
         }

         if(!targetsSet.isEmpty()) {
            Checks.fail("Unprocessed FocusTarget nodes");
            throw null;
         }

         return Unit.INSTANCE;
      }
      case 6: {
         androidx.compose.ui.focus.b focusOwner = (androidx.compose.ui.focus.b)this.receiver;
         if(focusOwner.f.getFocusState() == FocusState.Inactive) {
            focusOwner.c.provide();
         }

         return Unit.INSTANCE;
      }
      // Cases 7 and 8 do the same thing: dispose the receiver.
      case 7:
         ((Disposable)this.receiver).dispose();
         return Unit.INSTANCE;
      case 8:
         ((Disposable)this.receiver).dispose();
         return Unit.INSTANCE;
      default: {
         StateFlowHost host = (StateFlowHost)this.receiver;
         CoroutineScope scope = host.coroutineScope;
         // coroutineScope and connectionManager are set late. Reaching here before either is
         // assigned throws.
         if(scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
         } else {
            // The scope is cancelled and the host cleared before any connection is closed.
            SharedHelpers.cancelScope(scope, null);
            host.clear();
            ConnectionManager manager = host.connectionManager;
            if(manager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
               throw null;
            } else {
               // Any throwable from closing is rethrown unchanged, checked ones included. If the
               // handle's close throws, the database is not closed.
               try {
                  ((ConnectionHandle)manager.handle).close();
                  Closeable database = (DatabaseConnection2)manager.database;
                  // The database may be absent; then only the handle is closed.
                  if(database != null) {
                     database.close();
                  }
               } catch (Throwable thrown) {
                  throw rethrow(thrown);
               }

               return Unit.INSTANCE;
            }
         }
      }
      }
   }
}
