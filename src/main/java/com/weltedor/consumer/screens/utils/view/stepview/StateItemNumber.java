/*
 * Adds an integer number to BaseItem. Its Builder extends BaseItem.Builder, so color, size and
 * number chain in any order, and build returns a StateItemNumber.
 */
package com.weltedor.consumer.screens.utils.view.stepview;

public class StateItemNumber extends BaseItem {


    public static Builder<?> builder() {
        return new Builder2();
    }

    /**
     * The superclass copies color and size; number is 0 if number() was never called.
     */
    protected StateItemNumber(Builder<?> builder) {
        super(builder);
        this.number = builder.number;
    }

    private int number;


    public static abstract class Builder<T extends Builder<T>> extends BaseItem.Builder<T> {
        private int number;


        public T number(int number) {
            this.number = number;
            return self();
        }

        /**
         * Overrides the base build so the chain produces a StateItemNumber rather than a BaseItem.
         */
        @Override
        public StateItemNumber build() {
            return new StateItemNumber(this);
        }

    }

    public int getNumber() {
        return number;
    }


    private static class Builder2 extends Builder<Builder2> {
        @Override
        protected Builder2 self() {
            return this;
        }
    }
}
