package unnamed;

import android.net.Uri;
import android.os.Parcelable;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.ui.R;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless mappings used with LiveData transformations and navigation: kind 0 turns epoch
 * milliseconds into the local date-time in the system zone, kind 1 keeps the Uri entries of a
 * Parcelable array (null gives an empty list), kind 2 sets the navigation library's default
 * enter / exit / pop animations on a NavOptionsBuilder, kind 3 the same on an AnimBuilder.
 */
public final class DateMapper implements Function1 {
    public static final DateMapper TO_DISPLAY_DATE = new DateMapper(0);
    public static final DateMapper imagesMapper = new DateMapper(1);
    public static final DateMapper defaultNavOptions = new DateMapper(2);
    public static final DateMapper defaultAnimations = new DateMapper(3);

    public final int kind;

    public DateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return LocalDateTime.ofInstant(Instant.ofEpochMilli(((Long) value).longValue()), ZoneId.systemDefault());
            case 1: {
                List<Uri> uris = new ArrayList<>();
                Parcelable[] parcelables = (Parcelable[]) value;
                if (parcelables != null) {
                    for (Parcelable parcelable : parcelables) {
                        if (parcelable instanceof Uri) {
                            uris.add((Uri) parcelable);
                        }
                    }
                }
                return uris;
            }
            case 2:
                ((NavOptionsBuilder) value).anim(defaultAnimations);
                return Unit.INSTANCE;
            default: {
                AnimBuilder anim = (AnimBuilder) value;
                anim.setEnter(R.animator.nav_default_enter_anim);
                anim.setExit(R.animator.nav_default_exit_anim);
                anim.setPopEnter(R.animator.nav_default_pop_enter_anim);
                anim.setPopExit(R.animator.nav_default_pop_exit_anim);
                return Unit.INSTANCE;
            }
        }
    }

    // The upload form's state fields as HomeUploadViewModel maps them (ShowcaseState images,
    // original, source, category; the names are those the view model was written with).
    public static final Function1 UPLOADER_NAME = new ShowcaseStateField(0);
    public static final Function1 UPLOADER_AVATAR = new ShowcaseStateField(1);
    public static final Function1 CONTENT_TITLE = new ShowcaseStateField(2);
    public static final Function1 CONTENT_COVER = new ShowcaseStateField(3);
}
