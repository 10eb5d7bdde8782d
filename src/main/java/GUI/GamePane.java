/*
 * Text pane that sets its font to the configured face, bold, at the configured size, printing the
 * message of any failure.
 */
package GUI;

import Parameters.Constants;

import java.awt.Font;

import javax.swing.JTextPane;

public class GamePane extends JTextPane 
{
    public GamePane()
    {
        try
        {
            setFont(new Font(Constants.FONT, Font.BOLD, Constants.FONT_SIZE));
        }
        catch(Exception e)
        {
            System.out.print(e.getMessage());
        }
    }
}
