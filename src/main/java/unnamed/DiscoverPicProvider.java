package unnamed;

import com.dornenex.yanju.data.datas.HomeDiscoverData;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

public final class DiscoverPicProvider {
  public final JsonAdapter<List<HomeDiscoverData.Pic>> converter;

  /**
   * Builds the JSON converter for lists of HomeDiscoverData.Pic once, when the provider is created.
   */
  public DiscoverPicProvider() {
    this.converter =
        new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, HomeDiscoverData.Pic.class));
  }

  /** The stored picList column back as pictures; null for a null column. */
  public final List<HomeDiscoverData.Pic> fromJson(String json) {
    if (json == null) {
      return null;
    }
    try {
      return converter.fromJson(json);
    } catch (IOException e) {
      throw new IllegalStateException("Unreadable picList: " + json, e);
    }
  }

  /** The pictures as the JSON text the picList column holds. */
  public final String toJson(List<HomeDiscoverData.Pic> pics) {
    return converter.toJson(pics);
  }
}
