/*
 * Frame that shows the given pane under the program title, exits the program on close and takes
 * its size from the constants.
 */
package GUI;

import Parameters.Constants;

import javax.swing.JFrame;
import javax.swing.JTextPane;

public class MainWindow extends JFrame 
{
    public MainWindow(JTextPane pane)
    {
        setTitle(Constants.NAME);
        add(pane);
        setVisible(true);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(Constants.WINDOW_X, Constants.WINDOW_Y);
    }
}
