/*
 * Scans BigIntegerAdapter and each superclass by reflection for methods carrying the annotation
 * g0_2 or ja.o_2, which the error texts here call @ToJson and @FromJson methods. Each match is
 * sorted by its signature into one of two shapes per annotation and wrapped in a ja.b_2, ja.c,
 * ja.d_2 or ja.e_2 object. The wrapper joins a to-list or a from-list once it passes a conflict
 * check against the earlier entries. hasOnlyDelegates backs the shape tests by checking the
 * trailing parameters. Both lists end up in one ja.a_2, and a class with no annotated method at
 * all is rejected.
 */
package app.di;

import com.belnetro.regionpay.app.di.BigIntegerAdapter;

import ja.a0_2;
import ja.g0_2;
import ja.t_2;
import ja.w_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Set;

/**
 * Kept out of the build (see README): the copy of Moshi's internal AdapterMethodsFactory lookup
 * that SingletonComponentImpl once inlined. It names Moshi's package-private classes, so it can't
 * compile outside Moshi; SingletonComponentImpl now calls Moshi.Builder.add(BigIntegerAdapter.INSTANCE),
 * which does this work.
 */
final class MoshiAdapterMethods {

    /**
     * Holds only static helpers: createAdapterMethodsFactory is the entry point, and it calls
     * hasOnlyDelegates for each candidate signature.
     */
    static final class AdapterMethodsLookup {

        // Collects the @ToJson and @FromJson methods declared on the adapter and its superclasses
        private static ja.a_2 createAdapterMethodsFactory(BigIntegerAdapter adapter) {
            // A null adapter fails here, before any reflection, since every wrapper built below is
            // handed this instance.
            if (adapter == null) {
                throw new IllegalArgumentException("adapter == null");
            }
            // Two lists are kept, so a method is checked for conflicts only against methods of the
            // same direction; a method with both annotations is added to both.
            ArrayList<ja.a_2.b_2> toAdapters = new ArrayList<>();
            ArrayList<ja.a_2.b_2> fromAdapters = new ArrayList<>();
            // Stops before Object, so Object's own methods are never scanned.
            for (Class clazz = BigIntegerAdapter.class; clazz != Object.class; clazz = clazz.getSuperclass()) {
                for (Method method : clazz.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(g0_2.class)) {
                        // setAccessible lets private or package-private annotated methods be
                        // called later by reflection.
                        method.setAccessible(true);
                        Type returnType = method.getGenericReturnType();
                        Type[] parameterTypes = method.getGenericParameterTypes();
                        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                        ja.a_2.b_2 toAdapter;
                        // First shape: parameter 0 is exactly a0_2, the return is void, and any
                        // parameters after the value are delegates. For example, void toJson(a0_2
                        // w, BigInteger v) has length 2, so hasOnlyDelegates(types, 2) loops zero
                        // times and returns true.
                        if (parameterTypes.length >= 2 && parameterTypes[0] == a0_2.class
                                && returnType == void.class && hasOnlyDelegates(parameterTypes, 2)) {
                            // Qualifiers come from the value parameter at index 1, because index 0
                            // is the a0_2 parameter.
                            Set qualifiers = ka.b_2.g(parameterAnnotations[1]);
                            toAdapter = new ja.b_2(parameterTypes[1], qualifiers, adapter, method,
                                    parameterTypes.length);
                        } else {
                            // Any other method must take exactly one parameter and return
                            // non-void, so a two-parameter method that failed the test above is
                            // rejected with the shapes listed.
                            if (parameterTypes.length != 1 || returnType == void.class) {
                                throw new IllegalArgumentException("Unexpected signature for " + method
                                        + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                            }
                            Set<Annotation> noAnnotations = ka.b_2.a;
                            Set qualifiers = ka.b_2.g(method.getAnnotations());
                            Set parameterQualifiers = ka.b_2.g(parameterAnnotations[0]);
                            boolean nullable = ka.b_2.e(parameterAnnotations[0]);
                            toAdapter = new ja.c(parameterTypes[0], parameterQualifiers, adapter, method,
                                    parameterTypes.length, nullable, parameterTypes,
                                    returnType, parameterQualifiers, qualifiers);
                        }
                        // Any non-null return from ja.a_2.b is treated as a clash, and the d
                        // values of both wrappers go into the message.
                        ja.a_2.b_2 conflicting = ja.a_2.b(toAdapters, toAdapter.a, toAdapter.b);
                        if (conflicting != null) {
                            throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + conflicting.d
                                    + "\n    " + toAdapter.d);
                        }
                        // Added only after the check, so a method is never compared with itself.
                        toAdapters.add(toAdapter);
                    }
                    // This is a separate test rather than an else branch, so the same method is
                    // checked for ja.o_2 too.
                    if (method.isAnnotationPresent(ja.o_2.class)) {
                        method.setAccessible(true);
                        Type returnType = method.getGenericReturnType();
                        Set<Annotation> noAnnotations = ka.b_2.a;
                        Set qualifiers = ka.b_2.g(method.getAnnotations());
                        Type[] parameterTypes = method.getGenericParameterTypes();
                        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                        ja.a_2.b_2 fromAdapter;
                        // Reading shape: parameter 0 is exactly w_2, the return is non-void, and
                        // every later parameter is a delegate; fromJson(w_2 r) passes with length
                        // 1.
                        if (parameterTypes.length >= 1 && parameterTypes[0] == w_2.class
                                && returnType != void.class && hasOnlyDelegates(parameterTypes, 1)) {
                            fromAdapter = new ja.d_2(returnType, qualifiers, adapter, method,
                                    parameterTypes.length);
                        } else {
                            // Otherwise exactly one parameter and a non-void return are required,
                            // for example BigInteger fromJson(String s).
                            if (parameterTypes.length != 1 || returnType == void.class) {
                                throw new IllegalArgumentException("Unexpected signature for " + method
                                        + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                            }
                            Set parameterQualifiers = ka.b_2.g(parameterAnnotations[0]);
                            boolean nullable = ka.b_2.e(parameterAnnotations[0]);
                            fromAdapter = new ja.e_2(returnType, qualifiers, adapter, method,
                                    parameterTypes.length, nullable, parameterTypes,
                                    returnType, parameterQualifiers, qualifiers);
                        }
                        ja.a_2.b_2 conflicting = ja.a_2.b(fromAdapters, fromAdapter.a, fromAdapter.b);
                        if (conflicting != null) {
                            throw new IllegalArgumentException("Conflicting @FromJson methods:\n    "
                                    + conflicting.d + "\n    " + fromAdapter.d);
                        }
                        fromAdapters.add(fromAdapter);
                    }
                }
            }
            // Runs only after the whole hierarchy has been scanned.
            if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
                throw new IllegalArgumentException("Expected at least one @ToJson or @FromJson method on "
                        .concat(BigIntegerAdapter.class.getName()));
            }
            return new ja.a_2(toAdapters, fromAdapters);
        }

        // True when every parameter from the given index on is a delegate adapter
        private static boolean hasOnlyDelegates(Type[] parameterTypes, int start) {
            // When start equals the array length, the loop checks nothing and returns true.
            for (int index = start; index < parameterTypes.length; index++) {
                Type type = parameterTypes[index];
                // Only a ParameterizedType whose raw type is exactly t_2 counts; a raw t_2 or a
                // subclass of t_2 fails.
                if (!(type instanceof ParameterizedType)
                        || ((ParameterizedType) type).getRawType() != t_2.class) {
                    return false;
                }
            }
            return true;
        }
    }
}
