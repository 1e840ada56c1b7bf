/*
 * Converter factory for Optional response types: it asks serviceFactory for a converter of the
 * wrapped type and wraps it in a MultiModeCodec.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalAdapterFactory extends ConverterFactory {

    public static final OptionalAdapterFactory INSTANCE = new OptionalAdapterFactory();

    @Override
    public RequestConverter responseBodyConverter(Type type,
                                             Annotation[] annotations,
                                             ServiceFactory serviceFactory) {
        Class<?> rawType = CoroutineUtilsKt.getRawType(type);
        if (rawType != Optional.class) {
            return null;
        }

        // For Optional<User> this yields User; the cast assumes type is parameterized whenever its
        // raw type is Optional.
        Type innerType = CoroutineUtilsKt.getParameterUpperBound(0, (ParameterizedType) type);
        RequestConverter innerAdapter = serviceFactory.responseBodyConverter(innerType, annotations);
        return new MultiModeCodec(23, innerAdapter);
    }
}
