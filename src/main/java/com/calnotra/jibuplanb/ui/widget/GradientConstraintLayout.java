/*
 * A ConstraintLayout that paints itself with a single GradientDrawable built from XML attributes:
 * stroke width and color, corner radius, an optional solid fill and up to three gradient colors
 * laid out left to right. init reads the attributes once during construction, and the public
 * setters later change the same drawable in place and invalidate the view. The drawable becomes
 * the background only when gll_has_background is not false, but the setters modify it either way.
 */
package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotra.jibuplanb.R;

import java.util.ArrayList;
import java.util.List;

public class GradientConstraintLayout extends ConstraintLayout {
    /**
     * Default passed to TypedArray.getColor, so an unset color attribute comes back as this value
     * and is skipped.
     */
    private static final int INVALID_COLOR = -1;
    private static final int WIDTH_DEFAULT_STROKE = 0;
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;
    private GradientDrawable mShapeBg;
    private int mStrokeWidth = WIDTH_DEFAULT_STROKE;
    /**
     * Field initializers run after the ConstraintLayout super constructor, so getContext() is
     * already available here; init overwrites this value when attributes are present.
     */
    private int mStrokeColor = getContext().getResources().getColor(COLOR_DEFAULT_BG_STROKE);
    private float mCornerRadius = 0;
    private int[] mColors;

    public GradientConstraintLayout(Context context) {
        this(context, null);
    }

    public GradientConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The drawable is created in every case, so the setters can use it even when no attributes
        // are given.
        mShapeBg = (GradientDrawable) new GradientDrawable().mutate();
        boolean hasBackground = true;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GradientConstraintLayout);
            hasBackground = array.getBoolean(R.styleable.GradientConstraintLayout_gll_has_background, true);
            mStrokeColor = array.getColor(R.styleable.GradientConstraintLayout_gll_stroke_color, context.getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            mStrokeWidth = array.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_stroke_width, WIDTH_DEFAULT_STROKE);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
            mCornerRadius = array.getDimensionPixelSize(R.styleable.GradientConstraintLayout_gll_corner_radius, 0);
            mShapeBg.setCornerRadius(mCornerRadius);

            boolean isWhiteColor = array.getBoolean(R.styleable.GradientConstraintLayout_gll_is_white, false);
            int solidColor = array.getColor(R.styleable.GradientConstraintLayout_gll_solid_background, INVALID_COLOR);

            // A solid color wins over gll_is_white; the white fill applies only when no solid
            // color is given.
            if (solidColor != INVALID_COLOR) {
                mShapeBg.setColor(solidColor);
            } else if (solidColor == INVALID_COLOR && isWhiteColor) {
                mShapeBg.setColor(Color.WHITE);
            }
            // Collected in start, center, end order, with missing entries dropped, so start and
            // end alone give a two-color gradient.
            int[] gradientColors = new int[3];
            gradientColors[0] = array.getColor(R.styleable.GradientConstraintLayout_gll_gradient_start_color, INVALID_COLOR);
            gradientColors[1] = array.getColor(R.styleable.GradientConstraintLayout_gll_gradient_center_color, INVALID_COLOR);
            gradientColors[2] = array.getColor(R.styleable.GradientConstraintLayout_gll_gradient_end_color, INVALID_COLOR);

            array.recycle();
            List<Integer> validColors = new ArrayList<>();
            for (int tmp = 0; tmp < gradientColors.length; tmp++) {
                if (gradientColors[tmp] != INVALID_COLOR) {
                    validColors.add(gradientColors[tmp]);
                }
            }

            int index = 0;
            if (!validColors.isEmpty()) {
                if (validColors.size() > 1) {
                    mColors = new int[validColors.size()];
                    for (Integer validColor : validColors) {
                        mColors[index] = validColor;
                        index++;
                    }
                } else {
                    // A single color is repeated into a two-entry array, so the gradient path
                    // still produces an even fill of that color.
                    mColors = new int[2];
                    for (index = 0; index < mColors.length; index++) {
                        mColors[index] = validColors.get(0);
                    }
                }
            }

            // setColors runs after any solid fill above, so the gradient colors are applied last;
            // with no gradient colors, mColors stays null and the solid or default fill is left
            // alone.
            if (mColors != null && mColors.length > 0) {
                mShapeBg.setColors(mColors);
            }
            // The orientation is fixed left to right and is applied only when attributes were
            // supplied; setOrientation can change it later.
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }

        // With gll_has_background false, the existing background is kept and mShapeBg is built but
        // not shown.
        if (hasBackground) {
            this.setBackground(mShapeBg);
        }
        drawBg();
    }

    private void drawBg() {
        invalidate();
    }

    /**
     * Stroke width and color are always set together, so each stroke setter reapplies the other's
     * stored value.
     */
    public void setStrokeColor(int color) {
        mStrokeColor = color;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        mShapeBg.setCornerRadius(mCornerRadius);
        drawBg();
    }

    /**
     * Applies horizontalPadding to left and right, and verticalPadding to top and bottom.
     */
    public void setPadding(int horizontalPadding, int verticalPadding) {
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        mShapeBg.setOrientation(orientation);
        drawBg();
    }


    /**
     * Resolves each entry as a color resource id, not a color int; a null or empty array leaves
     * the current colors unchanged.
     */
    public void setGradientColorResources(int[] colorResArray) {
        if (colorResArray != null && colorResArray.length != 0) {
            this.mColors = new int[colorResArray.length];

            for (int i = 0; i < colorResArray.length; ++i) {
                int colorRes = colorResArray[i];
                int color = this.getResources().getColor(colorRes);
                this.mColors[i] = color;
            }

            this.mShapeBg.setColors(this.mColors);
            this.drawBg();
        }
    }

    public void setGradientColorInt(int[] colorIntArray) {
        if (colorIntArray != null && colorIntArray.length != 0) {
            // Keeps a reference to the caller's array rather than a copy.
            this.mColors = colorIntArray;
            this.mShapeBg.setColors(this.mColors);
            this.drawBg();
        }
    }

}
