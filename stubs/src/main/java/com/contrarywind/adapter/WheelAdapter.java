/*
 * Stand-in for Android-PickerView's WheelView 4.1.9 (com.contrarywind): the items a WheelView shows.
 */
package com.contrarywind.adapter;

/**
 * Supplies the items of a {@link com.contrarywind.view.WheelView}; each is shown as
 * {@code String.valueOf(item)}.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
