/*
 * Typed request builder: every override delegates to the generic builder or options method and
 * casts the result back to GlideRequest. This lets chained calls keep the concrete type. Each cast
 * assumes the superclass returns a GlideRequest; otherwise it throws ClassCastException. Only
 * lockOptions does its own work: it sets the locked flag on this instance and returns it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;

public final class GlideRequest extends GlideRequestBuilder {
  @Override
  public final GlideRequestBuilder loadFile(File file) {
    // The three typed load methods all funnel into the single generic load.
    return (GlideRequest) load(file);
  }

  @Override
  public final GlideRequestBuilder loadObject(Object model) {
    return (GlideRequest) load(model);
  }

  @Override
  public final GlideRequestBuilder loadString(String string) {
    return (GlideRequest) load(string);
  }

  @Override
  public final BaseOptions overrideTo256() {
    // A fixed shortcut: overrideSize with 256 for both width and height.
    return (GlideRequest) overrideSize(256, 256);
  }

  @Override
  public final BaseOptions transformWith(ResourceTransform transform) {
    // Always passes true as the second argument to applyTransform.
    return (GlideRequest) applyTransform(transform, true);
  }

  /**
   * All arguments go straight to the superclass. Nothing is stored here.
   */
  public GlideRequest(Glide glide, ImageRequestBuilder requests, Class transcodeClass, Context context) {
    super(glide, requests, transcodeClass, context);
  }

  @Override
  public final BaseOptions buildOptions() {
    return (GlideRequest) super.buildOptions();
  }

  @Override
  public final GlideRequestBuilder addListener(Listener listener) {
    return (GlideRequest) super.addListener(listener);
  }

  @Override
  public final GlideRequestBuilder applyOptions(BaseOptions options) {
    return (GlideRequest) super.applyOptions(options);
  }

  @Override
  public final GlideRequestBuilder copyBuilder() {
    return (GlideRequest) super.copyBuilder();
  }

  @Override
  public final GlideRequestBuilder setTransition(Transition transition) {
    return (GlideRequest) super.setTransition(transition);
  }

  @Override
  public final GlideRequestBuilder loadBitmap(Bitmap bitmap) {
    return (GlideRequest) super.loadBitmap(bitmap);
  }

  @Override
  public final GlideRequestBuilder loadUri(Uri uri) {
    return (GlideRequest) super.loadUri(uri);
  }

  @Override
  public final GlideRequestBuilder loadResourceId(Integer resourceId) {
    return (GlideRequest) super.loadResourceId(resourceId);
  }

  @Override
  public final GlideRequestBuilder applyGlideOptions(GlideOptions options) {
    return (GlideRequest) super.applyGlideOptions(options);
  }

  @Override
  public final BaseOptions setOptions(BaseOptions options) {
    // Takes the same route as applyOptions, so both names behave identically.
    return (GlideRequest) super.applyOptions(options);
  }

  @Override
  public final Object clone() {
    // clone, copy and copyBuilder all return whatever copyBuilder produces.
    return (GlideRequest) super.copyBuilder();
  }

  @Override
  public final BaseOptions copy() {
    return (GlideRequest) super.copyBuilder();
  }

  @Override
  public final BaseOptions transcodeAs(Class resourceClass) {
    return (GlideRequest) super.transcodeAs(resourceClass);
  }

  @Override
  public final BaseOptions setDecodeFilter(DecodeFilter filter) {
    return (GlideRequest) super.setDecodeFilter(filter);
  }

  @Override
  public final BaseOptions setTargetFactory(TargetFactory factory) {
    return (GlideRequest) super.setTargetFactory(factory);
  }

  @Override
  public final BaseOptions lockOptions() {
    // Does not call the superclass. It changes and returns this same instance instead of a copy.
    locked = true;
    return this;
  }

  @Override
  public final BaseOptions optionOne() {
    return (GlideRequest) super.optionOne();
  }

  @Override
  public final BaseOptions optionTwo() {
    return (GlideRequest) super.optionTwo();
  }

  @Override
  public final BaseOptions optionThree() {
    return (GlideRequest) super.optionThree();
  }

  @Override
  public final BaseOptions overrideSize(int width, int height) {
    // overrideTo256 goes through this override, so both end with the same cast.
    return (GlideRequest) super.overrideSize(width, height);
  }

  @Override
  public final BaseOptions setPlaceholder(Drawable drawable) {
    return (GlideRequest) super.setPlaceholder(drawable);
  }

  @Override
  public final BaseOptions disableCache() {
    return (GlideRequest) super.disableCache();
  }

  @Override
  public final BaseOptions setOption(Option option, Object value) {
    return (GlideRequest) super.setOption(option, value);
  }

  @Override
  public final BaseOptions setSignature(Digestible signature) {
    return (GlideRequest) super.setSignature(signature);
  }

  @Override
  public final BaseOptions disableTransitions() {
    return (GlideRequest) super.disableTransitions();
  }

  @Override
  public final BaseOptions setTheme(Resources.Theme theme) {
    return (GlideRequest) super.setTheme(theme);
  }
}
