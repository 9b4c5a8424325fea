/*
 * Parses each path string with SpecParser into a chain of GraphNodes, normalises each chain, and
 * merges all chains into one prefix tree while recording the largest leaf depth and span. Each
 * chain goes through dedupeRoot and then flattenNested, and the merged tree from buildTree goes
 * through collapseRuns and then flatten. Each of the three recursive passes marks the nodes it
 * visits with its own bit in flags (0x08, 0x02, 0x04). A node reached a second time, including
 * through a cycle, is therefore returned unchanged rather than walked again, and these bits stay
 * set afterwards.
 */
package common;

import java.util.ArrayList;
import java.util.List;

public final class SpecTree {

    /**
     * width is the largest LeafNode span and height the largest LeafNode depth across all paths,
     * both read from each chain's leaf before the chains are merged.
     */
    final int width;
    final int height;
    public final GraphNode root;


    public SpecTree(String... paths) {
        List<GraphNode> roots = new ArrayList<>(paths.length);
        int maxDepth = 0;
        int maxWidth = 0;

        // Phase 1: Parse paths and normalise their node chains
        for (String path : paths) {
            SpecParser parser = new SpecParser(path);
            GraphNode root = dedupeRoot(parser.root);
            roots.add(flattenNested(root));
        }

        // Phase 2: Collect the largest depth and span of the leaves
        for (GraphNode root : roots) {
            LeafNode leaf;
            // Each chain must reach a LeafNode by following next; the search never enters group or
            // wrapper children.
            if (root instanceof LeafNode) {
                leaf = (LeafNode) root;
            } else {
                GraphNode node = root.next;
                while (!(node instanceof LeafNode)) {
                    node = node.next;
                }
                leaf = (LeafNode) node;
            }
            maxDepth = Math.max(maxDepth, leaf.depth);
            maxWidth = Math.max(maxWidth, leaf.span);
        }

        // Phase 3: Build prefix tree and merge runs of ranges
        GraphNode tree = collapseRuns(buildTree(roots));

        // Phase 4: Optimize structures
        if(tree != null) {
            tree.flatten();
        }

        // Finalize
        this.height = maxDepth;
        this.width = maxWidth;
        this.root = tree;
    }

    /**
     * Consumes the given list and merges chains that share a head. The first root and every root
     * whose canMergeWith(first) is true are removed, only first is kept, and the continuations of
     * all of them are merged recursively to become first's next. Example: chains A→B, A'→C (A'
     * mergeable with A) and D→E give GroupNode[A→GroupNode[B,C], D→E].
     */
    private GraphNode buildTree(List<GraphNode> roots) {
        List<GraphNode> newRoots = new ArrayList<>();
        List<GraphNode> otherRoots = new ArrayList<>();
        while (roots.size() > 0) {
            GraphNode first = roots.get(0);
            // Remove all roots that can merge with the current one
            // and keep their continuations
            roots.removeIf((node) -> {
                if (node == first || node.canMergeWith(first)) {
                    if (node.next != null) {
                        otherRoots.add(node.next);
                    }
                    return true;
                }
                return false;
            });
            // Recurse over the continuations of the merged nodes
            if (otherRoots.size() > 0) {
                // When no merged node had a continuation, first.next is left as it was, which is
                // null because first is one of the merged nodes.
                first.next = buildTree(otherRoots);
            }
            newRoots.add(first);
            otherRoots.clear();
        }

        // Reached with an empty list, for example when the constructor gets no paths.
        if(newRoots.size() == 0) {
            throw new IllegalArgumentException("node can't be empty or null");
        }

        // A single head is returned directly, and several heads become siblings under one
        // GroupNode.
        return newRoots.size() == 1 ? newRoots.get(0) : new GroupNode(newRoots);
    }

