/*
 * Builds and caches one shared Gson whose adapters cover strings, booleans, numbers, BigDecimal,
 * collections, maps, reflective objects and org.json types. The registration methods collect
 * instance creators, extra adapter factories and reflection access filters in static collections
 * that createGsonBuilder reads. Registrations therefore only reach a Gson built after they are
 * made. getGson creates the instance on first use and reuses it after that. setGson replaces it,
 * and setting null makes the next getGson rebuild from the current registrations.
 */
package lili;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;
import com.hjq.gson.factory.data.BigDecimalTypeAdapter;
import com.hjq.gson.factory.data.BooleanTypeAdapter;
import com.hjq.gson.factory.data.DoubleTypeAdapter;
import com.hjq.gson.factory.data.FloatTypeAdapter;
import com.hjq.gson.factory.data.IntegerTypeAdapter;
import com.hjq.gson.factory.data.JSONArrayTypeAdapter;
import com.hjq.gson.factory.data.JSONObjectTypeAdapter;
import com.hjq.gson.factory.data.LongTypeAdapter;
import com.hjq.gson.factory.data.StringTypeAdapter;
import com.hjq.gson.factory.element.CollectionTypeAdapterFactory;
import com.hjq.gson.factory.element.MapTypeAdapterFactory;
import com.hjq.gson.factory.element.ReflectiveTypeAdapterFactory;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GsonProvider {
    /** Gson 对象 */
    private static volatile Gson gson;
    /** Gson 实例构造器 */
    private static final HashMap<Type, InstanceCreator<?>> instanceCreators = new HashMap<>(0);

    /** Gson适配器 */
    private static final List<TypeAdapterFactory> typeAdapterFactories = new ArrayList<>();

    /** 字段解析过滤类 */
    private static FieldTypeHandler fieldHandler;

    /** 构造函数 */
    private GsonProvider() {}

    /** 设置 Gson 对象 */
    public static void setGson(Gson gson) {
        GsonProvider.gson = gson;
    }

    /**
     * 注册一个便捷构造器，用于创建指定类型的实例
     * 该函数需在创建 Gson 之前调用
     */
    public static void registerInstanceCreator(Type type, InstanceCreator<?> instanceCreator) {
        // The map is keyed by type, so registering the same type again replaces its earlier
        // creator.
        instanceCreators.put(type, instanceCreator);
    }

    /**
     * 注册字段解析过滤类
     *
     * @param fieldHandler 字段解析过滤类
     */
    public static void setFieldHandler(FieldTypeHandler fieldHandler) {
        GsonProvider.fieldHandler = fieldHandler;
    }
    public static FieldTypeHandler getFieldHandler() {
        return fieldHandler;
    }

    /**
     * 注册自定义Gson适配器
     * 此函数需在创建 Gson 之前调用
     */
    public static void registerTypeAdapterFactory2(TypeAdapterFactory typeAdapterFactory) {
        // Duplicates are kept, and each copy is registered again on every builder.
        typeAdapterFactories.add(typeAdapterFactory);
    }



    /** 创建 Gson 构造器 */
    public static GsonBuilder createGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The collection, reflective and map factories below share this one constructor helper, so
        // all of them use the registered instance creators and access filters. The value true lets
        // it fall back to creating objects without calling a constructor.
        final ConstructorConstructor constructorConstructor = new ConstructorConstructor(instanceCreators, true, reflectionAccessFilters);
        // Each TypeAdapters.newFactory call ties one adapter to exact types, and for primitives to
        // both the primitive and its boxed class; for example, int and Integer share
        // IntegerTypeAdapter.
        gsonBuilder
                //String类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, new StringTypeAdapter()))
                //Boolean类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter()))
                //Integer类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter()))
                //Long类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter()))
                //Float类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter()))
                //Double类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter()))
                //BigDecimal类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(BigDecimal.class, new BigDecimalTypeAdapter()))
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(constructorConstructor))
                .registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(constructorConstructor, FieldNamingPolicy.IDENTITY, Excluder.DEFAULT))
                .registerTypeAdapterFactory(new MapTypeAdapterFactory(constructorConstructor, false))

                //JSONObject类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONObject.class, new JSONObjectTypeAdapter()))
                //JSONArray类型适配器
                .registerTypeAdapterFactory(TypeAdapters.newFactory(JSONArray.class, new JSONArrayTypeAdapter()));
        // Custom factories are added after the built-in ones. GsonBuilder consults
        // later-registered factories first, so one added through registerTypeAdapterFactory2 can
        // take over a type handled above.
        for (final TypeAdapterFactory typeAdapterFactory : typeAdapterFactories) {
            gsonBuilder.registerTypeAdapterFactory(typeAdapterFactory);
        }
        return gsonBuilder;
    }

    /** 获取 Gson 对象 */
    public static Gson getGson() {
        // The field is volatile, so once it is set the unlocked read skips the lock. The second
        // check inside the lock stops two threads that both saw null from building two instances.
        if (gson == null) {
            synchronized (GsonProvider.class) {
                if (gson == null) {
                    gson = createGsonBuilder().create();
                }
            }
        }
        return gson;
    }

    private static final List<ReflectionAccessFilter> reflectionAccessFilters = new ArrayList<>();


    public static void addReflectionAccessFilter(ReflectionAccessFilter filter) {
        if (filter == null) {
            return;
        }
        // Adding at index 0 puts the most recent filter first, so it is checked before earlier
        // ones; a null filter is ignored.
        reflectionAccessFilters.add(0, filter);
    }
}
