/* Replacement for hjq GsonFactory's ReflectiveTypeAdapterFactory, kept in stubs/: reads and writes the app's
 * own classes field by field (names from @SerializedName or the naming strategy) like Gson's own, but
 * leniently: a value of the wrong JSON kind is skipped and the field keeps its value, a non-object gives
 * null, a null never clears a primitive field. Platform, collection, map and enum types are left to the
 * other adapters. */
package com.hjq.gson.factory.element;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingStrategy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                        FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        if (!isAppClass(raw)) {
            return null;
        }
        List<BoundField> fields = new ArrayList<>();
        Map<String, BoundField> byName = new LinkedHashMap<>();
        TypeToken<?> type = typeToken;
        for (Class<?> cls = raw; cls != null && cls != Object.class; ) {
            for (Field field : cls.getDeclaredFields()) {
                boolean serialize = !excluder.excludeField(field, true);
                boolean deserialize = !excluder.excludeField(field, false);
                if (!serialize && !deserialize) {
                    continue;
                }
                field.setAccessible(true);
                Type fieldType = $Gson$Types.resolve(type.getType(), cls, field.getGenericType());
                // The adapter comes only from gson.getAdapter for the field's type. A @JsonAdapter
                // annotation on the field is not honoured here, unlike Gson's own reflective
                // factory, which uses it.
                BoundField bound = new BoundField(field, fieldType, gson.getAdapter(TypeToken.get(fieldType)), serialize, deserialize);
                List<String> names = names(field);
                // Gson's own factory throws an IllegalArgumentException when two fields map to one
                // JSON name. Here the field met first keeps the name, and that is the subclass's
                // field, since subclasses are walked before superclasses. A later field with the
                // same name is dropped without error, so it is never read or written.
                if (byName.containsKey(names.get(0))) {
                    continue;
                }
                bound.name = names.get(0);
                fields.add(bound);
                for (String name : names) {
                    byName.putIfAbsent(name, bound);
                }
            }
            type = TypeToken.get($Gson$Types.resolve(type.getType(), cls, cls.getGenericSuperclass()));
            cls = type.getRawType();
        }
        return new Adapter<>(gson, constructorConstructor.get(typeToken), fields, byName);
    }

    private List<String> names(Field field) {
        List<String> names = new ArrayList<>();
        SerializedName annotation = field.getAnnotation(SerializedName.class);
        if (annotation == null) {
            names.add(fieldNamingStrategy.translateName(field));
        } else {
            names.add(annotation.value());
            for (String alternate : annotation.alternate()) {
                names.add(alternate);
            }
        }
        return names;
    }

    private static boolean isAppClass(Class<?> raw) {
        if (raw.isPrimitive() || raw.isArray() || raw.isInterface() || Modifier.isAbstract(raw.getModifiers())
                || raw == Object.class || Enum.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw)
                || Map.class.isAssignableFrom(raw) || JsonElement.class.isAssignableFrom(raw)) {
            return false;
        }
        String name = raw.getName();
        for (String prefix : new String[]{"java.", "javax.", "android.", "androidx.", "kotlin.", "org.json.", "com.google.gson."}) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** The adapter to write a value with: its runtime type's when the declared type says nothing more. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void write(Gson gson, TypeAdapter adapter, Type declaredType, JsonWriter out, Object value) throws IOException {
        if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable
                || declaredType instanceof WildcardType)) {
            adapter = gson.getAdapter(value.getClass());
        }
        adapter.write(out, value);
    }

    private static final class BoundField {
        final Field field;
        final Type type;
        final TypeAdapter<?> adapter;
        final boolean serialize;
        final boolean deserialize;
        String name;

        BoundField(Field field, Type type, TypeAdapter<?> adapter, boolean serialize, boolean deserialize) {
            this.field = field;
            this.type = type;
            this.adapter = adapter;
            this.serialize = serialize;
            this.deserialize = deserialize;
        }
    }

    private static final class Adapter<T> extends TypeAdapter<T> {
        private final Gson gson;
        private final ObjectConstructor<T> constructor;
        private final List<BoundField> fields;
        private final Map<String, BoundField> byName;

        Adapter(Gson gson, ObjectConstructor<T> constructor, List<BoundField> fields, Map<String, BoundField> byName) {
            this.gson = gson;
            this.constructor = constructor;
            this.fields = fields;
            this.byName = byName;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return null;
            }
            T instance = constructor.construct();
            in.beginObject();
            while (in.hasNext()) {
                BoundField bound = byName.get(in.nextName());
                if (bound == null || !bound.deserialize) {
                    in.skipValue();
                    continue;
                }
                JsonToken valueToken = in.peek();
                Object value = bound.adapter.read(in);
                if (value != null || (valueToken == JsonToken.NULL && !bound.field.getType().isPrimitive())) {
                    try {
                        bound.field.set(instance, value);
                    } catch (IllegalAccessException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (BoundField bound : fields) {
                if (!bound.serialize) {
                    continue;
                }
                try {
                    out.name(bound.name);
                    ReflectiveTypeAdapterFactory.write(gson, bound.adapter, bound.type, out, bound.field.get(value));
                } catch (IllegalAccessException e) {
                    throw new JsonIOException(e);
                }
            }
            out.endObject();
        }
    }
}
