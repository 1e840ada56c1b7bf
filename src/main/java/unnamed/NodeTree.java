/*
 * Interface for a node collection: add, remove, contains and their try variants, emptiness check
 * and root access.
 */
package unnamed;

public interface NodeTree {
    void addNode(TreeNode2 node);

    boolean containsNode(TreeNode2 node);

    NodeTree getRoot();

    boolean isEmpty();

    void removeNode(TreeNode2 node);

    boolean tryAddNode(TreeNode2 node);

    boolean tryRemoveNode(TreeNode2 node);

}
