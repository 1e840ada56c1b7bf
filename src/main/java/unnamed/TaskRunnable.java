/*
 * Runnable that carries three untyped objects and a mode number; on run it casts them to the types
 * that mode expects and makes one call. The modes cover Room query logging, a WorkManager update
 * future, a preference-listener hand-off, setting the like animation on home and search discover
 * list items, and delivering Retrofit call results. Callers must supply the objects in the order
 * and types the chosen mode casts to. A mismatch throws ClassCastException when the task runs, not
 * when it is built.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.core.common.r.a.a_2;
import com.dornenex.yanju.app.home.databinding.ListItemHomeDiscoverBinding;
import com.dornenex.yanju.app.home.databinding.ListItemHomeSearchDiscoverBinding;
import com.dornenex.yanju.app.home.search.HomeSearchDiscoverAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TaskRunnable implements Runnable {

    public final int mode;

    public final Object second;

    public final Object first;

    public final Object third;

    public TaskRunnable(
            final int mode,
            final Object first,
            final Object second,
            final Object third
    ) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes mode 3. Note that the key goes into second and the listener into third, the reverse of
     * their order as parameters.
     */
    public TaskRunnable(
            a_2 apmFetcher,
            SharedPreferences.OnSharedPreferenceChangeListener listener,
            String key
    ) {
        this.mode = 3;
        this.first = apmFetcher;
        this.second = key;
        this.third = listener;
    }

    @Override
    public final void run() {
        // This is the Lottie progress used by modes 4 and 5. It stays 1, the end state, for a
        // liked item and is reset to 0 for an unliked one.
        float f = 1.0f;
        final int n = 1;
        final Object a = this.first;
        final Object b = this.second;
        final Object c = this.third;
        final int mode = this.mode;
        switch (mode) {
            case 6: {
                final Call adapter = (Call) a;
                final Callback callback = (Callback) b;
                final Response t = (Response) c;
                final Call okHttpCall = adapter;
                // A call cancelled before this runs is reported as an IOException with message
                // Canceled, so it never reaches onResponse.
                if (okHttpCall.isCanceled()) {
                    callback.onFailure(okHttpCall, new IOException("Canceled"));
                }
                else {
                    callback.onResponse(okHttpCall, t);
                }
                break;
            }
            case 5: {
                final DiscoverItem p0 = (DiscoverItem) a;
                final HomeSearchDiscoverAdapter p2 = (HomeSearchDiscoverAdapter) b;
                final ListItemHomeSearchDiscoverBinding listItemHomeSearchDiscoverBinding = (ListItemHomeSearchDiscoverBinding) c;
                // A null item counts as not liked.
                final int liked = p0 == null || !p0.liked ? 0 : n;
                final LottieAnimationView lottie = listItemHomeSearchDiscoverBinding.statusAnimation;
                if (liked != 0) {
                    final long id = p0.id;
                    final Long pending = p2.lastId;
                    // Only the liked item whose id matches the adapter's pending lastId plays the
                    // animation, and clearing lastId stops a later rebind from replaying it. The
                    // break skips setProgress so the playback is not cut short. With lastId 42,
                    // liked item 42 plays, liked item 7 jumps to progress 1, and an unliked item
                    // goes to 0.
                    if (pending != null && id == pending.longValue()) {
                        lottie.playAnimation();
                        p2.lastId = null;
                        break;
                    }
                } else {
                    f = 0.0f;
                }
                lottie.setProgress(f);
                break;
            }
            case 4: {
                final DiscoverItem p0 = (DiscoverItem) a;
                final HomeDiscoverListAdapter p2 = (HomeDiscoverListAdapter) b;
                final ListItemHomeDiscoverBinding listItemHomeDiscoverBinding = (ListItemHomeDiscoverBinding) c;
                final int liked = p0 == null || !p0.liked ? 0 : n;
                final LottieAnimationView lottie = listItemHomeDiscoverBinding.lottieAnimationView;
                if (liked != 0) {
                    final long id = p0.id;
                    // Follows the same rule as mode 5, with the adapter's selectedId serving as
                    // the pending id.
                    final Long pending = p2.selectedId;
                    if (pending != null && id == pending.longValue()) {
                        lottie.playAnimation();
                        p2.selectedId = null;
                        break;
                    }
                } else {
                    f = 0.0f;
                }
                lottie.setProgress(f);
                break;
            }
            // Modes 0 and 1 report a query and its arguments to Room's QueryCallback (first); mode 2
            // completes a work update's future; modes 6 and 7 deliver a Retrofit call's outcome to its
            // Callback.
            case 0: {
                ((RoomDatabase.QueryCallback) a).onQuery((String) b, Arrays.asList((Object[]) c));
                break;
            }
            // Unlike mode 0, which wraps an Object[] with Arrays.asList, this mode receives the
            // arguments already as a List and passes them on.
            case 1: {
                ((RoomDatabase.QueryCallback) a).onQuery((String) b, (List) c);
                break;
            }
            case 3: {
                // The fields go back in the (fetcher, listener, key) order the mode-3 constructor
                // received them.
                a_2.a((a_2) a, (SharedPreferences.OnSharedPreferenceChangeListener) c, (String) b);
                break;
            }
            // setFuture makes the SettableFuture mirror the future that updateWorkImpl returns, so
            // anyone waiting on it sees that update's outcome.
            case 2: {
                ((SettableFuture) a).setFuture(WorkerUpdater.updateWorkImpl((WorkManagerImpl) b, (WorkRequest) c));
                break;
            }
            // Mode 7 and any number not listed land here: the Throwable in third is reported as
            // the call's failure.
            default: {
                final Call adapter = (Call) a;
                final Callback callback = (Callback) b;
                final Throwable t = (Throwable) c;
                final Object call = adapter;
                callback.onFailure(adapter, t);
                break;
            }
        }
    }
}
