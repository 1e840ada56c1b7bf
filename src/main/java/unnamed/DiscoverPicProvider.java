package unnamed;

import com.dornenex.yanju.data.datas.HomeDiscoverData;

public final class DiscoverPicProvider {
  public final JsonConverter converter;

  /**
   * Builds the JSON converter for HomeDiscoverData.Pic once, when the provider is created.
   */
  public DiscoverPicProvider() {
    ConverterFactory converterFactory = new ConverterFactory(1);
    this.converter =
        new ConverterBuilder(converterFactory).adapterFor(AppHelpers.typeTokenOf(HomeDiscoverData.Pic.class));
  }
}
