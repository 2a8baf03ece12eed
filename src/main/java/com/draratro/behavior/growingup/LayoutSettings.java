/*
 * Keeps one process-wide set of layout numbers and a dress name, which callers write and read
 * through getInstance. It only stores and returns values and does no calculation or checking.
 */
package com.draratro.behavior.growingup;

public final class LayoutSettings
{
	/**
	 * Created when the class loads. The private constructor blocks other instances, so every
	 * caller of getInstance shares the same values and sees the others' writes.
	 */
	private static LayoutSettings instance = new LayoutSettings();
	
	/**
	 * All numeric settings start at 0, so a getter called before its setter returns 0.
	 */
	private int xPosition = 0;
	private int yPosition = 0;
	private int width = 0;
	private int height = 0;
	private int marginLeft = 0;
	private int marginTop = 0; 
	private int marginRight = 0;
	private int marginBottom = 0;
	private int scaleX = 0;
	private int scaleY = 0;
	private int offsetX = 0;
	private int offsetY = 0;
	/**
	 * Stays null until setDressName is called, and getDressName returns null until then.
	 */
	private String dressName=null;
	
	private LayoutSettings() {}

	public static LayoutSettings getInstance() {
		return instance;
	}

	/**
	 * Each setter stores its argument unchanged; negative or out-of-range numbers are accepted as
	 * given.
	 */
	public final void setXPosition(int xPositionIn) {
		xPosition = xPositionIn;
	}
	
	/**
	 * Passing null resets the name to its initial state.
	 */
	public final void setDressName(String name) {
		dressName = name;
	}

	public final int getXPosition() {
		return xPosition;
	}

	public final void setWidth(int widthIn) {
		width = widthIn;
	}

	public final int getYPosition() {
		return yPosition;
	}

	public final void setHeight(int heightIn) {
		height = heightIn;
	}

	public final int getWidth() {
		return width;
	}

	public final void setMarginLeft(int marginLeftIn) {
		marginLeft = marginLeftIn;
	}

	public final int getHeight() {
		return height;
	}

	public final void setMarginTop(int marginTopIn) {
		marginTop = marginTopIn;
	}

	public final int getMarginLeft() {
		return marginLeft;
	}

	public final void setMarginRight(int marginRightIn) {
		marginRight = marginRightIn;
	}

	public final int getMarginTop() {
		return marginTop;
	}

	public final void setScaleX(int scaleXIn) {
		scaleX = scaleXIn;
	}

	public final int getMarginRight() {
		return marginRight;
	}

	public final void setScaleY(int scaleYIn) {
		scaleY = scaleYIn;
	}

	public final int getScaleX() {
		return scaleX;
	}

	public final void setOffsetX(int offsetXIn) {
		offsetX = offsetXIn;
	}

	public final int getScaleY() {
		return scaleY;
	}

	public final void setOffsetY(int offsetYIn) {
		offsetY = offsetYIn;
	}

	public final int getOffsetX() {
		return offsetX;
	}

	public final void setYPosition(int yPositionIn) {
		yPosition = yPositionIn;
	}

	public final int getOffsetY() {
		return offsetY;
	}

	public final void setMarginBottom(int marginBottomIn) {
		marginBottom = marginBottomIn;
	}

	public final int getMarginBottom() {
		return marginBottom;
	}
	
	public final String getDressName()
	{
		return dressName;
	}
}
