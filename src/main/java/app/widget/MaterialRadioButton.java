/*
 * Radio button that can take its colors from the current theme. The constructor wraps the context
 * in a theme overlay, reads an explicit button tint and a use-theme-colors flag from styled
 * attributes, and stores the flag. onAttachedToWindow applies theme colors only when the flag is
 * set and no tint is present. The theme-derived ColorStateList is built once and cached in
 * materialTintList, and setUseMaterialThemeColors switches between that list and no tint.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import colors.ThemeColors;

import compat.ButtonTintCompat;

import overlay.MaterialThemeOverlay;

import resources.ColorResources;

import theming.ThemeAttributes;

import translate.dog.meaning.R;

import ui.material.styleables.MaterialStyleables;

public final class MaterialRadioButton extends AppCompatRadioButton {

    private static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    public ColorStateList materialTintList;

    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(MaterialThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, DEF_STYLE_RES), attrs);

        // Reads from the wrapped context returned by getContext rather than the parameter, so
        // values from the theme overlay are visible to the attribute lookup.
        context = getContext();
        TypedArray attributes =
                ThemeAttributes.obtainStyledAttributes(
                        context,
                        attrs,
                        MaterialStyleables.compoundButtonThemeAttrs,
                        R.attr.radioButtonStyle,
                        DEF_STYLE_RES);

        // Index 0 holds the button tint
        if (attributes.hasValue(0)) {
            ButtonTintCompat.setButtonTintList(this, ColorResources.getColorStateList(
                    context, attributes, 0));
        }
        // Index 1 holds whether to use the material theme colors
        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint wins: theme colors are applied here only when nothing has set a tint by
        // the time the view is attached.
        if (useMaterialThemeColors && ButtonTintCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }


    /**
     * Built on the first call and reused afterwards; each state's color combines the surface color
     * with a theme color using the factor given, full strength for enabled and checked, 0.54 for
     * enabled and unchecked, and 0.38 for both disabled states.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.getColor(this, R.attr.colorSurface);
            int[][] states = new int[STATE_COLORS.length][];
            int[] colors = new int[STATE_COLORS.length];

            // Enabled and checked
            states[0] = STATE_COLORS[0];
            colors[0] = ThemeColors.layer(1f, colorSurface, colorControlActivated);

            // Enabled and unchecked
            states[1] = STATE_COLORS[1];
            colors[1] = ThemeColors.layer(0.54f, colorSurface, colorOnSurface);

            // Disabled and checked
            states[2] = STATE_COLORS[2];
            colors[2] = ThemeColors.layer(0.38f, colorSurface, colorOnSurface);

            // Disabled and unchecked
            states[3] = STATE_COLORS[3];
            colors[3] = ThemeColors.layer(0.38f, colorSurface, colorOnSurface);
            // The states and colors arrays share indexes, so each row of STATE_COLORS maps to the
            // color at the same position.
            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false sets the tint to null; it does not bring back a tint read in the
        // constructor.
        ButtonTintCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    /**
     * ColorStateList uses the color of the first row whose states all match, so the order matters;
     * a negative attribute means that state must be absent, so row 1 means enabled and not
     * checked.
     */
    public static final int[][] STATE_COLORS = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

}
