/*
 * One Gson factory class whose kind field chooses which type it serves: arrays, java.util.Date,
 * Object, the three java.sql time types, or enums. create returns an adapter only when the
 * requested type matches the chosen kind. Otherwise it returns null, and Gson goes on to its next
 * registered factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class DefaultTypeAdapterFactory implements TypeAdapterFactory {
   /**
    * Values 0 to 5 each pick one fixed target; any other value, such as 6, selects the enum case.
    */
   public final int kind;

   public DefaultTypeAdapterFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public TypeAdapter create(Gson gson, TypeToken typeToken) {
      switch (this.kind) {
         case 0:
            Type type = typeToken.type;
            boolean isGenericArray = type instanceof GenericArrayType;
            // Both a generic array such as List<String>[] and a plain array class such as int[]
            // match here; gson supplies the adapter for the component type, List<String> or int.
            if (isGenericArray || type instanceof Class && ((Class) type).isArray()) {
               Type componentType;
               if (isGenericArray) {
                  componentType = ((GenericArrayType) type).getGenericComponentType();
               } else {
                  componentType = ((Class) type).getComponentType();
               }

               TypeAdapter componentAdapter = gson.getAdapter(new TypeToken(componentType));
               return new ArrayTypeAdapter(gson, componentAdapter, Util.getRawType(componentType));
            }

            return null;
         case 1:
            if (typeToken.rawType == Date.class) {
               return new DateTypeAdapter();
            }

            return null;
         case 2:
            if (typeToken.rawType == Object.class) {
               return new ObjectTypeAdapter(gson);
            }

            return null;
         case 3:
            if (typeToken.rawType == java.sql.Date.class) {
               return new SqlDateTypeAdapter();
            }

            return null;
         case 4:
            if (typeToken.rawType == Time.class) {
               return new SqlTimeTypeAdapter();
            }

            return null;
         case 5:
            if (typeToken.rawType == Timestamp.class) {
               // Timestamps reuse whatever adapter gson holds for Date, wrapped in a
               // SwitchingTypeAdapter built in mode 1.
               TypeAdapter dateAdapter = gson.getAdapter(Date.class);
               return new SwitchingTypeAdapter(this, dateAdapter, 1);
            }

            return null;
         default:
            Class rawType = typeToken.rawType;
            Class enumClass = Enum.class;
            // The raw Enum class itself is excluded, so only concrete enum types get an adapter.
            if (enumClass.isAssignableFrom(rawType) && rawType != Enum.class) {
               // Enum constants with bodies are subclasses of the declaring enum
               Class declaringClass = rawType;
               // For a constant with a body, rawType is an anonymous subclass whose isEnum() is
               // false, so its superclass, the declaring enum, is used instead.
               if (!rawType.isEnum()) {
                  declaringClass = rawType.getSuperclass();
               }

               return new SwitchingTypeAdapter(declaringClass);
            }

            return null;
      }
   }
}
