/*
 * Holds one bean variable for money layouts. Setting it, either directly or through setVariable,
 * stores the bean and invalidates the whole binding, so the next binding pass runs.
 */
package com.evvovia.money.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.evvovia.money.BR;

/**
 * A money binding whose layout has the variable bean.
 */
public abstract class MoneyBeanBinding<T> extends MoneyBinding {
    @Nullable
    protected T mBean;

    protected MoneyBeanBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public void setBean(@Nullable T bean) {
        this.mBean = bean;
        invalidateAll();
    }

    @Nullable
    public T getBean() {
        return mBean;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the bean id is accepted, and any other id returns false, unlike the base class. The
        // cast is unchecked, so it checks nothing at runtime.
        if (BR.bean == variableId) {
            setBean((T) variable);
            return true;
        }
        return false;
    }
}
