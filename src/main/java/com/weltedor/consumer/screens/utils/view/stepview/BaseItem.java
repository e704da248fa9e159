/*
 * Immutable color and size pair built through a self-typed builder. Subclasses extend both the
 * item and its Builder, so chained setters keep returning the subclass builder. builder() hands
 * out a private concrete Builder2 typed as Builder<?>.
 */
package com.weltedor.consumer.screens.utils.view.stepview;

/**
 * Basic state of item
 */
public class BaseItem {

    /**
     * Copies the builder's values; a setter never called leaves 0 for color and 0f for size.
     */
    protected BaseItem(Builder<?> builder) {
        this.color = builder.color;
        this.size = builder.size;
    }

    private final int color;
    private final float size;

    public static Builder<?> builder(){
        return new Builder2();
    }


    /**
     * T is the concrete builder type, and each setter returns self(), so a subclass chain can mix
     * color, size and its own setters in any order.
     */
    public static abstract class Builder<T extends Builder<T>> {
        private int color;
        private float size;

        public T color(int color) {
            this.color = color;
            return self();
        }

        public T size(float size) {
            this.size =size;
            return self();
        }




        public BaseItem build(){
            return new BaseItem(this);
        }


        /**
         * Each concrete builder returns itself here; the generic T cast is what lets chaining work
         * without downcasts.
         */
        protected abstract T self();
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }

    private static class Builder2 extends  Builder<Builder2>{
        @Override
        protected Builder2 self() {
            return this;
        }
    }
}
