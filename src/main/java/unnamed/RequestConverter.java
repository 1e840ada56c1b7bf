package unnamed;

import java.io.IOException;

import retrofit2.Converter;

/**
 * Retrofit's body converter, untyped: turns a value into a request body or a response body into a
 * value.
 */
public interface RequestConverter extends Converter<Object, Object> {
    @Override
    Object convert(Object value) throws IOException;
}