    /**
     * Follows the chain through next and recurses into GroupNode children and WrapperNode child,
     * linking past mode-0 nodes so they drop out. Returns the first node kept, or null when the
     * rest of the chain holds only dropped nodes.
     */
    private GraphNode dedupeRoot(GraphNode root) {
        // Visit each node once and skip choice nodes in mode 0
        GraphNode next = root;
        while (next != null) {
            // An already marked node ends the walk, which stops shared nodes and cycles from being
            // processed twice.
            if((next.flags & 0x08) > 0) {
                return next;
            }
            // The mark is set before recursing, so a child chain that leads back here stops at
            // this node.
            next.flags |= 0x08;

            if (next instanceof GroupNode) {
                GroupNode gn = (GroupNode)next;
                for(int i = 0; i < gn.children.size(); i++) {
                    gn.children.set(i, dedupeRoot(gn.children.get(i)));
                }
            } else if (next instanceof WrapperNode) {
                WrapperNode wn = (WrapperNode)next;
                wn.child = dedupeRoot(wn.child);
            } else if (next instanceof ChoiceNode) {
                ChoiceNode cn = (ChoiceNode)next;
                if (cn.mode == 0) {
                    next = cn.next;
                    continue;
                }
            } else if(next instanceof ChoiceNode.ChoiceBranch) {
                ChoiceNode.ChoiceBranch br = (ChoiceNode.ChoiceBranch)next;
                if (br.owner.mode == 0) {
                    next = br.next;
                    continue;
                }
            }
            // Recursing on the rest makes this node's next skip any dropped nodes that follow it.
            next.next = dedupeRoot(next.next);
            return next;
        }
        return null;
    }

    /**
     * Rewrites a WrapperNode when a node in its child chain links back to it, cutting that back
     * link so the new OptionalNode's child chain ends. The search gives up at the first GroupNode,
     * WrapperNode or OptionalNode in the child chain, or at its end.
     */
    private GraphNode flattenNested(GraphNode root) {
        // A WrapperNode whose child chain leads back to it becomes an OptionalNode
        if(root == null) {
            return null;
        } else if ((root.flags & 0x02) > 0) {
            return root;
        }
        root.flags |= 0x02;

        if (root instanceof GroupNode) {
            GroupNode gn = (GroupNode)root;
            for(int i = 0; i < gn.children.size(); i++) {
                gn.children.set(i, flattenNested(gn.children.get(i)));
            }
            gn.next = flattenNested(gn.next);
        } else if (root instanceof WrapperNode) {
            WrapperNode wn = (WrapperNode)root;
            // next and child are processed first, and because the wrapper is already marked 0x02,
            // recursion through a back link stops at the wrapper instead of looping.
            wn.next = flattenNested(wn.next);
            wn.child = flattenNested(wn.child);
            GraphNode node = wn.child;
            while (node != null) {
                if(node instanceof GroupNode || node instanceof WrapperNode
                        || node instanceof OptionalNode) {
                    break;
                } else if(node.next == wn) {
                    // Example: wrapper W with child X→Y→W becomes an OptionalNode with child X→Y
                    // and W's next, and Y.next is set to null.
                    root = new OptionalNode(
                            wn.first, wn.second, wn.third, wn.child, wn.next);
                    node.next = null;
                    break;
                }
                node = node.next;
            }
        } else {
            root.next = flattenNested(root.next);
        }
        return root;
    }

    /**
     * Recurses into group, wrapper and optional children and along next. Each run of two or more
     * consecutive RangeNodes becomes one IntListNode holding their values in order. Example:
     * R(1)→R(2)→R(5)→L becomes IntList[1,2,5]→L, while a lone R(3)→L is kept.
     */
    private GraphNode collapseRuns(GraphNode root) {
        if(root == null) {
            return null;
        } else if((root.flags & 0x04) > 0) {
            return root;
        }
        root.flags |= 0x04;
        if (root instanceof GroupNode) {
            GroupNode gn = (GroupNode)root;
            for(int i = 0; i < gn.children.size(); i++) {
                gn.children.set(i, collapseRuns(gn.children.get(i)));
            }
        } else if (root instanceof WrapperNode) {
            WrapperNode wn = (WrapperNode)root;
            wn.child = collapseRuns(wn.child);
        } else if (root instanceof OptionalNode) {
            OptionalNode on = (OptionalNode)root;
            on.child = collapseRuns(on.child);
        } else if (root instanceof RangeNode) {
            // Replace a run of several RangeNodes by one IntListNode
            List<Integer> ints = new ArrayList<>();
            GraphNode run = root;
            while (run instanceof RangeNode) {
                ints.add(((RangeNode)run).value);
                run = run.next;
            }
            if (ints.size() > 1) {
                root = new IntListNode(ints.stream().mapToInt(v -> v).toArray());
                // The IntListNode continues at the first node after the run, and the recursive
                // call below then processes that node.
                root.next = run;
            }
        }
        root.next = collapseRuns(root.next);
        return root;
    }
}
