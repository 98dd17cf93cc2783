/*
 * Wheel adapter for the consecutive integers minValue through maxValue inclusive, where index i
 * maps to minValue + i.
 */
package com.bigkoo.pickerview.adapter;

public class NumericWheelAdapter implements com.contrarywind.adapter.WheelAdapter {


    private int minValue;

    private int maxValue;


    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            return value;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Inclusive range: min 1 and max 12 give 12 items. An out-of-range getItem returns 0.
        return maxValue - minValue + 1;
    }

}
