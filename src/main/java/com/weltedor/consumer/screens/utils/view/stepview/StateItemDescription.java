/*
 * Adds a text field to BaseItem. Its Builder extends BaseItem.Builder, so color, size and text
 * chain in any order, and build returns a StateItemDescription.
 */
package com.weltedor.consumer.screens.utils.view.stepview;

public class StateItemDescription extends BaseItem{



    public static Builder<?> builder(){
        return new Builder2();
    }

    /**
     * The superclass copies color and size first; text stays null if text() was never called.
     */
    protected StateItemDescription(Builder<?> builder) {
        super(builder);
        this.text = builder.text;
    }

    private final String text;


    public static abstract class Builder<T extends Builder<T>> extends BaseItem.Builder<T> {
        private String text;


        public  T text(String text) {
            this.text = text;
            return self();
        }

        /**
         * Overrides the base build so the subclass builder yields a StateItemDescription instead
         * of a plain BaseItem.
         */
        @Override
        public StateItemDescription build() {
            return new StateItemDescription(this);
        }

    }

    public String getText() {
        return text;
    }


    private static class Builder2 extends  Builder<Builder2>{

        @Override
        protected Builder2 self() {
            return this;
        }
    }


}
