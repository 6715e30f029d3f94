package converter.gson;

import c.c.b.H;
import c.c.b.d.b_2;
import c.c.b.d.c_2;
import c.c.b.p;
import c.c.b.v;

import f.Q;

import i.j;

/**
 * Convert JSON responses to objects using Gson.
 */
final class GsonResponseBodyConverter<T> implements j<Q, T> {
    private final p gson;
    private final H<T> adapter;

    GsonResponseBodyConverter(p gson, H<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T a(Q value) {
        b_2 jsonReader = gson.a(value.charStream());
        try {
            T result = adapter.a(jsonReader);
            // Anything after the first value, as in a body of "{} {}", fails here instead of being
            // silently dropped.
            if (jsonReader.A() != c_2.END_DOCUMENT) {
                throw new v("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
