/*
 * Wheel adapter over a list: getItem returns the element at an index, or an empty string for any
 * index outside the list, and the count is the list size.
 */
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements com.contrarywind.adapter.WheelAdapter {
   private List<T> items;

   public ArrayWheelAdapter(List<T> items){
       this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
