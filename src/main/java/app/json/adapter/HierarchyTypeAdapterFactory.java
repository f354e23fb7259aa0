/*
 * Hands the wrapped delegate adapter to each requested type whose raw class is assignable to the
 * hierarchy class, and returns null for all other types. Reads go through the delegate and the
 * result is then checked against the requested raw class, so a delegate that yields a different
 * subclass fails with JsonSyntaxException. Writes pass straight to the delegate with no check.
 */
package app.json.adapter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import json.Gson;
import json.JsonSyntaxException;
import json.TypeAdapter;
import json.TypeAdapterFactory;
import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonWriter;
import stream.MalformedJsonException;

/**
 * Uses the delegate adapter for every type assignable to the hierarchy type and checks
 * that each value it reads is an instance of the requested type.
 */
public final class HierarchyTypeAdapterFactory implements TypeAdapterFactory {

    public final Class hierarchyType;

    public final TypeAdapter delegateAdapter;

    @Override
    public final <T2> TypeAdapter<T2> create(final Gson gson, final TypeToken<T2> typeToken) {

        final Class<? super T2> rawType = typeToken.rawType;
        // Example: with hierarchy class Number, a request for Integer gets the wrapping adapter,
        // while a request for String gets null.
        if(!hierarchyType.isAssignableFrom(rawType))
            return null;
        TypeAdapter elementAdapter;
        elementAdapter = new TypeAdapter<Object>() {

            @Override
            public final Object read(JsonReader in)
                throws IOException
            {
                Object result = delegateAdapter.read(in);
                // A null result skips the instance check, so JSON null still reads as null for any
                // type in the hierarchy.
                if(result != null && !rawType.isInstance(result))
                    throw new JsonSyntaxException(android.support.v4.media.a_2.a("Expected a ").append(rawType.getName()).append(" but was ").append(result.getClass().getName()).toString());
                else
                    return result;
            }

            @Override
            public final void write(JsonWriter out, Object value)
                throws IOException
            {
                delegateAdapter.write(out, value);
            }
        };
        return (TypeAdapter<T2>)elementAdapter;
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.a_2.a("Factory[typeHierarchy=").append(hierarchyType.getName()).append(",adapter=").append(delegateAdapter).append("]").toString();
    }

    public HierarchyTypeAdapterFactory(Class hierarchyType, TypeAdapter delegateAdapter) {
        this.hierarchyType = hierarchyType;
        this.delegateAdapter = delegateAdapter;
    }
}
