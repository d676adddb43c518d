/*
 * Converts a response body to an object by reading JSON from the body's source with the adapter.
 * It requires the whole document to be consumed and closes the body whether decoding succeeds or
 * throws.
 */
package d2;

import a2.h_2;
import a2.i_2;

import c2.f;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import java.io.IOException;

import o1.k0_2;

public final class c_2<T>
implements f {
    public static final i_2 b = i_2.f.a("EFBBBF");
    public final JsonAdapter<T> a;

    public c_2(JsonAdapter<T> jsonAdapter) {
        this.a = jsonAdapter;
    }

    @Override
    public Object convert(Object object) throws IOException {
        k0_2 body = (k0_2)object;
        h_2 source = body.h();
        Object result;
        try {
            i_2 bom = c_2.b;
            // Skip a leading UTF-8 byte order mark.
            if (source.l(0L, bom)) {
                source.skip(bom.d());
            }
            JsonReader jsonReader = JsonReader.of(source);
            result = this.a.fromJson(jsonReader);
            // Trailing whitespace is accepted, but any further content after the value makes the
            // conversion fail instead of being ignored.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        }
        finally {
            body.close();
        }
        return result;
    }
}
