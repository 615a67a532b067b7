/*
 * Inflates an activity's view binding by reflection and makes its root the content view. The
 * static helper walks from the concrete class up its superclasses to the first generic superclass
 * whose first type argument is a ViewBinding class, then invokes that class's static inflate
 * method with the given parameter types and arguments. getBinding returns null until onCreate has
 * run. BindingFragment shares the helper with the three-argument inflate signature.
 */
package com.solroto.base.binding;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * An activity whose content is the binding named by its type argument, made through the binding's
 * static inflate(LayoutInflater).
 */
public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    private VB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflate(getClass(), new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public VB getBinding() {
        return binding;
    }

    /**
     * Calls the static inflate method, with the given parameter types, of the first ViewBinding
     * type argument found on owner's superclasses.
     */
    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> owner, Class<?>[] parameterTypes, Object... args) {
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            Type superclass = type.getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) {
                continue;
            }
            // Only the first type argument is checked; a superclass such as
            // BaseActivity<SomeBinding> matches, while one whose argument is a type variable is
            // skipped and the walk goes on upward.
            Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                try {
                    return (VB) ((Class<?>) argument).getMethod("inflate", parameterTypes).invoke(null, args);
                } catch (InvocationTargetException e) {
                    // Exceptions thrown inside the binding's inflate, such as its missing-view
                    // NullPointerException, are rethrown as they are; checked ones are wrapped.
                    if (e.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) e.getCause();
                    }
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(owner.getName() + " names no ViewBinding type");
    }
}
