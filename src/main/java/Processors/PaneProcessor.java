/*
 * Keeps a layered matrix of symbols and copies it onto a text pane whose document holds a fixed
 * grid of characters. insertSpaces first fills the document with LINES rows of SYMBOLS spaces,
 * each ending in a newline. addPictureInMatrix writes pictures into one layer of the matrix, and
 * paint walks the layers from 0 upward, replacing the grid character under each non-null cell, so
 * higher layers show on top. Every insert uses one shared style, whose colours are switched for a
 * single insert and then restored.
 */
package Processors;

import Objects.Picture;
import Objects.Symbol;

import Parameters.Constants;

import java.awt.Color;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultCaret;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class PaneProcessor {

    private JTextPane pane;
    /**
     * Indexed as [layer][row][column]; a null cell leaves whatever character is already on screen
     * at that position.
     */
    public Symbol[][][] matrix;
    public StyledDocument doc;
    /**
     * Shared by every insert; its colours start as the configured defaults.
     */
    private Style style;

    public PaneProcessor(JTextPane pane) {
        this.pane = pane;
        doc = pane.getStyledDocument();
        style = pane.addStyle("Pane Style", null);
        StyleConstants.setBackground(style, Constants.BACKGROUND_COLOUR);
        StyleConstants.setForeground(style, Constants.FOREGROUND_COLOUR);
        MutableAttributeSet set = new SimpleAttributeSet(pane.getParagraphAttributes());
        // Negative spacing pulls the rows closer together.
        StyleConstants.setLineSpacing(set, -0.1f);
        pane.setParagraphAttributes(set, true);
        // paint() moves the caret itself, so edits must not move it too, as they do on the event
        // dispatch thread by default.
        ((DefaultCaret) pane.getCaret()).setUpdatePolicy(DefaultCaret.NEVER_UPDATE);
        matrix = new Symbol[Constants.LAYERS][Constants.LINES][Constants.SYMBOLS];
    }

    /**
     * Must run before paint, with the grid sizes, because paint finds a cell by counting caret
     * steps: at 80 columns each row takes 81 characters, so row 2, column 3 is offset 2*81+3 =
     * 165.
     */
    public void insertSpaces(int lines, int symbols) {

        for (int l = 0, s = 0; l < lines; s = 0, l++) {
            for (; s < symbols; s++) {
                append(" ", doc.getLength());
            }
            append("\n", doc.getLength());
        }
    }

  public void paint() 
  {

     
      // The caret restarts at 0 for each layer, so edits outside paint must keep the document
      // length unchanged or every later cell lands on the wrong offset.
      for (int z = 0; z < Constants.LAYERS; z++) 
      {
          pane.setCaretPosition(0);
            for (int y = 0; y < matrix[z].length; y++) 
            {
                for (int x = 0; x < Constants.SYMBOLS; x++) 
                {
                    if (matrix[z][y][x] == null) 
                    {
                        pane.setCaretPosition(pane.getCaretPosition() + 1);
                    } 
                    else 
                    {
                        // The background is set on the shared style for this cell only and is
                        // reset to the pane's background after it.
                        if (matrix[z][y][x].getBackgroundColor() != null) 
                        {
                            StyleConstants.setBackground(style, matrix[z][y][x].getBackgroundColor());
                        }

                        if (matrix[z][y][x].getForegroundColor() != null) 
                        {
                            // Removing one character and inserting one keeps the document length
                            // the same.
                            remove(pane.getCaretPosition(), 1);
                            append(matrix[z][y][x].getSymbol() + "", matrix[z][y][x].getForegroundColor(), pane.getCaretPosition());
                            pane.setCaretPosition(pane.getCaretPosition() + 1);
                        } 
                        else 
                        {
                            remove(pane.getCaretPosition(), 1);
                            append(matrix[z][y][x].getSymbol() + "", pane.getCaretPosition());
                            pane.setCaretPosition(pane.getCaretPosition() + 1);
                        }
                        StyleConstants.setBackground(style, Constants.BACKGROUND_COLOUR);
                    }
                }
                // Steps over the newline that ends the row.
                pane.setCaretPosition(pane.getCaretPosition() + 1);
            }
      }
  }
  
  public void remove(int offs, int len)
  {
      try {
            doc.remove(offs, len);
        } catch (BadLocationException ex) {
            Logger.getLogger(PaneProcessor.class.getName()).log(Level.SEVERE, null, ex);
        }
        
  }
  /**
   * An offset of -1 inserts at the caret instead.
   */
  public void append(String message, int offset) {
        try {
            if (offset == -1) {
                doc.insertString(pane.getCaretPosition(), message, style);
            } else {
                doc.insertString(offset, message, style);
            }
        } catch (BadLocationException e) {
            System.out.println("Ошибка.\n" + e.getMessage());
        }
    }

    public void append(String message, Color textColor, int offset) {
        try {
            // The foreground is changed only for this insert and is reset to the default after it.
            StyleConstants.setForeground(style, textColor);
            if (offset == -1) {
                doc.insertString(pane.getCaretPosition(), message, style);
            } else {
                doc.insertString(offset, message, style);
            }
            StyleConstants.setForeground(style, Constants.FOREGROUND_COLOUR);
        } catch (BadLocationException e) {
            System.out.println("Ошибка.\n" + e.getMessage());
        }
    }
    
    public void addPictureInMatrix(Picture picture)
    {
        // Copies the picture's grid into its layer, starting at row getY and column getX. Each
        // loop stops at whichever ends first, the matrix or the picture, so anything past the grid
        // edge is dropped; a six-by-six picture at x 3, y 2 fills rows 2 to 7 and columns 3 to 8.
        for(int y = picture.getY(), pictureY = 0; y < matrix[picture.getLayer()].length && pictureY < picture.getPicture().length; y++, pictureY++)
            for(int x = picture.getX(), pictureX = 0; x < matrix[picture.getLayer()][y].length && pictureX < picture.getPicture()[pictureY].length; x++, pictureX++)
            {
                // Cells are only ever overwritten, never cleared, so copies left in other layers
                // stay until something covers them.
                matrix[picture.getLayer()][y][x] = new Symbol(picture.getPicture()[pictureY][pictureX].getSymbol(), picture.getForegroundColor(), picture.getBackgroundColor());
            }
    }
}
