/*
 * Builds the window and the blank grid on the event dispatch thread and copies two boxes into the
 * matrix. It then loops forever: a countdown from 3 to 0 in the first character with a repaint
 * each second, a 12-character red message shown for a second and then blanked, a change of which
 * box sits on layer 2, and a repaint.
 */
package textengine;

import GUI.GamePane;
import GUI.MainWindow;

import Objects.Pictures.Box;

import Parameters.Constants;

import Processors.PaneProcessor;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class TextEngine {

    private static PaneProcessor paneP;

    // Everything that touches the window or the pane runs on the event dispatch thread; the
    // matrix is only filled here, while no paint is running.
    public static void main(String[] args) throws InterruptedException, InvocationTargetException 
    {
        SwingUtilities.invokeAndWait(() ->
        {
            GamePane pane = new GamePane();
            new MainWindow(pane);
            paneP = new PaneProcessor(pane);
            
            paneP.insertSpaces(Constants.LINES, Constants.SYMBOLS);
        });
        
        Box box = new Box();
        
        paneP.addPictureInMatrix(box);
        Box box2 = new Box();
        box2.setLayer(0);
        box2.setX(3);
        box2.setY(2);
        box2.setBackgroundColor(Color.LIGHT_GRAY);
        box2.setForegroundColor(Color.white);
        paneP.addPictureInMatrix(box2);
        while(true)
        {
            for(int i = 3; i >= 0; i--)
            {
            Thread.sleep(1000);
            // The lambda needs an effectively final copy of the loop counter.
            int digit = i;
            SwingUtilities.invokeAndWait(() ->
            {
                paneP.remove(0, 1);
                paneP.append(digit + "", 0);
                paneP.paint();
            });
            }   
            SwingUtilities.invokeAndWait(() ->
            {
                // The message and its blank are both 12 characters, so the document keeps its
                // length and paint's offsets stay aligned.
                paneP.remove(0, 12);
                paneP.append("Меняем слой!", Color.RED, 0);
            });
            Thread.sleep(1000);
            SwingUtilities.invokeAndWait(() ->
            {
                paneP.remove(0, 12);
                paneP.append("            ", Color.RED, 0);
            });
            // Layer 2 is painted after layers 0 and 1, so the box copied there ends up on top
            // where the two overlap.
            if(box.getLayer() > box2.getLayer())
            {
                box2.setLayer(2);
                paneP.addPictureInMatrix(box2);
            }
            else
            {
                box2.setLayer(0);
                box.setLayer(2);
                paneP.addPictureInMatrix(box);
                paneP.addPictureInMatrix(box2);
            }
            
            Thread.sleep(1000);
            SwingUtilities.invokeAndWait(paneP::paint);
            
        }
    }
    
}
