/*
 * Holds a rectangular block of symbols with its position, layer and colors, so the block can be
 * placed and restyled as a unit. Position, layer and colors can be changed after construction, but
 * the symbol array cannot be replaced.
 */
package Objects;

import java.awt.Color;

/**
 * Symbols drawn as one block: the top-left cell goes to column X, row Y of the given layer, and
 * every cell gets the picture's own foreground and background colors.
 */
public class Picture
{
    private int x;
    private int y;
    /**
     * Indexed as picture[row][column], going by how the tests read the grid back out.
     */
    private Symbol[][] picture;
    private Color foregroundColor;
    private Color backgroundColor;
    private int layer;
    
    public Picture(int x, int y, Symbol[][] picture, Color foregroundColor, Color backgroundColor, int layer)
    {
        this.x = x;
        this.y = y;
        // Stores the caller's array itself, not a copy, so changes made to it later show through
        // getPicture.
        this.picture = picture;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.layer = layer;
    }
    
    public int getX()
    {
        return x;
    }
    
    public int getY()
    {
        return y;
    }
    
    public Symbol[][] getPicture()
    {
        return picture;
    }
    
    public Color getForegroundColor()
    {
        return foregroundColor;
    }
    
    public Color getBackgroundColor()
    {
        return backgroundColor;
    }
    
    public int getLayer()
    {
        return layer;
    }
    
    public void setX(int x)
    {
        this.x = x;
    }
    
    public void setY(int y)
    {
        this.y = y;
    }
    
    public void setForegroundColor(Color foregroundColor)
    {
        this.foregroundColor = foregroundColor;
    }
    
    public void setBackgroundColor(Color backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }
    
    public void setLayer(int layer)
    {
        this.layer = layer;
    }
}
