/*
 * Lets a WrappableColumnSpan be given in JSON either as a bare number or in the form Gson would
 * otherwise read. The factory answers only for that exact class and reuses Gson's adapter for it,
 * skipping this factory, for everything except number tokens.
 */
package com.news.screens.repository.typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.news.screens.models.styles.WrappableColumnSpan;

import java.io.IOException;

/**
 * If WrappableColumnSpan is written as a number, deserialize as {@link WrappableColumnSpan.Type#Cw} with number
 */
public class WrappableColumnSpanTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
        // Any other type gets null, so Gson asks the next factory.
        if (typeToken.getRawType().equals(WrappableColumnSpan.class)) {
            final TypeAdapter delegate = gson.getDelegateAdapter(this, TypeToken.get(WrappableColumnSpan.class));
            return new TypeAdapter<R>() {
                @Override
                public void write(JsonWriter jsonWriter, R wrappableColumnSpan) throws IOException {
                    // Writing has no number form and always goes through the delegate.
                    delegate.write(jsonWriter, wrappableColumnSpan);
                }

                @Override
                public R read(JsonReader jsonReader) throws IOException {
                    // peek does not consume the token, so the delegate still sees it on the other
                    // branch; a value of 2.5 becomes a Cw span of 2.5f.
                    if (jsonReader.peek() == JsonToken.NUMBER) {
                        return (R) new WrappableColumnSpan(WrappableColumnSpan.Type.Cw, (float) jsonReader.nextDouble());
                    } else {
                        // Every non-number token, JSON null included, goes to the delegate
                        // unchanged.
                        return (R) delegate.read(jsonReader);
                    }
                }
            };
        }

        return null;
    }
}
