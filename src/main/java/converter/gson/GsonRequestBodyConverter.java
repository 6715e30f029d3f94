package converter.gson;

import c.c.b.H;
import c.c.b.d.d_2;
import c.c.b.p;

import f.C;
import f.N;

import g.g_2;

import i.j;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Convert objects to JSON request body using Gson.
 */
final class GsonRequestBodyConverter<T> implements j<T, N> {
    /**
     * The declared charset must stay in step with UTF_8 below, or the server would decode the
     * bytes wrongly.
     */
    private static final C MEDIA_TYPE = C.a("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final p gson;
    private final H<T> adapter;

    GsonRequestBodyConverter(p gson, H<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public N a(T value) throws IOException {
        g_2 buffer = new g_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.c(), UTF_8);
        d_2 jsonWriter = gson.a(writer);
        adapter.a(jsonWriter, value);
        // Closed before the buffer is read, so text still held by the writers reaches the buffer.
        jsonWriter.close();
        return N.a(MEDIA_TYPE, buffer.d());
    }
}
