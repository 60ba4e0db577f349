/*
 * ObservableField whose value comes from load, which is called on the first get and cached, even
 * when it returns null. invalidate clears the cache and notifies observers, so their next get
 * reloads. set always throws, so the value changes only through load.
 */
package belmevo.app.uikit.utils;

import androidx.databinding.ObservableField;

/**
 * 自定义值缺省缓存,并且可以手动刷新
 */
public abstract class CacheField<T> extends ObservableField<T> {
    private T cachedValue;
    private boolean hadGet = false;

    protected abstract T load();

    public void invalidate() {
        hadGet = false;
        notifyChange();
    }

    @Override
    public T get() {
        if (!hadGet) {
            cachedValue = load();
            hadGet = true;
        }
        return cachedValue;
    }

    /**
     * 禁止使用set方法，不能达到设值的目的
     */
    @Override
    public void set(T newValue) {
        throw new RuntimeException("不允许调用setter");
    }
}
