/*
 * One cell of the text grid: a character with a foreground and a background colour, each null
 * unless a constructor or setter supplies it. PaneProcessor.paint reads a null colour as the
 * pane's default.
 */
package Objects;

import java.awt.Color;

public class Symbol {
    private Color foregroundColor;
    private char symbol;
    private Color backgroundColor;
    
    public Symbol(char symbol)
    {
        this.symbol = symbol;
    }
    
    public Symbol()
    {
        
    }
    
    public Symbol(char symbol, Color foregroundColor)
    {
        this.symbol = symbol;
        this.foregroundColor = foregroundColor;
    }
    
    public Symbol(char symbol, Color foregroundColor, Color backgroundColor)
    {
        this.symbol = symbol;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }
    
    /**
     * Returns the same value as getForegroundColor.
     */
    public Color getColor()
    {
        return foregroundColor;
    }
    
    public char getSymbol()
    {
        return symbol;
    }
    
    public Color getForegroundColor()
    {
        return foregroundColor;
    }
    
    public Color getBackgroundColor()
    {
        return backgroundColor;
    }
    
    public void setForegroundColor(Color foregroundColor)
    {
        this.foregroundColor = foregroundColor;
    }
    
    public void setSymbol(char symbol)
    {
        this.symbol = symbol;
    }
    
     public void setBackgroundColor(Color backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }
}
