/*
 * Converts between the stored widget config records and the settings objects the widget screens
 * use, picking the branch by the runtime type of the argument. decode and encode mirror each
 * other, one branch per config kind, so adding a kind means adding a branch to both. Any other
 * type throws IllegalArgumentException.
 */
package unnamed;

import android.net.Uri;

import com.dornenex.yanju.data.datas.UserWidgetConfigData;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the stored widget config (UserWidgetConfigData: Picture, Note, Countdown) to the settings
 * the widget screens use (PictureData, NoteWidgetConfig, CountdownConfig) and back. A countdown
 * date is stored as epoch milliseconds and read in the device's time zone; showDefaultImage is the
 * stored form of noInteraction.
 */
public final class WidgetConfigMapper extends RecordMapper {

    @Override
    public Object decode(Object record) {
        if (record instanceof UserWidgetConfigData.Picture) {
            UserWidgetConfigData.Picture picture = (UserWidgetConfigData.Picture) record;
            // The images are converted one by one in their stored order, so the stored index still
            // points at the same image in the new list.
            List<Uri> uris = new ArrayList<>(picture.getImages().size());
            for (String image : picture.getImages()) {
                uris.add(Uri.parse(image));
            }
            return new PictureData(uris, picture.getIndex(), picture.getClickToSwitch(), picture.getDefaultImageUrl());
        }
        if (record instanceof UserWidgetConfigData.Note) {
            UserWidgetConfigData.Note note = (UserWidgetConfigData.Note) record;
            return new NoteWidgetConfig(note.getTitle(), note.getText(), note.getDefaultImageUrl());
        }
        if (record instanceof UserWidgetConfigData.Countdown) {
            UserWidgetConfigData.Countdown countdown = (UserWidgetConfigData.Countdown) record;
            // A missing countdown title becomes an empty string, so after a round trip through
            // encode the stored title is "" rather than null.
            String title = countdown.getTitle() == null ? "" : countdown.getTitle();
            // The stored instant is fixed but the wall-clock time depends on the zone: a 09:00
            // countdown saved under UTC+8 is stored as 01:00 UTC and read back as 02:00 under
            // UTC+1.
            LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(countdown.getDate()), ZoneId.systemDefault());
            return new CountdownConfig(title, date, countdown.getDefaultImageUrl(), countdown.getShowDefaultImage());
        }
        // Reached for a null record too, because instanceof is false for null.
        throw new IllegalArgumentException("Unknown widget config " + record);
    }

    @Override
    public Object encode(Object model) {
        if (model instanceof PictureData) {
            PictureData picture = (PictureData) model;
            List<String> images = new ArrayList<>(picture.uris.size());
            for (Uri uri : picture.uris) {
                images.add(uri.toString());
            }
            return new UserWidgetConfigData.Picture(images, picture.currentIndex, picture.clickToSwitch, picture.imageUrl);
        }
        if (model instanceof NoteWidgetConfig) {
            NoteWidgetConfig note = (NoteWidgetConfig) model;
            return new UserWidgetConfigData.Note(note.title, note.text, note.defaultImageUrl);
        }
        if (model instanceof CountdownConfig) {
            CountdownConfig countdown = (CountdownConfig) model;
            // The local date-time is pinned to the device's current zone before it is turned into
            // milliseconds, which is the reverse of the step in decode.
            long date = countdown.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return new UserWidgetConfigData.Countdown(countdown.title, date, countdown.defaultImageUrl, countdown.noInteraction);
        }
        throw new IllegalArgumentException("Unknown widget settings " + model);
    }
}
