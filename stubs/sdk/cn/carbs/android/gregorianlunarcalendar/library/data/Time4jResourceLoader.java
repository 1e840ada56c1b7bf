// Part of the stand-in for the cn.carbs calendar library: time4j's resource loader for the date
// picker. time4j-base's own loader refuses to run on Android (that is time4j-android's job) and
// needs a code location that a class loader may not give; this one finds time4j's resources
// (leap seconds, calendar data) through the class loader. ChineseCalendar.useTime4jResourceLoader
// names it to time4j.
package cn.carbs.android.gregorianlunarcalendar.library.data;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ServiceLoader;

import net.time4j.base.ResourceLoader;

public class Time4jResourceLoader extends ResourceLoader {

    @Override
    public URI locate(String moduleName, Class<?> moduleRef, String path) {
        URL url = moduleRef.getClassLoader().getResource(path);
        try {
            return url == null ? null : url.toURI();
        } catch (URISyntaxException e) {
            return null;
        }
    }

    @Override
    public InputStream load(URI uri, boolean noCache) {
        try {
            return uri == null ? null : uri.toURL().openStream();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public <S> Iterable<S> services(Class<S> serviceInterface) {
        return ServiceLoader.load(serviceInterface, serviceInterface.getClassLoader());
    }
}
