/*
 * A TextView that draws its background with one GradientDrawable configured from XML: stroke, a
 * corner radius applied to all corners or to one side, an optional solid fill and up to three
 * gradient colors. init runs after the AppCompatTextView constructor and hands corners to
 * resolveCorner, and gradient colors and direction to resolveLinearColors, before recycling the
 * TypedArray. The public setters edit the same drawable in place and invalidate. When
 * gtv_same_color_with_text is set, the stroke follows the text color at inflation and on each
 * later setTextColor(int) call.
 */
package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calnotra.jibuplanb.R;

import java.util.ArrayList;
import java.util.List;

public class GradientTextView extends AppCompatTextView {
    /**
     * Default passed to getColor for the color attributes; a color attribute that resolves to 0 is
     * handled as not set.
     */
    private static final int INVALID_COLOR = 0;
    private static final int COLOR_DEFAULT_BG_STROKE = R.color.white;
    private GradientDrawable mShapeBg;
    private int mStrokeWidth = 0;
    private int mStrokeColor = getResources().getColor(COLOR_DEFAULT_BG_STROKE);
    private float mCornerRadius = 0;
    private int[] mColors;

    // 当控件背景颜色与文字颜色相同时,stroke的颜色需要与Text相同,否则是白色
    private boolean mSameColorWithText;
    /**
     * -1 means every corner uses mCornerRadius; 1 to 4 round only the left, right, top or bottom
     * side, as read by resolveCorner.
     */
    private int cornerPosition = -1;

    /**
     * 渐变方向: 1 为上下渐变, 其他为左右渐变
     */
    private int gradientType = 1;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Built in every case, so the public setters work even without XML attributes.
        mShapeBg = (GradientDrawable) new GradientDrawable().mutate();
        boolean hasBackground = true;
        if(attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);

            hasBackground = array.getBoolean(R.styleable.GradientTextView_gtv_has_background, true);
            mSameColorWithText = array.getBoolean(R.styleable.GradientTextView_gtv_same_color_with_text, false);
            if (mSameColorWithText){
                // The super constructor has already applied the XML text color, so its default
                // color becomes the stroke color here, and gtv_stroke_color is ignored in this
                // mode.
                mStrokeColor = getTextColors().getDefaultColor();
            } else {
                mStrokeColor = array.getColor(R.styleable.GradientTextView_gtv_stroke_color, getResources().getColor(COLOR_DEFAULT_BG_STROKE));
            }
            mStrokeWidth = array.getDimensionPixelSize(R.styleable.GradientTextView_gtv_stroke_width, 0);
            mShapeBg.setStroke(mStrokeWidth, mStrokeColor);

