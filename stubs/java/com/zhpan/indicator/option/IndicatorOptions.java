// Stand-in for the zhpan indicator library, which is not served: sizes, colours and state of a
// page indicator. Sizes are in pixels.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private int indicatorStyle;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float sliderGap;
    private int pageSize;
    private int currentPosition;

    /** 0 draws circles as wide as each slider; other styles draw rounded bars of the slider height. */
    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getCheckedColor() {
        return checkedColor;
    }

    public float getNormalWidth() {
        return normalWidth;
    }

    public float getCheckedWidth() {
        return checkedWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
