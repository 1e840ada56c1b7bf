/*
 * Subclass of RequestOptions that re-declares the inherited option methods so their results come
 * back as AppRequestOptions. Most overrides call the superclass method and cast what it returns,
 * so a ClassCastException surfaces here if the superclass hands back an object of another type.
 * The i override instead changes this instance directly.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Final, with no fields of its own; the only state it touches, G, is inherited.
 */
public final class AppRequestOptions extends RequestOptions {
    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions A() {
        return (AppRequestOptions) super.A();
    }

    @Override // unnamed.BaseRequestOptions
    public final AppRequestOptions b(BaseRequestOptions other) {
        return (AppRequestOptions) super.b(other);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public final Object clone() {
        return (AppRequestOptions) super.d_4();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions d_4() {
        return (AppRequestOptions) super.d_4();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions e(Class type) {
        return (AppRequestOptions) super.e(type);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions f(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions g(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.g(downsampleStrategy);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions x(Transformation transformation) {
        throw null;
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions i() {
        this.G = true;
        return this;
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions j() {
        return (AppRequestOptions) super.j();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions k() {
        return (AppRequestOptions) super.k();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions l() {
        return (AppRequestOptions) super.l();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions o(int firstValue, int secondValue) {
        return (AppRequestOptions) super.o(firstValue, secondValue);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions p(Drawable drawable) {
        return (AppRequestOptions) super.p(drawable);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions q() {
        return (AppRequestOptions) super.q();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions t(Option option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions u(Key key) {
        return (AppRequestOptions) super.u(key);
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions v() {
        return (AppRequestOptions) super.v();
    }

    @Override // unnamed.BaseRequestOptions
    public final BaseRequestOptions w(Resources.Theme theme) {
        return (AppRequestOptions) super.w(theme);
    }
}
