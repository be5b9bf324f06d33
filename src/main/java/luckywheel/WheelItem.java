/*
 * An immutable value: all three fields are set once in the constructor, and a null text makes
 * WheelView draw the sector with no label.
 */
package luckywheel;

/**
 * One sector of the wheel: its colour, its text colour and its text.
 */
public final class WheelItem {
    public final int backgroundColor;
    public final int textColor;
    public final String text;

    public WheelItem(int backgroundColor, int textColor, String text) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.text = text;
    }
}
