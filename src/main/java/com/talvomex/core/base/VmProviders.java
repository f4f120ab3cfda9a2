package com.talvomex.core.base;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one view model per class for each owner (an activity or a fragment), so repeated get
 * calls from the same owner return the same instance. The store goes with its owner.
 */
public class VmProviders {

    private static final Map<Object, Map<Class<?>, BaseViewModel>> STORES = new WeakHashMap<>();

    private final Map<Class<?>, BaseViewModel> store;

    private VmProviders(Map<Class<?>, BaseViewModel> store) {
        this.store = store;
    }

    public static VmProviders of(Object owner) {
        Map<Class<?>, BaseViewModel> store = STORES.get(owner);
        if (store == null) {
            store = new HashMap<>();
            STORES.put(owner, store);
        }
        return new VmProviders(store);
    }

    public <T extends BaseViewModel> T get(Class<T> modelClass) {
        BaseViewModel model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create " + modelClass.getName(), e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
