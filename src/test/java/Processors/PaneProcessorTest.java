/*
 * Builds a pane and its processor with a blank grid before each test, then checks how pictures are
 * copied into the layered matrix, how paint resolves overlapping layers, and how text edits keep
 * the document's size fixed. The tests never open a window. They read the processor's document and
 * matrix directly to check characters and their attributes.
 */
package Processors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import GUI.GamePane;

import Objects.Pictures.Box;
import Objects.Symbol;

import Parameters.Constants;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the pane, the processor and the boxes as TextEngine joins them, without a window.
 */
public class PaneProcessorTest
{
    /**
     * Each row is SYMBOLS cells plus a newline, so 25 rows of 80 give 25 * 81 = 2025, the length
     * asserted below.
     */
    private static final int LENGTH = Constants.LINES * (Constants.SYMBOLS + 1);
    
    private GamePane pane;
    private PaneProcessor paneP;
    
    @BeforeEach
    public void setUp()
    {
        pane = new GamePane();
        paneP = new PaneProcessor(pane);
        // The grid of spaces must exist before any test edits or paints, because offsets into the
        // document assume full rows.
        paneP.insertSpaces(Constants.LINES, Constants.SYMBOLS);
    }
    
    /**
     * Maps a grid cell to its document offset, skipping one newline per earlier row; for example,
     * offset(24, 79) = 24 * 81 + 79 = 2023, the last space before the final newline.
     */
    private static int offset(int y, int x)
    {
        return y * (Constants.SYMBOLS + 1) + x;
    }
    
    private String text(int offs, int len) throws BadLocationException
    {
        return paneP.doc.getText(offs, len);
    }
    
    private void assertCell(int offs, char symbol, Color foreground, Color background) throws BadLocationException
    {
        AttributeSet attributes = paneP.doc.getCharacterElement(offs).getAttributes();
        assertEquals(symbol + "", text(offs, 1));
        assertEquals(foreground, StyleConstants.getForeground(attributes));
        assertEquals(background, StyleConstants.getBackground(attributes));
    }
    
    @Test
    public void gridHoldsRowsOfSpacesInThePaneStyle() throws BadLocationException
    {
        assertEquals(Font.BOLD, pane.getFont().getStyle());
        assertEquals(Constants.FONT_SIZE, pane.getFont().getSize());
        assertEquals(2025, paneP.doc.getLength());
        assertEquals((" ".repeat(80) + "\n").repeat(25), text(0, LENGTH));
        assertCell(offset(24, 79), ' ', Color.YELLOW, Color.darkGray);
    }
    
    @Test
    public void boxIsCopiedIntoItsLayerInItsOwnColors()
    {
        // A default Box lands on layer 1 with corners at row and column 5 and at row and column
        // 10, so the cells just outside it and the same cell on layer 0 stay null.
        paneP.addPictureInMatrix(new Box());
        Symbol corner = paneP.matrix[1][5][5];
        assertEquals('\u250c', corner.getSymbol());
        assertEquals(Color.gray, corner.getForegroundColor());
        assertEquals(Color.black, corner.getBackgroundColor());
        assertEquals('\u2518', paneP.matrix[1][10][10].getSymbol());
        assertNull(paneP.matrix[1][4][5]);
        assertNull(paneP.matrix[1][5][11]);
        assertNull(paneP.matrix[0][5][5]);
    }
    
    @Test
    public void pictureIsClippedAtTheGridsEdge()
    {
        // Placed near the bottom-right corner, the box would run past column 79 and row 24, so
        // only the part inside the grid is written, and no exception is thrown.
        Box box = new Box();
        box.setX(77);
        box.setY(22);
        box.setLayer(4);
        paneP.addPictureInMatrix(box);
        assertEquals('\u250c', paneP.matrix[4][22][77].getSymbol());
        assertEquals('\u2500', paneP.matrix[4][22][79].getSymbol());
        assertEquals('\u041a', paneP.matrix[4][23][79].getSymbol());
        assertEquals('\u2502', paneP.matrix[4][24][77].getSymbol());
    }
    
    @Test
    public void paintCoversLowerLayersAndKeepsTheLength() throws BadLocationException, InterruptedException, InvocationTargetException
    {
        Box box = new Box();
        Box box2 = new Box();
        box2.setLayer(0);
        box2.setX(3);
        box2.setY(2);
        box2.setBackgroundColor(Color.LIGHT_GRAY);
        box2.setForegroundColor(Color.white);
        paneP.addPictureInMatrix(box);
        paneP.addPictureInMatrix(box2);
        // Replacing one character in place keeps the document length fixed. Z sits outside both
        // boxes, so surviving the paint shows that paint leaves uncovered cells alone.
        paneP.remove(offset(20, 20), 1);
        paneP.append("Z", offset(20, 20));
        
        // invokeAndWait runs paint on the Swing event thread and blocks until it finishes, so the
        // asserts that follow see the repainted document.
        SwingUtilities.invokeAndWait(paneP::paint);
        assertEquals(LENGTH, paneP.doc.getLength());
        assertCell(offset(2, 3), '\u250c', Color.white, Color.LIGHT_GRAY);
        // Cell (7, 8) is box2's bottom-right corner on layer 0, but box on layer 1 covers it with
        // a blank interior cell, so the higher layer wins.
        assertCell(offset(7, 8), ' ', Color.gray, Color.black);
        assertCell(offset(10, 10), '\u2518', Color.gray, Color.black);
        assertEquals("Z", text(offset(20, 20), 1));
        assertEquals(" \n", text(offset(0, 79), 2));
        
        // Moving box2 to layer 2 and adding it again puts its corner above box, so the same cell
        // now shows box2's symbol and colors.
        box2.setLayer(2);
        paneP.addPictureInMatrix(box2);
        SwingUtilities.invokeAndWait(paneP::paint);
        assertEquals(LENGTH, paneP.doc.getLength());
        assertCell(offset(7, 8), '\u2518', Color.white, Color.LIGHT_GRAY);
        assertCell(offset(10, 10), '\u2518', Color.gray, Color.black);
    }
    
    @Test
    public void countdownAndMessageKeepTheLengthAndTheDefaultForeground() throws BadLocationException
    {
        paneP.remove(0, 1);
        paneP.append(3 + "", 0);
        assertCell(0, '3', Color.YELLOW, Color.darkGray);
        assertEquals(LENGTH, paneP.doc.getLength());
        
        // The message replaces exactly as many characters as it has, 12, so the length stays 2025
        // while only the message takes the red foreground.
        paneP.remove(0, 12);
        paneP.append("Меняем слой!", Color.RED, 0);
        assertEquals("Меняем слой!", text(0, 12));
        assertCell(11, '!', Color.RED, Color.darkGray);
        assertEquals(LENGTH, paneP.doc.getLength());
        
        paneP.remove(0, 12);
        paneP.append("            ", Color.RED, 0);
        assertEquals(" ".repeat(12), text(0, 12));
        paneP.remove(0, 1);
        paneP.append(2 + "", 0);
        assertCell(0, '2', Color.YELLOW, Color.darkGray);
        assertEquals(LENGTH, paneP.doc.getLength());
    }
}
