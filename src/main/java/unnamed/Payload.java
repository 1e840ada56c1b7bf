package unnamed;

/**
 * A label stored under a word in the ternary search trie of MultiModeCodec kind 22 (element of
 * TrieNode.labels); it declares no members.
 */
public interface Payload {
}
