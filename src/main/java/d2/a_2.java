/*
 * Builds Moshi-backed converters. a() returns a b_2 that writes a value as a JSON request body,
 * and b() returns a c_2 that reads a value from a response body. Both look up an adapter for the
 * type and its JSON qualifier annotations. Both then apply the three flags given at construction
 * in the same order.
 */
package d2;

import c2.b0_2;
import c2.f;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import o1.h0_2;
import o1.k0_2;

public final class a_2
extends f.a_2 {
    public final Moshi a;
    public final boolean b;
    public final boolean c;
    public final boolean d;

    public a_2(Moshi moshi, boolean lenient, boolean failOnUnknown, boolean serializeNulls) {
        this.a = moshi;
        this.b = lenient;
        this.c = failOnUnknown;
        this.d = serializeNulls;
    }

    // Collects the annotations that are themselves marked as JSON qualifiers.
    public static Set<? extends Annotation> c(Annotation[] annotations) {
        // The set is created only when a qualifier is found, so no qualifiers yields the empty
        // set; annotations @A (qualifier), @B and @C (qualifier) yield {A, C} in that order.
        Set set = null;
        for (Annotation annotation : annotations) {
            if (!annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) continue;
            if (set == null) {
                set = new LinkedHashSet<>();
            }
            set.add(annotation);
        }
        return set != null ? Collections.unmodifiableSet(set) : Collections.emptySet();
    }

    @Override
    public f<?, h0_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0_2 source) {
        // On the request side, qualifiers come from the parameter annotations.
        JsonAdapter adapter = this.a.adapter(type, a_2.c(parameterAnnotations));
        if (this.b) {
            adapter = adapter.lenient();
        }
        if (this.c) {
            adapter = adapter.failOnUnknown();
        }
        // serializeNulls is applied last, on top of any lenient or failOnUnknown wrapping.
        JsonAdapter jsonAdapter = this.d ? adapter.serializeNulls() : adapter;
        return new b_2<>(jsonAdapter);
    }

    @Override
    public f<k0_2, ?> b(Type type, Annotation[] annotations, b0_2 source) {
        JsonAdapter adapter = this.a.adapter(type, a_2.c(annotations));
        if (this.b) {
            adapter = adapter.lenient();
        }
        if (this.c) {
            adapter = adapter.failOnUnknown();
        }
        JsonAdapter jsonAdapter = this.d ? adapter.serializeNulls() : adapter;
        return new c_2<>(jsonAdapter);
    }
}