            // Both helpers read from the still-open array, so they must run before recycle()
            // below.
            resolveCorner(array);
            //背景色
            boolean solidWhite = array.getBoolean(R.styleable.GradientTextView_gtv_is_white, false);
            int solidBg = array.getColor(R.styleable.GradientTextView_gtv_solid_background, INVALID_COLOR);
            // A solid background takes precedence over gtv_is_white.
            if (solidBg != INVALID_COLOR){
                mShapeBg.setColor(solidBg);
            } else if (solidBg == INVALID_COLOR && solidWhite){
                mShapeBg.setColor(Color.WHITE);
            }
            //渐变色
            resolveLinearColors(array);
            array.recycle();
        }
        if (hasBackground) {
            // setBackgroundDrawable is the older name of setBackground; with gtv_has_background
            // false, the drawable is configured but not shown.
            setBackgroundDrawable(mShapeBg);
        }
        drawBg();
    }

    private void drawBg(){
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokeColor = color;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }
    /**
     * Changes the fill only; the stroke keeps its color.
     */
    public void setShapeBgColor(int color) {
        mShapeBg.setColor(color);
        drawBg();
    }

    public void setStrokeWidth(int width) {
        mStrokeWidth = width;
        mShapeBg.setStroke(mStrokeWidth, mStrokeColor);
        drawBg();
    }

    public void setPadding(int horizontalPadding, int verticalPadding) {
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public void setOrientation(GradientDrawable.Orientation orientation) {
        mShapeBg.setOrientation(orientation);
        drawBg();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // Keeps the stroke in step with the text color only when gtv_same_color_with_text is set.
        if (mSameColorWithText) {
            setStrokeColor(color);
        }
    }

    /**
     * Maps gtv_corner_position to the eight-value radii array, which setCornerRadii reads as x/y
     * pairs for top-left, top-right, bottom-right and bottom-left. For example, radius 8px with
     * position 3 (top) gives {8,8,8,8,0,0,0,0}.
     */
    private void resolveCorner(TypedArray array){
        mCornerRadius = array.getDimensionPixelSize(R.styleable.GradientTextView_gtv_corner_radius, 0);
        cornerPosition = array.getInt(R.styleable.GradientTextView_gtv_corner_position,-1);

        if (cornerPosition == -1) {
            mShapeBg.setCornerRadius(mCornerRadius);
        } else {
            // The array starts all zero, so any position other than -1 and 1 to 4 leaves every
            // corner square.
            float[] radii = new float[8];
            switch (cornerPosition) {
                case 1:
                    //left
                    radii[7] = mCornerRadius;
                    // Indices 6-7 are the bottom-left pair and 0-1 the top-left pair, the two
                    // corners on the left edge.
                    radii[6] = mCornerRadius;
                    radii[1] = mCornerRadius;
                    radii[0] = mCornerRadius;

                    radii[5] = 0;
                    radii[4] = 0;
                    radii[3] = 0;
                    radii[2] = 0;
                    break;
                case 2:
                    //right
                    radii[7] = 0;
                    radii[6] = 0;
                    radii[1] = 0;
                    radii[0] = 0;

                    // Indices 2-5 hold the top-right and bottom-right pairs.
                    radii[5] = mCornerRadius;
                    radii[4] = mCornerRadius;
                    radii[3] = mCornerRadius;
                    radii[2] = mCornerRadius;
                    break;
                case 3:
                    //top
                    radii[3] = mCornerRadius;
                    radii[2] = mCornerRadius;
                    radii[1] = mCornerRadius;
                    radii[0] = mCornerRadius;

                    radii[7] = 0;
                    radii[6] = 0;
                    radii[5] = 0;
                    radii[4] = 0;
                    break;
                case 4:
                    //bottom
                    radii[3] = 0;
                    radii[2] = 0;
                    radii[1] = 0;
                    radii[0] = 0;

                    // Indices 4-7 hold the bottom-right and bottom-left pairs.
                    radii[7] = mCornerRadius;
                    radii[6] = mCornerRadius;
                    radii[5] = mCornerRadius;
                    radii[4] = mCornerRadius;
                    break;
                default:
                    break;
            }
            mShapeBg.setCornerRadii(radii);
        }

    }

    /**
     * Keeps the given start, center and end colors in that order and drops unset ones; a single
     * remaining color is doubled into a two-entry array, so an end color C alone gives {C, C}. It
     * also stores gradientType, which setLinearColors reuses.
     */
    private void resolveLinearColors(TypedArray array){
        int[] gradientColors = new int[3];
        gradientColors[0] = array.getColor(R.styleable.GradientTextView_gtv_gradient_start_color, INVALID_COLOR);
        gradientColors[1] = array.getColor(R.styleable.GradientTextView_gtv_gradient_center_color, INVALID_COLOR);
        gradientColors[2] = array.getColor(R.styleable.GradientTextView_gtv_gradient_end_color, INVALID_COLOR);

        gradientType = array.getInt(R.styleable.GradientTextView_gtv_gradient_type,1);

        List<Integer> validColors = new ArrayList<>();
        for(int tmp = 0; tmp < gradientColors.length; tmp++){
            if(gradientColors[tmp] != INVALID_COLOR){
                validColors.add(gradientColors[tmp]);
            }
        }

        int index = 0;
        if(!validColors.isEmpty()){
            if(validColors.size() > 1) {
                mColors = new int[validColors.size()];
                for(Integer validColor : validColors){
                    mColors[index] = validColor;
                    index++;
                }
            } else {
                mColors = new int[2];
                for(index = 0; index < mColors.length; index++){
                    mColors[index] = validColors.get(0);
                }
            }
        }
        // With no gradient color, mColors stays null and the solid fill chosen in init remains;
        // otherwise setColors here runs after setColor and supplies the fill.
        if(mColors != null && mColors.length > 0){
            mShapeBg.setColors(mColors);
        }

        // Type 1, also the default when the attribute is absent, gives a top-to-bottom gradient;
        // any other value gives left to right.
        if (gradientType == 1){
            mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }

    /**
     * Applies the given colors directly without storing them in mColors, then reapplies the
     * direction from gradientType, replacing any orientation set through setOrientation;
     * gradientType stays 1 when the view had no XML attributes.
     */
    public void setLinearColors(int[] colors){
        mShapeBg.setColors(colors);
        if (gradientType == 1){
            mShapeBg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        } else {
            mShapeBg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        }
        drawBg();
    }

}
