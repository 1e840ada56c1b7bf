/*
 * A map entry node that is linked two ways: into a binary tree through parent, left, right and
 * height, and into a circular doubly linked list around a header node. The header starts out
 * pointing to itself. Each new node is spliced in between the given next and prev nodes, so
 * passing the header and header.prev appends the node at the end of the list. Equality and hashing
 * follow the Map.Entry rules on key and value.
 */
package unnamed;

import java.util.Map;

public final class TreeNode implements Map.Entry {

    public final Object key;

    public Object value;

    public final int hash;

    public int height;

    public TreeNode parent;

    public TreeNode left;

    public TreeNode right;

    public TreeNode next;

    public TreeNode prev;

    // Creates the header node of the circular linked list.
    public TreeNode() {
        this.key = null;
        this.hash = -1;
        this.prev = this;
        this.next = this;
    }

    public TreeNode(TreeNode treeNode, Object obj, int i, TreeNode treeNode2, TreeNode treeNode3) {
        this.parent = treeNode;
        this.key = obj;
        this.hash = i;
        // A new node starts as a leaf, so its height is 1.
        this.height = 1;
        this.next = treeNode2;
        this.prev = treeNode3;
        // Both neighbours are rewired here, so treeNode2 and treeNode3 must be non-null.
        treeNode3.next = this;
        treeNode2.prev = this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object e = this.key;
        if (e != null ? e.equals(entry.getKey()) : entry.getKey() == null) {
            Object e2 = this.value;
            Object value = entry.getValue();
            if (e2 == null ? value == null : e2.equals(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object e = this.key;
        // XORs the key and value hash codes, counting null as 0, which matches equals. An entry
        // whose key and value are both null hashes to 0.
        int hashCode = e == null ? 0 : e.hashCode();
        Object e2 = this.value;
        return hashCode ^ (e2 != null ? e2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        Object e = this.value;
        this.value = obj;
        return e;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
