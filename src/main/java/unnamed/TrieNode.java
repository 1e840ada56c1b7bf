package unnamed;

import java.util.List;

/**
 * One node of the ternary search trie of MultiModeCodec kind 22: symbol is this node's character,
 * left and right hold smaller and larger symbols, middle continues with the next character, and
 * labels (null when no word ends here) are the values stored for the word ending at this node.
 * Nodes are immutable; an insert copies the path it changes.
 */
public final class TrieNode {
    public final char symbol;
    public final TrieNode left;
    public final TrieNode middle;
    public final TrieNode right;
    public final List<Payload> labels;

    public TrieNode(char symbol, TrieNode left, TrieNode middle, TrieNode right, List<Payload> labels) {
        this.symbol = symbol;
        this.left = left;
        this.middle = middle;
        this.right = right;
        this.labels = labels;
    }
}
