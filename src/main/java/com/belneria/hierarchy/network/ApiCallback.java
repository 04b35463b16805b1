package com.belneria.hierarchy.network;

/**
 * Answer of HttpRequestHelper.post, delivered on the main thread. A callback built with the class
 * token gets a new instance of that class as the bean to parse into; one built with () overrides
 * getResponseResultObject.
 */
public abstract class ApiCallback<T> {
    private Class<T> type;

    public ApiCallback() {
    }

    public ApiCallback(Class<T> type) {
        this.type = type;
    }

    public T getResponseResultObject() {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract void onSuccess(T result, boolean fromCache);

    public abstract void onFailure(int code, String msg);
}
