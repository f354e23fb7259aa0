/*
 * Holds small view helpers: margin layout params carrying a gravity value, and a no-argument
 * callback interface. Gravity starts at a fixed default only in the no-argument constructor; a
 * copy of plain LayoutParams gets 0, XML inflation reads it from attributes, and a copy of another
 * GravityLayoutParams keeps its value.
 */
package appcompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.crypto.kms.LegacyKmsEnvelopeAeadSerialization;

public abstract class ViewExtras {

    public static class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity;

        public GravityLayoutParams() {
            // Both width and height start as WRAP_CONTENT.
            super(-2, -2);
            this.gravity = 8388627;
        }

        public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
            this.gravity = 0;
        }

        public GravityLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
            this.gravity = 0;
            // Index 0 of the styled array is the only attribute read, and 0 is used when the XML
            // leaves it unset.
            TypedArray attributes = context.obtainStyledAttributes(attributeSet, LegacyKmsEnvelopeAeadSerialization.layoutGravityAttrs);
            this.gravity = attributes.getInt(0, 0);
            attributes.recycle();
        }

        /**
         * Margins and gravity are both copied from the source params.
         */
        public GravityLayoutParams(GravityLayoutParams gravityLayoutParams) {
            super((ViewGroup.MarginLayoutParams) gravityLayoutParams);
            this.gravity = 0;
            this.gravity = gravityLayoutParams.gravity;
        }
    }

    public interface ActionCallback {
        void invoke();
    }
}
