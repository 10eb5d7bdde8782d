/*
 * Shared settings: window title and size, a grid of 25 lines by 80 characters over 5 layers, the
 * font and the default colours.
 */
package Parameters;

import java.awt.Color;

public interface Constants {
    String NAME = "Окна";
    int WINDOW_X = 850;
    int WINDOW_Y = 500;
    int LINES = 25;
    int SYMBOLS = 80;
    int LAYERS = 5;
    String FONT = "Lucida Console";
    int FONT_SIZE = 15;
    Color BACKGROUND_COLOUR = Color.darkGray;
    Color FOREGROUND_COLOUR = Color.YELLOW;
}
