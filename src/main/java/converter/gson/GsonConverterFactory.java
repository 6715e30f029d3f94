package converter.gson;

import c.c.b.H;
import c.c.b.p;

import f.N;
import f.Q;

import i.M;
import i.j;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * A converter factory which uses Gson for JSON.
 * <p>
 * Because Gson is so flexible in the types it supports, this converter assumes that it can handle
 * all types.
 */
public final class GsonConverterFactory extends j.a_2 {
    /**
     * Create an instance using a default {@link p} instance for conversion.
     * Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory create() {
        // Uses a default-configured p; use createWithGson to supply custom type adapters or
        // settings.
        return createWithGson(new p());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON will use UTF-8.
     */
    public static GsonConverterFactory createWithGson(p gson) {
        // Rejected here so a null shows up when the factory is built, not at the first conversion.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private final p gson;

    private GsonConverterFactory(p gson) {
        this.gson = gson;
    }

    /**
     * Always returns a converter, never null, so every response type is accepted by this factory.
     */
    @Override public j<Q, ?> a(Type type, Annotation[] annotations, M retrofit) {
        H<?> adapter = gson.a(c.c.b.c.a_2.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * Same as the response side: an adapter is built for any type, so no request type is declined.
     */
    @Override
    public j<?, N> a(Type type, Annotation[] annotations, Annotation[] methodAnnotations, M retrofit) {
        H<?> adapter = gson.a(c.c.b.c.a_2.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }
}
