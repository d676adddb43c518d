/*
 * Converts an object to a JSON request body. It writes the object through the adapter into an
 * in-memory buffer, then pairs the buffered bytes with the JSON media type in b.
 */
package d2;

import a2.i_2;

import c2.f;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import o1.f0_2;
import o1.z_2;

import x.l_2;

public final class b_2<T>
implements f {
    public static final z_2 b = z_2.a("application/json; charset=UTF-8");
    public final JsonAdapter<T> a;

    public b_2(JsonAdapter<T> jsonAdapter) {
        this.a = jsonAdapter;
    }

    @Override
    public Object convert(Object object) throws IOException {
        a2.f buffer = new a2.f();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        // Because T is erased, an object of the wrong type is detected only by the adapter itself.
        this.a.toJson(jsonWriter, (T)object);
        z_2 mediaType = b;
        i_2 content = buffer.w();
        l_2.e(content, "content");
        l_2.e(content, "$this$toRequestBody");
        return new f0_2(content, mediaType);
    }
}
