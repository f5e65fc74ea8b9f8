/*
 * Stand-in for ViewBindingKTX (com.dylanc.viewbinding.base): only inflateWithGeneric, which the
 * MVP base classes call. Written from its callers.
 */
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding named as a type argument of the owner's generic superclass.
 */
public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    /**
     * Walks up from the owner's class to the first superclass whose type arguments include a
     * concrete ViewBinding class, and calls its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner,
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        for (Class<?> c = genericOwner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg)
                                .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, parent, attachToParent);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        throw new IllegalStateException("Cannot inflate " + arg, cause);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass());
    }
}
