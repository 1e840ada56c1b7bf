/*
 * One object serves two modes, chosen by the constructor through kind, and its fields change
 * meaning with the mode. In kind 0, nextState holds an IteratorState, stack holds a deque of
 * directory steps, and nextItem holds the pending file. In kind 1, nextState iterates a copy of
 * the cache entries, nextItem holds a fetched snapshot, and stack holds the snapshot last returned
 * so remove can delete it. Callers must call next before remove.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates either over the files of a tree ({@code kind} 0) or over the snapshots of a disk cache ({@code kind} 1).
 */
public final class FileTreeWalkIterator implements Iterator, IteratorMarker {

    public Object nextItem;
    public final int kind;
    public final Object owner;
    public Object nextState;
    public Object stack;

    public FileTreeWalkIterator(DiskCache cache) {
        kind = 1;
        owner = cache;
        // The entries are copied into a new list now, so later changes to the cache map do not
        // disturb this iterator.
        nextState = new ArrayList(cache.entries.values()).iterator();
    }

    public final DirectoryStep createStep(File file) {
        DirectoryStep step = null;
        // The owner's batchSize ordinal picks pre-order (0) or post-order (1) stepping; any other
        // ordinal throws.
        switch (ArgumentHolder.ordinalOf(((FileIterable) owner).batchSize)) {
            case 0:
                step = new PreOrderDirectoryStep(this, file);
                break;

            case 1:
                step = new PostOrderDirectoryStep(this, file);
                break;

            default:
                throw new JsonPathException(0);
        }

        return step;
    }

    public final boolean computeNextItem() {
        IteratorState state = (IteratorState) nextState;

        // The state is Failed only while the walk below runs or after it threw, so a reentrant or
        // retried call is rejected.
        if (state == IteratorState.Failed) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        boolean ready = true;
        File file = null;

        switch (state.ordinal()) {
            // an item is already waiting
            case 0:
                break;

            // iteration has finished
            case 2:
                ready = false;

                break;

            default:
                nextState = IteratorState.Failed;

                // The loop descends until the top step yields a file to return. A null file pops
                // an exhausted step, and a new directory gets its own step pushed. A plain file,
                // or a step returning its own directory, ends the loop.
                while (true) {
                    FileSource step = (FileSource) ((ArrayDeque) stack).peek();

                    if (step == null) {
                        file = null;

                        break;
                    }

                    file = step.getFile();

                    if (file == null) {
                        ((ArrayDeque) stack).pop();
                    } else if (ObjectUtils.areEqual(file, step.file) || !file.isDirectory() || ((ArrayDeque) stack).size() >= Integer.MAX_VALUE) {
                        // no depth limit is set, so only files and revisited directories stop the descent
                        break;
                    } else {
                        ((ArrayDeque) stack).push(createStep(file));
                    }
                }

                // An empty deque leaves file null, which ends the walk as Done.
                if (file != null) {
                    nextItem = file;
                    nextState = IteratorState.Ready;
                } else {
                    nextState = IteratorState.Done;
                }

                ready = (IteratorState) nextState == IteratorState.Ready;
        }

        return ready;
    }

    @Override
    public boolean hasNext() {
        switch (kind) {
            default:
                // A snapshot that was fetched but not yet returned answers true without locking
                // the cache.
                if ((CacheSnapshot) nextItem == null) {
                    final DiskCache cache = (DiskCache) owner;

                    exit:
                    synchronized (cache) {
                        if (!cache.closed) {
                            while (((Iterator) nextState).hasNext()) {
                                final CacheEntry service = (CacheEntry) ((Iterator) nextState).next();

                                final CacheSnapshot it = (service == null) ? null : service.snapshot();

                                if (it != null) {
                                    nextItem = it;

                                    break exit;
                                }
                            }
                        }

                        // This is reached when the cache is closed or every remaining entry has
                        // been tried.
                        return false;
                    }
                }

                return true;
            case 0:
                return computeNextItem();
        }
    }

    @Override public Object next() {
        if (kind == 0) {
            return computeNext();
        }

        if (!hasNext())
            throw new NoSuchElementException();

        final CacheSnapshot next = (CacheSnapshot) nextItem;

        // The returned snapshot is remembered for remove, and nextItem is cleared so the next
        // hasNext fetches a fresh one.
        stack = next;
        nextItem = null;

        return next;
    }

    @Override
    public void remove() {
        // The file walk is read-only, so removal always throws.
        if (kind == 0) {
            rejectModification();
        } else {
            final CacheSnapshot element = (CacheSnapshot) stack;

            if (element == null)
                throw new IllegalStateException("remove() before next()");

            try {
                ((DiskCache) owner).remove(element.key);
            } catch (Exception e) {
                // remove may throw IOException without declaring it; only that one is ignored
                if (!(e instanceof IOException)) {
                    throw e;
                }
            } finally {
                // stack is cleared even when removal fails, so a second remove without next throws
                // IllegalStateException.
                stack = null;
            }
        }
    }

    public FileTreeWalkIterator(FileIterable it) {
        kind = 0;
        owner = it;
        nextState = IteratorState.NotReady;
        stack = new ArrayDeque();

        // A directory root gets an ordered step and a plain file a single-file step. A path that
        // is neither is marked Done, so hasNext returns false at once.
        File file = ((FileIterable) owner).file;

        if (file.isDirectory()) {
            ((ArrayDeque) stack).push(createStep(file));
        } else if (file.isFile()) {
            ((ArrayDeque) stack).push(new SingleFileStep(file));
        } else {
            nextState = IteratorState.Done;
        }
    }

    public final Object computeNext() {
        if (!hasNext())
            throw new NoSuchElementException();

        // Resetting to NotReady makes the next hasNext compute a new item; the item just returned
        // stays in nextItem.
        nextState = IteratorState.NotReady;

        return nextItem;
    }

    public final void rejectModification() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
