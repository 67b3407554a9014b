/* Replacement for hjq GsonFactory's MapTypeAdapterFactory, kept in stubs/: a map from a JSON object (keys
 * read by the key type's adapter), or from an array of [key, value] pairs (so the [] a server may send for
 * an empty map gives an empty map); anything else gives null. Keys are written as their text. */
package com.hjq.gson.factory.element;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

public class MapTypeAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    /** Complex keys are written as their text either way. */
    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        if (!Map.class.isAssignableFrom(raw)) {
            return null;
        }
        Type[] keyAndValue = $Gson$Types.getMapKeyAndValueTypes(typeToken.getType(), raw);
        TypeAdapter<?> keyAdapter = keyAndValue[0] == boolean.class || keyAndValue[0] == Boolean.class
                ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(keyAndValue[0]));
        return new Adapter(gson, keyAdapter, keyAndValue[1], gson.getAdapter(TypeToken.get(keyAndValue[1])),
                constructorConstructor.get(typeToken));
    }

    private static final class Adapter<K, V> extends TypeAdapter<Map<K, V>> {
        private final Gson gson;
        private final TypeAdapter<K> keyAdapter;
        private final Type valueType;
        private final TypeAdapter<V> valueAdapter;
        private final ObjectConstructor<? extends Map<K, V>> constructor;

        Adapter(Gson gson, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter,
                ObjectConstructor<? extends Map<K, V>> constructor) {
            this.gson = gson;
            this.keyAdapter = keyAdapter;
            this.valueType = valueType;
            this.valueAdapter = valueAdapter;
            this.constructor = constructor;
        }

        @Override
        public Map<K, V> read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.BEGIN_OBJECT) {
                Map<K, V> map = constructor.construct();
                in.beginObject();
                while (in.hasNext()) {
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                    K key = keyAdapter.read(in);
                    // A repeated key is no error here: put keeps the later value. Gson's own map
                    // adapter instead throws a JsonSyntaxException when a key repeats and the
                    // earlier value was not null.
                    map.put(key, valueAdapter.read(in));
                }
                in.endObject();
                return map;
            }
            if (token == JsonToken.BEGIN_ARRAY) {
                Map<K, V> map = constructor.construct();
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    K key = keyAdapter.read(in);
                    map.put(key, valueAdapter.read(in));
                    in.endArray();
                }
                in.endArray();
                return map;
            }
            in.skipValue();
            return null;
        }

        @Override
        public void write(JsonWriter out, Map<K, V> map) throws IOException {
            if (map == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                ReflectiveTypeAdapterFactory.write(gson, valueAdapter, valueType, out, entry.getValue());
            }
            out.endObject();
        }
    }
}
