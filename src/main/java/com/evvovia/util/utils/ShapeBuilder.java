package com.evvovia.util.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a GradientDrawable of a shape (GradientDrawable.RECTANGLE, OVAL ...): fill, corners, stroke.
 */
public class ShapeBuilder {

    public static Builder create(int shape) {
        return new Builder(shape);
    }

    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        Builder(int shape) {
            drawable.setShape(shape);
        }

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        /** The corner radius in px. */
        public Builder setCornerRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        /** A stroke width px wide. */
        public Builder setStroke(int width, int color) {
            drawable.setStroke(width, color);
            return this;
        }

        public Drawable build() {
            return drawable;
        }
    }
}
