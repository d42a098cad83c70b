/*
 * Lets Gson read and write a declared base type by handing the work to the adapter of one fixed
 * concrete class. The factory answers only when the requested raw type is exactly baseType. It
 * then looks up the concrete class's adapter, skipping this factory, and wraps it in an adapter
 * that goes through a JSON tree in both directions.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Take declared type and provide runtime type adapter
 */
public final class ConcreteTypeRuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class baseType;
    private final Class concreteType;

    private ConcreteTypeRuntimeTypeAdapterFactory(Class baseType, Class concreteType) {
        this.baseType = baseType;
        this.concreteType = concreteType;
    }

    public static ConcreteTypeRuntimeTypeAdapterFactory of(Class baseType, Class concreteType) {
        return new ConcreteTypeRuntimeTypeAdapterFactory(baseType, concreteType);
    }

    @Override public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // This is an exact class match, so subclasses of baseType and all other types get null and
        // Gson asks the next factory.
        if (type.getRawType() != baseType) return null;

        // getDelegateAdapter skips this factory, so the lookup cannot return this same adapter
        // even if concreteType equals baseType.
        final TypeAdapter concreteDelegate = gson.getDelegateAdapter(this, TypeToken.get(concreteType));

        // nullSafe writes a null value as JSON null and reads JSON null back as null, so read and
        // write never receive null themselves.
        return new TypeAdapter<R>() {
            @Override public R read(JsonReader in) {
                // The whole value is parsed into a tree first, and the concrete adapter's result
                // is cast to R without a check.
                JsonElement jsonElement = Streams.parse(in);
                return (R) concreteDelegate.fromJsonTree(jsonElement);
            }

            @Override public void write(JsonWriter out, R value) throws IOException {
                TypeAdapter delegate = concreteDelegate;
                // srcType only feeds the error message below.
                Class<? extends R> srcType = (Class<? extends R>) value.getClass();

                if (delegate == null) {
                    throw new JsonParseException(
                            "cannot serialize " + srcType.getName()
                                    + "; did you forget to register a subtype?"
                    );
                }

                // getAsJsonObject throws if the delegate's tree is not an object, for example a
                // primitive.
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                Streams.write(jsonObject, out);
            }
        }.nullSafe();
    }
}
